/*
 * Shows everyone's posts in the circle_home layout as a tab, titled 朋友圈 and with the back button
 * hidden.
 */
package cn.selleren.xfyj.friendcircle.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.friendcircle.adapter.CircleAdapter;
import cn.selleren.xfyj.friendcircle.mvp.view.CircleScreen;

/** The friend-circle tab of MainActivity: everyone's posts (CircleAdapter), newest first. */
public class CircleFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.circle_home;
    }

    @Override
    protected void initParams() {
        ((TextView) view.findViewById(R.id.toolbar_content_name)).setText("朋友圈");
        // GONE also frees the button's space in the toolbar.
        view.findViewById(R.id.toolbar_left_img).setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CircleAdapter adapter = new CircleAdapter(mContext);
        // CircleScreen in feed mode (own false) attaches the adapter, loads page 1 and serves the
        // comment bar; the adapter gets its presenter.
        adapter.setCirclePresenter(new CircleScreen(mContext, view, adapter, false).presenter);
    }
}
