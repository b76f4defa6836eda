package cn.selleren.xfyj.home.entity.hotpackage;

import java.io.Serializable;

/**
 * 旅拍详情里的商家
 */
public class Supplier implements Serializable {
}
