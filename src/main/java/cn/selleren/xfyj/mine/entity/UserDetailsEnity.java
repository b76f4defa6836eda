package cn.selleren.xfyj.mine.entity;

/** The answer of User/Details: {code, msg, data:{money, score, point, level_id}}, all text. */
public class UserDetailsEnity {
    /**
     * Null when the reply has no data object. Check it before reading money, score, point or
     * level_id.
     */
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * All values are text as sent. Parse before comparing or adding.
         */
        private String money;
        private String score;
        private String point;
        private String level_id;

        public String getMoney() { return money; }
        public String getScore() { return score; }
        public String getPoint() { return point; }
        public String getLevel_id() { return level_id; }
    }
}
