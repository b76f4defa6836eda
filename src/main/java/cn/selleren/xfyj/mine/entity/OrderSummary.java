/*
 * Holds one immutable product row of an order summary. All five values are fixed in the
 * constructor, and being Serializable the row can be put in an Intent extra.
 */
package cn.selleren.xfyj.mine.entity;

import java.io.Serializable;

/** One product row of the order summary (OrderReady's content). */
public class OrderSummary implements Serializable {
    private final String dealId;
    private final String image;
    private final String price;
    private final String name;
    /**
     * Quantity is an int, while the price stays text as received.
     */
    private final int num;

    public OrderSummary(String dealId, String image, String price, String name, int num) {
        this.dealId = dealId;
        this.image = image;
        this.price = price;
        this.name = name;
        this.num = num;
    }

    public String getName() { return name; }
    public String getPrice() { return price; }
    public int getNum() { return num; }
    public String getImage() { return image; }
}
