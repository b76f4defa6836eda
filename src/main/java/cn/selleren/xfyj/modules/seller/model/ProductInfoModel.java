package cn.selleren.xfyj.modules.seller.model;

/** Shop/goods_list: a page of deal rows, as DetailInfo. */
public class ProductInfoModel extends DetailInfo {
}
