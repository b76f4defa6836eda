/*
 * Shows a paged list of deals fetched from the server, filtered by shooting area and sort order
 * through a drop-down menu. initParams binds the views, sets up the adapter with load-more and
 * item clicks, then requests the menu's filter options for the seller id and the first page of
 * rows. Pull-to-refresh, filter changes and load-more all go through getNetData. getNetData shares
 * NOW_PAGE and MAX_PAGE between calls and sends mCityId and mOrder. A refresh restarts at page 1
 * and replaces the rows, while load-more appends them. Tapping a row opens that deal's product
 * page.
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
import cn.selleren.xfyj.common.callback.MyRetrofitCallBack;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.seller.adapter.DropMenuLvPaiAdapter;
import cn.selleren.xfyj.modules.seller.adapter.LvPaiListAdapter;
import cn.selleren.xfyj.modules.seller.model.FilterCityLvPaiType;
import cn.selleren.xfyj.modules.seller.model.LvPaiInfoModel;
import cn.selleren.xfyj.modules.seller.model.SellerInfoModel;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LvPaiListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnFilterDoneListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    SellerInfoModel mModel;
    /**
     * Seller id from the "mSellerid" argument; here it is used only to fetch the filter options.
     */
    String SupplierLocationId;

    /**
     * Area value sent with every list request. It stays "-1" until the user picks an area, then
     * holds the id the menu reports for filter 0.
     */
    private String mCityId="-1";
    /**
     * Sort value sent with every list request; it stays empty until filter 1 is chosen.
     */
    private String mOrder="";
    private LvPaiListAdapter mAdapter;

    public static LvPaiListFragment newInstance(Bundle bundle){
        LvPaiListFragment lvPaiListFragment = new LvPaiListFragment();
        lvPaiListFragment.setArguments(bundle);
        return lvPaiListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_lvpailist;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this,view);
        mModel = (SellerInfoModel) getArguments().getSerializable("Model");
        SupplierLocationId=getArguments().getString("mSellerid");
        swiperefreshlayout.setOnRefreshListener(this);
        mAdapter=new LvPaiListAdapter(mContext);
        // Registers this fragment as the load-more listener for this RecyclerView, so reaching the
        // end of the list calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(1).build());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LvPaiInfoModel.DataBean item=mAdapter.getData().get(position);
                Intent intent=new Intent(getContext(),ProductInfoActivity.class);
                intent.putExtra("DealDetail",item.getId());
                startActivity(intent);
            }
        });
        // Both requests are enqueued together and run independently, so the first page may arrive
        // before the menu is built.
        getDropMenuData(SupplierLocationId);
        getNetData(true);
    }

    //搜寻菜单筛选参数
    private void getDropMenuData(String id){
        // On failure the callback does nothing, so the menu stays without filters and no retry is
        // made.
        Call<FilterCityLvPaiType> call=mApi.getLvPaiFilterData(id);
        call.enqueue(new Callback<FilterCityLvPaiType>() {
            @Override
            public void onResponse(Call<FilterCityLvPaiType> call, Response<FilterCityLvPaiType> response) {
                String headers[] = new String[]{"拍摄地区","默认排序"};
                // Filter id 0 is the first header (area), 1 the second (order); onFilterDone
                // relies on this order. An error reply (no body) leaves the menu without filters.
                if (response.body() != null)
                    dropDownMenu.setMenuAdapter(new DropMenuLvPaiAdapter(getActivity(),headers,response.body().getData().getTrips(),LvPaiListFragment.this));
            }

            @Override
            public void onFailure(Call<FilterCityLvPaiType> call, Throwable t) {

            }
        });

    }

    //获取新数据
    int NOW_PAGE=1;
    /**
     * NOW_PAGE is the next page to request and MAX_PAGE is the last page the server reported. For
     * example, with 3 total pages: a refresh loads page 1 (NOW_PAGE becomes 2), two load-mores
     * fetch pages 2 and 3 (NOW_PAGE becomes 4), and the next request sees 4 > 3 and ends loading.
     */
    int MAX_PAGE=2;

    /**
     * When isRefresh is true, paging resets and the reply replaces all rows; when it is false,
     * page NOW_PAGE is fetched and appended.
     */
    private void getNetData(final boolean isRefresh) {
        if(isRefresh){
            NOW_PAGE=1;
            MAX_PAGE=2;

        }
        Call<LvPaiInfoModel> call=mApi.getLvPaiListData(mCityId,mOrder,NOW_PAGE);
        call.enqueue(new MyRetrofitCallBack<LvPaiInfoModel>(mAdapter) {
            @Override
            public void onSuccess( Response<LvPaiInfoModel> response) {
                // MAX_PAGE is updated from every reply. NOW_PAGE moves on only after a success, so
                // after a failed load-more the next request asks for the same page again.
                MAX_PAGE = response.body().getPagination().getTotal_pages();
                NOW_PAGE++;
                List<LvPaiInfoModel.DataBean> data = response.body().getData();
                if (isRefresh) {
                    // An empty first page shows the adapter's no-data view and also sets the empty
                    // list, so rows from an earlier filter disappear.
                    if (data.size() <= 0) {
                        mAdapter.showNoDataView();
                        mAdapter.setNewData(data);
                        swiperefreshlayout.setRefreshing(false);
                    } else {
                        mAdapter.setNewData(data);
                        swiperefreshlayout.setRefreshing(false);
                    }
                } else {
                    // loadMoreComplete ends this load, so the next scroll to the end can request
                    // again.
                    mAdapter.addData(data);
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed load-more gets no extra handling here.
                if (isRefresh) {
                    swiperefreshlayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onRefresh() {
        // The reload runs 200 ms later, posted on the swipe layout, and always restarts from page
        // 1.
        swiperefreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getNetData(true);
            }
        }, 200);
    }

    /**
     * Filter 0 sets the area and filter 1 sets the order. Any other id changes neither value, but
     * the indicator update and the reload still happen.
     */
    @Override
    public void onFilterDone(int filterId, String id, String title) {
        if(filterId==0){
            mCityId=id;
        }else if (filterId==1){
            mOrder=id;
        }
        dropDownMenu.setPositionIndicatorText(filterId,title);
        dropDownMenu.close();
        // Turning the spinner on from code does not fire onRefresh, so the reload is started by
        // calling onRefresh directly.
        swiperefreshlayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs 200 ms later. When NOW_PAGE > MAX_PAGE, every reported page is loaded,
        // and loadMoreEnd shows the end footer instead of making another request.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NOW_PAGE > MAX_PAGE) {
                    mAdapter.loadMoreEnd();//默认加载所有分页
                } else {
                        getNetData(false);
                }
            }
        }, 200);

    }
}
