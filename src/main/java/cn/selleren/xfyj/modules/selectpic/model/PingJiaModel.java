package cn.selleren.xfyj.modules.selectpic.model;

/** Reply of select/add_shoot_review. */
public class PingJiaModel {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
