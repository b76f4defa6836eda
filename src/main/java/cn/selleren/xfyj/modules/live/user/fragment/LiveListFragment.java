/*
 * Fragment that shows one category of live streams in a two-column grid, with pull-to-refresh,
 * paged load-more and tap-to-watch. getNetData fetches a page and either replaces the adapter data
 * on refresh or appends it on load-more. mCurrentPage and mMaxPage are shared by the fetch
 * callback and onLoadMoreRequested, and they decide when paging ends. A tap checks login, then
 * watchLive asks the server for the stream and opens the player. initParams must run first,
 * because it binds the views, reads the category and creates the adapter that every later call
 * uses.
 */
package cn.selleren.xfyj.modules.live.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.common.callback.MyRetrofitCallBack;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.modules.live.user.PlayerLiveActivity;
import cn.selleren.xfyj.modules.live.user.adapter.LiveListRecyclerAdapter;
import cn.selleren.xfyj.modules.live.user.model.LiveListModel;
import cn.selleren.xfyj.modules.live.user.model.WatchLiveModel;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 直播列表页面的fragment
 */

public class LiveListFragment extends BaseFragment implements  BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.OnItemClickListener {


    /**
     * Argument key for the category id. Build the fragment with getFragment and a Bundle holding
     * this key, because initParams reads it without a check.
     */
    public static final String KEY_ARG_TYPE = "KEY_ARG_TYPE";
    String mType ;

    public static LiveListFragment getFragment(Bundle bundle) {
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    /**
     * Total page count from the last successful response; the value 2 only holds until the first
     * response replaces it.
     */
    private int mMaxPage = 2;
    /**
     * Next page to request: reset to 1 on refresh and advanced by one after each successful page.
     */
    private int mCurrentPage = 1;

    private LiveListRecyclerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_user_list;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this , view);
        // The category id goes into the request JSON as it is, without quotes.
        mType = getArguments().getString(KEY_ARG_TYPE);
        swiperefresh.setOnRefreshListener(this);
        mAdapter = new LiveListRecyclerAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this,recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerview.setAdapter(mAdapter);
        getNetData(true);

    }

    private void getNetData(final boolean isRefresh) {
        // A refresh asks for page 1 again, load-more for the next page: size 12 ordered by
        // start_time descending.
        if (isRefresh) {
            mCurrentPage = 1;
        }
        Call<LiveListModel> call = mApi.liveGetList("{\"where\":{\"cate_id\":"+mType+"},\"size\":12,\"order\":\"start_time\",\"dir\":\"desc\",\"page\":"+mCurrentPage+"}");

        call.enqueue(new MyRetrofitCallBack<LiveListModel>(mAdapter) {
            @Override
            public void onSuccess(Response<LiveListModel> response) {
                if (isRefresh) {
                    swiperefresh.setRefreshing(false);
                }
                // A code other than 200 only shows a toast, and the data and page counters stay as
                // they were.
                if (response.body().getCode()!= 200){
                    ToastUtils.showShortToast("获取数据失败");
                } else {
                    // Null data shows the adapter's no-data view and also leaves the counters
                    // unchanged.
                    if (response.body().getData() == null){
                        mAdapter.showNoDataView();
                    } else {
                        // Example: a refresh answered with total_pages 3 sets mMaxPage to 3 and
                        // mCurrentPage to 2. Load-more then fetches pages 2 and 3, after which
                        // mCurrentPage is 4 and onLoadMoreRequested ends paging.
                        mMaxPage = response.body().getPagination().getTotal_pages();
                        mCurrentPage += 1;
                        // A refresh replaces the list; a load-more appends the page and tells the
                        // adapter that this load has finished.
                        if (isRefresh){
                            mAdapter.setNewData(response.body().getData());
                        } else {
                            mAdapter.addData(response.body().getData());
                            mAdapter.loadMoreComplete();
                        }
                    }
                }


            }

            @Override
            public void onError(Throwable t) {
                if (isRefresh) {
                    swiperefresh.setRefreshing(false);
                }
                ToastUtils.showShortToast("请求网络错误");
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onLoadMoreRequested() {
        // The check and the fetch run 200 ms later on the UI thread, through the RecyclerView's
        // message queue.
        recyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Paging stops once the next page number passes the page count. An equal value
                // still fetches, so the last page is loaded.
                if (mCurrentPage>mMaxPage){
                    mAdapter.loadMoreEnd();
                } else {
                    getNetData(false);
                }
            }
        },200);
    }

    @Override
    public void onRefresh() {
        getNetData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data list, which holds the refreshed page
        // plus every appended page.
        LiveListModel.DataBean model = mAdapter.getData().get(position);
        // Only a logged-in user can watch, and the stored user id is sent with the watch request.
        boolean login = AccountUtils.isLogin(mContext);
        if (login){
            String userId = AccountUtils.getUserId(mContext);
            watchLive(model.getId(), userId);
        } else {
            ToastUtils.showShortToast("您还没有登录！");

        }
    }

    /**
     * 观看直播功能
     * @param streamId : 直播间id 字符串类型
     * @param userId : 用户id 字符串类型
     */
    public void watchLive(String streamId, String userId) {

        Call<WatchLiveModel> call = mApi.liveWatch(streamId,userId);

        call.enqueue(new RetrofitDialogCallBack<WatchLiveModel>(mContext) {
            @Override
            public void onSuccess(Response<WatchLiveModel> response) {
                // The player opens only when the code is 200 and data is present, and the returned
                // DataBean is passed whole under the extra "model". Any other answer, a network
                // error included, does nothing visible.
                if (200==response.body().getCode()) {

                    if (response.body().getData() != null){
                        WatchLiveModel.DataBean model = response.body().getData();
                        Intent intent = new Intent();
                        intent.setClass(mContext, PlayerLiveActivity.class);
                        intent.putExtra("model", model);
                        startActivity(intent);
                    }
                }

            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }
}
