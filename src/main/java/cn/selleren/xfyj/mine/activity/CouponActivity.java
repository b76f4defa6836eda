/*
 * Shows a coupon screen whose two tabs, "未过期" (not expired) and "已过期" (expired), each hold a
 * fragment inside a ViewPager. initParams binds the views first, then sets the toolbar title and
 * back button, then hands the fragments and tab titles to the sliding tab layout, which links them
 * to the pager. The back button only closes the activity.
 */
package cn.selleren.xfyj.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragmentActivity;
import cn.selleren.xfyj.mine.fragment.CouponCanUseFragment;
import cn.selleren.xfyj.mine.fragment.CouponLoseUseFragment;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 优惠券类
 */

public class CouponActivity extends BaseFragmentActivity {

    @BindView(R.id.coupon_tab)
    SlidingTabLayout mCouponTab;
    @BindView(R.id.coupon_page_content)
    ViewPager mCouponPagerContent;
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.toolbar_left_img)
    ImageButton mTopLeftButton;

    @Override
    protected void initParams() {
        // Binding must run before any annotated field is used; until then every bound field is
        // still null.
        ButterKnife.bind(this);

        // toolbar
        mTopName.setText("优惠券");
        mTopName.setVisibility(View.VISIBLE);
        mTopLeftButton.setImageResource(R.drawable.back_pre);
        mTopLeftButton.setVisibility(View.VISIBLE);


        //TabLayout
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        CouponCanUseFragment canUseFragment = CouponCanUseFragment.getInstance();
        CouponLoseUseFragment loseUseFragment = CouponLoseUseFragment.getInstance();

        // The list order must match the title array below: index 0 is the usable-coupon fragment,
        // index 1 the expired one.
        mFragmentList.add(canUseFragment);
        mFragmentList.add(loseUseFragment);

        // The titles are matched to the fragments by position, so adding a tab means extending
        // both the array and the list.
        mCouponTab.setViewPager(mCouponPagerContent, new String[]{"未过期", "已过期"},
                CouponActivity.this, mFragmentList);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }


    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
       finish();
    }
}
