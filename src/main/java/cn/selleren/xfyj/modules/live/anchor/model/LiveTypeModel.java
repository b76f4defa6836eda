package cn.selleren.xfyj.modules.live.anchor.model;

import java.util.List;

/** Live categories (Stream/categories). */
public class LiveTypeModel {
    /**
     * Only id and name are read. name is also what toString shows.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() { return id; }
        public String getName() { return name; }

        /** The option picker shows each item by its text. */
        @Override
        public String toString() { return name; }
    }
}
