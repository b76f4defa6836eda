/*
 * Lazily creates one shared Retrofit client for the live-stream API and hands out its LiveService
 * proxy through getApiService. The private constructor runs initHttpClient before initRetrofit
 * because the Retrofit builder reads mHttpClient. The first getInstance call creates the instance
 * and later calls reuse it.
 */
package cn.selleren.xfyj.core.net;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LiveHttpUtils {

    private static LiveHttpUtils liveHttpUtils = null;
    OkHttpClient mHttpClient;
    Retrofit mRetrofit;
    LiveService mApi;

    private LiveHttpUtils() {
        initHttpClient();
        initRetrofit();
    }

    public static LiveHttpUtils getInstance() {
        if (liveHttpUtils == null) {
            liveHttpUtils = new LiveHttpUtils();
        }
        return liveHttpUtils;
    }

    /**
     * Each method of the returned proxy gives back a Call that the caller must execute or enqueue.
     */
    public LiveService getApiService() {
        return mApi;
    }

    private void initHttpClient() {

        mHttpClient = new OkHttpClient();
        //创建一个拦截器
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        //设置请求的等级，不记录请求头和请求体（含令牌和密码）
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Builds the client that Retrofit will use, with the logging interceptor attached to every
        // request.
        mHttpClient = new OkHttpClient.Builder()
                //添加拦截器
                .addInterceptor(logging)
                .build();

    }

    private void initRetrofit() {
        mRetrofit = new Retrofit.Builder()
                .client(mHttpClient)
                .baseUrl(LiveService.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        mApi = mRetrofit.create(LiveService.class);

    }

}
