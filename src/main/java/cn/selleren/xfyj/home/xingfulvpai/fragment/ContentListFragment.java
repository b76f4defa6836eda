/*
 * Paged, pull-to-refresh list of items for one type id, fetched from the server page by page. The
 * id arrives through getNewFragment's arguments, and initParams sets up the adapter and listeners
 * before loading page one. getNetData shares mCurrentPage and mTotalPage with onLoadMoreRequested.
 * A refresh resets them, each successful response advances the page and stores the server's page
 * count, and load-more stops once the next page would pass that count. Tapping a row opens
 * ShootBaseInfoActivity with the row's location id.
 */
package cn.selleren.xfyj.home.xingfulvpai.fragment;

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
import cn.selleren.xfyj.home.xingfulvpai.adapter.ContentListRecyclerAdapter;
import cn.selleren.xfyj.home.xingfulvpai.model.XingFuListModel;
import cn.selleren.xfyj.modules.shootbase.ShootBaseInfoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class ContentListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String KEY_TYPE = "type";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    ContentListRecyclerAdapter mAdapter;
    private String mType = "-1";
    /**
     * Next page to request, starting at 1; it advances only on success, so a failed page is
     * requested again on the next load-more.
     */
    private int mCurrentPage = 1;
    /**
     * Replaced by the server's total page count on each successful response.
     */
    private int mTotalPage = 2;

    public static ContentListFragment getNewFragment(String id) {
        ContentListFragment contentListFragment = new ContentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, id);
        contentListFragment.setArguments(bundle);
        return contentListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_xingfu_content;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this, view);
        // Relies on the bundle set by getNewFragment; if the fragment is created any other way,
        // getArguments has no bundle to read.
        mType = getArguments().getString(KEY_TYPE);
        mAdapter = new ContentListRecyclerAdapter(getContext());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                XingFuListModel.DataBean item = mAdapter.getItem(position);
                Intent intent = new Intent();
                intent.setClass(mContext, ShootBaseInfoActivity.class);
                intent.putExtra("ID", item.getSupplier_location_id());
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
            // A refresh restarts from page one, whatever load-more has already fetched.
            mCurrentPage = 1;
            mTotalPage = 2;
        }
        OkGo.get("http://api.shop.example/api/index.php/Jidi/city_all")
                .params("continent_id", mType)
                .params("page", mCurrentPage)
                .execute(new GoAdapterCallback<XingFuListModel>(mContext, mAdapter) {
                    @Override
                    public void onSuccess(XingFuListModel xingFuListModel, Call call, Response response) {
                        mCurrentPage++;
                        mTotalPage = xingFuListModel.getPagination().getTotal_pages();
                        // A first page with no rows shows the empty view and any other first page
                        // replaces the list, while later pages are appended.
                        if (isRefresh) {
                            if (xingFuListModel.getData().size() <= 0) {
                                mAdapter.showNoDataView();
                            } else {
                                mAdapter.setNewData(xingFuListModel.getData());
                            }
                        } else {
                            mAdapter.addData(xingFuListModel.getData());
                        }
                    }

                    @Override
                    public void onAfter(@Nullable XingFuListModel xingFuListModel, @Nullable Exception e) {
                        super.onAfter(xingFuListModel, e);
                        // onAfter runs after success or failure, so the refresh spinner or the
                        // load-more footer is released either way.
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
        // Deferred by 200 ms; the page check reads the counters as they are when the runnable
        // fires.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with 3 total pages, successful loads move mCurrentPage to 2, then 3,
                // then 4, and only at 4 does 4 > 3 hold, so the footer shows the end. With one
                // page, the first refresh already leaves 2 > 1.
                if (mCurrentPage > mTotalPage) {
                    mAdapter.loadMoreEnd();
                } else {
                    getNetData(false);
                }
            }
        }, 200);
    }

    @Override
    public void onRefresh() {
        getNetData(true);
    }
}
