/*
 * Shows a paged list of one seller's goods, filtered by goods category and sort order through a
 * drop-down menu. initParams binds the views, sets up the adapter with load-more and item clicks,
 * then requests the category options and the first page for the seller id taken from the
 * arguments. Pull-to-refresh, filter changes and load-more all go through getNetData. getNetData
 * shares NOW_PAGE and MAX_PAGE between calls and sends the seller id, mClassId and mOrder. A
 * refresh restarts at page 1 and replaces the rows, while load-more appends them. Tapping a row
 * opens that item's product page.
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
import cn.selleren.xfyj.modules.seller.adapter.DropMenuProductInfoAdapter;
import cn.selleren.xfyj.modules.seller.adapter.ProductListAdapter;
import cn.selleren.xfyj.modules.seller.model.FilterClassModel;
import cn.selleren.xfyj.modules.seller.model.ProductInfoModel;
import cn.selleren.xfyj.modules.seller.model.SellerInfoModel;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductInfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnFilterDoneListener, BaseQuickAdapter.RequestLoadMoreListener  {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    SellerInfoModel mModel;
    /**
     * Seller id from the "mSellerid" argument. It is sent both for the filter options and with
     * every goods-list request.
     */
    String SupplierLocationId;

    /**
     * Category value sent with every list request. It stays "-1" until the user picks a category,
     * then holds the id the menu reports for filter 0.
     */
    private String mClassId="-1";
    private String mOrder="";

    private ProductListAdapter mAdapter;

    public static ProductInfoFragment newInstance(Bundle bundle){
        ProductInfoFragment productInfoFragment = new ProductInfoFragment();
        productInfoFragment.setArguments(bundle);
        return productInfoFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_productinfo;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this,view);
        mModel = (SellerInfoModel) getArguments().getSerializable("Model");
        SupplierLocationId=getArguments().getString("mSellerid");
        swiperefreshlayout.setOnRefreshListener(this);
        mAdapter=new ProductListAdapter(mContext);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(1).build());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductInfoModel.DataBean item=mAdapter.getData().get(position);
                Intent intent=new Intent(getContext(),ProductInfoActivity.class);
                intent.putExtra("DealDetail",item.getId());
                startActivity(intent);
            }
        });
        getDropMenuData(SupplierLocationId);
        getNetData(true);
    }

    //初始化筛选条件
    private void getDropMenuData(String id){
        // On failure the callback does nothing, so the menu stays without categories and no retry
        // is made.
        Call<FilterClassModel> call=mApi.getGoodsFilterData(id);
        call.enqueue(new Callback<FilterClassModel>() {
            @Override
            public void onResponse(Call<FilterClassModel> call, Response<FilterClassModel> response) {
                // Header 0 is the goods category and header 1 is the sort order, matching the
                // filter ids handled in onFilterDone. A reply with no body leaves the menu without
                // options.
                String headers[] = new String[]{"商品分类","默认排序"};
                if (response.body() != null)
                    dropDownMenu.setMenuAdapter(new DropMenuProductInfoAdapter(getActivity(),headers,response.body().getData().getGoods(),ProductInfoFragment.this));

            }

            @Override
            public void onFailure(Call<FilterClassModel> call, Throwable t) {

            }
        });
        
    }

    //获取新数据
    int NOW_PAGE=1;
    /**
     * NOW_PAGE is the next page to request and MAX_PAGE is the last page the server reported. For
     * example, with 1 total page: a refresh loads page 1 and NOW_PAGE becomes 2, then the first
     * load-more sees 2 > 1 and ends without another request.
     */
    int MAX_PAGE=2;
    private void getNetData(final boolean isRefresh) {
        if(isRefresh){
            NOW_PAGE=1;
            MAX_PAGE=2;

        }
        // The seller id goes with every page, so the list stays limited to this seller.
        Call<ProductInfoModel> call=mApi.getGoodsListData(SupplierLocationId,mClassId,mOrder,NOW_PAGE);
        call.enqueue(new MyRetrofitCallBack<ProductInfoModel>(mAdapter) {
            @Override
            public void onSuccess( Response<ProductInfoModel> response) {
                // A reply without a body or pagination is shown as no data, and NOW_PAGE, MAX_PAGE
                // and the current rows are left as they were.
                if((response.body() != null)&&(response.body().getPagination()!=null)){
                    MAX_PAGE = response.body().getPagination().getTotal_pages();
                    NOW_PAGE++;
                    List<ProductInfoModel.DataBean> data = response.body().getData();
                    if (isRefresh) {
                        // An empty first page shows the no-data view and also sets the empty list,
                        // so rows from an earlier filter disappear.
                        if (data.size() <= 0) {
                            mAdapter.showNoDataView();
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.setNewData(data);
                            swiperefreshlayout.setRefreshing(false);
                        }
                    } else {
                        // The page is appended, and loadMoreComplete ends this load so the next
                        // scroll to the end can request again.
                        mAdapter.addData(data);
                        mAdapter.loadMoreComplete();
                    }
                }else{
                    mAdapter.showNoDataView();
                }
                // Stops the spinner after every successful refresh reply, including the empty case
                // and the missing-body case.
                if (isRefresh) {
                    swiperefreshlayout.setRefreshing(false);
                }

            }

            @Override
            public void onError(Throwable t) {
          // A failed load-more gets no extra handling here, and NOW_PAGE is not advanced.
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

    @Override
    public void onFilterDone(int filterId, String id, String title) {
        // Filter 0 sets the category and filter 1 sets the order. Any other id changes neither
        // value, but the indicator update and the reload still happen.
        if(filterId==0){
            mClassId=id;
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
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When NOW_PAGE > MAX_PAGE, every reported page is loaded, and loadMoreEnd shows
                // the end footer instead of making another request.
                if (NOW_PAGE > MAX_PAGE) {
                    mAdapter.loadMoreEnd();//默认加载所有分页
                } else {
                    getNetData(false);
                }
            }
        }, 200);
    }
}
