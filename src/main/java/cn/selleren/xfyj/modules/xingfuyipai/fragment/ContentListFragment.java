/*
 * Shows one group's entries in a single-column list with pull-to-refresh and load-more paging,
 * fetching pages from the list_data endpoint by group id and page number. getNewFragment puts the
 * group id into the arguments; initParams reads it, wires the adapter and listeners, then starts
 * the first load. getNetData drives both refresh and load-more through the shared mCurrentPage and
 * mTotalPage counters, and onAfter stops whichever indicator the call started. Tapping an entry
 * opens ShootBaseInfoActivity with that entry's supplier location id.
 */
package cn.selleren.xfyj.modules.xingfuyipai.fragment;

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
import cn.selleren.xfyj.modules.xingfuyipai.activity.ShootBaseInfoActivity;
import cn.selleren.xfyj.modules.xingfuyipai.adapter.ContentListRecyclerAdapter;
import cn.selleren.xfyj.modules.xingfuyipai.model.XingFuListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class ContentListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key shared by getNewFragment and initParams for the group id.
     */
    private static final String KEY_TYPE = "type";
    ContentListRecyclerAdapter mAdapter;

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Group id sent as group_id; it is replaced with the argument value in initParams.
     */
    private String mType = "-1";
    /**
     * mCurrentPage is the next page to request and mTotalPage the server's page count; mTotalPage
     * starts at 2 so that a load-more check made before any response still lets a request through.
     */
    private int mCurrentPage = 1;
    private int mTotalPage = 2;

    /**
     * Create the fragment through this method: initParams reads the group id from the arguments,
     * and a fragment created without them would fail there.
     */
    public static ContentListFragment getNewFragment(String type) {
        ContentListFragment contentListFragment = new ContentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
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
        mType = getArguments().getString(KEY_TYPE);

        mAdapter = new ContentListRecyclerAdapter(getContext());
        // Tying load-more to recyclerView lets the adapter call onLoadMoreRequested when the list
        // is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
        // A grid with span count 1 lays the entries out in a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                XingFuListModel.DataBean item = mAdapter.getItem(position);
                Intent intent = new Intent();
                intent.setClass(mContext, ShootBaseInfoActivity.class);
                // Only the supplier location id is passed on, under the "ID" extra key.
                intent.putExtra("ID", item.getSupplier_location_id());
                startActivity(intent);
            }
        });
        getNetData(true);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Fetches one page: a refresh resets paging and replaces the list, while a load-more appends
     * the page after the last one loaded.
     */
    private void getNetData(final boolean is_refresh) {

        if (is_refresh) {
            mCurrentPage = 1;
            mTotalPage = 2;
        }
        OkGo.get("http://api.shop.example/api/index.php/Yipai/list_data")
                .params("group_id", mType)
                .params("page", mCurrentPage)
                .execute(new GoAdapterCallback<XingFuListModel>(mContext, mAdapter) {
                    @Override
                    public void onSuccess(XingFuListModel model, Call call, Response response) {
                        // Paging advances only on success. Example: after page 1 of 3 loads,
                        // mCurrentPage is 2 and mTotalPage is 3; load-more then fetches pages 2
                        // and 3, leaving mCurrentPage at 4.
                        mCurrentPage++;
                        mTotalPage = model.getPagination().getTotal_pages();

                        if (is_refresh) {
                            // An empty first page clears the old items and shows the no-data view.
                            if (model.getData().size() <= 0) {
                                mAdapter.showNoDataView();
                                mAdapter.setNewData(model.getData());
                            } else {
                                mAdapter.setNewData(model.getData());
                            }
                        } else {
                            // Load-more pages are appended after the items already shown.
                            mAdapter.addData(model.getData());
                        }
                    }

                    @Override
                    public void onAfter(@Nullable XingFuListModel xingFuListModel, @Nullable Exception e) {
                        super.onAfter(xingFuListModel, e);
                        if (is_refresh) {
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
                // Once every page has loaded, mCurrentPage exceeds mTotalPage (for example 4 > 3
                // after three pages), so the footer shows the end instead of sending another
                // request.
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
        // A pull-to-refresh starts again from page 1 and replaces the list.
        getNetData(true);
    }
}
