/*
 * Lays the pictures out in horizontal rows nested in this vertical layout, opening a new row at
 * every third index. Each picture is a square sized from the screen density and loaded from its
 * URL with Glide behind a placeholder colour. Every setList call rebuilds all rows, and a tap
 * reports the tapped view and its index.
 */
package cn.selleren.xfyj.friendcircle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import cn.selleren.xfyj.R;

/** A post's pictures in rows of three (one picture shown larger); a tap reports the picture's index. */
public class MultiImageView extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setList(List<String> urls) {
        removeAllViews();
        // Side length in pixels: 180dp for a lone picture, 90dp otherwise. At density 2 that is
        // 360 px for one picture, or 180 px each for several.
        int size = (int) (getResources().getDisplayMetrics().density * (urls.size() == 1 ? 180 : 90));
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            // Indexes 0, 3, 6 and so on open a row, so row is set before the first picture is
            // added. Five pictures give rows of 3 and 2.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(size, size);
            // These margins are raw pixels, not dp: a 4 px gap above and to the right of each
            // picture.
            lp.setMargins(0, 4, 4, 0);
            row.addView(image, lp);
            Glide.with(getContext()).load(urls.get(i)).placeholder(R.color.bg_no_photo).centerCrop().into(image);
            // A captured copy of the loop index, so each picture reports its own position.
            final int position = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }
}
