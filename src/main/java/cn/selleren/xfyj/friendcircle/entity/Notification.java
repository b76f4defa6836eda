package cn.selleren.xfyj.friendcircle.entity;

/** The answer of SocialPost/notifications: {code, msg}. */
public class Notification {
    /**
     * Only code and msg are kept from the answer.
     */
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
