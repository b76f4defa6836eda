package cn.selleren.xfyj.modules.live.user.model;

import java.io.Serializable;

/** Reply of Stream/start: the RTMP address to push to. */
public class StartLiveModel {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    /** Handed on to the camera screen, so it can travel in an Intent. */
    public static class DataBean implements Serializable {
        private String id;
        private String title;
        private String push_url;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getPush_url() { return push_url; }
    }
}
