package cn.selleren.xfyj.home.bean;

import cn.selleren.xfyj.core.net.BaseEntity.BaseStatusEntity;

/** Event/submit: the status answer {code, message}. */
public class SubmitData extends BaseStatusEntity {
}
