package cn.selleren.xfyj.mine.entity;

/** One collected seller of UserCollections/supplier_locations; add_time is epoch seconds. */
public class SupplierDatum {
    private String id;
    private String name;
    private String image;
    /**
     * Epoch seconds as text, e.g. "1500000000" is 1500000000000 ms.
     */
    private String add_time;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getImage() { return image; }
    public String getAddTime() { return add_time; }
}
