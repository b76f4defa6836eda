package cn.selleren.xfyj.modules.xingfuyipai.model;

/** Yipai/detail_data: the same answer as shootbase's ShootBaseInfoModel. */
public class ShootBaseInfoModel extends cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoModel {
}
