package cn.selleren.xfyj.modules.xingfuyipai.model;

/** The same answer as home.xingfulvpai's XingFuListModel. */
public class XingFuListModel extends cn.selleren.xfyj.home.xingfulvpai.model.XingFuListModel {
}
