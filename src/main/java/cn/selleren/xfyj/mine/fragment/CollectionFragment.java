/*
 * Shows the signed-in user's saved supplier entries in a paged, swipe-to-refresh list, and a long
 * press deletes one. initParams binds the views, reads the COLLECT argument and builds the
 * adapter, then initData asks for page 1. Each response is appended to the adapter, and
 * refreshData re-arms the load-more listener, which either fetches the next page or ends paging
 * against the last reported total. NOW_PAGE, pagination and supplierDatum are shared by these
 * callbacks and by onRefresh, which empties the adapter and starts again from page 1.
 */
package cn.selleren.xfyj.mine.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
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
import cn.selleren.xfyj.mine.adapter.SuppliesCollectAdapter;
import cn.selleren.xfyj.mine.entity.CollectionDatum;
import cn.selleren.xfyj.mine.entity.SupplierDatum;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收藏Fragement
 */

public class CollectionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "CollectionFragment";
    public static final String COLLECT = "collect";
    /**
     * Read from the fragment arguments and sent unchanged with every page request.
     */
    private String deal_cat_id;
    private ApiService mApiService;
    /**
     * After each response this points at the adapter's own list, so long-press positions index the
     * rows on screen.
     */
    private List<SupplierDatum> supplierDatum;
    /**
     * Footer shown once no further pages exist; it is inflated in initData.
     */
    private View notLoadingView;
    private SuppliesCollectAdapter adapter;
    private Intent intent;
    /**
     * Paging info from the latest response, read by refreshData and by the load-more check.
     */
    private Pagination pagination;
    /**
     * Rows asked for per request.
     */
    private int PAGE_SIZE = 10;
    /**
     * 1-based number of the last page requested; raised before a next-page fetch and lowered again
     * if that fetch fails.
     */
    private int NOW_PAGE = 1;

    @BindView(R.id.collection_list)
    RecyclerView mCollectionList;

    @BindView(R.id.collect_empty)
    LinearLayout mCollectionIsEmpty;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_details;
    }

    @Override
    protected void initParams() {
        // Binding must come first, because every later step here touches the bound views.
        ButterKnife.bind(this, view);

        // Precondition: the arguments Bundle must already be set, with the value filed under
        // COLLECT.
        deal_cat_id = getArguments().getString(COLLECT);


        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        intent = new Intent();
        supplierDatum = new ArrayList<>();
        pagination = new Pagination();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // initView needs supplierDatum created above, since the adapter is built on that list.
        initView();
    }

    /**
     * Requests page NOW_PAGE of PAGE_SIZE rows for the current user and appends them; page and
     * size are sent as strings.
     */
    private void fetchData() {
        ApiService apiService = MyApplication.getRetrofit().create(ApiService.class);
        Call<BaseListEntity<SupplierDatum>> call = apiService.fetchSupplierCollection(AccountUtils.getUserId(mContext), deal_cat_id, NOW_PAGE + "", PAGE_SIZE + "");
        call.enqueue(new Callback<BaseListEntity<SupplierDatum>>() {
            @Override
            public void onResponse(Call<BaseListEntity<SupplierDatum>> call, Response<BaseListEntity<SupplierDatum>> response) {
                // A non-2xx reply is dropped without a message, leaving the list as it was.
                if (response.isSuccessful()) {
                    supplierDatum = response.body().getData();
                    Log.e(TAG, "onResponse: " + supplierDatum.toString());
                    pagination = response.body().getPagination();
                    // An empty page leaves the visibility of the list and the empty view
                    // unchanged.
                    if (supplierDatum.size() > 0) {
                        mCollectionList.setVisibility(View.VISIBLE);
                        mCollectionIsEmpty.setVisibility(View.GONE);
                    }
                    // addData appends, so page 2 lands under page 1; onRefresh empties the adapter
                    // first to start over.
                    adapter.addData(supplierDatum);
                    // Stops the load-more spinner so the next scroll to the end can trigger again.
                    adapter.loadMoreComplete();
                    supplierDatum = adapter.getData();
                    // Runs after every successful page, re-registering the load-more listener
                    // against the new pagination.
                    refreshData();
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<SupplierDatum>> call, Throwable t) {
                ToastUtils.showShortToast("网络出问题了");
                // a next page that failed is asked again from the load-more row
                if (NOW_PAGE > 1) {
                    NOW_PAGE -= 1;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * When the server reports one page in total, the end footer is attached at once, then the
     * listener that drives further pages is installed.
     */
    private void refreshData() {
        if (pagination.getTotalPages() != null && pagination.getTotalPages() == 1) {
            adapter.addFooterView(notLoadingView);
        }
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The check runs later on the UI thread instead of inside the adapter's callback.
                mCollectionList.post(new Runnable() {
                    @Override
                    public void run() {
                        // While no total is known, a load-more request does nothing.
                        if (pagination.getTotalPages() != null) {
                            Log.e("pagination", "run: " + pagination.getTotalPages());
                            // Example: with 3 total pages, load-more at NOW_PAGE 1 and 2 fetches
                            // pages 2 and 3; at 3 paging ends and the footer is shown.
                            if (NOW_PAGE >= pagination.getTotalPages()) {
                                adapter.loadMoreEnd();
                                // a single page has its footer already
                                if (notLoadingView.getParent() == null) {
                                    adapter.addFooterView(notLoadingView);
                                }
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

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mCollectionList.setLayoutManager(manager);
        // The adapter starts on supplierDatum, the same name fetchData later points at
        // adapter.getData().
        adapter = new SuppliesCollectAdapter(supplierDatum);
        mCollectionList.setAdapter(adapter);
        mCollectionList.addOnItemTouchListener(new SimpleClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Passes the row's id and its position so that a confirmed delete removes exactly
                // that row.
                showDialog(AccountUtils.getUserId(mContext), supplierDatum.get(position).getId(), position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {


            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });

        adapter.openLoadAnimation(2);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fetch is asynchronous and Retrofit delivers its callback afterwards on the main
        // thread, so notLoadingView is inflated before refreshData can add it.
        fetchData();
        // Inflated against the list's parent for layout params but not attached; the adapter adds
        // it as a footer later.
        notLoadingView = getLayoutInflater(savedInstanceState).inflate(R.layout.not_loading, (ViewGroup) mCollectionList.getParent(), false);

    }

    /**
     * Asks for confirmation, then deletes the entry with this id on the server and drops the row
     * at position from the adapter.
     */
    public void showDialog(final String user_id, final String id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("确定取消所选条目吗?");

        //添加AlertDialog.Builder对象的setPositiveButton()方法
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Call<BaseListEntity<CollectionDatum>> call = mApiService.fetchDeleteSupplierCollection(user_id,
                        id);
                call.enqueue(new Callback<BaseListEntity<CollectionDatum>>() {
                    @Override
                    public void onResponse(Call<BaseListEntity<CollectionDatum>> call,
                                           Response<BaseListEntity<CollectionDatum>> response) {
                        if (response.isSuccessful()) {
                            // A 2xx reply still counts as failed unless the body's code is 200.
                            if (200 == response.body().getCode()) {
                                ToastUtils.showShortToast("删除成功");
                                // position is the one captured at long-press time.
                                adapter.remove(position);

                            } else {
                                ToastUtils.showShortToast("失败");
                            }
                        }
                    }

                    // A failed delete request shows nothing and leaves the row in place.
                    @Override
                    public void onFailure(Call<BaseListEntity<CollectionDatum>> call, Throwable t) {

                    }
                });

            }
        });

        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        //使用builder创建出对话框对象
        builder.create().show();

    }


    @Override
    public void onRefresh() {
        // After a one-second delay it clears the footer, stops the spinner and reloads from page 1
        // into an empty adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.removeAllFooterView();
                mSwipeRefreshLayout.setRefreshing(false);
                // Page and data must both be reset before fetchData, or the reply would be
                // appended to the old rows under the wrong page.
                NOW_PAGE = 1;
                adapter.setNewData(new ArrayList<SupplierDatum>());
                fetchData();
            }
        }, 1000);
    }


}
