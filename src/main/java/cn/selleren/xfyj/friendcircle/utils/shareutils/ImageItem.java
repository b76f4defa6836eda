package cn.selleren.xfyj.friendcircle.utils.shareutils;

/**
 * 相册里的一张图片 (ImageBucket.imageList 的元素)
 */
public class ImageItem {
}
