/*
 * Shows a list of picture URLs full screen in a ViewPager, one per page, starting at a given
 * index, with an n/total indicator. The static starter packs the URLs and the index into the
 * Intent. initParams reads them back, builds one ImageView per page loaded with Glide, and keeps
 * the indicator in step with the selected page.
 */
package cn.selleren.xfyj.friendcircle.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;

/** A post's pictures full screen, one a page, from the tapped one; a tap on a picture closes. */
public class ImagesPreviewActivity extends BaseActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_POSITION = "position";

    /** The tapped thumbnail's size. */
    public static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * The URLs are copied into an ArrayList because the Intent extra takes that type; NEW_TASK
     * lets a non-activity Context start the screen.
     */
    public static void startImagePagerActivity(Context context, List<String> urls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagesPreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_POSITION, position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_images_preview;
    }

    @Override
    protected void initParams() {
        final List<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        final TextView indicator = (TextView) findViewById(R.id.preview_indicator);
        ViewPager pager = (ViewPager) findViewById(R.id.preview_pager);
        // Each page is its own ImageView, returned as the page key, so isViewFromObject compares
        // by identity and destroyItem removes that same view.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // The color placeholder shows while Glide loads the picture.
                Glide.with(ImagesPreviewActivity.this).load(urls.get(position)).placeholder(R.color.bg_no_photo).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The indicator is one-based: page index 2 of 5 shows 3/5.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // A ViewPager that is already at page 0 fires no onPageSelected, so the indicator is also
        // set directly below for the start page.
        pager.setCurrentItem(position);
        indicator.setText((position + 1) + "/" + urls.size());
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
