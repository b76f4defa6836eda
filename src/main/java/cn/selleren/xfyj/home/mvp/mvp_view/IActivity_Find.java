/*
 * Declares the callbacks for a find screen: adding filters, building its action bar and listeners,
 * and filling or extending a list from either hotel data or supplier-location data.
 */
package cn.selleren.xfyj.home.mvp.mvp_view;

import cn.selleren.xfyj.home.model.FilterEnity;
import cn.selleren.xfyj.home.model.HotelEnity;
import cn.selleren.xfyj.home.model.SupplierLocationListData;

public interface IActivity_Find{
    void addFilterView(FilterEnity entity);
    void initListview(HotelEnity ListData);
    void initListview(SupplierLocationListData ListData);
    void loadmoreListView(HotelEnity ListData);
    void loadmoreListView(SupplierLocationListData ListData);
    void initListener();
    void addActionbarView();
}
