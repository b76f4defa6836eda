/*
 * Lazily creates one shared Retrofit client for the photo-selection API and hands out its
 * SelectPicService proxy. The constructor must build mHttpClient before initRetrofit reads it. The
 * first getInstance call creates the instance, and later calls return the same one.
 */
package cn.selleren.xfyj.core.net;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 工具类
 */

public class SelectPicHttpUtils {

    private static SelectPicHttpUtils selectPicHttpUtils = null;
    OkHttpClient mHttpClient;
    Retrofit mRetrofit;
    SelectPicService mApi;

    private SelectPicHttpUtils() {
        initHttpClient();
        initRetrofit();
    }

    public static SelectPicHttpUtils getInstance() {
        if (selectPicHttpUtils == null) {
            selectPicHttpUtils = new SelectPicHttpUtils();
        }
        return selectPicHttpUtils;
    }

    public SelectPicService getApiService() {
        return mApi;
    }

    private void initHttpClient() {

        mHttpClient = new OkHttpClient();
        //创建一个拦截器
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        //设置请求的等级，不记录请求头和请求体（含令牌和密码）
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Replaces the plain client with one that carries the logging interceptor, so every call
        // made through this Retrofit is logged.
        mHttpClient = new OkHttpClient.Builder()
                //添加拦截器
                .addInterceptor(logging)
                .build();

    }

    private void initRetrofit() {
        mRetrofit = new Retrofit.Builder()
                .client(mHttpClient)
                .baseUrl(SelectPicService.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Gson converts each response body into the model type named in the service method's
        // return type.
        mApi = mRetrofit.create(SelectPicService.class);

    }

}
