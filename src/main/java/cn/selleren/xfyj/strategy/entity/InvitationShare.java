/*
 * Holds a share's title, info text, link and image, parsed from the page's JSON and read only
 * through getters.
 */
package cn.selleren.xfyj.strategy.entity;

/**
 * 电子请帖网页通过 Invitation.toShare(json) 交给 App 分享的内容
 */
public class InvitationShare {
    private String title;
    private String info;
    private String url;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
