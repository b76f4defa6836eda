/*
 * Holds a shared static limit on how many images can be picked.
 */
package cn.selleren.xfyj.friendcircle.utils.shareutils;

public class PublicWay {
    public static int num = 9;
    //最多选择的图片数
}
