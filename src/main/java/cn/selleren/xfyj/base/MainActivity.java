package cn.selleren.xfyj.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.core.update.manager.UpdateManager;
import cn.selleren.xfyj.strategy.fragment.StrategyFragment;

/**
 * 主界面: 底部标签 首页 / 攻略 / 朋友圈 / 我的
 */
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private TabLayout mTabLayout;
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
        mTabLayout.addOnTabSelectedListener(this);
        showTab(0);
        new UpdateManager(this).checkUpdate(false);
    }

    /**
     * 各标签的页面
     */
    private Fragment getTabFragment(int position) {
        switch (position) {
            case 1:
                return StrategyFragment.getInstance(this);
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
            if (mFragments[position] != null) {
                transaction.add(R.id.main_content, mFragments[position]);
            }
        }
        if (mFragments[position] != null) {
            transaction.show(mFragments[position]);
        }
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
