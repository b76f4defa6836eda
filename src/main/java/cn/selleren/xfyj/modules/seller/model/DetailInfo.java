package cn.selleren.xfyj.modules.seller.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.home.model.SearchEnity;

/** SupplierLocation/deals: a page of a seller's deal rows. */
public class DetailInfo extends BaseListEntity<DetailInfo.DataBean> {

    /**
     * LvPaiInfoModel and ProductInfoModel both extend this, so a change here reaches both.
     */
    public static class DataBean extends SearchEnity.DataBean.DealsBean {
    }
}
