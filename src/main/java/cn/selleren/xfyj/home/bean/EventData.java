/*
 * The reply for event lists: BaseEntity's type argument makes DataBean its data, and DataBean's
 * list holds one ListBean per event card. Every card field is a string, counts and times included,
 * so callers parse them themselves.
 */
package cn.selleren.xfyj.home.bean;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;

/** Event/list_data and Event/user_submissions: {data:{list:[event card]}}. */
public class EventData extends BaseEntity<EventData.DataBean> {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        /** One event card; times are epoch seconds as strings, is_event_ended "1" when over. */
        public static class ListBean {
            private String id;
            private String event_id;
            private String icon;
            private String submit_count;
            /**
             * Seconds since the epoch as text; parse it with Long.parseLong and multiply by 1000
             * for a millisecond value.
             */
            private String submit_end_time;
            /**
             * A string flag, so compare it with "1" rather than reading it as a boolean.
             */
            private String is_event_ended;

            public String getId() { return id; }
            public String getEvent_id() { return event_id; }
            public String getIcon() { return icon; }
            public String getSubmit_count() { return submit_count; }
            public String getSubmit_end_time() { return submit_end_time; }
            public String getIs_event_ended() { return is_event_ended; }
        }
    }
}
