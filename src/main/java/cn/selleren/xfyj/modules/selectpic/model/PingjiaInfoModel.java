/*
 * Carries a status code and a list of review rows; each row pairs a free-text comment with three
 * ratings for shooting, service and costume.
 */
package cn.selleren.xfyj.modules.selectpic.model;

import java.util.List;

/** Shoot reviews of a process (select/list_shoot_review); rates are "1" or "-1". */
public class PingjiaInfoModel {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String comment;
        /**
         * Ratings are stored as text rather than numbers, so any check must compare strings.
         */
        private String shoot_rate;
        private String service_rate;
        private String costume_rate;

        public String getComment() { return comment; }
        public String getShoot_rate() { return shoot_rate; }
        public String getService_rate() { return service_rate; }
        public String getCostume_rate() { return costume_rate; }
    }
}
