/*
 * Contract for loading one page of home deals; the result arrives through the listener, not as a
 * return value.
 */
package cn.selleren.xfyj.home.mvp.module;

import cn.selleren.xfyj.home.model.HomeDataListEnity;

public interface ICommonFragmentNetwork {
    void FetchHomeDataListEnity(String city_id, String is_recommend,
                                String cate_id, String cate_type_id, String page,
                                cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener<HomeDataListEnity> listener);
}
