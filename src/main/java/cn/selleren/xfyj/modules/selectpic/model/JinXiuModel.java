/*
 * List of refined photos as pairs of id and path, together with the reply's code; each entry is
 * one photo.
 */
package cn.selleren.xfyj.modules.selectpic.model;

import java.util.List;

/** Refined photos of a process (select/list_jingxiu_image). */
public class JinXiuModel {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String path;

        public String getId() { return id; }
        public String getPath() { return path; }
    }
}
