/*
 * Each row of a page is a DataBean holding four strings, supplier_location_id, name, city_name and
 * preview. The fields are named like the response keys and are exposed only through getters.
 */
package cn.selleren.xfyj.home.xingfulvpai.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;

/** Jidi/city_all (and Yipai/list_data): a page of photo bases, with pagination. */
public class XingFuListModel extends BaseListEntity<XingFuListModel.DataBean> {

    public static class DataBean {
        private String supplier_location_id;
        private String name;
        private String city_name;
        private String preview;

        public String getSupplier_location_id() { return supplier_location_id; }
        public String getName() { return name; }
        public String getCity_name() { return city_name; }
        public String getPreview() { return preview; }
    }
}
