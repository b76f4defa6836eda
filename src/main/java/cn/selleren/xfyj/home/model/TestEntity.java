package cn.selleren.xfyj.home.model;

/** A placeholder row of the list before its data arrives. */
public class TestEntity {
    private String message;
    /**
     * No setter, so noData and height stay false and 0.
     */
    private boolean noData;
    private int height;

    public void setMessage(String message) { this.message = message; }
    public boolean isNoData() { return noData; }
    public int getHeight() { return height; }
}
