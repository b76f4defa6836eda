/*
 * Overrides only getItem of its same-named parent, so the page count and everything else stay the
 * parent's, while each page becomes a ContentListFragment.
 */
package cn.selleren.xfyj.modules.xingfuyipai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.selleren.xfyj.home.xingfulvpai.model.CityListModel;
import cn.selleren.xfyj.modules.xingfuyipai.fragment.ContentListFragment;

import java.util.List;

/** home.xingfulvpai's tab adapter, whose pages are the 易拍 locations of each group. */
public class TabpagerAdapter extends cn.selleren.xfyj.home.xingfulvpai.adapter.TabpagerAdapter {

    public TabpagerAdapter(FragmentManager fm, List<CityListModel.DataBean> data) {
        super(fm, data);
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes the inherited mData list, which must hold an entry for every page; that
        // entry's id goes to the fragment factory.
        return ContentListFragment.getNewFragment(mData.get(position).getId());
    }
}
