package cn.selleren.xfyj.modules.live.user.model;

import java.io.Serializable;

/** Reply of Live/watch; its data goes to the player screen as the Intent extra "model". */
public class WatchLiveModel {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean implements Serializable {
    }
}
