package cn.selleren.xfyj.core.update;

/** One entry of AppVersion/index: {code, val}. */
public class apkVersion {
    /**
     * The code is kept as a String, so a numeric version comparison needs parsing first.
     */
    private String code;
    private String val;

    public String getCode() { return code; }
    public String getVal() { return val; }
}
