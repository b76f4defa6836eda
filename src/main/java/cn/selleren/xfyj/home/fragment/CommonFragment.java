/*
 * Shows a vertical list of deals for one set of query values, asks the presenter for the first
 * page in lazyLoad, pages in more on scroll, and opens ProductInfoActivity on tap. Subclasses
 * supply is_recommend and cate_id, which lazyLoad hands to CommonFragmentPresent. initListView
 * builds the adapter from a first result; loadMore, loadMoreFail and stopLoadMore then drive the
 * adapter's load-more row, so they need initListView to have run first.
 */
package cn.selleren.xfyj.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.adapter.CommonFragmentAdapter;
import cn.selleren.xfyj.home.model.HomeDataListEnity;
import cn.selleren.xfyj.home.mvp.present.CommonFragmentPresent;
import cn.selleren.xfyj.home.mvp.view.ICommonFragmentView;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 公共Fragment
 * 传入cate_id, is_recommend
 */

public abstract class CommonFragment extends LazyFragment implements ICommonFragmentView {

    @BindView(R.id.lv_fragment)
    RecyclerView lv_fragment;

    CommonFragmentAdapter commonFragmentAdapter;
    CommonFragmentPresent present;

    @Override
    protected void initParams() {
        // lv_fragment stays null until this bind runs, and initData dereferences it.
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        lv_fragment.setLayoutManager(manager);
        // The presenter gets this fragment as its view; lazyLoad dereferences it, so initData must
        // come first.
        present = new CommonFragmentPresent(this, getContext());
        //点击事件
        lv_fragment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which grows as loadMore appends
                // pages.
                HomeDataListEnity.DataBean.RecommendedDealsBean recommendedDealsBean = commonFragmentAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), ProductInfoActivity.class);
                // Only the deal id is passed, under the key "DealDetail".
                intent.putExtra("DealDetail",recommendedDealsBean.getId());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void initListView(HomeDataListEnity dataListEnity) {
        // Each call makes a new adapter, dropping any appended pages and the earlier load-more
        // listener.
        commonFragmentAdapter = new CommonFragmentAdapter(dataListEnity.getData().getRecommended_deals(), getContext());
        lv_fragment.setAdapter(commonFragmentAdapter);
        commonFragmentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posting runs the presenter call on a later message-loop turn, outside the
                // adapter's own callback.
                lv_fragment.post(new Runnable() {
                    @Override
                    public void run() {
                        present.LoadMoreDataListEnityList();
                    }
                });

            }
        });

    }

    @Override
    public void loadMore(HomeDataListEnity dataListEnity) {
        // Appends the next page, then clears the loading state so another page can be requested.
        commonFragmentAdapter.addData(dataListEnity.getData().getRecommended_deals());
        commonFragmentAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        // The load-more row offers the page again on a tap.
        commonFragmentAdapter.loadMoreFail();
    }

    @Override
    public void stopLoadMore() {
        // Marks the list as finished so no further pages are requested.
        commonFragmentAdapter.loadMoreEnd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void lazyLoad() {
        // In every shown subclass one of the two values is null.
        present.initHomeDataListEnityList(getIs_recommend(), getCate_id());
    }


    public abstract String getIs_recommend();

    public abstract String getCate_id();
}
