/*
 * Supplies the three review-status tabs of the live schedule, with each page being a
 * FragmentLiveDate that is told which status to load.
 */
package cn.selleren.xfyj.modules.live.anchor.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.selleren.xfyj.modules.live.anchor.fragment.FragmentLiveDate;
import cn.selleren.xfyj.modules.live.anchor.model.TabModel;

import java.util.ArrayList;
import java.util.List;

public class LiveDateTabPagerAdapter extends FragmentPagerAdapter {

    private List<TabModel> items = new ArrayList<>();

    public LiveDateTabPagerAdapter(FragmentManager fm) {
        super(fm);
        // Tab order fixes the status for each position: 0 loads 1 (approved), 1 loads 0 (under
        // review), and 2 loads -1 (rejected).
        items.add(new TabModel(1, "审核通过"));
        items.add(new TabModel(0, "审核中"));
        items.add(new TabModel(-1, "审核拒绝"));
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment and stores its status in the arguments under KEY_STATUS.
        Bundle bundle = new Bundle();
        bundle.putInt(FragmentLiveDate.KEY_STATUS, items.get(position).getStatus());
        return FragmentLiveDate.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}
