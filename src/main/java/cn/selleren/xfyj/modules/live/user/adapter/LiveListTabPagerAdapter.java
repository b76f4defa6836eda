/*
 * Builds one LiveListFragment per category in the list it is given, passing the category id under
 * KEY_ARG_TYPE and using the category name as the tab title. The list is read on each call, so
 * changing it later needs notifyDataSetChanged.
 */
package cn.selleren.xfyj.modules.live.user.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.selleren.xfyj.modules.live.user.fragment.LiveListFragment;
import cn.selleren.xfyj.modules.live.user.model.TabModel;

import java.util.List;

/** One tab per live category, each a LiveListFragment of that category. */
public class LiveListTabPagerAdapter extends FragmentPagerAdapter {

    private final List<TabModel.DataBean> items;

    public LiveListTabPagerAdapter(FragmentManager fm, List<TabModel.DataBean> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString(LiveListFragment.KEY_ARG_TYPE, items.get(position).getId());
        return LiveListFragment.getFragment(bundle);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }
}
