package cn.selleren.xfyj.home.model;

/** One area of a filter answer. */
public class AreaEnity {
    /**
     * No setters, so both fields stay null unless filled reflectively.
     */
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
