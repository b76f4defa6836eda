package cn.selleren.xfyj.home.xingfulvpai2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.selleren.xfyj.home.xingfulvpai.model.CityListModel;
import cn.selleren.xfyj.home.xingfulvpai2.fragment.ContentListFragment;

import java.util.List;

/** home.xingfulvpai's tab adapter, whose pages are this package's list (a tap opens the packages). */
public class TabpagerAdapter extends cn.selleren.xfyj.home.xingfulvpai.adapter.TabpagerAdapter {

    /**
     * Tabs and titles come from the parent adapter unchanged.
     */
    public TabpagerAdapter(FragmentManager fm, List<CityListModel.DataBean> data) {
        super(fm, data);
    }

    @Override
    public Fragment getItem(int position) {
        // Same tab id as the parent, but this package's ContentListFragment builds the page.
        return ContentListFragment.getNewFragment(mData.get(position).getId());
    }
}
