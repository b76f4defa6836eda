/*
 * Maps a page of seller rows: data wraps the list, and pagination, which sits at the top level
 * beside data, gives the current page and the page total. ListBean is the base seller row that the
 * search, hotel and seller types extend. Only PaginationBean has setters, so a screen can keep one
 * and update it from page to page.
 */
package cn.selleren.xfyj.home.model;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;

/** SupplierLocation/list_data: {data:{list:[seller row]}, pagination:{page, total_pages}}. */
public class SupplierLocationListData extends BaseEntity<SupplierLocationListData.DataBean> {
    private PaginationBean pagination;

    public PaginationBean getPagination() { return pagination; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        /** One seller row; avg_point and distance (metres) are numeric strings. */
        public static class ListBean {
            private String id;
            private String name;
            private String address;
            private String supplier_logo;
            private String avg_point;
            /**
             * Being a string, it must be parsed before use, for example "1500" to 1500 metres;
             * avg_point likewise.
             */
            private String distance;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getAddress() { return address; }
            public String getSupplier_logo() { return supplier_logo; }
            public String getAvg_point() { return avg_point; }
            public String getDistance() { return distance; }
        }
    }

    /** Kept by the find screen, which also copies a hotel page's numbers into it. */
    public static class PaginationBean {
        /**
         * page and total_pages together tell whether a further page exists, for example page 3 of
         * total_pages 3 is the last.
         */
        private int page;
        private int total_pages;

        public int getPage() { return page; }
        public void setPage(int page) { this.page = page; }
        public int getTotal_pages() { return total_pages; }
        public void setTotal_pages(int total_pages) { this.total_pages = total_pages; }
    }
}
