/*
 * Holds one hot-recommendation image reference, readable only through its getter.
 */
package cn.selleren.xfyj.home.entity.home;

/**
 * 热门推荐: 图片
 */
public class Hotrecommend {
    private String img;

    public String getImg() {
        return img;
    }
}
