/*
 * Holds a trip-photo entry's name and image, both readable only through getters, with no setters.
 */
package cn.selleren.xfyj.home.entity.home;

/**
 * 旅拍条目: 名称与图片
 */
public class Triphoto {
    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
