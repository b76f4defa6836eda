/*
 * Base for the app's fragments. onCreateView inflates the subclass layout into view without
 * attaching it and fills mContext and mApi. It then calls initParams and then initData, both
 * before it returns the view. All of this repeats each time the view is created again.
 */
package cn.selleren.xfyj.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.selleren.xfyj.core.net.ApiService;

/**
 * Fragment基类: 加载布局, 然后initParams(), initData()
 */
public abstract class BaseFragment extends Fragment {
    protected View view;
    protected Context mContext;
    protected ApiService mApi;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        // A context that was already set is kept; otherwise the hosting activity is used.
        if (mContext == null) {
            mContext = getActivity();
        }
        mApi = MyApplication.getApiService();
        initParams();
        initData(savedInstanceState);
        return view;
    }

    public View getRootView() {
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initParams();

    public abstract void initData(Bundle savedInstanceState);
}
