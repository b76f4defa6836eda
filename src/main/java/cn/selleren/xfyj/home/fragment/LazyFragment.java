/*
 * Defers a page's loading until its view exists and it is visible: onCreateView marks the page
 * prepared and loads at once if it is already visible, and setUserVisibleHint loads on every later
 * turn to visible. onDestroyView clears the flag, so a visibility hint that arrives while no view
 * exists loads nothing.
 */
package cn.selleren.xfyj.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.selleren.xfyj.base.BaseFragment;

/**
 * 懒加载的页: 页面已建好 (initParams/initData 之后) 且对用户可见时才 lazyLoad(), 每次重新可见时再加载
 */
public abstract class LazyFragment extends BaseFragment {
    private boolean prepared;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        prepared = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on every true hint while prepared, so lazyLoad must tolerate being called
        // again for the same view.
        if (isVisibleToUser && prepared) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prepared = false;
    }

    public abstract void lazyLoad();
}
