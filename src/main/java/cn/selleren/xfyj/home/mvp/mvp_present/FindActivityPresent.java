/*
 * Connects the find screen to FindNetWorkMethod: it loads filter options for a city and list
 * pages, and forwards each result to the view. For each list call it chooses between a hotel
 * request and a supplier request by cate_id. Pagination from the latest successful list load is
 * kept in a public field. The two branches update that field differently: one replaces the object,
 * the other copies page and total_pages into the existing object. So its other fields depend on
 * which loads ran before.
 */
package cn.selleren.xfyj.home.mvp.mvp_present;

import android.content.Context;

import cn.selleren.xfyj.home.model.FilterEnity;
import cn.selleren.xfyj.home.model.HotelEnity;
import cn.selleren.xfyj.home.model.SupplierLocationListData;
import cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener;
import cn.selleren.xfyj.home.mvp.data_listener.IFilterDatasListener;
import cn.selleren.xfyj.home.mvp.mvp_module.FindNetWorkInterface;
import cn.selleren.xfyj.home.mvp.mvp_module.FindNetWorkMethod;
import cn.selleren.xfyj.home.mvp.mvp_view.IActivity_Find;

import com.blankj.utilcode.util.ToastUtils;

public class FindActivityPresent {

    /**
     * Created at field initialisation, so an ApiService is built whenever this presenter is
     * constructed.
     */
    private FindNetWorkInterface networkMode = new FindNetWorkMethod();
    private IActivity_Find findView;
    private Context mContext;
    /**
     * Page 0 of 0 until a list load succeeds. A supplier load replaces it; the hotel branch only
     * updates it through setters.
     */
    public SupplierLocationListData.PaginationBean pagination = new SupplierLocationListData.PaginationBean();

    public FindActivityPresent(IActivity_Find findView, Context context) {
        this.findView = findView;
        mContext = context;
    }


    public void addFilterView(String city) {
        networkMode.getFilterDatas(city, new IFilterDatasListener() {
            @Override
            public void onDataSuccess(FilterEnity data) {
                findView.addFilterView(data);
            }

            // A failed filter load shows nothing and leaves the view untouched.
            @Override
            public void onDataFailed() {
            }
        });
    }

    /**
     * Same parameter order as loadMoreListView and the network layer: order, dir, is_recommend.
     */
    public void initListView(String city_id, String area_id,
                             String cate_id, String cate_type_id, String x, String y,
                             String page, String order,
                             String dir, String is_recommend) {
        // Only the exact string "11" takes the hotel branch. Any other value, null included, takes
        // the supplier branch, since equals is called on the literal.
        if ("11".equals(cate_id)) {
            networkMode.FetchHotelEnity(city_id, area_id, cate_id, cate_type_id, x, y,
                    page, order, dir, is_recommend, new IBaseDataListener<HotelEnity>() {
                        @Override
                        public void onDataSuccess(HotelEnity data) {
                            // The hotel reply's page and total_pages are copied into the existing
                            // object rather than replacing it. For example, a hotel reply of page
                            // 2 of 5 sets those two fields and leaves every other field as the
                            // last supplier load or the default constructor left it.
                            pagination.setPage(data.getPagination().getPage());
                            pagination.setTotal_pages(data.getPagination().getTotal_pages());
                            findView.initListview(data);
                        }

                        @Override
                        public void onDataFailed() {
                            ToastUtils.showShortToast("加载失败");
                        }
                    });
        } else {
            networkMode.getFindListViewData(city_id, area_id, cate_id, cate_type_id, x, y,
                    page, order, dir, is_recommend,
                    new IBaseDataListener<SupplierLocationListData>() {
                        @Override
                        public void onDataSuccess(SupplierLocationListData data) {
                            // Here the whole object is swapped for the reply's, so a pagination
                            // reference taken earlier no longer tracks updates.
                            pagination = data.getPagination();
                            findView.initListview(data);
                        }

                        @Override
                        public void onDataFailed() {
                            ToastUtils.showShortToast("加载失败");
                        }
                    });
        }
    }


    /**
     * Like initListView, dir comes before is_recommend, as in the network layer.
     */
    public void loadMoreListView(String city_id, String area_id,
                                 String cate_id, String cate_type_id, String x, String y,
                                 String page, String order, String dir, String is_recommend) {
        // Same branch rule as initListView, so for a given cate_id the first load and later pages
        // hit the same endpoint.
        if ("11".equals(cate_id)) {
            networkMode.FetchHotelEnity(city_id, area_id, cate_id, cate_type_id, x, y,
                    page, order, dir, is_recommend, new IBaseDataListener<HotelEnity>() {
                        @Override
                        public void onDataSuccess(HotelEnity data) {
                             pagination.setPage(data.getPagination().getPage());
                            pagination.setTotal_pages(data.getPagination().getTotal_pages());
                            findView.loadmoreListView(data);
                        }

                        @Override
                        public void onDataFailed() {
                            ToastUtils.showShortToast("加载失败");
                        }
                    });
        } else {
            // Sends the same supplier request as initListView's supplier branch; only the view
            // method called on success differs.
            networkMode.LoadMoreFindListViewData(city_id, area_id, cate_id, cate_type_id, x, y,
                    page, order, dir, is_recommend,
                    new IBaseDataListener<SupplierLocationListData>() {
                        @Override
                        public void onDataSuccess(SupplierLocationListData data) {
                            pagination = data.getPagination();
                            findView.loadmoreListView(data);
                        }

                        @Override
                        public void onDataFailed() {
                            ToastUtils.showShortToast("加载失败");
                        }
                    });
        }
    }
}
