/*
 * Declares the single callback a search screen gets when its results arrive.
 */
package cn.selleren.xfyj.home.mvp.mvp_view;

import cn.selleren.xfyj.home.model.SearchEnity;

public interface IAcitvitySearch {
    void initListview(SearchEnity entity);
}
