/*
 * Shows a seller's portfolio cases in a paged list with pull-to-refresh and load-more. initParams
 * reads the seller model from the arguments, wires the adapter and listeners, and then starts a
 * first refresh. getNetData requests one page through mApi and either replaces or appends the
 * rows. PAGE_NOW and PAGE_MAX are shared by that callback and onLoadMoreRequested, which ends
 * paging once the next page number passes the server's total. Tapping a case opens it in a web
 * view.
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
import cn.selleren.xfyj.base.CommomWebViewActivity;
import cn.selleren.xfyj.common.callback.MyRetrofitCallBack;
import cn.selleren.xfyj.modules.seller.adapter.CaseAdapter;
import cn.selleren.xfyj.modules.seller.model.CaseModel;
import cn.selleren.xfyj.modules.seller.model.SellerInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class CaseFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    /**
     * The seller passed in under the "Model" argument. Its data id chooses whose cases are
     * fetched.
     */
    SellerInfoModel mModel;
    CaseAdapter mAdapter;
    /**
     * The next page to request. After each successful response it is one past the page just
     * loaded.
     */
    int PAGE_NOW = 1;
    /**
     * The total page count from the last response. Starting at 2 lets load-more proceed before any
     * answer arrives.
     */
    int PAGE_MAX = 2;

    public static CaseFragment newInstance(Bundle bundle) {
        CaseFragment caseFragment = new CaseFragment();
        caseFragment.setArguments(bundle);
        return caseFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_caselist;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this, view);
        mModel = (SellerInfoModel) getArguments().getSerializable("Model");
        mAdapter = new CaseAdapter(mContext);
        swiperefreshlayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, CommomWebViewActivity.class);
                // The page address is built from the tapped case's id, and the case name goes
                // along as the title extra.
                String url = "http://www.shop.example/wap/index.php?ctl=zuopin_app&id="
                        + mAdapter.getData().get(position).getId();
                intent.putExtra("web_url", url);
                intent.putExtra("top_name",mAdapter.getData().get(position).getName());
                startActivity(intent);
            }
        });
        getNetData(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    private void getNetData(final boolean isrefresh) {
        if (isrefresh) {
            // A refresh starts again from page 1, so the response replaces the list instead of
            // extending it.
            PAGE_NOW = 1;
            PAGE_MAX = 2;

        }
        Call<CaseModel> call = mApi.getSellerCase(mModel.getData().getId(), PAGE_NOW);
        call.enqueue(new MyRetrofitCallBack<CaseModel>(mAdapter) {
            @Override
            public void onSuccess(Response<CaseModel> response) {
                // For example, refreshing page 1 with total_pages 3 leaves PAGE_NOW at 2 and
                // PAGE_MAX at 3. Load-more then fetches pages 2 and 3, after which PAGE_NOW is 4
                // and loadMoreEnd is called. With total_pages 1, the first load-more already ends
                // paging.
                PAGE_MAX = response.body().getPagination().getTotal_pages();
                PAGE_NOW = PAGE_NOW + 1;
                if (isrefresh) {
                    // An empty first page shows the adapter's no-data view, and the empty list is
                    // still set afterwards.
                    if (response.body().getData().size()<=0) {
                        mAdapter.showNoDataView();
                    }
                    mAdapter.setNewData(response.body().getData());
                    swiperefreshlayout.setRefreshing(false);
                } else {
                    mAdapter.addData(response.body().getData());
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable t) {
                // On failure only the refresh spinner is stopped. No message is shown and the page
                // counters keep their values.
                if (isrefresh)
                {
                    swiperefreshlayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This check runs 200 ms later on the main thread, through the view's message
                // queue.
                if (PAGE_NOW>PAGE_MAX){
                    mAdapter.loadMoreEnd();
                }else {
                    getNetData(false);
                }
            }
        }, 200);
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
}
