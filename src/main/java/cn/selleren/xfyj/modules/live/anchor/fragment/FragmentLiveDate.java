/*
 * Shows one review-status slice of the anchor's live schedule and lets the anchor start an
 * approved broadcast. initParams binds the view, reads the token and status, sets up a two-column
 * grid, then requests the list, which convertModel flattens into date headers followed by their
 * broadcasts. Tapping a ready, approved broadcast calls startLive, and a successful reply passes
 * the push data to startLiveActivity, which opens LiveCameraActivity. mApi and mToken are used by
 * both requests and are set before either runs.
 */
package cn.selleren.xfyj.modules.live.anchor.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountLiveUtils;
import cn.selleren.xfyj.core.net.LiveHttpUtils;
import cn.selleren.xfyj.core.net.LiveService;
import cn.selleren.xfyj.modules.live.anchor.activity.LiveCameraActivity;
import cn.selleren.xfyj.modules.live.anchor.adapter.LiveDateRecyclerAdapter;
import cn.selleren.xfyj.modules.live.anchor.model.LiveDateModel;
import cn.selleren.xfyj.modules.live.anchor.model.LiveSection;
import cn.selleren.xfyj.modules.live.user.model.StartLiveModel;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 直播日程
 */
public class FragmentLiveDate extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * This is the argument key under which LiveDateTabPagerAdapter passes the status to load.
     */
    public static final String KEY_STATUS = "KEY_STATUS";

    private int mArgStatus;
    private LiveDateRecyclerAdapter mAdapter;
    private LiveService mApi;

    String mToken;

    public static FragmentLiveDate newInstance(Bundle bundle) {
        FragmentLiveDate fragment = new FragmentLiveDate();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_date;
    }

    @Override
    protected void initParams() {
        // Views must be bound first, since recyclerView is used below.
        ButterKnife.bind(this, view);

        mApi = LiveHttpUtils.getInstance().getApiService();
        mToken = AccountLiveUtils.getToken(mContext);
        // When the argument is absent, the fragment falls back to status 0.
        mArgStatus = getArguments().getInt(KEY_STATUS, 0);

        mAdapter = new LiveDateRecyclerAdapter(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(mAdapter);

        // The adapter is attached before the request so the callback's setNewData has a list to
        // fill.
        getNetData(mArgStatus);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Positions index the flat list built by convertModel, so headers take positions
                // too.
                LiveDateModel.DataBean.ChildrenBean model = mAdapter.getData().get(position).t;

                //点击头部不处理
                if (mAdapter.getData().get(position).isHeader) {
                    return;
                }

                // Readiness is checked before status, so an item that is not ready shows "cannot
                // start yet" whatever its status; only a ready item with status "1" starts.
                if (!model.isIs_ready()) {
                    ToastUtils.showShortToast("暂时无法开播");
                } else if ("0".equals(model.getStatus())) {
                    ToastUtils.showShortToast("正在审核");
                } else if ("-1".equals(model.getStatus())) {
                } else if ("1".equals(model.getStatus())) {
                    startLive(model.getId());
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 开播
     */
    public void startLive(String liveId) {
        Call<StartLiveModel> call = mApi.startLive(mToken, liveId);
        call.enqueue(new RetrofitDialogCallBack<StartLiveModel>(mContext) {
            @Override
            public void onSuccess(Response<StartLiveModel> response) {
                // Only code 200 opens the camera screen, and any other code shows a "failed to
                // start live" toast.
                if (200 == response.body().getCode()) {
                    startLiveActivity(response.body().getData());
                } else {
                    ToastUtils.showShortToast("开启直播失败！");
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    public void startLiveActivity(StartLiveModel.DataBean model) {
        // Streams to the push_url returned by startLive at 30 frames per second, with bitrate
        // starting at 600 and kept between 500 and 800; the other settings are fixed values.
        LiveCameraActivity.RequestBuilder builder = new LiveCameraActivity.RequestBuilder()
                .frameRate(30)
                .model(model)
                .cameraFacing(0)
                .rtmpUrl(model.getPush_url())
                .videoResolution(4)
                .portrait(false)
                .watermarkUrl("")
                .site(1)
                .dx(14)
                .dy(14)
                .initBitrate(600)
                .minBitrate(500)
                .maxBitrate(800)
                .bestBitrate(600);
        LiveCameraActivity.startActivity(mContext, builder);
    }

    /**
     * 直播日程
     */
    public void getNetData(int status) {
        // Asks only for the first page of 10, so status -1 sends
        // {"where":{"status":-1},"size":10,"page":1}.
        Call<LiveDateModel> call = mApi.getLiveDateList(mToken, "{\"where\":{\"status\":" + status + "},\"size\":10,\"page\":1}");
        call.enqueue(new Callback<LiveDateModel>() {
            @Override
            public void onResponse(Call<LiveDateModel> call, Response<LiveDateModel> response) {
                // A null body or a non-200 code shows a "request failed" toast and leaves the list
                // as it was.
                if (response.body() != null && 200 == response.body().getCode()) {
                    List<LiveDateModel.DataBean> oldData = response.body().getData();
                    List<LiveSection> newData = convertModel(oldData);
                    // Replaces the whole list rather than appending to it.
                    mAdapter.setNewData(newData);
                } else {
                    ToastUtils.showLongToast("数据请求失败！");
                }
            }

            @Override
            public void onFailure(Call<LiveDateModel> call, Throwable throwable) {

            }
        });
    }

    /**
     * 转换 list
     */
    public List<LiveSection> convertModel(List<LiveDateModel.DataBean> data) {
        // Each date becomes a header followed by its broadcasts, so one date with two broadcasts
        // and another with one give header, child, child, header, child.
        List<LiveSection> listSection = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            LiveDateModel.DataBean model = data.get(i);
            listSection.add(new LiveSection(true, model.getDate()));

            for (int j = 0; j < model.getChildren().size(); j++) {
                LiveDateModel.DataBean.ChildrenBean childModel = model.getChildren().get(j);
                listSection.add(new LiveSection(childModel));
            }
        }
        return listSection;
    }
}
