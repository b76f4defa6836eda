package cn.selleren.xfyj.modules.shootbase.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.modules.seller.model.CaseModel;

/** Jidi/zuopins: a base's cases (works), {id, name, icon} as a seller's. */
public class ShootBaseInfoAnliModel extends BaseListEntity<ShootBaseInfoAnliModel.DataBean> {

    /**
     * Adds nothing; a case row is exactly a seller's work row.
     */
    public static class DataBean extends CaseModel.DataBean {
    }
}
