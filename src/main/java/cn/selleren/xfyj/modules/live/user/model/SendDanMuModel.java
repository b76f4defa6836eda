/*
 * Code and msg of a danmu send; DanMuSendCallBack bounds its type parameter by this class.
 */
package cn.selleren.xfyj.modules.live.user.model;

/** Reply of Live/create_danmu. */
public class SendDanMuModel {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
