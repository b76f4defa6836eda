/*
 * A post row with viewType 2 that also holds the MultiImageView grid showing the post's pictures,
 * found in the row layout by id.
 */
package cn.selleren.xfyj.friendcircle.adapter.viewholder;

import android.view.View;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.friendcircle.widgets.MultiImageView;

/** A post row with its picture grid. */
public class ImageViewHolder extends CircleViewHolder {
    public MultiImageView multiImageView;

    public ImageViewHolder(View itemView) {
        super(itemView, 2);
        multiImageView = (MultiImageView) itemView.findViewById(R.id.multiImageView);
    }
}
