package cn.selleren.xfyj.home.model;

/** The home deal list in its ListView form: the same answer as Index/get_deals. */
public class HomeListEnity extends HomeDataListEnity {
}
