package cn.selleren.xfyj.home.model;

/** One sub-category of a filter answer. */
public class ChildrenEnity {
    /**
     * No setters, so both fields stay null until deserialized.
     */
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
