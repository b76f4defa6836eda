/*
 * A page of the continent pager that lists the cities for a continent id passed in its arguments,
 * with pull-to-refresh and load-more paging; tapping a city opens its package list. getNewFragment
 * stores the id in a Bundle, and initParams reads it, wires the adapter and listeners, and loads
 * page 1. Refresh and load-more both go through getNetData, which shares NOW_PAGE and MAX_PAGE. A
 * refresh resets the counters and replaces the rows; a load-more appends them.
 */
package cn.selleren.xfyj.home.xingfulvpai2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.common.callback.GoAdapterCallback;
import cn.selleren.xfyj.home.xingfulvpai2.activity.TypeXingFuTaoCanListActivity;
import cn.selleren.xfyj.home.xingfulvpai2.adapter.ContentListRecyclerAdapter;
import cn.selleren.xfyj.home.xingfulvpai2.model.XingFuListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class ContentListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private static final String KEY_TYPE = "type";
    /**
     * Sent as continent_id; overwritten from the arguments in initParams.
     */
    private String mType = "-1";
    //请求分页
    int NOW_PAGE = 1;
    /**
     * NOW_PAGE is the next page to ask for, and MAX_PAGE is the total from the last response.
     * MAX_PAGE starts at 2 so the load-more check can pass before any response arrives.
     */
    int MAX_PAGE = 2;


    ContentListRecyclerAdapter mAdapter;

    /**
     * Creates the fragment with the continent id in its arguments Bundle, which the system keeps
     * when it recreates the fragment.
     */
    public static ContentListFragment getNewFragment(String type) {
        ContentListFragment fragment = new ContentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_xingfu_content;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this,view);
        // getArguments() holds the id only when the fragment was built through getNewFragment.
        mType = getArguments().getString(KEY_TYPE);
        mAdapter = new ContentListRecyclerAdapter(getContext());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);

        // A grid with a single column lays the rows out as one vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Taps are caught by a touch listener on the RecyclerView. The tapped city's
        // supplier_location_id and city name become the package list's id and title extras.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                XingFuListModel.DataBean item = mAdapter.getItem(position);
                Intent intent = new Intent();
                intent.setClass(mContext, TypeXingFuTaoCanListActivity.class);
                intent.putExtra(TypeXingFuTaoCanListActivity.KEY_ID,item.getSupplier_location_id());
                intent.putExtra(TypeXingFuTaoCanListActivity.KEY_TITLE,item.getCity_name());
                startActivity(intent);
            }
        });

        getNetData(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void getNetData(final boolean isRefresh) {
        if (isRefresh) {
            NOW_PAGE = 1;
            MAX_PAGE = 2;
        }

        OkGo.<XingFuListModel>get("http://api.travelshop.example/api/index.php/Jidi/city_all")
                .params("continent_id", mType)
                .params("page", NOW_PAGE)
                .execute(new GoAdapterCallback<XingFuListModel>(getContext(), mAdapter) {

                    @Override
                    public void onSuccess(XingFuListModel model, Call call, Response response) {
                        // Example: with total_pages 2, refresh loads page 1 and leaves NOW_PAGE at
                        // 2. One load-more fetches page 2 and leaves it at 3, and the next check
                        // sees 3 > 2 and ends loading.
                        NOW_PAGE++;
                        MAX_PAGE = model.getPagination().getTotal_pages();

                        if (isRefresh) {
                            // An empty first page shows the no-data view and leaves the current
                            // rows in the adapter; a non-empty first page replaces them.
                            if (model.getData().size() <= 0) {
                                mAdapter.showNoDataView();
                            } else {
                                mAdapter.setNewData(model.getData());
                            }
                        } else {
                            mAdapter.addData(model.getData());
                        }
                    }

                    @Override
                    public void onAfter(@Nullable XingFuListModel xingFuListModel, @Nullable Exception e) {
                        // Runs after success or failure, so the refresh spinner or the load-more
                        // footer is released either way.
                        super.onAfter(xingFuListModel, e);
                        if (isRefresh) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Once NOW_PAGE passes MAX_PAGE, every page has been fetched, so the footer
                // switches to its end state.
                if (NOW_PAGE > MAX_PAGE) {
                    mAdapter.loadMoreEnd();
                } else {
                    getNetData(false);
                }
            }
        }, 200);
    }

    @Override
    public void onRefresh() {
        // A refresh starts its request at once, without the delayed post that load-more uses.
        getNetData(true);
    }
}
