/*
 * Runs the search request through the inherited ApiService and turns the reply into one listener
 * call.
 */
package cn.selleren.xfyj.home.mvp.mvp_module;

import cn.selleren.xfyj.home.model.SearchEnity;
import cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivityNetWorkMethod extends BaseMethod implements IAcitvitySearchNetworkMethod {
    @Override
    public void getSearchEnity(String city_id, String keyword, String x, String y,
                               final IBaseDataListener<SearchEnity> listener) {
        // city_id, keyword, x and y pass through unchanged and in order, and the method returns
        // before any reply arrives.
        apiService.FetchSearchEnity(city_id, keyword, x, y).enqueue(new Callback<SearchEnity>() {
            @Override
            public void onResponse(Call<SearchEnity> call, Response<SearchEnity> response) {
                // Only a 2xx status counts as success; any other status reports failure without
                // the error body.
                if (response.isSuccessful()) {
                    listener.onDataSuccess(response.body());
                } else {
                    listener.onDataFailed();
                }
            }

            @Override
            public void onFailure(Call<SearchEnity> call, Throwable t) {
                listener.onDataFailed();
            }
        });
    }
}
