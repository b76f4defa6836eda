package cn.selleren.xfyj.modules.live.user.model;

import java.io.Serializable;

/** Reply of Live/watch; its data goes to the player screen as the Intent extra "model". */
public class WatchLiveModel {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    /** The stream to play: its id, title, pull address and host. */
    public static class DataBean implements Serializable {
        /**
         * Sent with Live/viewer_count, Live/quit and each danmu. It also goes unquoted into the
         * realtime filter.
         */
        private String id;
        private String title;
        /**
         * Passed straight to the player's prepareAndPlay.
         */
        private String play_url;
        private String host_nickname;
        private String host_avatar;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getPlay_url() { return play_url; }
        public String getHost_nickname() { return host_nickname; }
        public String getHost_avatar() { return host_avatar; }
    }
}
