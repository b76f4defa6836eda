package cn.selleren.xfyj.modules.seller.model;

/** SupplierLocation/travel_deals: a page of deal rows, as DetailInfo. */
public class LvPaiInfoModel extends DetailInfo {
}
