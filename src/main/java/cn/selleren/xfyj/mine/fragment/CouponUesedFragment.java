/*
 * Shows the user's coupons as a paged list with pull-to-refresh and load-more. initParams binds
 * the views, copies the base context, builds the API service and wires the adapter, and initData
 * starts the first request. Each successful response appends its page and registers the load-more
 * listener again. That listener compares NOW_PAGE with the server's total page count, then either
 * fetches the next page or ends loading with notLoadingView as footer. A refresh resets NOW_PAGE
 * to 1 and empties the adapter before fetching again, so NOW_PAGE and pagination are shared by the
 * callbacks, the refresh runnable and the load-more runnable.
 */
package cn.selleren.xfyj.mine.fragment;

import android.content.Context;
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

public class CouponUesedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    private static final String TAG = "CouponUesedFragment";

    @BindView(R.id.coupon_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.coupon_empty)
    LinearLayout mCouponIsEmpty;
    @BindView(R.id.coupon_swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Hides the base class's mContext; this class reads this copy, which initParams sets.
     */
    private Context mContext;
    private CouponUsedAdapter mAdapter;
    private String mUserId;
    private ApiService mApiService;
    private List<Coupon> mCoupons;

    /**
     * Footer marking the end of the list; inflated in initData and attached by the adapter.
     */
    private View notLoadingView;

    /**
     * Sent as the page size with every request.
     */
    private int PAGE_SIZE = 10;
    /**
     * One-based page number sent to the server; reset to 1 on refresh, advanced when another
     * page is requested and stepped back when that request fails.
     */
    private int NOW_PAGE = 1;

    /**
     * Replaced by each successful response; refreshData and the load-more runnable read its total
     * page count.
     */
    private Pagination pagination;

    public static CouponUesedFragment getInstance(){
        return new CouponUesedFragment();
    }

    @Override
    protected void initParams() {
        // Binding comes first, because the setup below uses the bound views.
        ButterKnife.bind(this,getRootView());
        // Copied before getUserId and initView read mContext.
        this.mContext = super.mContext;
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        mUserId = AccountUtils.getUserId(mContext);
        // Must exist before initView, which builds the adapter over this list.
        mCoupons = new ArrayList<>();
        pagination = new Pagination();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initView();
    }

    private void initView() {
        //创建默认的线性LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CouponUsedAdapter(mCoupons,getContext());
        mRecyclerView.setAdapter(mAdapter);
        // All four handlers are empty, so taps and long presses on rows do nothing.
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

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


    @Override
    public void initData(Bundle savedInstanceState) {
        // The request is asynchronous, so notLoadingView is inflated before refreshData can need
        // it.
        fetchData();
        // The parent supplies layout params only; false leaves attaching to the adapter.
        notLoadingView = getLayoutInflater(savedInstanceState).inflate(
                R.layout.not_loading,(ViewGroup) mRecyclerView.getParent(),false);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_details;
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // The reload runs 1000 ms after the pull; only then is the spinner stopped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removing footers detaches notLoadingView, so it can be added again after the new
                // first page.
                mAdapter.removeAllFooterView();
                mSwipeRefreshLayout.setRefreshing(false);
                NOW_PAGE=1;
                // Clearing first stops addData from appending page 1 after the old rows.
                mAdapter.setNewData(new ArrayList<Coupon>());
                fetchData();
            }
        }, 1000);

    }

    /**
     * 获取数据
     */
    private void fetchData() {
        // Page and size are sent as strings; the second load-more after a refresh asks for page 3
        // with 10 items.
        Call<BaseListEntity<Coupon>> call = mApiService
                .fetchListGiftVouchers(mUserId,"1",""+NOW_PAGE,""+PAGE_SIZE);
        call.enqueue(new Callback<BaseListEntity<Coupon>>() {
            @Override
            public void onResponse(Call<BaseListEntity<Coupon>> call,
                                   Response<BaseListEntity<Coupon>> response) {
                // Only successful HTTP responses change the list or pagination.
                if (response.isSuccessful()) {
                    // For a moment mCoupons holds only this page; a few lines later it points at
                    // the adapter's full list.
                    mCoupons = response.body().getData();
                    pagination = response.body().getPagination();
                    // An empty page leaves the visibility of both views as it was.
                    if (mCoupons.size()>0){
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mCouponIsEmpty.setVisibility(View.GONE);
                    }
                    // Pages build up in the adapter; loadMoreComplete lets it ask for more later.
                    mAdapter.addData(mCoupons);
                    mAdapter.loadMoreComplete();
                    mCoupons = mAdapter.getData();
                    refreshData();
                }
            }
            @Override
            public void onFailure(Call<BaseListEntity<Coupon>> call, Throwable t) {
                ToastUtils.showShortToast("网络出问题了");
                // a next page that failed is asked again from the load-more row
                if (NOW_PAGE > 1) {
                    // A failed page 2 sets NOW_PAGE back to 1, so the retry asks for page 2 again.
                    NOW_PAGE--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    //根据分页信息添加底部视图并设置加载更多
    private void refreshData() {
        // With a single page the end footer is shown at once, because there is nothing more to
        // load.
        if (pagination.getTotalPages() != null && pagination.getTotalPages() == 1){
            mAdapter.addFooterView(notLoadingView);
        }
        // Registered again after each successful page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posted, so any adapter change runs after the adapter's own load-more callback
                // returns.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no total page count, neither a fetch nor the end state happens.
                        if (pagination.getTotalPages() != null) {
                            Log.e(TAG, "pagination:run:" + pagination.getTotalPages());
                            // With 2 total pages, NOW_PAGE 1 fetches page 2, and NOW_PAGE 2 ends
                            // loading.
                            if (NOW_PAGE >= pagination.getTotalPages()) {
                                mAdapter.loadMoreEnd();
                                // a single page has its footer already
                                if (notLoadingView.getParent() == null) {
                                    mAdapter.addFooterView(notLoadingView);
                                }
                            } else {
                                // Incremented before fetching so the request names the next page;
                                // onFailure undoes it.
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
