/*
 * One event's detail under BaseEntity. Counts, the event-ended flag and all three times are
 * strings. is_cur_user_submitted is the only true boolean.
 */
package cn.selleren.xfyj.home.bean;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;

/** Event/detail_data: one event; times are epoch seconds as strings. */
public class EventDetailData extends BaseEntity<EventDetailData.DataBean> {

    public static class DataBean {
        private String id;
        private String icon;
        private String address;
        private String content_wap_url;
        private String submit_count;
        private String is_event_ended;
        /**
         * event_begin_time and event_end_time bound the event itself, and submit_end_time closes
         * sign-ups; all are second counts as text.
         */
        private String event_begin_time;
        private String event_end_time;
        private String submit_end_time;
        /**
         * A real boolean, unlike is_event_ended, and false by Java default until it is set.
         */
        private boolean is_cur_user_submitted;
        private String supplier_location_id;

        public String getId() { return id; }
        public String getIcon() { return icon; }
        public String getAddress() { return address; }
        public String getContent_wap_url() { return content_wap_url; }
        public String getSubmit_count() { return submit_count; }
        public String getIs_event_ended() { return is_event_ended; }
        public String getEvent_begin_time() { return event_begin_time; }
        public String getEvent_end_time() { return event_end_time; }
        public String getSubmit_end_time() { return submit_end_time; }
        public boolean is_cur_user_submitted() { return is_cur_user_submitted; }
        public String getSupplier_location_id() { return supplier_location_id; }
    }
}
