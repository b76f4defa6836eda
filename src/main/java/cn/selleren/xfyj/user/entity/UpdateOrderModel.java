package cn.selleren.xfyj.user.entity;

/** The answer of Order/update_order: {code, msg}. */
public class UpdateOrderModel {
    /**
     * Only code and msg are read; no other field of the answer is kept.
     */
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
