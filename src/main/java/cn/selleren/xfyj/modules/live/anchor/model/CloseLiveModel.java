/*
 * Holds the session-end reply; stopLive treats code 200 as success.
 */
package cn.selleren.xfyj.modules.live.anchor.model;

/** Reply of Stream/end. */
public class CloseLiveModel {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
