/*
 * Connects the search screen to SearchActivityNetWorkMethod: it sends one search by city, keyword,
 * x and y and hands the result to the view's initListview.
 */
package cn.selleren.xfyj.home.mvp.mvp_present;

import android.content.Context;

import cn.selleren.xfyj.home.model.SearchEnity;
import cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener;
import cn.selleren.xfyj.home.mvp.mvp_module.IAcitvitySearchNetworkMethod;
import cn.selleren.xfyj.home.mvp.mvp_module.SearchActivityNetWorkMethod;
import cn.selleren.xfyj.home.mvp.mvp_view.IAcitvitySearch;

import com.blankj.utilcode.util.ToastUtils;

public class SearchActivityPresent {
    private IAcitvitySearch view;
    private IAcitvitySearchNetworkMethod module;
    private Context mContext;

    public SearchActivityPresent(IAcitvitySearch activitySearch, Context context) {

        this.mContext = context;
        this.view = activitySearch;
        this.module = new SearchActivityNetWorkMethod();
    }

    public void initListView(String city_id, String keyword, String x, String y) {
        // Each call starts a fresh request and earlier requests are not cancelled, so replies to
        // two quick searches reach the view in whatever order they arrive.
        module.getSearchEnity(city_id, keyword, x, y, new IBaseDataListener<SearchEnity>() {
            @Override
            public void onDataSuccess(SearchEnity data) {
                view.initListview(data);
            }

            @Override
            public void onDataFailed() {
                // Failure only shows a toast, and the view is not called.
                ToastUtils.showShortToast("发现搜索异常");
            }
        });
    }
}
