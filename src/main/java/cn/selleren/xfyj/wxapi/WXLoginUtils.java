/*
 * Runs WeChat login in three steps on one shared instance. sendLogin asks the WeChat app for
 * authorization, and WXEntryActivity passes the returned code to getAccessToken. getAccessToken
 * trades the code at WeChat's sns endpoint for an access token and openid, which getUserInfo then
 * sends to the app server for the account. The listener gets onSuccess with the openid and
 * account, or onError with a message from whichever step fails. Set it on the instance from
 * getNewWxLoginUtils before sendLogin.
 */
package cn.selleren.xfyj.wxapi;

import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.user.entity.UserInfo;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 微信登录: 请微信授权, 用授权码 (WXEntryActivity 收到) 换 access_token, 再向服务器换取本应用的账号
 */
public class WXLoginUtils {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String APP_SECRET = "YOUR_WX_APP_SECRET";
    private static final String WX_URL = "https://api.weixin.qq.com/sns/";

    /**
     * Created on first use and kept for the process, so the listener set before sendLogin is still
     * there when WXEntryActivity calls back.
     */
    private static WXLoginUtils wxLoginUtils;
    /**
     * Holds only the last listener set; a later setListener replaces the earlier one.
     */
    private IWXLoginCallBack mListener;

    public interface IWXLoginCallBack {
        void onSuccess(String openid, BaseEntity<UserInfo> model);

        void onError(String message);
    }

    private WXLoginUtils() {
    }

    public static WXLoginUtils getNewWxLoginUtils() {
        // Whatever its name suggests, this returns the same instance after the first call.
        if (wxLoginUtils == null) {
            wxLoginUtils = new WXLoginUtils();
        }
        return wxLoginUtils;
    }

    public WXLoginUtils setListener(IWXLoginCallBack listener) {
        mListener = listener;
        return this;
    }

    public void sendLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is WeChat's scope for reading the user's profile; state is sent as a
        // fixed string.
        req.scope = "snsapi_userinfo";
        req.state = "xfyj_wx_login";
        MyApplication.getWxApi().sendReq(req);
    }

    /** 微信返回的授权码 */
    void getAccessToken(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", APP_ID);
        map.put("secret", APP_SECRET);
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        // A separate Retrofit client is built because the token request goes to WeChat's host
        // rather than the app server. It reuses the ApiService interface only for
        // getWeXinAccessToken.
        ApiService wxService = new Retrofit.Builder().baseUrl(WX_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        wxService.getWeXinAccessToken(map).enqueue(new Callback<WeChatEntity>() {
            @Override
            public void onResponse(Call<WeChatEntity> call, Response<WeChatEntity> response) {
                WeChatEntity entity = response.body();
                // An empty body and an answer without openid both count as failed authorization.
                if (entity == null || entity.getOpenid() == null) {
                    error("微信授权失败");
                } else {
                    getUserInfo(entity.getAccess_token(), entity.getOpenid());
                }
            }

            @Override
            public void onFailure(Call<WeChatEntity> call, Throwable t) {
                error("请求网络错误");
            }
        });
    }

    private void getUserInfo(String accessToken, final String openid) {
        MyApplication.getApiService().getWXUserInfo(APP_ID, accessToken, openid).enqueue(new Callback<BaseEntity<UserInfo>>() {
            @Override
            public void onResponse(Call<BaseEntity<UserInfo>> call, Response<BaseEntity<UserInfo>> response) {
                // A null body or any code other than 200 ends in 微信登录失败.
                if (response.body() != null && response.body().getCode() == 200) {
                    // With no listener set, a success is dropped silently, just as error drops
                    // failures.
                    if (mListener != null) {
                        mListener.onSuccess(openid, response.body());
                    }
                } else {
                    error("微信登录失败");
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<UserInfo>> call, Throwable t) {
                error("请求网络错误");
            }
        });
    }

    /**
     * Package-private so WXEntryActivity can report a cancelled login through the same listener.
     */
    void error(String message) {
        if (mListener != null) {
            mListener.onError(message);
        }
    }
}
