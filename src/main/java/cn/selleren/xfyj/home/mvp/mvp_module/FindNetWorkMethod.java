/*
 * Implements the find screen's network calls: one for filter data and three for list pages. Two of
 * the list calls hit the supplier endpoint and one hits the hotel endpoint. Every method enqueues
 * a Retrofit call on the inherited ApiService and turns the reply into one listener call, passing
 * the body on a 2xx status and calling onDataFailed on any other status or when the request itself
 * fails. No state is kept between calls.
 */
package cn.selleren.xfyj.home.mvp.mvp_module;

import cn.selleren.xfyj.home.model.FilterEnity;
import cn.selleren.xfyj.home.model.HotelEnity;
import cn.selleren.xfyj.home.model.Respone;
import cn.selleren.xfyj.home.model.SupplierLocationListData;
import cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener;
import cn.selleren.xfyj.home.mvp.data_listener.IFilterDatasListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindNetWorkMethod extends BaseMethod implements FindNetWorkInterface {

    @Override
    public void getFilterDatas(String city, final IFilterDatasListener listener) {
        // The filter endpoint wraps its payload in a Respone envelope. That is why this callback
        // is typed on Respone<FilterEnity> while the listener takes a plain FilterEnity.
        apiService.FetchFilterData(city).enqueue(new Callback<Respone<FilterEnity>>() {
            @Override
            public void onResponse(Call<Respone<FilterEnity>> call, Response<Respone<FilterEnity>> response) {
                if (response.isSuccessful()) {
                    // Only the envelope's data field reaches the listener and no other envelope
                    // field is read, so any 2xx reply counts as success whatever else it carries.
                    listener.onDataSuccess(response.body().getData());
                } else {
                    listener.onDataFailed();
                }
            }

            @Override
            public void onFailure(Call<Respone<FilterEnity>> call, Throwable t) {
                // Transport and parsing errors end here, and the Throwable is not passed on.
                listener.onDataFailed();
            }
        });
    }

    @Override
    public void getFindListViewData(String city_id, String area_id,
                                    String cate_id, String cate_type_id, String x, String y,
                                    String page, String order, String dir, String is_recommend,
                                    final IBaseDataListener<SupplierLocationListData> listener) {
        // Ten String arguments in ApiService order; is_recommend goes last.
        apiService.FetchSupplierLocationListData(city_id, area_id, cate_id, cate_type_id,
                x, y, page, order, dir, is_recommend).enqueue(new Callback<SupplierLocationListData>() {
            @Override
            public void onResponse(Call<SupplierLocationListData> call, Response<SupplierLocationListData> response) {
                if (response.isSuccessful()) {
                    // The list body is passed whole, pagination included, unlike the filter call,
                    // which unwraps an envelope.
                    listener.onDataSuccess(response.body());
                } else {
                    listener.onDataFailed();
                }
            }

            @Override
            public void onFailure(Call<SupplierLocationListData> call, Throwable t) {
                listener.onDataFailed();
            }
        });
    }

    /**
     * Sends the same supplier request, with the same arguments and reply handling, as
     * getFindListViewData. Only the caller's listener tells a first page from a later one.
     */
    @Override
    public void LoadMoreFindListViewData(String city_id, String area_id,
                                         String cate_id, String cate_type_id, String x, String y,
                                         String page, String order, String dir, String is_recommend,
                                         final IBaseDataListener<SupplierLocationListData> listener) {
        apiService.FetchSupplierLocationListData(city_id, area_id, cate_id, cate_type_id,
                x, y, page, order, dir, is_recommend).enqueue(new Callback<SupplierLocationListData>() {
            @Override
            public void onResponse(Call<SupplierLocationListData> call, Response<SupplierLocationListData> response) {
                if (response.isSuccessful()) {
                    listener.onDataSuccess(response.body());
                } else {
                    listener.onDataFailed();
                }
            }

            @Override
            public void onFailure(Call<SupplierLocationListData> call, Throwable t) {
                listener.onDataFailed();
            }
        });
    }

    /**
     * Takes the same ten strings in the same order as the supplier methods but calls the hotel
     * endpoint and yields a HotelEnity. The caller chooses which endpoint to use; this class does
     * not.
     */
    @Override
    public void FetchHotelEnity(String city_id, String area_id, String cate_id, String cate_type_id,
                                String x, String y, String page,
                                String order, String dir, String is_recommend,
                                final IBaseDataListener<HotelEnity> listener) {
        apiService.FetchHotelEnity(city_id, area_id, cate_id, cate_type_id,
                x, y, page, order, dir, is_recommend).enqueue(new Callback<HotelEnity>() {
            @Override
            public void onResponse(Call<HotelEnity> call, Response<HotelEnity> response) {
                if (response.isSuccessful()) {
                    listener.onDataSuccess(response.body());
                } else {
                    listener.onDataFailed();
                }
            }

            @Override
            public void onFailure(Call<HotelEnity> call, Throwable t) {
                listener.onDataFailed();
            }
        });
    }
}
