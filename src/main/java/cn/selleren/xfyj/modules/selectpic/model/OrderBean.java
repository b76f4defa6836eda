/*
 * Holds one order as read by Gson: id, order number, creation time, progress status label and
 * progress id, each mapped from the JSON key named in @SerializedName. @Expose keeps the fields
 * when Gson is set to skip unannotated fields. Only id is numeric; the others keep the server text
 * unchanged.
 */
package cn.selleren.xfyj.modules.selectpic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderBean {

    /**
     * Being an int, id stays 0 when the JSON has no such key.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("order_sn")
    private String order_sn;
    /**
     * Kept as raw text; any conversion to a date happens wherever it is read.
     */
    @Expose
    @SerializedName("create_time")
    private String create_time;
    @Expose
    @SerializedName("progress_status_label")
    private String progress_status_label;
    @Expose
    @SerializedName("progress_id")
    private String progress_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getProgress_status_label() {
        return progress_status_label;
    }

    public void setProgress_status_label(String progress_status_label) {
        this.progress_status_label = progress_status_label;
    }

    public String getProgress_id() {
        return progress_id;
    }

    public void setProgress_id(String progress_id) {
        this.progress_id = progress_id;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the id is not, so id 5 and order_sn "A1" print
        // as OrderBean{id=5, order_sn='A1', ...}; a null string prints as 'null'.
        return "OrderBean{" +
                "id=" + id +
                ", order_sn='" + order_sn + '\'' +
                ", create_time='" + create_time + '\'' +
                ", progress_status_label='" + progress_status_label + '\'' +
                ", progress_id='" + progress_id + '\'' +
                '}';
    }
}
