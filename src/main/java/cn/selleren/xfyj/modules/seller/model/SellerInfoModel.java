package cn.selleren.xfyj.modules.seller.model;

import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoModel;

/** SupplierLocation/detail_data: a seller, the same shape as a photo base's details. */
public class SellerInfoModel extends ShootBaseInfoModel {
}
