/*
 * Callback that hands a FilterData value to its implementer.
 */
package cn.selleren.xfyj.home.listener;

import cn.selleren.xfyj.home.model.FilterData;

/**
 * 隐藏Filterview
 */

public interface HideListener {
    void hideFilterView(FilterData filterData);
}
