/*
 * Gson model of a response envelope holding a message, a return code and a DateResult. Only
 * dateResult has a Java name that differs from its JSON key, which @SerializedName maps from
 * "result". @Expose matters only when Gson is built to skip fields that lack it.
 */
package cn.selleren.xfyj.strategy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateDatum {
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("result")
    private DateResult dateResult;
    @Expose
    @SerializedName("retCode")
    private String retCode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DateResult getDateResult() {
        return dateResult;
    }

    public void setDateResult(DateResult dateResult) {
        this.dateResult = dateResult;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }
}
