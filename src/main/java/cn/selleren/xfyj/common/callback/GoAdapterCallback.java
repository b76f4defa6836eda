package cn.selleren.xfyj.common.callback;

import android.content.Context;

import cn.selleren.xfyj.base.CommQuickAdapter;
import okhttp3.Call;
import okhttp3.Response;

/**
 * JsonCallback of a paged list: on failure a load-more in progress shows its failure row (a tap on
 * it retries), and a list with no rows shows the network-error view.
 */
public abstract class GoAdapterCallback<T> extends JsonCallback<T> {

    private final CommQuickAdapter adapter;

    public GoAdapterCallback(Context context, CommQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A failed load-more keeps the rows already shown. Only a list that still has no data
        // shows the error view.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        } else if (adapter.getData().isEmpty()) {
            adapter.showNetErrorView();
        }
    }
}
