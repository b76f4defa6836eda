// Stand-in for OkGo 2.x (not served by any registry): only the members the app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The callback of BaseRequest.execute. onBefore runs on the calling thread before the request is
 * sent; convertSuccess runs on OkHttp's thread; the others run on the main thread: onSuccess then
 * onAfter(data, null), or onError then onAfter(null, e).
 */
public abstract class AbsCallback<T> {
    public void onBefore(BaseRequest request) {
    }

    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }

    public void onAfter(T t, Exception e) {
    }

    /** Progress of an upload body; networkSpeed in bytes per second. */
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
