/*
 * Collects each like entry's from_user_name, in list order. Sets them as this TextView's text,
 * joined by a full-width comma after a heart mark.
 */
package cn.selleren.xfyj.friendcircle.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.selleren.xfyj.friendcircle.entity.Comments;

/** The names of those who liked a post, on one line. */
public class PraiseListView extends TextView {
    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<Comments> datas) {
        List<String> names = new ArrayList<>();
        for (Comments c : datas) {
            names.add(c.getFrom_user_name());
        }
        // Names A and B show "♡ A，B"; an empty list shows only "♡ ".
        setText("♡ " + TextUtils.join("，", names));
    }
}
