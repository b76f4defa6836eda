package cn.selleren.xfyj.friendcircle.entity;

/** One item of the like/comment popup (SnsPopupWindow): its label. */
public class ActionItem {
    /**
     * The label is public and mutable, and the popup reads it directly.
     */
    public CharSequence mTitle;

    public ActionItem(CharSequence title) {
        mTitle = title;
    }
}
