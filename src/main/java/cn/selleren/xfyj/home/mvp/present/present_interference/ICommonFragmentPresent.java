/*
 * Declares the two presenter calls: an initial filtered load and a next-page load.
 */
package cn.selleren.xfyj.home.mvp.present.present_interference;

public interface ICommonFragmentPresent{
    void initHomeDataListEnityList(String is_recommand, String main_cate_id);
    void LoadMoreDataListEnityList();
}
