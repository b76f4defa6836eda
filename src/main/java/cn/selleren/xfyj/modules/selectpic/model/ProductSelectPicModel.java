/*
 * Has the same row shape as the product-image reply: a status code and a list of photo rows, each
 * with image id, path and creation time as plain strings.
 */
package cn.selleren.xfyj.modules.selectpic.model;

import java.util.List;

/** Photos of a process (select/list_ruce_image). */
public class ProductSelectPicModel {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String image_id;
        private String path;
        private String create_time;

        public String getImage_id() { return image_id; }
        public String getPath() { return path; }
        public String getCreate_time() { return create_time; }
    }
}
