package cn.selleren.xfyj.mine.entity;

/**
 * 订单详情的一行 (旧的订单详情 OrderDetails 用)
 */
public class OrderDetailsItem {
}
