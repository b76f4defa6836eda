/*
 * Holds the views of one post row, each found once by id when the holder is built, plus a popup
 * for that row's like and comment actions. Subclasses pass a viewType, 1 for a row without
 * pictures and 2 for one with a picture grid, and add the views their row needs.
 */
package cn.selleren.xfyj.friendcircle.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.friendcircle.widgets.CommentListView;
import cn.selleren.xfyj.friendcircle.widgets.PraiseListView;
import cn.selleren.xfyj.friendcircle.widgets.SnsPopupWindow;

/** One post row (layout adapter_circle_item); viewType 1 is a post without pictures, 2 one with pictures. */
public abstract class CircleViewHolder extends RecyclerView.ViewHolder {
    public int viewType;
    public ImageView headIv;
    public TextView nameTv;
    public TextView timeTv;
    public TextView urlTipTv;
    public TextView contentTv;
    public TextView deleteBtn;
    public ImageView snsBtn;
    public View digCommentBody;
    public View digLine;
    public PraiseListView praiseListView;
    public CommentListView commentList;
    public SnsPopupWindow snsPopupWindow;

    public CircleViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        // A missing id leaves its field null; for contentTv, the setMovementMethod call below
        // would then throw.
        headIv = (ImageView) itemView.findViewById(R.id.headIv);
        nameTv = (TextView) itemView.findViewById(R.id.nameTv);
        timeTv = (TextView) itemView.findViewById(R.id.timeTv);
        urlTipTv = (TextView) itemView.findViewById(R.id.urlTipTv);
        contentTv = (TextView) itemView.findViewById(R.id.contentTv);
        // Lets clickable spans in the post text, such as links, respond to taps instead of acting
        // as plain text.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        deleteBtn = (TextView) itemView.findViewById(R.id.deleteBtn);
        snsBtn = (ImageView) itemView.findViewById(R.id.snsBtn);
        digCommentBody = itemView.findViewById(R.id.digCommentBody);
        digLine = itemView.findViewById(R.id.digLine);
        praiseListView = (PraiseListView) itemView.findViewById(R.id.praiseListView);
        commentList = (CommentListView) itemView.findViewById(R.id.commentList);
        // One popup per row, built with the row's context.
        snsPopupWindow = new SnsPopupWindow(itemView.getContext());
    }
}
