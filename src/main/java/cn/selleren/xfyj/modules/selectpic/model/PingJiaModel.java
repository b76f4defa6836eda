/*
 * Keeps just the reply's integer status code, read through getCode.
 */
package cn.selleren.xfyj.modules.selectpic.model;

/** Reply of select/add_shoot_review. */
public class PingJiaModel {
    private int code;

    public int getCode() { return code; }
}
