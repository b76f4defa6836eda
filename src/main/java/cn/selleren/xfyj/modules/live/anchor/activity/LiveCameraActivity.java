/*
 * Runs the anchor's broadcast screen. initParams reads a RequestBuilder from the Intent, fixes the
 * orientation, binds the views and popups, configures an AlivcMediaRecorder and starts pushing to
 * rtmpUrl. It then starts a Handler loop that polls the viewer count and danmu. One listener maps
 * the toggle buttons to recorder flags or popups. Ending always goes through stopLive, which asks
 * the server first and stops recording only on code 200; onDestroy stops polling, dismisses the
 * popups and releases the recorder.
 */
package cn.selleren.xfyj.modules.live.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountLiveUtils;
import cn.selleren.xfyj.core.net.LiveHttpUtils;
import cn.selleren.xfyj.core.net.LiveService;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.live.anchor.adapter.DanMuRecyclerAdapter;
import cn.selleren.xfyj.modules.live.anchor.model.CloseLiveModel;
import cn.selleren.xfyj.modules.live.anchor.model.SendDanMuModel;
import cn.selleren.xfyj.modules.live.anchor.widget.AdvancedSettingPopWindow;
import cn.selleren.xfyj.modules.live.user.model.RealtimeDataModel;
import cn.selleren.xfyj.modules.live.user.model.StartLiveModel;
import cn.selleren.xfyj.modules.live.widget.DanMuSendCallBack;
import cn.selleren.xfyj.modules.live.widget.SendMessagePopWindow;

import com.alibaba.livecloud.live.AlivcMediaRecorder;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 开播: pushes the camera to the session's push address, shows the viewer count and danmu (refreshed every 5 s),
 * sends a danmu, beauty (with its level), flash, mute and camera switches; stop ends the session (Stream/end).
 */
public class LiveCameraActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, SendMessagePopWindow.onEvent {
    /**
     * The key under which startActivity stores the builder and initParams reads it back.
     */
    private static final String EXTRA_REQUEST = "request";
    /**
     * The poll interval for viewer count and danmu, in milliseconds.
     */
    private static final long REFRESH_MILLIS = 5000;

    @BindView(R.id.btn_comment)
    ToggleButton btnComment;
    @BindView(R.id.btn_beauty)
    ToggleButton btnBeauty;
    @BindView(R.id.btn_light)
    ToggleButton btnLight;
    @BindView(R.id.btn_sound)
    ToggleButton btnSound;
    @BindView(R.id.btn_inversion_camera)
    ToggleButton btnInversionCamera;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.txt_preson_number)
    TextView txtCount;
    @BindView(R.id.img_user_logo)
    ImageView imgUserLogo;
    @BindView(R.id.img_stop_live)
    ImageView imgCloseLive;
    @BindView(R.id.recyclerview_message)
    RecyclerView recyclerViewMessage;

    /**
     * Must be present in the Intent, because initParams dereferences it at once. Its model must be
     * set too, since every server call sends model.getId().
     */
    RequestBuilder mRequest;
    LiveService mApi;
    String mToken;
    AlivcMediaRecorder mRecorder;
    DanMuRecyclerAdapter mAdapter;
    SendMessagePopWindow mSendPop;
    AdvancedSettingPopWindow mSettingPop;
    private final Handler mHandler = new Handler();
    /**
     * Self-rescheduling poll: each run fetches data and then posts itself again after
     * REFRESH_MILLIS. Once started it repeats every 5 s until onDestroy removes it.
     */
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            getRealtimeData();
            mHandler.postDelayed(this, REFRESH_MILLIS);
        }
    };

    /** The push settings and the started session, handed to the screen in its Intent. */
    public static class RequestBuilder implements Serializable {
        /**
         * The frame rate, camera, resolution and the four bitrates are copied into the recorder
         * config. site, dx, dy and watermarkUrl are not put into that config.
         */
        int frameRate, cameraFacing, videoResolution, site, dx, dy, initBitrate, minBitrate, maxBitrate, bestBitrate;
        boolean portrait;
        String rtmpUrl, watermarkUrl;
        /**
         * The started session, whose id identifies the stream in danmu, polling and end calls. As
         * part of a Serializable builder it must itself be serializable for the Intent extra to
         * work.
         */
        StartLiveModel.DataBean model;

        /**
         * Each setter returns this so the settings chain, e.g. new
         * RequestBuilder().frameRate(25).portrait(true).rtmpUrl(url).
         */
        public RequestBuilder frameRate(int v) { frameRate = v; return this; }
        public RequestBuilder model(StartLiveModel.DataBean v) { model = v; return this; }
        public RequestBuilder cameraFacing(int v) { cameraFacing = v; return this; }
        public RequestBuilder rtmpUrl(String v) { rtmpUrl = v; return this; }
        public RequestBuilder videoResolution(int v) { videoResolution = v; return this; }
        public RequestBuilder portrait(boolean v) { portrait = v; return this; }
        public RequestBuilder watermarkUrl(String v) { watermarkUrl = v; return this; }
        public RequestBuilder site(int v) { site = v; return this; }
        public RequestBuilder dx(int v) { dx = v; return this; }
        public RequestBuilder dy(int v) { dy = v; return this; }
        public RequestBuilder initBitrate(int v) { initBitrate = v; return this; }
        public RequestBuilder minBitrate(int v) { minBitrate = v; return this; }
        public RequestBuilder maxBitrate(int v) { maxBitrate = v; return this; }
        public RequestBuilder bestBitrate(int v) { bestBitrate = v; return this; }
    }

    public static void startActivity(Context context, RequestBuilder builder) {
        Intent intent = new Intent(context, LiveCameraActivity.class);
        intent.putExtra(EXTRA_REQUEST, builder);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_camera;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        mRequest = (RequestBuilder) getIntent().getSerializableExtra(EXTRA_REQUEST);
        // The same portrait flag is inverted into KEY_LANDSCAPE below, so the screen and the
        // recorder agree on orientation.
        setRequestedOrientation(mRequest.portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mApi = LiveHttpUtils.getInstance().getApiService();
        mToken = AccountLiveUtils.getToken(mContext);
        // Nickname and avatar come from the live account's preferences. A missing nickname shows
        // empty text, and a missing avatar passes null to the loader.
        SharedPreferences sp = getSharedPreferences(AccountLiveUtils.CONFIGNAME, MODE_PRIVATE);
        txtUserName.setText(sp.getString(AccountLiveUtils.KEY_nickname, ""));
        new ImageManager(this).loadCircleImage(sp.getString(AccountLiveUtils.KEY_avatar, null), imgUserLogo);
        mAdapter = new DanMuRecyclerAdapter(this);
        recyclerViewMessage.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewMessage.setAdapter(mAdapter);
        mSendPop = new SendMessagePopWindow(this).setOnEvent(this);
        // Any dismissal of the send popup unchecks the comment toggle, so the next tap checks it
        // again and reopens the popup.
        mSendPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                btnComment.setChecked(false);
            }
        });
        mSettingPop = new AdvancedSettingPopWindow(this);
        // Slider moves set the recorder's beauty level. In this class the popup is opened only
        // when beauty is switched on.
        mSettingPop.setOnProgressChangedListener(new AdvancedSettingPopWindow.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                mRecorder.setBeautyLevel(progress);
            }
        });
        // One listener serves all five toggles, and onCheckedChanged dispatches on view id.
        for (ToggleButton b : new ToggleButton[]{btnComment, btnBeauty, btnLight, btnSound, btnInversionCamera}) {
            b.setOnCheckedChangeListener(this);
        }
        imgCloseLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopLive();
            }
        });

        Map<String, Object> config = new HashMap<>();
        config.put(AlivcMediaRecorder.KEY_FRAME_RATE, mRequest.frameRate);
        config.put(AlivcMediaRecorder.KEY_CAMERA_FACING, mRequest.cameraFacing);
        config.put(AlivcMediaRecorder.KEY_OUTPUT_RESOLUTION, mRequest.videoResolution);
        config.put(AlivcMediaRecorder.KEY_LANDSCAPE, !mRequest.portrait);
        config.put(AlivcMediaRecorder.KEY_INITIAL_VIDEO_BITRATE, mRequest.initBitrate);
        config.put(AlivcMediaRecorder.KEY_MIN_VIDEO_BITRATE, mRequest.minBitrate);
        config.put(AlivcMediaRecorder.KEY_MAX_VIDEO_BITRATE, mRequest.maxBitrate);
        config.put(AlivcMediaRecorder.KEY_BEST_VIDEO_BITRATE, mRequest.bestBitrate);
        // Order matters: init, then prepare with the config and the camera surface, then
        // startRecord with the push address. Polling begins only after pushing has started.
        mRecorder = new AlivcMediaRecorder();
        mRecorder.init(this);
        mRecorder.prepare(config, (SurfaceView) findViewById(R.id.surface_camera));
        mRecorder.startRecord(mRequest.rtmpUrl);
        mHandler.post(mRefresh);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.btn_comment:
                // Only checking opens the popup; unchecking needs nothing here, because dismissal
                // itself unchecks the toggle.
                if (checked) mSendPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_beauty:
                if (checked) {
                    // Switching on adds the beauty flag and opens the level slider; switching off
                    // only removes the flag.
                    mRecorder.addFlag(AlivcMediaRecorder.FLAG_BEAUTY_ON);
                    mSettingPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                } else {
                    mRecorder.removeFlag(AlivcMediaRecorder.FLAG_BEAUTY_ON);
                }
                break;
            case R.id.btn_light:
                if (checked) mRecorder.addFlag(AlivcMediaRecorder.FLAG_FLASH_MODE_ON);
                else mRecorder.removeFlag(AlivcMediaRecorder.FLAG_FLASH_MODE_ON);
                break;
            case R.id.btn_sound:
                if (checked) mRecorder.addFlag(AlivcMediaRecorder.FLAG_MUTE_ON);
                else mRecorder.removeFlag(AlivcMediaRecorder.FLAG_MUTE_ON);
                break;
            case R.id.btn_inversion_camera:
                // Any change, checked or unchecked, flips the camera once.
                mRecorder.switchCamera();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSendButtonOnClick(String message) {
        // Empty input is refused with a toast, and no request is sent.
        if (StringUtils.isEmpty(message)) {
            ToastUtils.showShortToast("请输入弹幕内容");
            return;
        }
        // The callback gets the popup and a Runnable that polls at once, so a sent danmu can
        // appear without waiting for the next 5 s tick.
        mApi.sendDanMu(mToken, mRequest.model.getId(), message)
                .enqueue(new DanMuSendCallBack<SendDanMuModel>(mContext, mSendPop, new Runnable() {
                    @Override
                    public void run() {
                        getRealtimeData();
                    }
                }));
    }

    /** Viewer count and the latest danmu. */
    private void getRealtimeData() {
        // The filter JSON is built by hand with the id inserted unquoted. For example, id 42 gives
        // {"where":{"stream_id":42},"size":20}.
        String filters = "{\"where\":{\"stream_id\":" + mRequest.model.getId() + "},\"size\":20}";
        mApi.realTimeData(mToken, filters).enqueue(new Callback<RealtimeDataModel>() {
            @Override
            public void onResponse(Call<RealtimeDataModel> call, Response<RealtimeDataModel> response) {
                // Views update only when a body exists and its code is 200. Any other reply leaves
                // the last count and list on screen.
                if (response.body() != null && 200 == response.body().getCode()) {
                    txtCount.setText(response.body().getData().getViewer_count() + "人");
                    mAdapter.setNewData(response.body().getData().getDanmu());
                }
            }

            // Failures are ignored, and the next scheduled poll simply tries again.
            @Override
            public void onFailure(Call<RealtimeDataModel> call, Throwable t) {
            }
        });
    }

    /** Ends the session on the server, then stops pushing and closes the screen. */
    private void stopLive() {
        Call<CloseLiveModel> call = mApi.closeLive(mToken, mRequest.model.getId());
        call.enqueue(new RetrofitDialogCallBack<CloseLiveModel>(mContext) {
            @Override
            public void onSuccess(Response<CloseLiveModel> response) {
                // Recording stops and the screen closes only when the server answers 200.
                // Otherwise the stream keeps pushing and the screen stays open, so the anchor can
                // retry.
                if (200 == response.body().getCode()) {
                    ToastUtils.showShortToast("直播已结束");
                    mRecorder.stopRecord();
                    finish();
                } else {
                    ToastUtils.showShortToast("结束直播失败");
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShortToast("结束直播失败");
            }
        });
    }

    @Override
    protected void leftClick(View view) {
        // The toolbar back ends the session the same way as the stop button.
        stopLive();
    }

    @Override
    public void onBackPressed() {
        // System back goes to stopLive instead of finishing directly, so the screen closes only
        // after the server confirms the end.
        stopLive();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending poll ends the 5 s loop. The popups are dismissed and the recorder
        // released before the base cleanup runs.
        mHandler.removeCallbacks(mRefresh);
        mSendPop.dismiss();
        mSettingPop.dismiss();
        mRecorder.release();
        super.onDestroy();
    }
}
