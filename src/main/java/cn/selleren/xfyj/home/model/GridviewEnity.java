package cn.selleren.xfyj.home.model;

/** A cell of the category gallery: icon (drawable id) and name. */
public class GridviewEnity {
    /**
     * A resource id, not a URL; it is 0 until setImg is called.
     */
    private int img;
    private String text;

    public int getImg() { return img; }
    public void setImg(int img) { this.img = img; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
