package cn.selleren.xfyj.modules.live.anchor.model;

/** One tab of the anchor's schedule: the review status it lists and its title. */
public class TabModel {
    /**
     * Both are fixed at construction. A tab never changes its status or title.
     */
    private final int status;
    private final String title;

    public TabModel(int status, String title) {
        this.status = status;
        this.title = title;
    }

    public int getStatus() { return status; }
    public String getTitle() { return title; }
}
