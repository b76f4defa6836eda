package cn.selleren.xfyj.home.entity.tripshoot;

import java.io.Serializable;

/**
 * 旅拍详情里的基地
 */
public class Base implements Serializable {
}
