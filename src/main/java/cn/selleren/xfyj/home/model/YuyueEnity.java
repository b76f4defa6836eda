package cn.selleren.xfyj.home.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseStatusEntity;

/** SupplierLocation/yuyue: the status answer {code, message}. */
public class YuyueEnity extends BaseStatusEntity {
}
