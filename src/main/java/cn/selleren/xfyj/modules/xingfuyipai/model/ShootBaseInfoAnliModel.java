package cn.selleren.xfyj.modules.xingfuyipai.model;

/** The Yipai answer, the same as shootbase's ShootBaseInfoAnliModel. */
public class ShootBaseInfoAnliModel extends cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoAnliModel {
}
