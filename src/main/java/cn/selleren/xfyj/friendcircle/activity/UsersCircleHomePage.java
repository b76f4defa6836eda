/*
 * Shows the user's own posts in the circle_home layout, titled 我的朋友圈. initParams binds the views
 * and builds a UserHomePagerAdapter and a CircleScreen in own mode. The CircleScreen attaches the
 * adapter to the list, loads the first page and handles the comment bar, and the adapter then gets
 * that screen's presenter.
 */
package cn.selleren.xfyj.friendcircle.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.friendcircle.adapter.UserHomePagerAdapter;
import cn.selleren.xfyj.friendcircle.mvp.view.CircleScreen;

/** The user's own circle page: own posts (UserHomePagerAdapter) and the comment input bar. */
public class UsersCircleHomePage extends BaseActivity {
    @BindView(R.id.toolbar_right_img)
    ImageButton mRightButton;
    @BindView(R.id.toolbar_left_img)
    ImageButton mLeftButton;
    @BindView(R.id.toolbar_content_name)
    TextView mTopname;
    @BindView(R.id.topBar)
    Toolbar titleBar;
    @BindView(R.id.editTextBodyLl)
    LinearLayout edittextbody;
    @BindView(R.id.circleEt)
    EditText editText;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    @BindView(R.id.bodylayout)
    RelativeLayout bodyLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.circle_home;
    }

    @Override
    protected void initParams() {
        // This must run first: the title view and bodyLayout used below are null until they are
        // bound.
        ButterKnife.bind(this);
        mTopname.setText("我的朋友圈");
        UserHomePagerAdapter adapter = new UserHomePagerAdapter(this);
        // CircleScreen looks up the list, comment bar, input and send button inside bodyLayout, so
        // those ids must lie within it.
        adapter.setCirclePresenter(new CircleScreen(this, bodyLayout, adapter, true).presenter);
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }
}
