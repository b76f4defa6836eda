/*
 * Lists a seller's reviews with pull-to-refresh and paged load-more. The seller id is read again
 * from the "Model" argument on every request through sellerId(), so the arguments must hold a
 * SellerInfoModel before the first fetch. getNetData shares PAGE_NOW and PAGE_MAX with
 * onLoadMoreRequested. Each success advances PAGE_NOW and stores the server's page total, and
 * loading stops once PAGE_NOW passes that total. Failures stop the spinner and show a short toast.
 */
package cn.selleren.xfyj.modules.seller.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.common.callback.MyRetrofitCallBack;
import cn.selleren.xfyj.modules.seller.adapter.CommentAdapter;
import cn.selleren.xfyj.modules.seller.model.CommentModel;
import cn.selleren.xfyj.modules.seller.model.SellerInfoModel;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class CommentFragment extends BaseFragment implements  SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    CommentAdapter mAdapter;
    /**
     * The next page to fetch. A refresh resets it to 1 and PAGE_MAX to 2.
     */
    int PAGE_NOW =1;
    int PAGE_MAX = 2;
    public static CommentFragment newInstance(Bundle args) {
        CommentFragment commentFragment = new CommentFragment();
        commentFragment.setArguments(args);
        return commentFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_comment;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this, view);
        mAdapter = new CommentAdapter(mContext);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnLoadMoreListener(this, recyclerview);
        recyclerview.setAdapter(mAdapter);
        getNetData(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /** The shop whose reviews are listed. */
    protected String sellerId() {
        // Subclasses can override this. The cast and the chained getters need both the arguments
        // bundle and the "Model" entry to be present.
        return ((SellerInfoModel) getArguments().getSerializable("Model")).getData().getId();
    }

    private void getNetData(final boolean isrefresh) {
        if (isrefresh){
            PAGE_NOW = 1;
            PAGE_MAX = 2;
        }
        Call<CommentModel> call = mApi.getSellerComment(sellerId(),PAGE_NOW);
        call.enqueue(new MyRetrofitCallBack<CommentModel>(mAdapter) {
            @Override
            public void onSuccess(Response<CommentModel> response) {
                PAGE_MAX = response.body().getPagination().getTotal_pages();
                // For example, after page 1 of 2, PAGE_NOW becomes 2. One load-more fetches page
                // 2, and then PAGE_NOW is 3, which is greater than 2, so paging ends.
                PAGE_NOW++;
                if (isrefresh){
                    // An empty first page brings up the no-data view before the empty list is set.
                    if (response.body().getData().size()<=0){
                        mAdapter.showNoDataView();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    mAdapter.setNewData(response.body().getData());
                }else {
                    mAdapter.addData(response.body().getData());
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (isrefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // This is shown after both refresh and load-more failures. PAGE_NOW is not
                // advanced, so the next load-more asks for the same page again.
                ToastUtils.showShortToast("获取数据失败");
            }
        });
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getNetData(true);
            }
        }, 200);
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs after a 200 ms delay on the main thread. Once past the last reported
                // page it ends loading instead of sending a request.
                if (PAGE_NOW>PAGE_MAX){
                    mAdapter.loadMoreEnd();
                }else {
                    getNetData(false);
                }
            }
        }, 200);
    }
}
