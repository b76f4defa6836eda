package cn.selleren.xfyj.home.mvp.view;

import cn.selleren.xfyj.home.model.HomeDataListEnity;

/**
 * View contract for the paged home list: first fill, append, a failed page, and end of paging.
 */
public interface ICommonFragmentView{
    void initListView(HomeDataListEnity entity);
    void loadMore(HomeDataListEnity entity);
    void loadMoreFail();
    void stopLoadMore();
}
