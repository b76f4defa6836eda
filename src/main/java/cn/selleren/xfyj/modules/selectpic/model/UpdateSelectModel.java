package cn.selleren.xfyj.modules.selectpic.model;

/** Reply of the select-pic update and confirm calls. */
public class UpdateSelectModel {
    private int code;
    /**
     * Unlike the other replies here, msg is kept next to code.
     */
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
