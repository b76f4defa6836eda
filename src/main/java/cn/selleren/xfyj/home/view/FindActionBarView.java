/*
 * Adds an action-bar header titled "找商家" to a list. Its back button finishes the hosting activity.
 */
package cn.selleren.xfyj.home.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.selleren.xfyj.R;

public class FindActionBarView extends HeaderViewInterface {

    /**
     * The inflated header stays reachable through this public field once it has been filled.
     */
    public View view;
    public FindActionBarView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(Object entity, ListView listView) {
        view = mInflate.inflate(R.layout.head_actionbar, listView, false);
        ImageButton left_img = view.findViewById(R.id.toolbar_left_img);
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        TextView title = view.findViewById(R.id.toolbar_content_name);
        title.setText("找商家");
        listView.addHeaderView(view);
    }
}
