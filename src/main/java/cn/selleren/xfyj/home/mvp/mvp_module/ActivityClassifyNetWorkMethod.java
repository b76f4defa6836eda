/*
 * Issues the two network requests behind the classify screen through the inherited ApiService: a
 * filter list by city, and a paged, sorted item list. Each method enqueues its call and maps the
 * reply onto the listener. A 2xx reply hands over the parsed body, while a non-2xx status or a
 * transport or parsing error calls onDataFailed with no detail.
 */
package cn.selleren.xfyj.home.mvp.mvp_module;

import cn.selleren.xfyj.home.model.ClassifyListDataEnity;
import cn.selleren.xfyj.home.model.Classitfyfilter_list;
import cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityClassifyNetWorkMethod extends BaseMethod implements IActivityClassifyNetWorkInterface {

    @Override
    public void LoadClassifyfilters_listData(String city_id, final IBaseDataListener<Classitfyfilter_list> listener) {
        // The call is enqueued asynchronously, so this method returns before the listener runs.
        apiService.FetchClassitfyfilter_listData(city_id).enqueue(new Callback<Classitfyfilter_list>() {
            @Override
            public void onResponse(Call<Classitfyfilter_list> call, Response<Classitfyfilter_list> response) {
                if (response.isSuccessful()) {
                    listener.onDataSuccess(response.body());
                } else {
                    listener.onDataFailed();
                }
            }

            @Override
            public void onFailure(Call<Classitfyfilter_list> call, Throwable t) {
                // The Throwable is dropped, so callers cannot tell a network error from a bad
                // status.
                listener.onDataFailed();
            }
        });
    }

    @Override
    public void LoadClassifyListDataEnityData(String city_id, String area_id,
                                              String cate_id, String cate_type_id,
                                              String x, String y, String page,
                                              String order, String dir,
                                              final IBaseDataListener<ClassifyListDataEnity> listener) {
        // Nine strings are forwarded by position, so swapping two of them, such as x and y or
        // order and dir, still compiles but sends the wrong query.
        apiService.FetchClassifyListDataEnityData(city_id, area_id, cate_id, cate_type_id,
                x, y, page, order, dir).enqueue(new Callback<ClassifyListDataEnity>() {
            @Override
            public void onResponse(Call<ClassifyListDataEnity> call, Response<ClassifyListDataEnity> response) {
                if (response.isSuccessful()) {
                    listener.onDataSuccess(response.body());
                } else {
                    listener.onDataFailed();
                }
            }

            @Override
            public void onFailure(Call<ClassifyListDataEnity> call, Throwable t) {
                listener.onDataFailed();
            }
        });
    }
}
