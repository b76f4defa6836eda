/*
 * Fetches one page of home deals asynchronously through the inherited ApiService and reports back
 * to the caller's listener. Every outcome becomes exactly one listener call.
 */
package cn.selleren.xfyj.home.mvp.module;

import cn.selleren.xfyj.home.model.HomeDataListEnity;
import cn.selleren.xfyj.home.mvp.mvp_module.BaseMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonFragmentNetworkImpl extends BaseMethod implements ICommonFragmentNetwork {

    @Override
    public void FetchHomeDataListEnity(String city_id, String is_recommend,
                                       String cate_id, String cate_type_id, String page,
                                       final cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener<HomeDataListEnity> listener) {
        // The five strings pass straight to getHomeDeals in the same order. enqueue returns at
        // once, and the reply arrives later in one of the two callbacks.
        apiService.getHomeDeals(city_id, is_recommend, cate_id, cate_type_id, page)
                .enqueue(new Callback<HomeDataListEnity>() {
                    @Override
                    public void onResponse(Call<HomeDataListEnity> call, Response<HomeDataListEnity> response) {
                        // A reply outside the 2xx range counts as failure even though the server
                        // answered.
                        if (response.isSuccessful()) {
                            listener.onDataSuccess(response.body());
                        } else {
                            listener.onDataFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeDataListEnity> call, Throwable t) {
                        listener.onDataFailed();
                    }
                });
    }
}
