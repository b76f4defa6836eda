/*
 * Supplies the pages and tab titles for a fragment pager built from a list of category entries.
 * The constructor prepends a fixed entry to that list, so the page count and titles come from the
 * list while the page content comes from a position-to-fragment switch in getItem. Titles and
 * fragments are matched only by index: entry 0 is the prepended one and pairs with
 * JingxuanFragment, entry 1 with HunshaSheyingFragment, and so on. setPrimaryItem records the view
 * of the page currently shown, and getPrimaryItem hands it back.
 */
package cn.selleren.xfyj.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.selleren.xfyj.home.fragment.CommonFragment;
import cn.selleren.xfyj.home.fragment.HunliCehuaFragment;
import cn.selleren.xfyj.home.fragment.HunliGenzhuangFragment;
import cn.selleren.xfyj.home.fragment.HunliShexiangFragment;
import cn.selleren.xfyj.home.fragment.HunliSheyingFragment;
import cn.selleren.xfyj.home.fragment.HunliSiyiFragment;
import cn.selleren.xfyj.home.fragment.HunshaSheyingFragment;
import cn.selleren.xfyj.home.fragment.JingxuanFragment;
import cn.selleren.xfyj.home.model.HomeDataDetailEnity;

import java.util.List;

public class SlideFragmentPagerAdapter extends FragmentPagerAdapter {
    List<HomeDataDetailEnity.DataBeanX.DealCatesBean> mData;
    public SlideFragmentPagerAdapter(FragmentManager fm, List<HomeDataDetailEnity.DataBeanX.DealCatesBean> deal_cates) {
        super(fm);
        mData=deal_cates;
        // The caller's list is changed in place: a new entry named 精选 with cate_id is_recommend
        // goes to index 0, shifting every supplied entry up by one.
        HomeDataDetailEnity.DataBeanX.DealCatesBean dealCatesBean=new HomeDataDetailEnity.DataBeanX.DealCatesBean();
        dealCatesBean.setName("精选");
        dealCatesBean.setCate_id("is_recommend");
        mData.add(0,dealCatesBean);
    }

    @Override
    public Fragment getItem(int i) {
        CommonFragment commonFragment = null;
        switch (i){
            case 0:
                commonFragment=new JingxuanFragment();
                break;
            case 1:
                commonFragment=new HunshaSheyingFragment();
                break;
            case 2:
                commonFragment=new HunliCehuaFragment();
                break;
            case 3:
                commonFragment=new HunliSheyingFragment();
                break;
            case 4:
                commonFragment=new HunliShexiangFragment();
                break;
            case 5:
                commonFragment=new HunliGenzhuangFragment();
                break;
            // Every position from 6 upward gets a HunliSiyiFragment, so a list with more than
            // seven entries repeats that page.
            default:
                commonFragment=new HunliSiyiFragment();
                break;

        }
        return commonFragment;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    private View mCurrentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            mCurrentView = fragment.getView();
        }
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).getName();
    }
}
