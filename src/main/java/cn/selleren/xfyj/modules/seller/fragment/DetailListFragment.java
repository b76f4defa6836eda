/*
 * Shows a seller's product list with a drop-down filter for shooting region and sort order,
 * pull-to-refresh and paged load-more. initParams reads the seller model and location id from the
 * arguments, requests the filter options over OkGo, wires the adapter and starts loading page 1.
 * getNetData fetches each page through mApi using the current city, order and page number.
 * Choosing a filter stores it in mCityId or mOrder and reloads from page 1. NOW_PAGE and MAX_PAGE
 * are shared by the request callback and onLoadMoreRequested to decide when paging stops. Tapping
 * a row opens the product screen for that item's id.
 */
package cn.selleren.xfyj.modules.seller.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.common.callback.GoCallback;
import cn.selleren.xfyj.common.callback.MyRetrofitCallBack;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.seller.adapter.DetailListAdapter;
import cn.selleren.xfyj.modules.seller.adapter.DropMenuAdapter;
import cn.selleren.xfyj.modules.seller.model.DetailInfo;
import cn.selleren.xfyj.modules.seller.model.FilterCityType;
import cn.selleren.xfyj.modules.seller.model.SellerInfoModel;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import okhttp3.Call;
import okhttp3.Response;

public class DetailListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, OnFilterDoneListener {

    /**
     * The sort key sent with each request. It starts as "id" and is replaced by the id chosen in
     * the second filter menu.
     */
    private String mOrder = "id";
    @BindView(R.id.id_swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.lv_fragment_finddetail)
    RecyclerView recyclerView;
    SellerInfoModel mModel;
    /**
     * Read from the "mSellerid" argument and used both for the filter request and for every list
     * request.
     */
    private String SupplierLocationId;
    /**
     * The region filter sent with each request. It stays "-1" until a region is picked in the
     * first menu.
     */
    private String mCityId = "-1";
    /**
     * The next page to request, one past the last loaded page after each success. MAX_PAGE holds
     * the server's total.
     */
    private int NOW_PAGE = 1;
    private int MAX_PAGE = 2;
    private DetailListAdapter mAdapter;

    public static DetailListFragment newInstance(Bundle args) {
        DetailListFragment detailListFragment = new DetailListFragment();
        detailListFragment.setArguments(args);
        return detailListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_detaillist;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this, view);
        mModel = (SellerInfoModel) getArguments().getSerializable("Model");
        SupplierLocationId = getArguments().getString("mSellerid");
        //设置刷新
        swiperefreshlayout.setOnRefreshListener(this);
        // The filter request runs separately from the list load below. The menu is only filled if
        // its response succeeds.
        getDropMenuData(SupplierLocationId);
        //适配器
        mAdapter = new DetailListAdapter(mContext);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1).build());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetailInfo.DataBean item = mAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), ProductInfoActivity.class);
                // Only the item id is passed, under the "DealDetail" extra.
                intent.putExtra("DealDetail",item.getId());
                startActivity(intent);
            }
        });
        getNetData(true);
    }

    /**
     * 获取筛选
     */
    private void getDropMenuData(String id) {
        OkGo.get("http://api.shop.example/api/index.php/SupplierLocation/continent_lists").
                params("supplier_location_id",id).execute(new GoCallback<FilterCityType>(mContext) {
            @Override
            public void onSuccess(FilterCityType filterCityType, Call call, Response response) {
                // The two menu titles get indexes 0 and 1, which are the filterId values handled
                // in onFilterDone.
                String[] initTitle = {"拍摄地区","默认排序"};
                // Passing this fragment as the listener makes filter choices arrive in
                // onFilterDone.
                dropDownMenu.setMenuAdapter(new DropMenuAdapter(getActivity(),
                        initTitle, filterCityType.getData(), DetailListFragment.this));
            }
        });
    }

    /**
     * 获取数据
     */
    private void getNetData(final boolean isRefresh) {
        if (isRefresh) {//刷新
            NOW_PAGE = 1;
            MAX_PAGE = 2;
        }
        // The page number is sent as a string, built from NOW_PAGE.
        retrofit2.Call<DetailInfo> call = mApi.getSellerDetailList(SupplierLocationId, mOrder, mCityId, "", NOW_PAGE + "");
        call.enqueue(new MyRetrofitCallBack<DetailInfo>(mAdapter) {
            @Override
            public void onSuccess(retrofit2.Response<DetailInfo> response) {
                DetailInfo data = response.body();
                NOW_PAGE = NOW_PAGE + 1;
                // For example, a first page with total_pages 2 leaves NOW_PAGE and MAX_PAGE both
                // at 2. Load-more fetches page 2, then NOW_PAGE becomes 3, which is greater than
                // 2, so loadMoreEnd is called.
                MAX_PAGE = data.getPagination().getTotal_pages();
                if (isRefresh) {
                    // An empty first page shows the no-data view, and the empty list is still set
                    // afterwards.
                    if (data.getData().size()<=0) {
                        mAdapter.showNoDataView();
                    }
                    mAdapter.setNewData(data.getData());
                    swiperefreshlayout.setRefreshing(false);
                } else {
                    mAdapter.addData(data.getData());
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (isRefresh) {
                    swiperefreshlayout.setRefreshing(false);
                }
                // This toast appears for refresh and load-more failures alike. NOW_PAGE stays
                // unchanged, so a retry asks for the same page.
                ToastUtils.showShortToast("获取数据失败");
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onRefresh() {
        swiperefreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getNetData(true);
            }
        }, 200);
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 200 ms later on the main thread. It stops paging once the next page
                // would pass the reported total.
                if (NOW_PAGE > MAX_PAGE) {
                    mAdapter.loadMoreEnd();
                } else {
                    getNetData(false);
                }
            }
        }, 200);
    }

    @Override
    public void onFilterDone(int filterId, String id, String title) {
        // Index 0 is the region and index 1 the sort order. Any other index changes neither value,
        // but still updates the title and reloads.
        if (filterId == 0) {
            mCityId = id;
        }else if (filterId==1)
        {
            mOrder = id;
        }
        dropDownMenu.setPositionIndicatorText(filterId,title);
        dropDownMenu.close();
        // The spinner is turned on by hand because onRefresh is called directly rather than by a
        // swipe. The reload then starts from page 1 with the new filter values.
        swiperefreshlayout.setRefreshing(true);
        onRefresh();
    }
}
