// Stand-in for the Aliyun live-push SDK (camera capture + RTMP push, a host this machine lacks): only the members
// the app calls. It keeps the state the app sets and pushes nothing.
package com.alibaba.livecloud.live;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import java.util.HashMap;
import java.util.Map;

public class AlivcMediaRecorder {
    public static final String KEY_FRAME_RATE = "frame_rate";
    public static final String KEY_CAMERA_FACING = "camera_facing";
    public static final String KEY_OUTPUT_RESOLUTION = "output_resolution";
    public static final String KEY_LANDSCAPE = "landscape";
    public static final String KEY_INITIAL_VIDEO_BITRATE = "initial_video_bitrate";
    public static final String KEY_MIN_VIDEO_BITRATE = "min_video_bitrate";
    public static final String KEY_MAX_VIDEO_BITRATE = "max_video_bitrate";
    public static final String KEY_BEST_VIDEO_BITRATE = "best_video_bitrate";
    public static final int FLAG_BEAUTY_ON = 1;
    public static final int FLAG_FLASH_MODE_ON = 2;
    public static final int FLAG_MUTE_ON = 4;

    private final Map<String, Object> config = new HashMap<>();
    private int flags;
    private int beautyLevel;
    private String url;

    public void init(Context context) {
    }

    /** Opens the camera with the given settings and shows its preview in the view. */
    public void prepare(Map<String, Object> params, SurfaceView preview) {
        // Unlike the live-push SDK, this stub opens no camera and ignores preview. It only keeps
        // the settings.
        config.putAll(params);
    }

    public void startRecord(String pushUrl) {
        url = pushUrl;
        Log.i("AlivcMediaRecorder", "push to " + pushUrl + " with " + config);
    }

    public void stopRecord() {
        url = null;
    }

    public void switchCamera() {
        Object facing = config.get(KEY_CAMERA_FACING);
        config.put(KEY_CAMERA_FACING, Integer.valueOf(1).equals(facing) ? 0 : 1);
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    public void removeFlag(int flag) {
        flags &= ~flag;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void release() {
        stopRecord();
    }
}
