/*
 * One page of a category's streams: the code, the streams on this page, and a pagination object
 * whose total_pages lets a caller tell when no more pages remain.
 */
package cn.selleren.xfyj.modules.live.user.model;

import java.util.List;

/** Streams of one category, paged (Live/list_data). */
public class LiveListModel {
    private int code;
    private List<DataBean> data;
    private PaginationBean pagination;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public PaginationBean getPagination() { return pagination; }

    public static class PaginationBean {
        private int total_pages;

        public int getTotal_pages() { return total_pages; }
    }

    /**
     * Each stream as listed: its id, title, cover image, and the host's nickname and avatar.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String host_nickname;
        private String image;
        private String host_avatar;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getHost_nickname() { return host_nickname; }
        public String getImage() { return image; }
        public String getHost_avatar() { return host_avatar; }
    }
}
