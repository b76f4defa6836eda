package cn.selleren.xfyj.home.model;

/** A seller row, as in SupplierLocation/list_data. */
public class SellerEnity extends SupplierLocationListData.DataBean.ListBean {
}
