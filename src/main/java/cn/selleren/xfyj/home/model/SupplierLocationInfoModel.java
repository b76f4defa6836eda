package cn.selleren.xfyj.home.model;

import cn.selleren.xfyj.modules.seller.model.SellerInfoModel;

/** SupplierLocation/detail_data with its answer code (404: no such seller); the seller is SellerInfoModel's. */
public class SupplierLocationInfoModel extends SellerInfoModel {
    /**
     * Stays 0 if the answer carries no code field.
     */
    private int code;

    public int getCode() { return code; }
}
