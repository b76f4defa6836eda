package cn.selleren.xfyj.core.net.BaseEntity;

/** One region of User/cities and User/towns: {id, name, is_overseas}. */
public class City {
    private String id;
    private String name;
    /**
     * The value is kept as the answer's String; nothing here turns it into a boolean.
     */
    private String is_overseas;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getIs_overseas() { return is_overseas; }
}
