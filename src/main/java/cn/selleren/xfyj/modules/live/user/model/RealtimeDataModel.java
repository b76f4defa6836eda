/*
 * Answer to the realtime poll: a code plus data holding the danmu list and a viewer count.
 * PlayerLiveActivity reads only the danmu list from it and takes the count from a separate
 * request.
 */
package cn.selleren.xfyj.modules.live.user.model;

import java.util.List;

/** Reply of realtime_data: the stream's latest danmu messages and its viewer count. */
public class RealtimeDataModel {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DanmuBean> danmu;
        private int viewer_count;

        public int getViewer_count() { return viewer_count; }

        public List<DanmuBean> getDanmu() { return danmu; }

        /**
         * One danmu: the sender's nickname and avatar and the message text.
         */
        public static class DanmuBean {
            private String nickname;
            private String message;
            private String avatar;

            public String getNickname() { return nickname; }
            public String getMessage() { return message; }
            public String getAvatar() { return avatar; }
        }
    }
}
