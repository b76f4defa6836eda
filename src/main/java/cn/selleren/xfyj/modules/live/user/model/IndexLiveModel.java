/*
 * Parsed home page of the live section: a code and a data object with two lists, banner entries
 * with an image and a name, and hot streams with the id, cover and host details needed to list and
 * open one.
 */
package cn.selleren.xfyj.modules.live.user.model;

import java.util.List;

/** Live home (Live/index): banner advs and hot streams. */
public class IndexLiveModel {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<AdvsBean> advs;
        private List<HotStreamsBean> hot_streams;

        public List<AdvsBean> getAdvs() { return advs; }
        public List<HotStreamsBean> getHot_streams() { return hot_streams; }

        public static class AdvsBean {
            private String image;
            private String name;

            public String getImage() { return image; }
            public String getName() { return name; }
        }

        /**
         * One hot stream: its id, cover image and title, and the host's avatar and nickname.
         */
        public static class HotStreamsBean {
            private String id;
            private String image;
            private String host_avatar;
            private String title;
            private String host_nickname;

            public String getId() { return id; }
            public String getImage() { return image; }
            public String getHost_avatar() { return host_avatar; }
            public String getTitle() { return title; }
            public String getHost_nickname() { return host_nickname; }
        }
    }
}
