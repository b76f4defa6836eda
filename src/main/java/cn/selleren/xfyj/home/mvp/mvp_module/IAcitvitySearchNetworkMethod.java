/*
 * Contract for an asynchronous keyword search near a position; the result or a failure arrives
 * through the listener.
 */
package cn.selleren.xfyj.home.mvp.mvp_module;

import cn.selleren.xfyj.home.model.SearchEnity;
import cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener;

public interface IAcitvitySearchNetworkMethod {
    void getSearchEnity(String city_id, String keyword, String x, String y,
                        IBaseDataListener<SearchEnity> listener);
}
