/*
 * Lists comments for one location, ten per page, with pull-to-refresh and load-more, using the id
 * of the ShootBaseInfoModel passed in the "model" argument. initParams binds the views, reads the
 * model and starts the first load; getNetData handles both modes and keeps NOW_PAGE and MAX_PAGE
 * for onLoadMoreRequested to compare. onBefore stops the refresh spinner or load-more footer as
 * each request starts, and onSuccess changes the list only for a 200 code with both data and
 * pagination present.
 */
package cn.selleren.xfyj.modules.xingfuyipai.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.common.callback.GoAdapterCallback;
import cn.selleren.xfyj.modules.xingfuyipai.adapter.ShootPinLunAdapter;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoModel;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoPinLunModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public class ShooPinLunFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    ShootPinLunAdapter mAdapter;
    ShootBaseInfoModel mModel;
    /**
     * NOW_PAGE is the next page to request; MAX_PAGE holds the server's total page count and
     * starts at 2 so the first load-more check passes before any count arrives.
     */
    private int NOW_PAGE=1;
    private int MAX_PAGE=2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shootbase_pinlun;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this, view);
        // The caller must put a ShootBaseInfoModel under "model"; its data id is sent as
        // supplier_location_id with every request.
        mModel = (ShootBaseInfoModel) getArguments().getSerializable("model");
        swipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new ShootPinLunAdapter(mContext);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        LinearLayoutManager linear = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linear);
        recyclerView.setAdapter(mAdapter);
        getNetData(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * isRefresh true resets to page 1 and replaces the list. False appends the next page.
     */
    public void getNetData(final boolean isRefresh){
        if (isRefresh){
            NOW_PAGE=1;
            MAX_PAGE=2;
        }
        OkGo.get("http://api.shop.example/api/index.php/Yipai/comments")
                .params("supplier_location_id",mModel.getData().getId())
                .params("page",NOW_PAGE)
                .params("size",10)
                .execute(new GoAdapterCallback<ShootBaseInfoPinLunModel>(mContext,mAdapter){
                    @Override
                    public void onSuccess(ShootBaseInfoPinLunModel data, Call call, Response response) {
                        // Any other response leaves the list and both page counters unchanged, so
                        // the next load-more asks for the same page again.
                        if (data.getCode()==200 && data.getData()!=null && data.getPagination() !=null){

                            NOW_PAGE++;
                            MAX_PAGE=data.getPagination().getTotal_pages();
                            if (isRefresh){
                                // An empty first page only shows the no-data view; setNewData is
                                // not called in that case.
                                if (data.getData().size()<=0){
                                    mAdapter.showNoDataView();
                                }else {
                                    mAdapter.setNewData(data.getData());
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            }else {
                                mAdapter.addData(data.getData());
                                mAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        if (isRefresh){
                            swipeRefreshLayout.setRefreshing(false);
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The refresh starts 200 ms after the pull, while load-more below waits 1000 ms.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getNetData(true);
            }
        },200);
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With MAX_PAGE 2, loading pages 1 and 2 moves NOW_PAGE to 3, and 3 > 2 shows the
                // end footer instead of making another request.
                if (NOW_PAGE > MAX_PAGE){
                    mAdapter.loadMoreEnd();
                }else {
                    getNetData(false);
                }
            }
        },1000);
    }
}
