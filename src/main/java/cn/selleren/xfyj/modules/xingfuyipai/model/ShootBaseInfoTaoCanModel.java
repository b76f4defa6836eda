package cn.selleren.xfyj.modules.xingfuyipai.model;

/** The Yipai answer, the same as shootbase's ShootBaseInfoTaoCanModel. */
public class ShootBaseInfoTaoCanModel extends cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoTaoCanModel {
}
