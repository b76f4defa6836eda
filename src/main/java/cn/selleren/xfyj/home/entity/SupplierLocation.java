package cn.selleren.xfyj.home.entity;

import cn.selleren.xfyj.home.xingfulvpai.model.XingFuListModel;

/** SupplierLocation/all: a photo base row, the same as a row of XingFuListModel. */
public class SupplierLocation extends XingFuListModel.DataBean {
}
