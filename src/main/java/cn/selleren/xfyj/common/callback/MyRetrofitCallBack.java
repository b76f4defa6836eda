package cn.selleren.xfyj.common.callback;

import cn.selleren.xfyj.base.CommQuickAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of a paged list: like RetrofitDialogCallBack without the dialog. onSuccess
 * gets only successful responses with a body; anything else goes to onError, and when the adapter
 * was loading more, its load-more row then shows the failure (a tap on it retries).
 */
public abstract class MyRetrofitCallBack<T> implements Callback<T> {

    private final CommQuickAdapter adapter;

    public MyRetrofitCallBack(CommQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful() || response.body() == null) {
            // HTTP errors and successful responses with no body both take the failure path,
            // carrying the status message.
            onFailure(call, new Throwable(response.message()));
        } else {
            onSuccess(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Read before onError, since onError may change the adapter. loadMoreFail applies only to
        // a load-more that was running when the call failed.
        boolean loadingMore = adapter.isLoading();
        onError(t);
        if (loadingMore) {
            adapter.loadMoreFail();
        }
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(Throwable t);
}
