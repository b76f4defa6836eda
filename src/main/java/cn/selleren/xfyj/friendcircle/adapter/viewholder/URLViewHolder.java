package cn.selleren.xfyj.friendcircle.adapter.viewholder;

import android.view.View;

/** A post row without pictures. */
public class URLViewHolder extends CircleViewHolder {
    public URLViewHolder(View itemView) {
        // 1 is the viewType of a post without pictures.
        super(itemView, 1);
    }
}
