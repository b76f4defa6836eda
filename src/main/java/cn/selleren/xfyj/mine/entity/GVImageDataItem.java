/*
 * Carries one image entry, its path and two ids, as read by Gson, plus an isChoose flag held
 * alongside it in memory.
 */
package cn.selleren.xfyj.mine.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GVImageDataItem {

    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("progress_id")
    private String progress_id;
    @Expose
    @SerializedName("image_id")
    private String image_id;

    private boolean isChoose;

    /**
     * The no-argument constructor lets Gson create instances directly before filling the fields.
     */
    public GVImageDataItem(){

    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getProgress_id() {
        return progress_id;
    }

    public void setProgress_id(String progress_id) {
        this.progress_id = progress_id;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public String toString() {
        return "GVImageDataItem{" +
                "path='" + path + '\'' +
                ", progress_id='" + progress_id + '\'' +
                ", image_id='" + image_id + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }
}
