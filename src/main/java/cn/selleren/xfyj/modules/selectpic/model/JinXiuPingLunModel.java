/*
 * Comment list for one refined photo, together with the reply's code; each entry records who wrote
 * the comment, when and what.
 */
package cn.selleren.xfyj.modules.selectpic.model;

import java.util.List;

/** Comments on one refined photo (select/list_jingxiu_image_discuss); author_type "1" = staff. */
public class JinXiuPingLunModel {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    /**
     * kefu_username and user_username hold the two possible author names, and author_type tells
     * which one applies; create_time is kept as text.
     */
    public static class DataBean {
        private String author_type;
        private String kefu_username;
        private String user_username;
        private String create_time;
        private String content;

        public String getAuthor_type() { return author_type; }
        public String getKefu_username() { return kefu_username; }
        public String getUser_username() { return user_username; }
        public String getCreate_time() { return create_time; }
        public String getContent() { return content; }
    }
}
