/*
 * Holds one mutable cart line. Field names keep the server's snake_case while the accessors use
 * camelCase. Being Serializable, the line can travel as an Intent extra.
 */
package cn.selleren.xfyj.mine.entity;

import java.io.Serializable;

/** One line of a cart group (ShopCar.list); travels inside an Intent. */
public class ShopCarChildrenList implements Serializable {
    private String deal_id;
    private String name;
    private String img;
    private String current_price;
    private String origin_price;
    /**
     * Quantity is an int, but both prices and prepaid_amount are text, so any arithmetic has to
     * parse them first.
     */
    private int number;
    /**
     * Written through setPrepaid; it stays false until that is called.
     */
    private boolean is_prepaid;
    private String prepaid_amount;
    private String specification;
    private String user_id;

    public String getDealId() { return deal_id; }
    public void setDealId(String deal_id) { this.deal_id = deal_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getCurrentPrice() { return current_price; }
    public void setCurrentPrice(String current_price) { this.current_price = current_price; }
    public void setOriginPrice(String origin_price) { this.origin_price = origin_price; }
    public int getNumber() { return number; }
    public void setNumber(int number) { this.number = number; }
    public void setPrepaid(boolean is_prepaid) { this.is_prepaid = is_prepaid; }
    public void setPrepaidAmount(String prepaid_amount) { this.prepaid_amount = prepaid_amount; }
    public void setSpecification(String specification) { this.specification = specification; }
    public void setUserId(String user_id) { this.user_id = user_id; }
}
