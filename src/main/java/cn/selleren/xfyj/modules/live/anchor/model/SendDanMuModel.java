package cn.selleren.xfyj.modules.live.anchor.model;

/** Reply of Stream/create_danmu. */
public class SendDanMuModel {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
