/*
 * Turns a QQ authorization into an app account. The QQ SDK calls onComplete with a JSON object
 * holding access_token and openid, which are sent with QQ_APP_ID to the app server. The outcome
 * reaches the caller's QQLoginCallBack: onSuccess with the token, openid and server entity on code
 * 200, onCancel when the user cancels, and onError with a message in the other cases.
 */
package cn.selleren.xfyj.wxapi;

import android.content.Context;
import android.text.TextUtils;

import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.user.entity.UserInfo;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * QQ登录的回调: QQ授权得到 access_token 和 openid 后, 向服务器换取本应用的账号
 */
public class QQLoginUIListener implements IUiListener {
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public interface QQLoginCallBack {
        void onSuccess(String access_token, String openId, BaseEntity<UserInfo> userInfo);

        void onCancel();

        void onError(String message);
    }

    private final Context mContext;
    private final QQLoginCallBack mCallBack;

    public QQLoginUIListener(Context context, QQLoginCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    @Override
    public void onComplete(Object response) {
        // optString returns an empty string for a missing key, so a missing token or openid is
        // caught by the isEmpty check below.
        JSONObject json = (JSONObject) response;
        final String token = json.optString("access_token");
        final String openId = json.optString("openid");
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(openId)) {
            mCallBack.onError("QQ授权失败");
            return;
        }
        MyApplication.getApiService().getQQUser(QQ_APP_ID, token, openId)
                .enqueue(new RetrofitDialogCallBack<BaseEntity<UserInfo>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseEntity<UserInfo>> response) {
                        if (response.body().getCode() == 200) {
                            // token and openId are final so the callback can pass them on, and the
                            // caller receives them together with the account.
                            mCallBack.onSuccess(token, openId, response.body());
                        } else {
                            mCallBack.onError("QQ登录失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mCallBack.onError("请求网络错误");
                    }
                });
    }

    @Override
    public void onError(UiError uiError) {
        // The SDK's own error text is passed on unchanged.
        mCallBack.onError(uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        mCallBack.onCancel();
    }
}
