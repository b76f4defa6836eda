/*
 * Holds the deserialised list of the anchor's sessions: a numeric code and a list of date groups.
 * Each group has its date text and its sessions, each carrying id, status, creation time, title,
 * image and host details.
 */
package cn.selleren.xfyj.modules.live.anchor.model;

import java.util.List;

/** The anchor's sessions grouped by date (Stream/list_data_by_date). */
public class LiveDateModel {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String date;
        private List<ChildrenBean> children;

        public String getDate() { return date; }
        public List<ChildrenBean> getChildren() { return children; }

        /** One session; status "1" approved, "0" in review, "-1" refused; create_time in seconds. */
        public static class ChildrenBean {
            private boolean is_ready;
            /**
             * The status is kept as text, so comparisons must use string equality against "1", "0"
             * or "-1", not numbers.
             */
            private String status;
            private String id;
            /**
             * Seconds, not milliseconds: multiply by 1000 before building a Date, e.g.
             * "1500000000" becomes 1500000000000 ms.
             */
            private String create_time;
            private String title;
            private String host_nickname;
            private String image;
            private String host_avatar;

            public boolean isIs_ready() { return is_ready; }
            public String getStatus() { return status; }
            public String getId() { return id; }
            public String getCreate_time() { return create_time; }
            public String getTitle() { return title; }
            public String getHost_nickname() { return host_nickname; }
            public String getImage() { return image; }
            public String getHost_avatar() { return host_avatar; }
        }
    }
}
