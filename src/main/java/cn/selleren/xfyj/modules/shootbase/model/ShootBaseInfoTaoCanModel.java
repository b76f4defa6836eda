package cn.selleren.xfyj.modules.shootbase.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.home.model.SearchEnity;

/** Jidi/deals: a page of a photo base's packages (deal rows). */
public class ShootBaseInfoTaoCanModel extends BaseListEntity<ShootBaseInfoTaoCanModel.DataBean> {

    /**
     * Same deal row as DetailInfo's and the recommended deals.
     */
    public static class DataBean extends SearchEnity.DataBean.DealsBean {
    }
}
