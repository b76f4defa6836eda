package cn.selleren.xfyj.home.xingfulvpai2.model;

/** The same answer as home.xingfulvpai's XingFuListModel. */
public class XingFuListModel extends cn.selleren.xfyj.home.xingfulvpai.model.XingFuListModel {
}
