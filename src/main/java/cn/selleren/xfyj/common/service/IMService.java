/*
 * Logs a user into the instant-messaging SDK in two steps. A Retrofit request first fetches IM
 * credentials for the user, then the returned password is passed with the user id to the SDK's
 * login service. The outcome of either step goes to the single listener set with setImListener.
 */
package cn.selleren.xfyj.common.service;

import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.user.entity.IMUserInfo;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**IM登录服务
 */
public class IMService {

    private static IMService imService;

    private IMService(){

    }

    /**
     * Creates the one shared instance on first use; later calls return it, along with the last
     * listener it was given.
     */
    public static IMService getNewImService(){
        if (null == imService){
            imService = new IMService();
        }
        return imService;
    }

    public interface ImCallBack{
        void onSuccess();
        void onError(String message);
    }

    /**
     * Shared by all pending logins: a listener set after IMLogin starts still receives that
     * login's result, and a null listener drops the result without notice.
     */
    private ImCallBack mCallBack;

    /**
     * Returns this so calls can chain, as in getNewImService().setImListener(cb).IMLogin(type,
     * openId, userId).
     */
    public IMService setImListener(ImCallBack callBack){
        mCallBack = callBack;
        return this;
    }

    public void IMLogin(int imLoginType,String openId,final String userId){
        Call<IMUserInfo> call = MyApplication.getApiService().IMUserLogin(imLoginType,openId,userId);
        call.enqueue(new Callback<IMUserInfo>() {
            @Override
            public void onResponse(Call<IMUserInfo> call, Response<IMUserInfo> response) {
                IMUserInfo model = response.body();
                // A missing body, including one from an unsuccessful HTTP status, or a body
                // without data ends here before any SDK login is tried.
                if (model == null || model.getData() == null) {
                    if (mCallBack != null){
                        mCallBack.onError("IM登录失败");
                    }
                    return;
                }
                IYWLoginService loginService = MyApplication.getNewIMKit(userId).getLoginService();
                YWLoginParam loginParam = YWLoginParam.createLoginParam(userId, model.getData().getPassword());
                loginService.login(loginParam, new IWxCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        if (mCallBack != null){
                            mCallBack.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (mCallBack != null){
                            mCallBack.onError("IM登录失败: " + msg);
                        }
                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
            }

            @Override
            public void onFailure(Call<IMUserInfo> call, Throwable t) {
                if (mCallBack != null){
                    mCallBack.onError("请求网络错误");
                }
            }
        });
    }

}
