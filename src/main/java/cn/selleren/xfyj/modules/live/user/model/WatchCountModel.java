package cn.selleren.xfyj.modules.live.user.model;

/** Reply of Live/viewer_count. */
public class WatchCountModel {
    private int code;
    private String msg;
    /** The number of viewers. */
    private int data;

    public int getData() { return data; }

    /**
     * On 200 the player shows data followed by 人.
     */
    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
