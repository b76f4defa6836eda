/*
 * Category list for the viewer's live tabs; each DataBean's id and name become
 * LiveListTabPagerAdapter's fragment argument and tab title.
 */
package cn.selleren.xfyj.modules.live.user.model;

import java.util.List;

/** Live categories (Live/categories), one tab each. */
public class TabModel {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() { return id; }
        public String getName() { return name; }
    }
}
