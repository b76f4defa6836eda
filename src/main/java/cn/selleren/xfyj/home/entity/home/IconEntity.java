package cn.selleren.xfyj.home.entity.home;

/** An icon cell of a grid: drawable id and caption. */
public class IconEntity {
    private final int imageId;
    private final String text;

    /**
     * Both fields are final and set only here, so an instance never changes.
     */
    public IconEntity(int imageId, String text) {
        this.imageId = imageId;
        this.text = text;
    }

    public int getImageId() { return imageId; }
    public String getText() { return text; }
}
