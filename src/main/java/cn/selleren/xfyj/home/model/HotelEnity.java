/*
 * Maps a page of hotel sellers: each row is a seller list row plus hotel_data, which holds from/to
 * ranges for table counts and per-table prices. Pagination sits at the top level beside data.
 */
package cn.selleren.xfyj.home.model;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.core.net.BaseEntity.Pagination;

/** SupplierLocation/list_data for hotels (cate_id 11): seller rows with hotel_data. */
public class HotelEnity extends BaseEntity<HotelEnity.DataBean> {
    /**
     * Typed as the shared Pagination, not as the seller list's PaginationBean.
     */
    private Pagination pagination;

    public Pagination getPagination() { return pagination; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean extends SupplierLocationListData.DataBean.ListBean {
            private HotelDataBean hotel_data;

            public HotelDataBean getHotel_data() { return hotel_data; }

            /** Table counts and per-table prices. */
            public static class HotelDataBean {
                /**
                 * Every bound is a string, for example table_num_from "10" and table_num_to "30",
                 * so values must be parsed before they are compared or summed.
                 */
                private String table_num_from;
                private String table_num_to;
                private String price_from;
                private String price_to;

                public String getTable_num_from() { return table_num_from; }
                public String getTable_num_to() { return table_num_to; }
                public String getPrice_from() { return price_from; }
                public String getPrice_to() { return price_to; }
            }
        }
    }
}
