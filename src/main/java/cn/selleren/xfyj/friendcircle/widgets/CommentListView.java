/*
 * Rebuilds a vertical stack of TextViews from the comment list on every setDatas call, one line
 * per comment. Taps and long taps go to whichever listeners are set, as the comment's index in
 * that list. The listener fields are read at tap time, so listeners can be set before or after the
 * data.
 */
package cn.selleren.xfyj.friendcircle.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.selleren.xfyj.friendcircle.entity.Comments;

/** A post's comments, one line each ("name: text" or "name 回复 name: text"); a tap or long tap reports the line. */
public class CommentListView extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Both listeners stay null until set; a tap or long tap then does nothing except consume the
     * long press.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setDatas(List<Comments> datas) {
        // Clearing first keeps a second call from appending to the old lines. An empty list leaves
        // the view empty, and a null list throws at size().
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            Comments c = datas.get(i);
            TextView line = new TextView(getContext());
            line.setTextColor(0xFF333333);
            // The reply part appears only when to_user_name is non-empty. For example, from "A",
            // to "B" and content "hi" give "A 回复 B: hi"; with no target the line is "A: hi".
            line.setText(c.getFrom_user_name() + (TextUtils.isEmpty(c.getTo_user_name()) ? "" : " 回复 " + c.getTo_user_name())
                    + ": " + c.getContent());
            // A final copy of the loop index, so each line's listeners report their own position
            // rather than the loop's last value.
            final int position = i;
            line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position);
                }
            });
            line.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null) onItemLongClickListener.onItemLongClick(position);
                    // Returning true marks the long press as handled, even with no listener set,
                    // so it is not also delivered as a click.
                    return true;
                }
            });
            addView(line);
        }
    }
}
