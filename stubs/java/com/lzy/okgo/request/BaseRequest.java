// Stand-in for OkGo 2.x (not served by any registry): only the members the app calls.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** Parameters of one request; execute sends it and reports to the callback (see AbsCallback). */
public abstract class BaseRequest<R extends BaseRequest> {
    protected final String url;
    /** Later values replace earlier ones of the same key; null values are left out. */
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public String getUrl() {
        return url;
    }

    protected abstract Request generateRequest(AbsCallback<?> callback);

    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        OkGo.getInstance().getOkHttpClient().newCall(generateRequest(callback)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (response.code() == 404 || response.code() >= 500) {
                    response.close();
                    fail(callback, call, response, new IllegalStateException("服务器数据异常! HTTP " + response.code()));
                    return;
                }
                final T data;
                try {
                    data = callback.convertSuccess(response);
                } catch (Exception e) {
                    fail(callback, call, response, e);
                    return;
                } finally {
                    response.close();
                }
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(data, call, response);
                        callback.onAfter(data, null);
                    }
                });
            }
        });
    }

    private static <T> void fail(final AbsCallback<T> callback, final Call call, final Response response, final Exception e) {
        deliver(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }

    /** Runs on the main thread. */
    protected static void deliver(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
