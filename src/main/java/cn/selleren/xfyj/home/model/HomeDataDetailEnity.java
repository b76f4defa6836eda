/*
 * Maps the home tab's answer: DataBeanX groups banner ads, news lines, deal category tabs and a
 * wrapper of recommended events whose rows reuse the events list's card type. Each banner carries
 * an image, a type, a URL and a deal id, and each news line an id, title, category name and icon.
 */
package cn.selleren.xfyj.home.model;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.home.bean.EventData;

/** Index: the home tab's banner, news, deal categories and recommended events. */
public class HomeDataDetailEnity extends BaseEntity<HomeDataDetailEnity.DataBeanX> {

    public static class DataBeanX {
        private List<AdvsBean> advs;
        private List<NewsBean> news;
        private List<DealCatesBean> deal_cates;
        /**
         * This is an object that wraps a list, not a list itself, so rows are reached through
         * getRecom_events().getData(), which may be null at either step.
         */
        private RecomEventsBean recom_events;

        public List<AdvsBean> getAdvs() { return advs; }
        public List<NewsBean> getNews() { return news; }
        public List<DealCatesBean> getDeal_cates() { return deal_cates; }
        public RecomEventsBean getRecom_events() { return recom_events; }

        /** A banner; type is promotion, article, vote, voucher or deal. */
        public static class AdvsBean {
            private String img;
            private String type;
            private String url;
            private String deal_id;

            public String getImg() { return img; }
            public String getType() { return type; }
            public String getUrl() { return url; }
            public String getDeal_id() { return deal_id; }
        }

        /** A news line (an article). */
        public static class NewsBean {
            private String id;
            private String title;
            private String cate_name;
            private String icon;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getCate_name() { return cate_name; }
            public String getIcon() { return icon; }
        }

        /** A deal category tab. */
        public static class DealCatesBean {
            private String name;
            private String cate_id;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public void setCate_id(String cate_id) { this.cate_id = cate_id; }
        }

        public static class RecomEventsBean {
            private List<DataBean> data;

            public List<DataBean> getData() { return data; }

            /** The event card of the events list. */
            public static class DataBean extends EventData.DataBean.ListBean {
            }
        }
    }
}
