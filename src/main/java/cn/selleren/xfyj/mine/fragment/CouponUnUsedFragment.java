/*
 * Shows the current user's coupons in a paged list with pull-to-refresh and load-more. initParams
 * binds the views, builds the API service and the adapter, and initData then requests page 1 and
 * inflates the end-of-list footer. Each successful page is filtered to coupons that have an expire
 * time, appended to the adapter, and followed by a new load-more listener. That listener either
 * advances NOW_PAGE and fetches again, or ends loading and shows the footer once the server's page
 * count is reached. NOW_PAGE and pagination are shared by the response callback, the load-more
 * runnable and the refresh runnable.
 */
package cn.selleren.xfyj.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import cn.selleren.xfyj.mine.adapter.CouponUsedAdapter;
import cn.selleren.xfyj.mine.entity.Coupon;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponUnUsedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "CouponUnUsedFragment";
    /**
     * Holds the raw page last returned by the server; the adapter is built on the first, still
     * empty, list.
     */
    private List<Coupon> mCoupons;
    /**
     * Holds the current page's usable coupons until they are appended, and afterwards the
     * adapter's whole data list.
     */
    private List<Coupon> mCanUse;
    private Context mContext;
    private ApiService mApiService;
    /**
     * Number of coupons asked for per page, sent as the string "10".
     */
    private int PAGE_SIZE=10;
    /**
     * One-based page number sent with each request; it is reset to 1 on refresh, moves forward
     * in the load-more callback and back when that page fails.
     */
    private int NOW_PAGE=1;
    private String mUserId;
    /**
     * Footer row that marks the end of the list; it is attached to the adapter only when no
     * further page exists.
     */
    private View notLoadingView;
    /**
     * Replaced by each successful response; the load-more check reads only its total page count.
     */
    private Pagination pagination;
    private CouponUsedAdapter mAdapter;
    @BindView(R.id.coupon_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.coupon_empty)
    LinearLayout mCouponIsEmpty;
    @BindView(R.id.coupon_swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    public static CouponUnUsedFragment getInstance(){
        return new CouponUnUsedFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        fetchData();
        // The parent is passed so the footer gets proper layout params, but it is not attached,
        // because the adapter adds it as a footer later; refreshData needs this view, so it must
        // exist before the first response is handled.
        notLoadingView = getLayoutInflater(savedInstanceState).inflate(R.layout.not_loading,
          (ViewGroup)  mRecyclerView.getParent(),
          false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_details;
    }

    @Override
    protected void initParams() {
        // Binding must come first, because initView and the refresh listener use the bound views.
        ButterKnife.bind(this,getRootView());
        mContext= getContext();
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        mUserId = AccountUtils.getUserId(mContext);
        mCoupons = new ArrayList<>();
        mCanUse = new ArrayList<>();
        pagination = new Pagination();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initView();
    }

    @Override
    public void onRefresh() {
        // The reset runs one second after the pull; the spinner stays on until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The end footer is dropped so it cannot sit above a reloaded first page;
                // refreshData adds it again if there is still only one page.
                mAdapter.removeAllFooterView();
                mSwipeRefreshLayout.setRefreshing(false);
                NOW_PAGE = 1;
                // The list is emptied first, because fetchData only appends, so page 1 would
                // otherwise be shown twice.
                mAdapter.setNewData(new ArrayList<>());
                fetchData();
            }
        }, 1000);
    }

    private void initView(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CouponUsedAdapter(mCoupons,getContext());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(mContext, CouponWebActivity.class);
                // Position i indexes the adapter data, which holds only the filtered coupons, so
                // the URL belongs to the row that was tapped.
                intent.putExtra("web_url",mAdapter.getData().get(i).getDetail_url());
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        mAdapter.openLoadAnimation(2);
    }

    //获取优惠券数据
    private void fetchData(){
        // Page and size are sent as strings, e.g. the second load-more sends "2" and "10".
        Call<BaseListEntity<Coupon>> call = mApiService.fetchListGiftVouchers(mUserId,"0",NOW_PAGE+"",PAGE_SIZE+"");
        call.enqueue(new Callback<BaseListEntity<Coupon>>() {
            @Override
            public void onResponse(Call<BaseListEntity<Coupon>> call, Response<BaseListEntity<Coupon>> response) {
                // Responses without a success status change neither the list nor NOW_PAGE.
                if(response.isSuccessful()){
                    mCoupons = response.body().getData();
                    Log.i(TAG, "mCoupons: "+mCoupons.toString());
                    pagination = response.body().getPagination();
                    // usable coupons of this page only
                    mCanUse = new ArrayList<>();
                    // Coupons with a null expire time are dropped, e.g. 10 returned with 3 lacking
                    // it adds 7 rows.
                    for (int i = 0; i < mCoupons.size(); i++) {
                        if (mCoupons.get(i).getExpire_time() != null){
                            mCanUse.add(mCoupons.get(i));
                            Log.i(TAG, "mCanUse: "+mCanUse.toString());
                        }
                    }
                    // The empty view is hidden only when this page has a usable coupon; nothing
                    // here shows it again.
                    if (mCanUse.size() > 0){
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mCouponIsEmpty.setVisibility(View.GONE);
                    }
                    mAdapter.addData(mCanUse);
                    // Ends the loading state so the adapter can ask for the next page.
                    mAdapter.loadMoreComplete();
                    mCanUse = mAdapter.getData();
                    // Runs after every successful page, so the footer check and the load-more
                    // listener always see the newest pagination.
                    refreshData();
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<Coupon>> call, Throwable t) {
                ToastUtils.showShortToast("网络出问题了");
                // a next page that failed is asked again from the load-more row
                if (NOW_PAGE > 1) {
                    NOW_PAGE--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void refreshData() {
        // With a single page the end footer is added at once; the load-more branch below then
        // finds it in place.
        if (pagination.getTotalPages() != null && pagination.getTotalPages() == 1) {
            mAdapter.addFooterView(notLoadingView);
        }
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posted to the list so the page check runs after the current layout pass rather
                // than inside the adapter's callback.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Without a page count from the server, nothing happens and no next page
                        // is requested.
                        if (pagination.getTotalPages() != null) {
                            Log.e(TAG, "pagination:run:" + pagination.getTotalPages());
                            // With 3 total pages, NOW_PAGE 3 ends loading, while NOW_PAGE 2
                            // becomes 3 and fetches that page.
                            if (NOW_PAGE >= pagination.getTotalPages()) {
                                mAdapter.loadMoreEnd();
                                // a single page has its footer already
                                if (notLoadingView.getParent() == null) {
                                    mAdapter.addFooterView(notLoadingView);
                                }
                            } else {
                                NOW_PAGE++;
                                fetchData();
                            }
                        }
                    }
                });
            }
        });
    }
}
