/*
 * Wraps a status code and a list of raw photo rows; unlike the product photo rows, each row's key
 * is named id and it also carries a name, alongside a path and a creation time, all as strings.
 */
package cn.selleren.xfyj.modules.selectpic.model;

import java.util.List;

/** Raw photos of a process (select/list_origin_image). */
public class SelectPicListModel {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String path;
        private String create_time;
        private String name;

        public String getId() { return id; }
        public String getPath() { return path; }
        public String getCreate_time() { return create_time; }
        public String getName() { return name; }
    }
}
