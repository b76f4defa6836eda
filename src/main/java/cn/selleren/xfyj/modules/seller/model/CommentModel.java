/*
 * Fills the BaseListEntity envelope with review rows of user name, time, point and content, all
 * strings, so readers must parse create_time and point themselves; shootbase comment rows extend
 * these rows with an avatar.
 */
package cn.selleren.xfyj.modules.seller.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;

/** SupplierLocation/reviews: a page of reviews; create_time is epoch seconds, point a number. */
public class CommentModel extends BaseListEntity<CommentModel.DataBean> {

    public static class DataBean {
        private String user_name;
        private String create_time;
        private String point;
        private String content;

        public String getUser_name() { return user_name; }
        public String getCreate_time() { return create_time; }
        public String getPoint() { return point; }
        public String getContent() { return content; }
    }
}
