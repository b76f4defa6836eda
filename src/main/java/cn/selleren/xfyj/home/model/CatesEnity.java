package cn.selleren.xfyj.home.model;

import java.util.List;

/** One category of a filter answer, with its sub-categories. */
public class CatesEnity {
    private String id;
    private String name;
    private String sort;
    /**
     * Null when the answer omits children; nothing here turns it into an empty list.
     */
    private List<ChildrenEnity> children;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getSort() { return sort; }
    public List<ChildrenEnity> getChildren() { return children; }
}
