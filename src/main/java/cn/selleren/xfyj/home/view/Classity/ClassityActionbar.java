/*
 * Adds an action-bar header titled "分类" to a list. Its left image button closes the hosting
 * activity.
 */
package cn.selleren.xfyj.home.view.Classity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.view.HeaderViewInterface;

public class ClassityActionbar extends HeaderViewInterface {

    /**
     * The inflated header is kept in a public field so other code can reach it after `fillView`
     * has run.
     */
    public View view;

    public ClassityActionbar(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(Object entity, ListView listView) {
        view = mInflate.inflate(R.layout.head_actionbar, listView, false);
        ImageButton left_img = view.findViewById(R.id.toolbar_left_img);
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back finishes the whole hosting activity, not just the list.
                mActivity.finish();
            }
        });
        TextView title = view.findViewById(R.id.toolbar_content_name);
        title.setText("分类");
        listView.addHeaderView(view);
    }

}
