/*
 * Holds a status code with a list of design image rows, each keyed by id and giving a path and a
 * creation time, all held as strings.
 */
package cn.selleren.xfyj.modules.selectpic.model;

import java.util.List;

/** Design images of one product (select/list_sheji_image). */
public class SheJiImageModel {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String path;
        private String create_time;

        public String getId() { return id; }
        public String getPath() { return path; }
        public String getCreate_time() { return create_time; }
    }
}
