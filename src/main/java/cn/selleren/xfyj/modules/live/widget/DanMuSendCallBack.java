package cn.selleren.xfyj.modules.live.widget;

import android.content.Context;

import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.modules.live.user.model.SendDanMuModel;

import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Response;

/**
 * The answer to a danmu typed in the send window, for the anchor's and the viewer's room alike: once the server has
 * it, the window is cleared and closed and the room refreshed; else the server's message is shown.
 */
public class DanMuSendCallBack<T extends SendDanMuModel> extends RetrofitDialogCallBack<T> {
    /**
     * Bounded by SendDanMuModel so the anchor's reply type, a subclass, fits as well.
     */
    private final SendMessagePopWindow mSendPop;
    private final Runnable mRefresh;

    public DanMuSendCallBack(Context context, SendMessagePopWindow sendPop, Runnable refresh) {
        super(context);
        mSendPop = sendPop;
        mRefresh = refresh;
    }

    @Override
    public void onSuccess(Response<T> response) {
        // Only 200 clears and closes the window. On any other code the typed text stays for a
        // resend.
        if (200 == response.body().getCode()) {
            mSendPop.clerContextMessage();
            mSendPop.dismiss();
            // Refresh after the window is gone, so new danmu show without waiting for the timer.
            mRefresh.run();
        } else {
            ToastUtils.showShortToast(response.body().getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        // The window stays open with its text.
        ToastUtils.showShortToast("发送失败");
    }
}
