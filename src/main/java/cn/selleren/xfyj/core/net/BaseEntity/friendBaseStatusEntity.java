package cn.selleren.xfyj.core.net.BaseEntity;

/** The answer of the SocialPost write calls: {code, msg}. */
public class friendBaseStatusEntity {
    private int code;
    private String msg;

    /**
     * CirclePresenter counts only code 200 as success and toasts msg otherwise.
     */
    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
