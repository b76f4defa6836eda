/*
 * Wraps a Retrofit callback so that a cancellable spinning progress dialog appears as soon as the
 * callback is built and closes when the call ends. Subclasses get onSuccess for a successful
 * response with a body, and onError for everything else.
 */
package cn.selleren.xfyj.common.callback;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求的对话框回调
 */
public abstract class RetrofitDialogCallBack<T> implements Callback<T> {

    private Context mContext;

    /**
     * 加载对话框的显示
     */
    private final KProgressHUD hud;

    public RetrofitDialogCallBack(Context context) {
        mContext = context;

        hud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .show();
    }

    /**
     * 响应信息返回
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // An unsuccessful status or an empty body goes through onFailure, which already dismisses
        // the dialog, so the isShowing check below avoids a second dismiss.
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new Throwable(response.message()));
        }else {
            onSuccess(response);
        }

        if (hud.isShowing()) {
            hud.dismiss();
        }
    }


    /**
     * 返回失败后回调这个接口方法
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(Throwable t);
}
