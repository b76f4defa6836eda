/*
 * Hosts the four bottom-tab pages, with tab titles taken from a string array. Each selection hides
 * every page created so far and shows the chosen one, creating and adding it the first time. Pages
 * stay in mFragments, so switching back keeps their state. On every resume, a logged-in account
 * with no saved mobile number is sent to InfoSetUpActivity.
 */
package cn.selleren.xfyj.base;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.update.manager.UpdateManager;
import cn.selleren.xfyj.home.fragment.index.HomeFragment;
import cn.selleren.xfyj.friendcircle.fragment.CircleFragment;
import cn.selleren.xfyj.mine.activity.InfoSetUpActivity;
import cn.selleren.xfyj.mine.fragment.MineFragment;
import cn.selleren.xfyj.strategy.fragment.StrategyFragment;

/**
 * 主界面: 底部标签 首页 / 攻略 / 朋友圈 / 我的
 */
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private TabLayout mTabLayout;
    /**
     * Holds one slot per tab, indexed by tab position. Positions must stay within 0-3 to fit this
     * array and the cases of getTabFragment.
     */
    private final Fragment[] mFragments = new Fragment[4];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initParams() {
        mTabLayout = (TabLayout) findViewById(R.id.main_tab);
        for (String title : getResources().getStringArray(R.array.main_tabs)) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        // The listener is added only after the tabs exist, so TabLayout's automatic selection of
        // the first added tab never reaches onTabSelected. That is why showTab(0) shows the first
        // page explicitly.
        mTabLayout.addOnTabSelectedListener(this);
        showTab(0);
        new UpdateManager(this).checkUpdate(false);
    }

    /**
     * 没有手机号的账户 (QQ/微信登录) 先补填手机号 (InfoSetUpActivity status 3)
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This check runs on every resume, so the fill-in screen opens again each time the user
        // comes back here while the mobile number is still empty.
        if (AccountUtils.isLogin(this) && TextUtils.isEmpty(AccountUtils.getMobile(this))) {
            startActivity(new Intent(this, InfoSetUpActivity.class).putExtra("status", "3"));
        }
    }

    /**
     * 各标签的页面
     */
    private Fragment getTabFragment(int position) {
        switch (position) {
            case 0:
                return HomeFragment.getInstance(this);
            case 1:
                return StrategyFragment.getInstance(this);
            case 2:
                return new CircleFragment();
            case 3:
                return MineFragment.getInstance(this);
            default:
                return null;
        }
    }

    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (mFragments[position] == null) {
            mFragments[position] = getTabFragment(position);
            transaction.add(R.id.main_content, mFragments[position]);
        }
        transaction.show(mFragments[position]);
        // Allowing state loss lets a tab switch commit even after the activity's state has been
        // saved; the switch is then lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    protected void leftClick(View view) {
    }
}
