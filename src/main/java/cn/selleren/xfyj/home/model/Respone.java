package cn.selleren.xfyj.home.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;

/** The envelope {code, data} under another name; used for SupplierLocation/filters_list. */
public class Respone<T> extends BaseEntity<T> {
}
