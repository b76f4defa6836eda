/*
 * Gson model holding two lists, cates and areas, read from JSON keys of the same names. Both carry
 * @Expose, so they are kept when Gson excludes fields without that annotation; either stays null
 * if its key is absent.
 */
package cn.selleren.xfyj.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterEnity {

    @Expose
    @SerializedName("cates")
    private List<CatesEnity> cates;
    @Expose
    @SerializedName("areas")
    private List<AreaEnity> areas;

    public List<CatesEnity> getCates() {
        return cates;
    }

    public void setCates(List<CatesEnity> cates) {
        this.cates = cates;
    }

    public List<AreaEnity> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaEnity> areas) {
        this.areas = areas;
    }

    @Override
    public String toString() {
        return "FilterEnity{" +
                "cates=" + cates +
                ", areas=" + areas +
                '}';
    }
}
