package cn.selleren.xfyj.modules.xingfuyipai.model;

/** The Yipai answer, the same as shootbase's ShootBaseInfoPinLunModel. */
public class ShootBaseInfoPinLunModel extends cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoPinLunModel {
}
