package cn.selleren.xfyj.modules.product.model;

import cn.selleren.xfyj.modules.seller.model.DetailInfo;

/** SupplierLocation/deals, the same answer as DetailInfo. */
public class GoodSellerEnity extends DetailInfo {
}
