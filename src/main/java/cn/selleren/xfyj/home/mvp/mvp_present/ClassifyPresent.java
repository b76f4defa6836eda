/*
 * Connects the classify screen to its network layer: it asks for filter options and list pages and
 * forwards each result to the view. The first list load and later pages use the same request but
 * call different view methods. After each successful list load, the reply's pagination is stored
 * in a public field for callers to read.
 */
package cn.selleren.xfyj.home.mvp.mvp_present;

import android.content.Context;

import cn.selleren.xfyj.home.model.ClassifyListDataEnity;
import cn.selleren.xfyj.home.model.Classitfyfilter_list;
import cn.selleren.xfyj.home.mvp.data_listener.IBaseDataListener;
import cn.selleren.xfyj.home.mvp.mvp_module.ActivityClassifyNetWorkMethod;
import cn.selleren.xfyj.home.mvp.mvp_module.IActivityClassifyNetWorkInterface;
import cn.selleren.xfyj.home.mvp.mvp_view.IActivity_Classitfy;

import com.blankj.utilcode.util.ToastUtils;

public class ClassifyPresent {
    private IActivity_Classitfy view;
    private IActivityClassifyNetWorkInterface module;
    private Context mContext;
    /**
     * Null until the first list load succeeds. Each success, whether a first page or a later one,
     * replaces it with the reply's pagination.
     */
    public ClassifyListDataEnity.PaginationBean pagination;


    public ClassifyPresent(IActivity_Classitfy classifyView, Context context) {
        mContext = context;
        this.view = classifyView;
        // The network implementation is fixed here rather than passed in.
        this.module = new ActivityClassifyNetWorkMethod();

    }

    public void LoadClassitfyfilter_list(String city_id) {
        module.LoadClassifyfilters_listData(city_id, new IBaseDataListener<Classitfyfilter_list>() {
            @Override
            public void onDataSuccess(Classitfyfilter_list data) {
                view.initFilterView(data);
            }

            @Override
            public void onDataFailed() {
                // Failures only show a short toast; the view is not told, and its state stays as
                // it was.
                ToastUtils.showShortToast("加载失败");
            }
        });
    }

    public void LoadClassifyListDataEnity(String city_id, String area_id,
                                          String cate_id, String cate_type_id, String x, String y,
                                          String page, String order, String dir) {
        module.LoadClassifyListDataEnityData(city_id, area_id, cate_id, cate_type_id,
                x, y, page, order, dir, new IBaseDataListener<ClassifyListDataEnity>() {
                    @Override
                    public void onDataSuccess(ClassifyListDataEnity data) {
                        // Stored before the view is updated, so a view reading pagination inside
                        // LoadClassifyListDataEnity already sees this reply's values.
                        pagination = data.getPagination();
                        view.LoadClassifyListDataEnity(data);
                    }

                    @Override
                    public void onDataFailed() {
                        ToastUtils.showShortToast("加载失败");
                    }
                });

    }

    public void LoadMoreListData(String city_id, String area_id,
                                 String cate_id, String cate_type_id, String x, String y,
                                 String page, String order, String dir) {
        // Same request as LoadClassifyListDataEnity; the only difference is that success calls the
        // view's LoadMoreListData instead.
        module.LoadClassifyListDataEnityData(city_id, area_id, cate_id, cate_type_id,
                x, y, page, order, dir, new IBaseDataListener<ClassifyListDataEnity>() {
                    @Override
                    public void onDataSuccess(ClassifyListDataEnity data) {
                        pagination = data.getPagination();
                        view.LoadMoreListData(data);
                    }

                    @Override
                    public void onDataFailed() {
                        ToastUtils.showShortToast("加载失败");
                    }
                });
    }
}
