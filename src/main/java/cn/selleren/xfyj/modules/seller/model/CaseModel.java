/*
 * Reuses the generic BaseListEntity envelope with rows giving a work's id, name and icon as
 * strings; the shootbase cases model builds its rows on these.
 */
package cn.selleren.xfyj.modules.seller.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;

/** SupplierLocation/zuopins: a page of a seller's works. */
public class CaseModel extends BaseListEntity<CaseModel.DataBean> {

    public static class DataBean {
        private String id;
        private String name;
        private String icon;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getIcon() { return icon; }
    }
}
