package cn.selleren.xfyj.user.entity;

/** The answer of User/supplier_login: {code, msg}. */
public class SupplierUserInfo {
    /**
     * SupplierLoginActivity treats 200 as a passed login and shows msg to the user either way.
     */
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
