package cn.selleren.xfyj.modules.live.user.model;

/** Reply of Live/viewer_count. */
public class WatchCountModel {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
