/*
 * Viewer's room screen: initParams reads the WatchLiveModel.DataBean passed in, fills the header,
 * starts AliVcMediaPlayer on its play_url and starts polling. mRefresh re-posts itself on
 * mHandler, so getRealtimeData keeps fetching the count and danmu until onDestroy removes it. The
 * comment button opens SendMessagePopWindow, whose send reaches onSendButtonOnClick. The toolbar
 * button, back key and stop icon all go through quit, which notifies the server and finishes.
 */
package cn.selleren.xfyj.modules.live.user;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.live.anchor.adapter.DanMuRecyclerAdapter;
import cn.selleren.xfyj.modules.live.user.model.ExitLiveModel;
import cn.selleren.xfyj.modules.live.user.model.RealtimeDataModel;
import cn.selleren.xfyj.modules.live.user.model.SendDanMuModel;
import cn.selleren.xfyj.modules.live.user.model.WatchCountModel;
import cn.selleren.xfyj.modules.live.user.model.WatchLiveModel;
import cn.selleren.xfyj.modules.live.widget.DanMuSendCallBack;
import cn.selleren.xfyj.modules.live.widget.SendMessagePopWindow;

import com.alivc.player.AliVcMediaPlayer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 观看直播: plays the stream of the extra "model", shows its viewer count and danmu (refreshed every 5 s), sends a
 * danmu, and leaves the room on quit.
 */
public class PlayerLiveActivity extends BaseActivity implements View.OnClickListener, SendMessagePopWindow.onEvent {
    private static final long REFRESH_MILLIS = 5000;

    /**
     * Set once in initParams; every request takes its stream id from here.
     */
    WatchLiveModel.DataBean mModel;
    TextView txtCount;
    DanMuRecyclerAdapter mAdapter;
    SendMessagePopWindow mSendPop;
    AliVcMediaPlayer mPlayer;
    private final Handler mHandler = new Handler();
    /**
     * Polls, then schedules itself again; since it re-posts unconditionally, only removeCallbacks
     * in onDestroy ends the loop.
     */
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            getRealtimeData();
            mHandler.postDelayed(this, REFRESH_MILLIS);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player_live;
    }

    @Override
    protected void initParams() {
        // The extra must be a WatchLiveModel.DataBean, else the cast throws ClassCastException.
        mModel = (WatchLiveModel.DataBean) getIntent().getSerializableExtra("model");
        ((TextView) findViewById(R.id.txt_title)).setText(mModel.getTitle());
        ((TextView) findViewById(R.id.txt_user_name)).setText(mModel.getHost_nickname());
        new ImageManager(this).loadCircleImage(mModel.getHost_avatar(), (ImageView) findViewById(R.id.img_user_logo));
        txtCount = (TextView) findViewById(R.id.txt_preson_number);
        RecyclerView list = (RecyclerView) findViewById(R.id.recyclerview_message);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DanMuRecyclerAdapter(this);
        list.setAdapter(mAdapter);
        mSendPop = new SendMessagePopWindow(this).setOnEvent(this);
        findViewById(R.id.btn_comment).setOnClickListener(this);
        findViewById(R.id.img_stop_live).setOnClickListener(this);
        mPlayer = new AliVcMediaPlayer(this, (SurfaceView) findViewById(R.id.surface_player));
        mPlayer.prepareAndPlay(mModel.getPlay_url());
        // Posting instead of calling directly runs the first poll after initParams returns; later
        // polls follow every REFRESH_MILLIS.
        mHandler.post(mRefresh);
    }

    @Override
    protected void leftClick(View view) {
        quit();
    }

    @Override
    public void onBackPressed() {
        quit();
    }

    @Override
    public void onClick(View v) {
        // Only btn_comment and img_stop_live use this listener: the stop icon quits, and the
        // comment button needs a login before the send window opens.
        if (v.getId() == R.id.img_stop_live) {
            quit();
        } else if (!AccountUtils.isLogin(mContext)) {
            ToastUtils.showShortToast("您还没有登录！");
        } else {
            mSendPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onSendButtonOnClick(String message) {
        // Empty input is refused locally and no request is sent.
        if (StringUtils.isEmpty(message)) {
            ToastUtils.showShortToast("请输入弹幕内容");
            return;
        }
        // DanMuSendCallBack runs the Runnable given here once the server accepts the danmu, so the
        // new message shows without waiting for the next poll.
        mApi.liveSendDanMu(AccountUtils.getUserId(mContext), mModel.getId(), message)
                .enqueue(new DanMuSendCallBack<SendDanMuModel>(mContext, mSendPop, new Runnable() {
                    @Override
                    public void run() {
                        getRealtimeData();
                    }
                }));
    }

    /** Viewer count and the latest danmu. */
    private void getRealtimeData() {
        // The two requests run independently and update different views; failures are dropped and
        // the next poll tries again.
        mApi.liveCount(mModel.getId()).enqueue(new Callback<WatchCountModel>() {
            @Override
            public void onResponse(Call<WatchCountModel> call, Response<WatchCountModel> response) {
                // Only a body with code 200 changes the label; a count of 12 shows as 12人.
                if (response.body() != null && 200 == response.body().getCode()) {
                    txtCount.setText(response.body().getData() + "人");
                }
            }

            @Override
            public void onFailure(Call<WatchCountModel> call, Throwable t) {
            }
        });
        // With stream id 57 the filter is {"where":{"stream_id":57},"size":20}; the id goes in
        // unquoted, so it must be numeric text for the JSON to be valid.
        String filters = "{\"where\":{\"stream_id\":" + mModel.getId() + "},\"size\":20}";
        mApi.liveRealtimeData(filters).enqueue(new Callback<RealtimeDataModel>() {
            @Override
            public void onResponse(Call<RealtimeDataModel> call, Response<RealtimeDataModel> response) {
                if (response.body() != null && 200 == response.body().getCode()) {
                    mAdapter.setNewData(response.body().getData().getDanmu());
                }
            }

            @Override
            public void onFailure(Call<RealtimeDataModel> call, Throwable t) {
            }
        });
    }

    /** Leaves the room (the server counts one viewer less) and closes the player. */
    private void quit() {
        // The exit call's result is ignored and finish runs at once, so the screen closes even if
        // the request fails.
        mApi.liveExit(mModel.getId(), AccountUtils.getUserId(mContext)).enqueue(new Callback<ExitLiveModel>() {
            @Override
            public void onResponse(Call<ExitLiveModel> call, Response<ExitLiveModel> response) {
            }

            @Override
            public void onFailure(Call<ExitLiveModel> call, Throwable t) {
            }
        });
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopping the poll first keeps queued refreshes from running after the activity is gone;
        // then the window closes and the player is released.
        mHandler.removeCallbacks(mRefresh);
        mSendPop.dismiss();
        mPlayer.destroy();
        super.onDestroy();
    }
}
