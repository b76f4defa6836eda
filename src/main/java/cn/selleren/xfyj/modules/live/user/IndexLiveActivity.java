/*
 * Live home screen showing a two-column grid of hot streams below two header views: an advert
 * banner and a row of channel buttons. initParams binds the views, builds the adapter, attaches
 * the headers and starts the first fetch, and pull-to-refresh repeats that fetch. A reply with
 * code 200 fills both the banner and the grid, and both the success and error paths stop the
 * refresh spinner. Tapping a stream asks the server to join it, and a valid reply opens
 * PlayerLiveActivity with the returned data.
 */
package cn.selleren.xfyj.modules.live.user;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.GlideImageLoader;
import cn.selleren.xfyj.modules.live.user.adapter.IndexLiveRecyclerViewAdapter;
import cn.selleren.xfyj.modules.live.user.model.IndexLiveModel;
import cn.selleren.xfyj.modules.live.user.model.WatchLiveModel;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Desc: 直播界面
 */
public class IndexLiveActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnBannerListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;
    /**
     * Created in initParams before initHead, because the header views are added to it.
     */
    IndexLiveRecyclerViewAdapter mAdapter;
    View viewTopBanner;
    View viewTopChannel;
    Banner topBanner;
    /**
     * Adverts from the latest successful fetch, replaced on each refresh.
     */
    List<IndexLiveModel.DataBean.AdvsBean> mAdvs;

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        toolbarLeftImg.setVisibility(View.VISIBLE);
        toolbarContentName.setVisibility(View.VISIBLE);
        toolbarContentName.setText("直播");
        swiperefresh.setOnRefreshListener(this);
        mAdapter = new IndexLiveRecyclerViewAdapter(this);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(mAdapter);
        // initHead needs mAdapter, which is created just above.
        initHead();
        getNetData();



    }

    /**
     * 初始化头部
     */
    public void initHead() {
        // Inflated with a null parent because the adapter attaches them later as headers.
        viewTopBanner = getLayoutInflater().inflate(R.layout.view_live_index_head_banner, null, false);
        viewTopChannel = getLayoutInflater().inflate(R.layout.view_live_index_head_channel, null, false);
        topBanner = viewTopBanner.findViewById(R.id.banner);
        topBanner.setImageLoader(new GlideImageLoader());
        viewTopChannel.findViewById(R.id.btn_timetable).setOnClickListener(this);
        viewTopChannel.findViewById(R.id.btn_all_live).setOnClickListener(this);
        viewTopChannel.findViewById(R.id.btn_info).setOnClickListener(this);
        viewTopChannel.findViewById(R.id.btn_activity).setOnClickListener(this);
        // Headers stack in call order, so the banner sits above the channel row.
        mAdapter.addHeaderView(viewTopBanner);
        mAdapter.addHeaderView(viewTopChannel);
        mAdapter.setOnItemClickListener(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_live;
    }

    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    private void getNetData() {
        Call<IndexLiveModel> call = mApi.getLiveIndex();
        call.enqueue(new RetrofitDialogCallBack<IndexLiveModel>(this) {
            @Override
            public void onSuccess(Response<IndexLiveModel> response) {
                // Any other code leaves the banner and grid unchanged and shows a toast.
                if (200 == response.body().getCode()) {
                    mAdvs = response.body().getData().getAdvs();
                    setBannerData(mAdvs);
                    mAdapter.setNewData(response.body().getData().getHot_streams());

                } else {
                    ToastUtils.showLongToast("请求数据失败!");
                }
                // This check runs on both paths, so a pull-to-refresh spinner stops whether the
                // request succeeds or fails.
                if (swiperefresh.isRefreshing()) {
                    swiperefresh.setRefreshing(false);
                }

            }

            @Override
            public void onError(Throwable t) {
                if (swiperefresh.isRefreshing()) {
                    swiperefresh.setRefreshing(false);
                }
                ToastUtils.showLongToast("访问网络失败");
            }
        });
    }

    /**
     * 设置Banner网络数据
     *
     * @param advs banner数据
     */
    public void setBannerData(List<IndexLiveModel.DataBean.AdvsBean> advs) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Builds parallel lists, so image i and title i come from the same advert.
        for (int i = 0; i < advs.size(); i++) {
            images.add(advs.get(i).getImage());
            titles.add(advs.get(i).getName());
        }
        topBanner.setImages(images);
        topBanner.setBannerTitles(titles);
        topBanner.setOnBannerListener(this);
        topBanner.start();
        topBanner.releaseBanner();
    }

    @Override
    public void onRefresh() {
        // Reuses the first fetch, whose setNewData replaces the grid contents instead of appending
        // to them.
        getNetData();
    }

    /**
     * 点击Banner图的回调
     *
     * @param position 被点击的下标
     */
    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void onClick(View v) {
        // btn_info has a click listener but no case here, so tapping it does nothing.
        switch (v.getId()) {
            case R.id.btn_timetable:
                ToastUtils.showLongToast("暂未开放");
                break;
            case R.id.btn_all_live:
                Intent intent = new Intent();
                intent.setClass(mContext, AllPlayerListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_activity:
                ToastUtils.showLongToast("暂时没有活动哦");
                break;
        }
    }

    /**
     * RecyclerView的条目被点击的方法
     *
     * @param adapter  适配器
     * @param view     被点击的View
     * @param position 当前的下标
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The id of the tapped stream and the stored user id are sent to the watch endpoint.
        IndexLiveModel.DataBean.HotStreamsBean model = mAdapter.getData().get(position);
        String userId = AccountUtils.getUserId(mContext);
        watchLive(model.getId(), userId);

    }

    public void watchLive(String streamId, String userId) {
        Call<WatchLiveModel> call = mApi.liveWatch(streamId, userId);
        call.enqueue(new RetrofitDialogCallBack<WatchLiveModel>(mContext) {
            @Override
            public void onSuccess(Response<WatchLiveModel> response) {
                // The player opens only for code 200 with non-null data; other replies and network
                // errors give the user no feedback.
                if (200 == response.body().getCode()) {
                    if (response.body().getData() != null) {
                        WatchLiveModel.DataBean model = response.body().getData();
                        Intent intent = new Intent();
                        intent.setClass(mContext, PlayerLiveActivity.class);
                        // putExtra stores the whole bean under the key "model", which requires
                        // DataBean to be Serializable or Parcelable.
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
