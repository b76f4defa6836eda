package cn.selleren.xfyj.mine.entity;

import java.util.List;

/** One order of Order/myorderlist: pay_status is "0".."3", total_price a decimal number as text. */
public class OrderInfoModel {
    private String order_sn;
    private String total_price;
    /**
     * Text, not a number. Compare with "0".."3" as strings. total_price must be parsed before any
     * arithmetic.
     */
    private String pay_status;
    private List<OrderItem> order_item;

    public String getOrderSn() { return order_sn; }
    public String getTotalPrice() { return total_price; }
    public String getPayStatus() { return pay_status; }
    public List<OrderItem> getOrderItem() { return order_item; }
}
