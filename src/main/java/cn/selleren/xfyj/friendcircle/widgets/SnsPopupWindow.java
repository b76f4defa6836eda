/*
 * Builds a dark horizontal bar with one white label per action item and tags each label with its
 * index. update() copies each item's mTitle into its label, so a title changed through
 * getmActionItems() shows only after update() runs. A label tap closes the popup and passes the
 * item and its index to the listener. showPopupWindow toggles between showing below the anchor and
 * dismissing.
 */
package cn.selleren.xfyj.friendcircle.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.selleren.xfyj.friendcircle.entity.ActionItem;

/** The popup beside a post: item 0 like ("赞"/"取消"), item 1 comment ("评论"). */
public class SnsPopupWindow extends PopupWindow implements View.OnClickListener {
    public interface OnItemClickListener {
        void onItemClick(ActionItem item, int position);
    }

    /**
     * List order fixes the reported positions: 0 and 1 for the two items added in the constructor.
     */
    private final List<ActionItem> mActionItems = new ArrayList<>();
    /**
     * Kept parallel to mActionItems by index; update() reads both lists with the same index.
     */
    private final List<TextView> labels = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public SnsPopupWindow(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFF4C5154);
        mActionItems.add(new ActionItem("赞"));
        mActionItems.add(new ActionItem("评论"));
        for (int i = 0; i < mActionItems.size(); i++) {
            TextView label = new TextView(context);
            label.setTextColor(0xFFFFFFFF);
            label.setPadding(40, 20, 40, 20);
            // The index rides on the tag so the single onClick can tell which label was tapped;
            // onClick unboxes it.
            label.setTag(i);
            label.setOnClickListener(this);
            bar.addView(label);
            labels.add(label);
        }
        setContentView(bar);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable plus outside-touchable lets a touch outside the bar close the popup.
        setOutsideTouchable(true);
        // Called at the end of construction, after every label exists, so the labels get their
        // first titles; until then they are empty.
        update();
    }

    public List<ActionItem> getmActionItems() {
        return mActionItems;
    }

    public void setmItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Shows the items' current labels. */
    @Override
    public void update() {
        for (int i = 0; i < labels.size(); i++) {
            labels.get(i).setText(mActionItems.get(i).mTitle);
        }
        // Runs after the labels are retitled, so a popup already on screen is refreshed with the
        // new text.
        super.update();
    }

    public void showPopupWindow(View anchor) {
        // A second call while the popup is shown hides it instead of showing it again.
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor, 0, 0, Gravity.END);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the callback means the listener always sees the popup closed.
        dismiss();
        int position = (Integer) v.getTag();
        if (mItemClickListener != null) mItemClickListener.onItemClick(mActionItems.get(position), position);
    }
}
