/*
 * Base for the app's screens. onCreate inflates the subclass layout, caches the context and the
 * API service, and registers with ActivityManager. Only then does it call initParams, so
 * subclasses can find views and use mApi there. onDestroy unregisters the screen.
 */
package cn.selleren.xfyj.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.selleren.xfyj.core.net.ApiService;

/**
 * Activity基类: 设置布局, 登记到ActivityManager, 然后initParams()
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected ApiService mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initParams runs, or the findViewById calls inside it
        // return null.
        setContentView(getLayoutId());
        mContext = this;
        mApi = MyApplication.getApiService();
        ActivityManager.getInstance().addActivity(this);
        initParams();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initParams();

    protected abstract void leftClick(View view);

    /**
     * 隐藏软键盘
     */
    protected void hideKeyBoard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
