/*
 * Shows a base's comments in a list with pull-to-refresh and load-more paging. initParams binds
 * views, reads the ShootBaseInfoModel passed under the "model" argument, wires the
 * ShootPinLunAdapter and fires the first refresh. onRefresh and onLoadMoreRequested both go
 * through getNetData and share the NOW_PAGE and MAX_PAGE counters with it. The fragment needs
 * arguments holding that model before initParams runs.
 */
package cn.selleren.xfyj.modules.shootbase.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.common.callback.GoAdapterCallback;
import cn.selleren.xfyj.modules.shootbase.adapter.ShootPinLunAdapter;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoModel;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoPinLunModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public class ShooPinLunFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    ShootPinLunAdapter mAdapter;
    ShootBaseInfoModel mModel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * NOW_PAGE is the next page to request, not the last one loaded. MAX_PAGE starts at 2 until a
     * response replaces it with the server's total page count.
     */
    private int NOW_PAGE = 1;
    private int MAX_PAGE = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shootbase_pinlun;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this, view);
        mModel = (ShootBaseInfoModel) getArguments().getSerializable("model");
        swipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new ShootPinLunAdapter(mContext);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        LinearLayoutManager linear = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linear);
        recyclerView.setAdapter(mAdapter);
        getNetData(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * A refresh resets the counters so page 1 is fetched again and replaces the list. A load-more
     * appends the page that NOW_PAGE points to.
     */
    public void getNetData(final boolean isRefresh) {
        if (isRefresh) {
            NOW_PAGE = 1;
            MAX_PAGE = 2;
        }
        OkGo.get("http://api.photo-base.example/api/index.php/Jidi/comments")
                .params("supplier_location_id", mModel.getData().getId())
                .params("page", NOW_PAGE)
                .params("size", 10)
                .execute(new GoAdapterCallback<ShootBaseInfoPinLunModel>(mContext, mAdapter) {
                    @Override
                    public void onSuccess(ShootBaseInfoPinLunModel data, Call call, Response response) {
                        if (data.getCode() == 200) {
                            if (data.getData() != null) {
                                // The counters move only when the reply has code 200, a data list
                                // and pagination. Any other reply leaves NOW_PAGE as it is, so a
                                // later load-more would request the same page again.
                                if (data.getPagination() != null) {
                                    // Example with total_pages 3: the refresh loads page 1 and
                                    // sets NOW_PAGE to 2, and load-mores fetch pages 2 and 3,
                                    // leaving NOW_PAGE at 4. The next check sees 4 > 3 and ends
                                    // loading.
                                    NOW_PAGE++;
                                    MAX_PAGE = data.getPagination().getTotal_pages();
                                    if (isRefresh) {
                                        if (data.getData().size() <= 0) {
                                            mAdapter.showNoDataView();
                                        } else {
                                            mAdapter.setNewData(data.getData());
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    } else {
                                        mAdapter.addData(data.getData());
                                        mAdapter.loadMoreComplete();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Stops the pull spinner as soon as a refresh request starts. This also
                        // covers the empty-result branch, which never clears it.
                        if (isRefresh) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getNetData(true);
            }
        }, 200);
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NOW_PAGE > MAX_PAGE) {
                    mAdapter.loadMoreEnd();
                } else {
                    getNetData(false);
                }
            }
        }, 1000);
    }
}
