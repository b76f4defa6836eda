package cn.selleren.xfyj.modules.live.anchor.model;

/** Reply of the cover upload: error 0 and the stored image's url. */
public class UpLoadModel {
    /**
     * Read url only after checking this is 0.
     */
    private int error;
    private String url;

    public int getError() { return error; }
    public String getUrl() { return url; }
}
