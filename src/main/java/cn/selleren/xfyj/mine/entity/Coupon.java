/*
 * Holds one coupon record as decoded by Gson from a JSON object, each field bound to the key named
 * in its @SerializedName, with plain getters and setters and a toString for logging. Gson fills
 * the fields directly by reflection, so the getter and setter names play no part in the key
 * mapping. No value is checked or converted: times, ids and URLs all stay as the raw strings
 * received, and only is_expired is typed, as a primitive boolean.
 */
package cn.selleren.xfyj.mine.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * a single coupon
 */
public class Coupon {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("giftvoucher_sn")
    private String giftvoucher_sn;
    @Expose
    @SerializedName("user_id")
    private String user_id;

    @Expose
    @SerializedName("voucher_id")
    private String voucher_id;
    @Expose
    @SerializedName("confirm_time")
    private String confirm_time;
    @Expose
    @SerializedName("confirm_id")
    private String confirm_id;
    /**
     * Times are kept as the text received; nothing here parses them or compares them with
     * begin_time, end_time or the current time.
     */
    @Expose
    @SerializedName("expire_time")
    private String expire_time;
    @Expose
    @SerializedName("create_time")
    private String create_time;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("brief")
    private String brief;
    @Expose
    @SerializedName("supplier_icon")
    private String supplier_icon;
    @Expose
    @SerializedName("img")
    private String img;

    @Expose
    @SerializedName("begin_time")
    private String begin_time;
    @Expose
    @SerializedName("end_time")
    private String end_time;
    /**
     * A primitive, so a missing or null is_expired key leaves it false rather than null; the flag
     * comes from the payload and is not recomputed from expire_time or end_time.
     */
    @Expose
    @SerializedName("is_expired")
    private boolean is_expired;
    @Expose
    @SerializedName("detail_url")
    private String detail_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGiftvoucher_sn() {
        return giftvoucher_sn;
    }

    public void setGiftvoucher_sn(String giftvoucher_sn) {
        this.giftvoucher_sn = giftvoucher_sn;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVoucher_id() {
        return voucher_id;
    }

    public void setVoucher_id(String voucher_id) {
        this.voucher_id = voucher_id;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getConfirm_id() {
        return confirm_id;
    }

    public void setConfirm_id(String confirm_id) {
        this.confirm_id = confirm_id;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getSupplier_icon() {
        return supplier_icon;
    }

    public void setSupplier_icon(String supplier_icon) {
        this.supplier_icon = supplier_icon;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Returns the flag last set by Gson or by setIs_expired; unlike the other accessors, its name
     * is the field name itself, with no get or is prefix added.
     */
    public boolean is_expired() {
        return is_expired;
    }

    public void setIs_expired(boolean is_expired) {
        this.is_expired = is_expired;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    @Override
    public String toString() {
        // Wraps each String value in single quotes and prints nulls as text, so a coupon with only
        // id "7" set shows id='7', giftvoucher_sn='null' and so on; is_expired is printed bare,
        // for example is_expired=false.
        return "Coupon{" +
                "id='" + id + '\'' +
                ", giftvoucher_sn='" + giftvoucher_sn + '\'' +
                ", user_id='" + user_id + '\'' +
                ", voucher_id='" + voucher_id + '\'' +
                ", confirm_time='" + confirm_time + '\'' +
                ", confirm_id='" + confirm_id + '\'' +
                ", expire_time='" + expire_time + '\'' +
                ", create_time='" + create_time + '\'' +
                ", title='" + title + '\'' +
                ", brief='" + brief + '\'' +
                ", supplier_icon='" + supplier_icon + '\'' +
                ", img='" + img + '\'' +
                ", begin_time='" + begin_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", is_expired=" + is_expired +
                ", detail_url='" + detail_url + '\'' +
                '}';
    }
}
