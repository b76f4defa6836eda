/*
 * Lists the user's coupons in a paged, swipe-to-refresh RecyclerView, and a tap opens the coupon's
 * detail page in CouponWebActivity. initParams binds the views, caches the user id and builds the
 * adapter, then initData asks for page 1. Each response is appended to the adapter, and
 * refreshData re-arms the load-more listener, which fetches the next page until NOW_PAGE reaches
 * the reported total. onRefresh empties the adapter and restarts from page 1.
 */
package cn.selleren.xfyj.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.core.net.BaseEntity.Pagination;
import cn.selleren.xfyj.home.activity.CouponWebActivity;
import cn.selleren.xfyj.mine.adapter.CouponCanUseAdapter;
import cn.selleren.xfyj.mine.entity.Coupon;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 可用优惠券
 */

public class CouponCanUseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.coupon_swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.coupon_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.coupon_empty)
    LinearLayout mCouponIsEmpty;

    private static final String TAG = "CouponUnUsedFragment";
    private CouponCanUseAdapter mAdapter;
    private ApiService mApiService;
    /**
     * Read once in initParams, so every page request uses the id current at that time.
     */
    private String mUserId;
    /**
     * Points at the adapter's list after each response, so click positions index the rows shown.
     */
    private List<Coupon> mCoupons;
    private Pagination pagination;

    private int PAGE_SIZE = 10;
    /**
     * 1-based number of the last page requested; lowered again when a next-page fetch fails.
     */
    private int NOW_PAGE = 1;


    public static CouponCanUseFragment getInstance() {
        return new CouponCanUseFragment();
    }

    @Override
    public void initData(Bundle bundle) {
        fetchData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_details;
    }

    @Override
    protected void initParams() {
        // Binds against the root view from the base class and must run before any bound field is
        // used.
        ButterKnife.bind(this, getRootView());

        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        mUserId = AccountUtils.getUserId(mContext);

        mCoupons = new ArrayList<>();
        pagination = new Pagination();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initView();
    }

    @Override
    public void onRefresh() {
        // After one second: drop footers, stop the spinner, reset to page 1 and reload.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.removeAllFooterView();
                //取消刷新图标
                mSwipeRefreshLayout.setRefreshing(false);
                NOW_PAGE = 1;
                // The adapter is emptied before fetchData so page 1 is not appended to the old
                // rows.
                mAdapter.setNewData(new ArrayList<Coupon>());
                fetchData();
            }
        }, 1000);

    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CouponCanUseAdapter(mCoupons, getContext());
        mAdapter.openLoadAnimation(2);
        mRecyclerView.setAdapter(mAdapter);
        // Opens the web view with the tapped coupon's detail_url under the web_url extra.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CouponWebActivity.class);
                intent.putExtra("web_url",mCoupons.get(position).getDetail_url());
                startActivity(intent);
            }
        });

    }

    /**
     * Requests page NOW_PAGE of PAGE_SIZE coupons with the fixed "0" argument; all numbers travel
     * as strings.
     */
    private void fetchData() {
        Call<BaseListEntity<Coupon>> call = mApiService.fetchListGiftVouchers(mUserId,
                "0", NOW_PAGE + "", PAGE_SIZE + "");
        call.enqueue(new Callback<BaseListEntity<Coupon>>() {
            @Override
            public void onResponse(Call<BaseListEntity<Coupon>> call,
                                   Response<BaseListEntity<Coupon>> response) {
                if (response.isSuccessful()) {
                    mCoupons = response.body().getData();
                    pagination = response.body().getPagination();
                    // An empty page leaves the visibility of the list and the empty view
                    // unchanged.
                    if (mCoupons.size() > 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mCouponIsEmpty.setVisibility(View.GONE);
                    }
                    // Appends, so later pages stack below earlier ones.
                    mAdapter.addData(mCoupons);
                    mAdapter.loadMoreComplete();
                    mCoupons = mAdapter.getData();
                    // Re-registers the load-more listener after every successful page.
                    refreshData();

                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<Coupon>> call, Throwable t) {
                ToastUtils.showShortToast("网络出问题了");
                // a next page that failed is asked again from the load-more row
                if (NOW_PAGE > 1) {
                    NOW_PAGE -= 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Installs the load-more listener; unlike the collection list, no footer is added when paging
     * ends.
     */
    private void refreshData() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // While no total is known, a load-more request does nothing.
                        if (pagination.getTotalPages() != null) {
                            Log.e(TAG, "pagination:run:" + pagination.getTotalPages());
                            // Example: with 2 total pages, the first load-more fetches page 2 and
                            // the next one ends paging with loadMoreEnd.
                            if (NOW_PAGE >= pagination.getTotalPages()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                NOW_PAGE += 1;
                                fetchData();
                            }
                        }
                    }
                });
            }
        });

    }
}
