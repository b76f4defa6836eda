// Stand-in for RxPicker (com.caimuhao.rxpicker, a customised fork not served by any registry): only the members the app calls.
package com.caimuhao.rxpicker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caimuhao.rxpicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/** Shows pictures full size, one a page, with "n/total" above. */
public class PreviewActivity extends Activity {
    private static final String EXTRA_IMAGES = "preview_list";

    public static void start(Context context, ArrayList<ImageItem> images) {
        context.startActivity(new Intent(context, PreviewActivity.class).putExtra(EXTRA_IMAGES, images));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<ImageItem> images = (List<ImageItem>) getIntent().getSerializableExtra(EXTRA_IMAGES);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final TextView count = new TextView(this);
        count.setText(images.isEmpty() ? "0/0" : "1/" + images.size());
        count.setPadding(16, 16, 16, 16);
        root.addView(count);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setBackgroundColor(0xFFD8C8B0); // shows where a picture is still loading
                Glide.with(PreviewActivity.this).load(images.get(position).getPath()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                count.setText((position + 1) + "/" + images.size());
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
