package cn.selleren.xfyj.mine.entity;

/** The data of Order/addorder: result is "true"/"false". */
public class ShopCarDatum {
    /**
     * Text, not a boolean. Use "true".equals(result), which is also false when result is null.
     */
    private String result;
    private String order_sn;

    public String getResult() { return result; }
    public String getOrderSn() { return order_sn; }
}
