/*
 * Initialises the SDKs at process start and holds shared handles as statics: the application
 * context, the QQ and WeChat clients, IM kit lookups and a lazily built Retrofit for ApiService.
 * The static getters rely on onCreate having run first. getContext and getIMKit read context, and
 * getWxApi and isInstallWeChatApp read mWxApi.
 */
package cn.selleren.xfyj.base;

import android.app.Application;
import android.content.Context;

import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.wxapi.QQLoginUIListener;
import cn.selleren.xfyj.wxapi.WXLoginUtils;
import cn.smssdk.SMSSDK;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends Application {
    private static Context context;
    private static Retrofit retrofit;
    /** QQ登录 */
    public static Tencent mTencent;
    private static IWXAPI mWxApi;
    private static final String IM_APP_KEY = "YOUR_IM_APP_KEY";
    private static final String SMS_APP_KEY = "YOUR_SMS_APP_KEY";
    private static final String SMS_APP_SECRET = "YOUR_SMS_APP_SECRET";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        OkGo.init(this);
        mTencent = Tencent.createInstance(QQLoginUIListener.QQ_APP_ID, this);
        mWxApi = WXAPIFactory.createWXAPI(this, WXLoginUtils.APP_ID, true);
        // The WeChat client is registered with the app id right after it is created, before
        // anything can reach it through getWxApi.
        mWxApi.registerApp(WXLoginUtils.APP_ID);
        YWAPI.init(this, IM_APP_KEY);
        SMSSDK.initSDK(this, SMS_APP_KEY, SMS_APP_SECRET);
    }

    public static IWXAPI getWxApi() {
        return mWxApi;
    }

    public static boolean isInstallWeChatApp() {
        return mWxApi.isWXAppInstalled();
    }

    /** 当前账户的IM */
    public static YWIMKit getIMKit() {
        // Uses the user id saved by AccountUtils; when nobody is logged in, that id is null.
        return getNewIMKit(AccountUtils.getUserId(context));
    }

    /** 某个用户的IM (登录时) */
    public static YWIMKit getNewIMKit(String userId) {
        return YWAPI.getIMKitInstance(userId, IM_APP_KEY);
    }

    public static Context getContext() {
        return context;
    }

    public static Retrofit getRetrofit() {
        // Built on the first call and reused; every later call returns the same instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiService.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static ApiService getApiService() {
        // Retrofit.create builds a new proxy on each call, so every activity and fragment gets its
        // own ApiService over the shared Retrofit.
        return getRetrofit().create(ApiService.class);
    }
}
