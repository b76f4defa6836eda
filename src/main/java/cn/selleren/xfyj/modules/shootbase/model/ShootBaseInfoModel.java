package cn.selleren.xfyj.modules.shootbase.model;

import java.io.Serializable;
import java.util.List;

import cn.selleren.xfyj.home.model.SearchEnity;

/**
 * Jidi/detail_data: one photo base (a supplier location) with its recommended deals. Serializable:
 * the screens hand it to their tab fragments. Seller and Yipai details have the same shape.
 */
public class ShootBaseInfoModel implements Serializable {
    private DataBean data;

    public DataBean getData() { return data; }

    /**
     * Must stay Serializable with every field, because the whole model travels in fragment
     * arguments. A field that cannot be serialized fails when those arguments are saved.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String preview;
        private String supplier_logo;
        private String supplier_location_cate_name;
        private String address;
        private String tel;
        private String mobile_brief;
        private String brief_wap_url;
        private String xpoint_gcj;
        private String ypoint_gcj;
        private List<RecommendDealsBean> recommend_deals;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getPreview() { return preview; }
        public String getSupplier_logo() { return supplier_logo; }
        public String getSupplier_location_cate_name() { return supplier_location_cate_name; }
        public String getAddress() { return address; }
        public String getTel() { return tel; }
        public String getMobile_brief() { return mobile_brief; }
        public String getBrief_wap_url() { return brief_wap_url; }
        /** Longitude and latitude (GCJ-02) as number strings. */
        public String getXpoint_gcj() { return xpoint_gcj; }
        /**
         * Parse both coordinates with Double.parseDouble before use. A null string throws
         * NullPointerException, and an empty one throws NumberFormatException.
         */
        public String getYpoint_gcj() { return ypoint_gcj; }
        public List<RecommendDealsBean> getRecommend_deals() { return recommend_deals; }

        /**
         * These rows are serialized with the model, so DealsBean must be Serializable as well.
         */
        public static class RecommendDealsBean extends SearchEnity.DataBean.DealsBean {
        }
    }
}
