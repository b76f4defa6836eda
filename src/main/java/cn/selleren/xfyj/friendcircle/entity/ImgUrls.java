package cn.selleren.xfyj.friendcircle.entity;

import java.io.Serializable;

/** One picture of a post (FriendItem.gallery). */
public class ImgUrls implements Serializable {
    /**
     * This is the picture URL as received.
     */
    private String img;

    public String getImg() { return img; }
}
