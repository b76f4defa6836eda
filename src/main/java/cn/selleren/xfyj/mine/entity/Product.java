package cn.selleren.xfyj.mine.entity;

/**
 * 选片进度里的产品 (旧的选片进度 PhotoProgressDataProgress 用)
 */
public class Product {
}
