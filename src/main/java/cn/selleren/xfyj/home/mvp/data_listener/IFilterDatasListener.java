/*
 * Callback for filter loads that gets a FilterEnity on success, or a failure signal without
 * details.
 */
package cn.selleren.xfyj.home.mvp.data_listener;

import cn.selleren.xfyj.home.model.FilterEnity;

public interface IFilterDatasListener {
    void onDataSuccess(FilterEnity data);

    void onDataFailed();
}
