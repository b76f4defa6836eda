/*
 * Loads the paged home list for the city id saved in shared preferences and passes each result to
 * the view. `initHomeDataListEnityList` must run first: it stores the recommend flag and category
 * used by later pages, resets to page 1 and records the total page count.
 * `LoadMoreDataListEnityList` then fetches the following pages with those same filters until the
 * last page is reached. All failures are reported with a toast.
 */
package cn.selleren.xfyj.home.mvp.present;

import android.content.Context;

import cn.selleren.xfyj.common.utils.SPUtils;
import cn.selleren.xfyj.home.model.HomeDataListEnity;
import cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener;
import cn.selleren.xfyj.home.mvp.module.CommonFragmentNetworkImpl;
import cn.selleren.xfyj.home.mvp.module.ICommonFragmentNetwork;
import cn.selleren.xfyj.home.mvp.present.present_interference.ICommonFragmentPresent;
import cn.selleren.xfyj.home.mvp.view.ICommonFragmentView;

import com.blankj.utilcode.util.ToastUtils;

public class CommonFragmentPresent implements ICommonFragmentPresent {
    private int currentPage = 1;
    /**
     * Stays 0 until the first initial load succeeds, so a load-more request made before then stops
     * at once, because 1 >= 0.
     */
    private int totalPage = 0;
    private ICommonFragmentView iCommonFragmentView;
    private ICommonFragmentNetwork iCommonFragmentNetwork;
    private Context mContext;
    public SPUtils spUtils;
    public String city_id;
    private String is_recommend;
    private String cate_id;

    public CommonFragmentPresent(ICommonFragmentView view, Context context) {
        iCommonFragmentView = view;
        iCommonFragmentNetwork = new CommonFragmentNetworkImpl();
        mContext = context;
        spUtils = new SPUtils(mContext,"SP_NAME");
        // The city is read here and again at each initial load, so a city changed in preferences
        // takes effect at the next initial load; load-more requests reuse the stored value.
        city_id = spUtils.getString("city_id");
    }

    @Override
    public void initHomeDataListEnityList(String is_recommend,String cate_id) {
        this.is_recommend = is_recommend;
        this.cate_id = cate_id;
        city_id = spUtils.getString("city_id");
        // The page number is sent as a string; each initial load starts again from page 1.
        currentPage = 1;
        iCommonFragmentNetwork.FetchHomeDataListEnity(city_id,is_recommend,cate_id,null,currentPage+"", new IBaseDataListener<HomeDataListEnity>() {
            @Override
            public void onDataSuccess(HomeDataListEnity data) {
                // The total page count is only taken from the first page's response; load-more
                // replies do not update it.
                totalPage = data.getData().getRecommended_deals_total_page();
                iCommonFragmentView.initListView(data);
            }

            @Override
            public void onDataFailed() {
                ToastUtils.showShortToast("加载失败");
            }
        });
    }

    @Override
    public void LoadMoreDataListEnityList() {
        // Example: with totalPage 3, two load-more calls fetch pages 2 and 3, and a third finds 3
        // >= 3 and only tells the view to stop.
        if (currentPage >= totalPage) {
            iCommonFragmentView.stopLoadMore();
            return;
        }
        // The counter is incremented before the request and rolled back if it fails, so that page
        // is asked again on the next attempt.
        currentPage++;
        iCommonFragmentNetwork.FetchHomeDataListEnity(city_id, is_recommend, cate_id, null, currentPage + "", new IBaseDataListener<HomeDataListEnity>() {
            @Override
            public void onDataSuccess(HomeDataListEnity data) {
                iCommonFragmentView.loadMore(data);
            }

            @Override
            public void onDataFailed() {
                currentPage--;
                ToastUtils.showShortToast("加载失败");
                iCommonFragmentView.loadMoreFail();
            }
        });
    }
}
