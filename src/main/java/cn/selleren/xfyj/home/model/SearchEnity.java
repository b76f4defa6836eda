package cn.selleren.xfyj.home.model;

import java.io.Serializable;
import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;

/** Search/index: {data:{deals:[deal row], supplier_locations:[seller row]}}. */
public class SearchEnity extends BaseEntity<SearchEnity.DataBean> {

    public static class DataBean {
        /**
         * Either list is null when the answer omits its key.
         */
        private List<DealsBean> deals;
        private List<SupplierLocationsBean> supplier_locations;

        public List<DealsBean> getDeals() { return deals; }
        public List<SupplierLocationsBean> getSupplier_locations() { return supplier_locations; }

        /**
         * One deal row, the fullest form: the deal rows of the other lists (home, classify, seller
         * deals, photo base packages, recommendations) extend it. Prices are strings.
         */
        public static class DealsBean implements Serializable {
            private String id;
            private String name;
            private String img;
            private String current_price;
            private String origin_price;
            private String buy_count;
            private String supplier_location_name;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getImg() { return img; }
            /**
             * Both prices are strings; parse them before comparing or doing arithmetic.
             */
            public String getCurrent_price() { return current_price; }
            public String getOrigin_price() { return origin_price; }
            public String getBuy_count() { return buy_count; }
            public String getSupplier_location_name() { return supplier_location_name; }
        }

        /** One seller row, as in SupplierLocation/list_data. */
        public static class SupplierLocationsBean extends SupplierLocationListData.DataBean.ListBean {
        }
    }
}
