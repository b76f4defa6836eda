// Stand-in for the Aliyun live player SDK (a host this machine lacks): only the members the app calls.
// It keeps the address it is told to play and plays nothing.
package com.alivc.player;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

public class AliVcMediaPlayer {
    private String url;

    public AliVcMediaPlayer(Context context, SurfaceView view) {
    }

    public void prepareAndPlay(String playUrl) {
        url = playUrl;
        Log.i("AliVcMediaPlayer", "play " + playUrl);
    }

    public void stop() {
        url = null;
    }

    public void destroy() {
        stop();
    }
}
