/*
 * Gson fills one hot package from the JSON keys name, current_price and icon; the fields have
 * getters only, and the price stays a string.
 */
package cn.selleren.xfyj.home.entity.hotpackage;

import com.google.gson.annotations.SerializedName;

/**
 * 热门套餐: 名称, 现价, 图片
 */
public class HotrecmdList {
    @SerializedName("name")
    private String name;
    @SerializedName("current_price")
    private String currentPrice;
    @SerializedName("icon")
    private String icon;

    public String getName() {
        return name;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getIcon() {
        return icon;
    }
}
