/*
 * Gives every subclass an ApiService created from the application's shared Retrofit instance when
 * the subclass is constructed.
 */
package cn.selleren.xfyj.home.mvp.mvp_module;

import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.core.net.ApiService;

import retrofit2.Retrofit;

public class BaseMethod {
    public ApiService apiService;

    public BaseMethod() {
        Retrofit retrofit = MyApplication.getRetrofit();
        apiService = retrofit.create(ApiService.class);
    }
}
