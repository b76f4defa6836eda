package cn.selleren.xfyj.mine.entity;

/** One collected deal of UserCollections/deals; create_time is epoch seconds. */
public class CollectionDatum {
    private String id;
    private String name;
    private String img;
    /**
     * Epoch seconds as text. Multiply by 1000 for Java time, e.g. "1500000000" → 1500000000000 ms.
     */
    private String create_time;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getImg() { return img; }
    public String getCreateTime() { return create_time; }
}
