package cn.selleren.xfyj.home.model;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;

/** Index/get_deals: a page of recommended deals and the page count. */
public class HomeDataListEnity extends BaseEntity<HomeDataListEnity.DataBean> {

    public static class DataBean {
        /**
         * An int, unlike the string fields; it stays 0 when the key is missing.
         */
        private int recommended_deals_total_page;
        private List<RecommendedDealsBean> recommended_deals;

        public int getRecommended_deals_total_page() { return recommended_deals_total_page; }
        public List<RecommendedDealsBean> getRecommended_deals() { return recommended_deals; }

        /** A deal row with its seller's name and logo and its category name. */
        public static class RecommendedDealsBean extends SearchEnity.DataBean.DealsBean {
            private String supplier_name;
            private String supplier_logo;
            private String cate_name;

            public String getSupplier_name() { return supplier_name; }
            public String getSupplier_logo() { return supplier_logo; }
            public String getCate_name() { return cate_name; }
        }
    }
}
