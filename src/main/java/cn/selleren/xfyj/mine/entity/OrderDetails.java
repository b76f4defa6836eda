/*
 * Groups an order's id and number with its list of line items, as decoded by Gson from the keys
 * id, order_sn and items.
 */
package cn.selleren.xfyj.mine.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderDetails {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("order_sn")
    private String order_sn;
    /**
     * Not initialised, so it stays null when the items key is absent; callers must check for null
     * before iterating.
     */
    @Expose
    @SerializedName("items")
    private ArrayList<OrderDetailsItem> items;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public ArrayList<OrderDetailsItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<OrderDetailsItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // The items part is rendered by the list's own toString, which prints each element's
        // toString between square brackets.
        return "OrderDetails{" +
                "id='" + id + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", items=" + items +
                '}';
    }

}
