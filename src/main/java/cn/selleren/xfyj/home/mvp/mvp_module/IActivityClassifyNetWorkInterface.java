/*
 * Contract for the classify screen's two loads: filter options for a city, and one page of the
 * item list filtered by area and category and sorted by order and dir. In the shown implementation
 * both are asynchronous, return nothing, and report only through the supplied listener.
 */
package cn.selleren.xfyj.home.mvp.mvp_module;

import cn.selleren.xfyj.home.model.ClassifyListDataEnity;
import cn.selleren.xfyj.home.model.Classitfyfilter_list;
import cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener;

public interface IActivityClassifyNetWorkInterface {
    /**
     * 加载筛选数据
     */
    void LoadClassifyfilters_listData(String city_id, IBaseDataListener<Classitfyfilter_list> listener);

    /**
     * 加载列表数据
     */
    void LoadClassifyListDataEnityData(String city_id, String area_id,
                                       String cate_id, String cate_type_id, String x, String y,
                                       String page, String order, String dir, IBaseDataListener<ClassifyListDataEnity> listener);
}
