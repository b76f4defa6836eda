package cn.selleren.xfyj.common.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * OkGo callback that reads the JSON body with Gson into the type argument given where the
 * callback is created, e.g. new JsonCallback&lt;UpLoadModel&gt;() { ... } (which may itself be
 * generic, e.g. BaseEntity&lt;ShopCarDatum&gt;).
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertSuccess(Response response) throws Exception {
        Type type = getClass().getGenericSuperclass();
        // Walks up from the anonymous subclass to the first parameterized superclass. Its first
        // type argument is the target type, so the subclass must name T concretely.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        T data = new Gson().fromJson(response.body().charStream(), ((ParameterizedType) type).getActualTypeArguments()[0]);
        // Gson returns null for an empty body, and that is turned into a failure here.
        if (data == null) {
            throw new IllegalStateException("empty response body");
        }
        return data;
    }
}
