/*
 * Plain holder for one named group of images with a count and an item list.
 */
package cn.selleren.xfyj.friendcircle.utils.shareutils;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
