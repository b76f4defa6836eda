package cn.selleren.xfyj.home.xingfulvpai2.model;

/** The same answer as home.xingfulvpai's CityListModel. */
public class CityListModel extends cn.selleren.xfyj.home.xingfulvpai.model.CityListModel {
}
