/*
 * Shows the user's live list as tabs over a view pager, and lets the toolbar's right button open
 * the live application form. The pager adapter is set before the tab layout is linked, so the tabs
 * are built from the adapter's pages.
 */
package cn.selleren.xfyj.modules.live.anchor.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.modules.live.anchor.adapter.LiveDateTabPagerAdapter;

public class LiveDateActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;

    @BindView(R.id.toolbar_right_img)
    ImageButton toolbarRightImg;

    @BindView(R.id.toolbar_user_logo)
    ImageView toolbarUserLogo;

    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected void initParams() {
        // Binding comes first, since every following line uses the bound views.
        ButterKnife.bind(this);
        toolbarContentName.setText("我的直播");
        toolbarRightImg.setOnClickListener(this);

        LiveDateTabPagerAdapter pagerAdapter = new LiveDateTabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_date;
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens CreateLiveActivity on top of this screen, which stays in the back stack.
            case R.id.toolbar_right_img:
                Intent intent = new Intent();
                intent.setClass(mContext,CreateLiveActivity.class);
                startActivity(intent);
            break;
            default:
            break;
        }
    }
}
