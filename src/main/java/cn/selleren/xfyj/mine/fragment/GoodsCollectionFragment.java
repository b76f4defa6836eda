/*
 * Shows the user's collected goods in a paged list with pull-to-refresh, load-more and delete on
 * long press. initParams binds the views, creates the adapter and the refresh listener, and
 * initData requests page 1. Each successful page is appended to the adapter and followed by a new
 * load-more listener, which either advances NOW_PAGE and fetches again or ends loading once the
 * server's page count is reached. A long press opens a confirm dialog whose delete request removes
 * the row when the body reports success. Refresh waits one second, clears the list, resets
 * NOW_PAGE to 1 and fetches again.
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
import cn.selleren.xfyj.mine.adapter.CollectionAdapter;
import cn.selleren.xfyj.mine.entity.CollectionDatum;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsCollectionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.collection_list)
    RecyclerView mCollectionList;
    @BindView(R.id.collect_empty)
    LinearLayout mCollectionIsEmpty;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Replaced by each successful response; only its total page count is read.
     */
    private Pagination pagination;
    private CollectionAdapter adapter;
    private Intent intent;
    private ApiService mApiService;
    /**
     * Starts as the adapter's initial list; after each page it points at the adapter's data again,
     * so long-press positions index the rows that are shown.
     */
    private List<CollectionDatum> collectionData;
    /**
     * One-based page number sent with each request; it is reset to 1 on refresh, moves forward
     * in the load-more callback and back when that page fails.
     */
    private Integer NOW_PAGE=1;

    public static GoodsCollectionFragment newInstance() {
        return new GoodsCollectionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_details;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this,view);
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        intent = new Intent();
        collectionData = new ArrayList<>();
        pagination = new Pagination();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initView();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        fetchData();
    }

    private void fetchData(){
        // A new service instance is created on every fetch; the request carries the user id and
        // the page number only, with no page size.
        ApiService apiService = MyApplication.getRetrofit().create(ApiService.class);
        Call<BaseListEntity<CollectionDatum>> call = apiService.fetchCollection(AccountUtils.getUserId(mContext),NOW_PAGE+"");
        call.enqueue(new Callback<BaseListEntity<CollectionDatum>>() {
            @Override
            public void onResponse(Call<BaseListEntity<CollectionDatum>> call, Response<BaseListEntity<CollectionDatum>> response) {
                if (response.isSuccessful()){
                    collectionData = response.body().getData();
                    pagination = response.body().getPagination();
                    // The empty view is hidden only when a page brings items; nothing here shows
                    // it again.
                    if (collectionData.size() > 0){
                        mCollectionList.setVisibility(View.VISIBLE);
                        mCollectionIsEmpty.setVisibility(View.GONE);
                    }
                    adapter.addData(collectionData);
                    // Ends the loading state so the adapter can ask for the next page.
                    adapter.loadMoreComplete();
                    collectionData = adapter.getData();
                    // Reinstalling the listener after each page makes the next check read the
                    // newest pagination.
                    refreshData();
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<CollectionDatum>> call, Throwable t) {
                ToastUtils.showShortToast("网络出问题了");
                // a next page that failed is asked again from the load-more row
                if (NOW_PAGE > 1) {
                    NOW_PAGE = NOW_PAGE - 1;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void refreshData(){
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posted so the page check runs outside the adapter's load-more callback.
                mCollectionList.post(new Runnable() {
                    @Override
                    public void run() {
                        // Without a page count from the server, nothing happens.
                        if (pagination.getTotalPages() != null){
                            Log.e("pagination","run: " + pagination.getTotalPages());
                            // With 2 total pages, NOW_PAGE 1 becomes 2 and fetches, and NOW_PAGE 2
                            // ends loading; unlike the coupon list, no end footer is added.
                            if(NOW_PAGE>=pagination.getTotalPages()){
                                adapter.loadMoreEnd();
                            }else{
                                NOW_PAGE = NOW_PAGE + 1;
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
        adapter = new CollectionAdapter(collectionData);
        mCollectionList.setAdapter(adapter);
        mCollectionList.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Passes the item's id and its position, which the delete callback later uses to
                // remove the row.
                showDialog(AccountUtils.getUserId(mContext),collectionData.get(position).getId(),position);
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

    /**
     * The position is captured when the dialog opens, so the row that is removed is whatever is at
     * that index when the delete reply arrives.
     */
    public void showDialog(String user_id,String id,int position){
        AlertDialog.Builder builder =new AlertDialog.Builder(mContext);
        builder.setTitle("确定取消所选条目吗?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Call<BaseListEntity<CollectionDatum>> call = mApiService.fetchDeleteCollection(user_id,id);
                call.enqueue(new Callback<BaseListEntity<CollectionDatum>>() {
                    @Override
                    public void onResponse(Call<BaseListEntity<CollectionDatum>> call, Response<BaseListEntity<CollectionDatum>> response) {
                        if (response.isSuccessful()){
                            // The success check reads the code field in the response body, not the
                            // HTTP status; any other code leaves the row and shows a failure
                            // toast.
                            if (200 == response.body().getCode()){
                                ToastUtils.showShortToast("删除成功");
                                adapter.remove(position);
                            }else {
                                ToastUtils.showShortToast("失败");

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseListEntity<CollectionDatum>> call, Throwable t) {

                    }
                });
            }
        });
        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Footers are cleared and the data is emptied before the refetch, because
                // fetchData only appends.
                adapter.removeAllFooterView();
                mSwipeRefreshLayout.setRefreshing(false);
                NOW_PAGE = 1;
                adapter.setNewData(new ArrayList<>());
                fetchData();
            }
        }, 1000);
    }
}
