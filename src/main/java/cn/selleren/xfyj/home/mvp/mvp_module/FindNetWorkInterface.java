/*
 * Declares the find screen's network calls, each answering through a listener instead of a return
 * value: the filter options for a city, a first or further page of sellers, and a page of hotels.
 * The three list calls take the same string parameters: city_id, area_id, cate_id, cate_type_id,
 * x, y, page, order, dir and is_recommend.
 */
package cn.selleren.xfyj.home.mvp.mvp_module;

import cn.selleren.xfyj.home.model.HotelEnity;
import cn.selleren.xfyj.home.model.SupplierLocationListData;
import cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener;
import cn.selleren.xfyj.home.mvp.data_listener.IFilterDatasListener;

/** The find screen's requests: filters, seller pages and hotel pages (SupplierLocation/*). */
public interface FindNetWorkInterface {
    void getFilterDatas(String city, IFilterDatasListener listener);

    void getFindListViewData(String city_id, String area_id, String cate_id, String cate_type_id, String x, String y,
                             String page, String order, String dir, String is_recommend,
                             IBaseDataListener<SupplierLocationListData> listener);

    /**
     * Takes the same parameters as the first-page call and differs only in how the answer is
     * handled; page selects which page to fetch.
     */
    void LoadMoreFindListViewData(String city_id, String area_id, String cate_id, String cate_type_id, String x, String y,
                                  String page, String order, String dir, String is_recommend,
                                  IBaseDataListener<SupplierLocationListData> listener);

    void FetchHotelEnity(String city_id, String area_id, String cate_id, String cate_type_id, String x, String y,
                         String page, String order, String dir, String is_recommend,
                         IBaseDataListener<HotelEnity> listener);
}
