package cn.selleren.xfyj.home.xingfulvpai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.selleren.xfyj.home.xingfulvpai.fragment.ContentListFragment;
import cn.selleren.xfyj.home.xingfulvpai.model.CityListModel;

import java.util.List;

/**
 * One tab per continent (or 易拍 group), titled by its name, each a ContentListFragment of its id.
 * The xingfulvpai2 and xingfuyipai adapters are this one with their own package's list fragment.
 */
public class TabpagerAdapter extends FragmentPagerAdapter {

    /**
     * Protected so subclasses can keep the same tabs and titles and swap only the page fragment.
     */
    protected final List<CityListModel.DataBean> mData;

    public TabpagerAdapter(FragmentManager fm, List<CityListModel.DataBean> data) {
        super(fm);
        mData = data;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps fragments by position and asks only for positions it has not
        // yet created. Reordering mData afterwards leaves the old pages in place.
        return ContentListFragment.getNewFragment(mData.get(position).getId());
    }

    @Override
    public int getCount() {
        // An empty list gives no tabs and no pages.
        return mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).getName();
    }
}
