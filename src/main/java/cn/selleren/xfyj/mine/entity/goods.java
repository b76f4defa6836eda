package cn.selleren.xfyj.mine.entity;

/** One order line as sent in the json field of Order/addorder. */
public class goods {
    private String deal_id;
    private String number;
    private String current_price;
    private String sid;

    /**
     * Count and price are text, e.g. "2" and "99.00", as the json field of Order/addorder carries
     * them. sid can be replaced later.
     */
    public goods(String deal_id, String number, String current_price, String sid) {
        this.deal_id = deal_id;
        this.number = number;
        this.current_price = current_price;
        this.sid = sid;
    }

    public void setSid(String sid) { this.sid = sid; }
}
