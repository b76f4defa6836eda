/*
 * Gson fills one further package of a trip-shoot detail from the keys name, current_price and
 * icon; being Serializable, it can be put into an Intent or Bundle as an extra.
 */
package cn.selleren.xfyj.home.entity.tripshoot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 旅拍详情里的更多套餐: 名称, 现价, 图片
 */
public class TripShootDetailsList implements Serializable {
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
