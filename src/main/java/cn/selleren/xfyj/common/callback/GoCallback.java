/*
 * Wraps a request in a spinning progress HUD. onBefore shows it on mContext before the request
 * starts, and onAfter dismisses it when the request ends, whether it succeeded or failed.
 */
package cn.selleren.xfyj.common.callback;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.request.BaseRequest;

/** JsonCallback that shows a progress dialog on the given Activity while the request runs. */
public abstract class GoCallback<T> extends JsonCallback<T> {

    private final Context mContext;
    private KProgressHUD hud;

    public GoCallback(Context context) {
        mContext = context;
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        hud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .show();
    }

    @Override
    public void onAfter(T t, Exception e) {
        super.onAfter(t, e);
        // The HUD is cancellable, so the user may already have closed it; it is also null if
        // onBefore never ran.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }
}
