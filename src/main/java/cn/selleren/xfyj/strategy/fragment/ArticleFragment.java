/*
 * Shows one category of articles as a paged list with pull-to-refresh and load-more. The category
 * id comes in through newInstance's arguments. A refresh resets the page to 1 and replaces the
 * data. Load-more asks for the next page until the page counter passes the total the server
 * reported. Tapping a row opens ArticleDetailsActivity with that article's icon and id.
 */
package cn.selleren.xfyj.strategy.fragment;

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
import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.strategy.activity.ArticleDetailsActivity;
import cn.selleren.xfyj.strategy.adapter.ArticleAdapter;
import cn.selleren.xfyj.strategy.entity.ArticleDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import retrofit2.Call;
import retrofit2.Response;

public class ArticleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Sent as a string with each request as the number of articles per page.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.recycler_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The next page to request, 1-based; each successful response sets it to the returned page
     * plus one.
     */
    private int mCurrentPage = 1;
    /**
     * Starts at 2 so a load-more can run before any response. After that it holds the server's
     * total page count.
     */
    private int mMaxPage = 2;
    private ArticleAdapter mAdapter;
    private String id;
    /**
     * Puts the id in the arguments Bundle, where initParams reads it back.
     */
    public static ArticleFragment newInstance(String id) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_strategy_content;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this, view);
        // Needs the arguments that newInstance sets; a fragment built any other way has none here.
        id = getArguments().getString("id");
        initView();
        // The first load goes through the refresh path, so it replaces the data and can show the
        // no-data view.
        getNetData(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initView() {
        mAdapter = new ArticleAdapter(mContext);
        mAdapter.openLoadAnimation(2);
        mAdapter.setOnLoadMoreListener(this,mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1).build());
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ArticleDetailsActivity.class);
                // The row position indexes straight into the adapter's current data list.
                intent.putExtra(ArticleDetailsActivity.ARTICLE, mAdapter.getData().get(position).getIcon());
                intent.putExtra("id",mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void getNetData(final boolean isRefresh) {
        // Page size, category id and page number all go to the server as strings.
        Call<BaseListEntity<ArticleDetail>> call=  mApi.fetchArticleDetail(PAGE_SIZE+"",id,mCurrentPage+"");
        call.enqueue(new MyRetrofitCallBack<BaseListEntity<ArticleDetail>>(mAdapter) {
            @Override
            public void onSuccess(Response<BaseListEntity<ArticleDetail>> response) {
                // Data and pagination must both be present; if either is missing, the response is
                // handled like a network error below.
                if (response.body().getData()!=null&&response.body().getPagination()!=null) {
                    mMaxPage = response.body().getPagination().getTotalPages();
                    // For example, a reply for page 3 of 5 sets mCurrentPage to 4 and mMaxPage to
                    // 5.
                    mCurrentPage = response.body().getPagination().getPage() + 1;
                    // A refresh replaces the list and stops the spinner. A load-more appends the
                    // data and ends the footer's loading state.
                    if (isRefresh) {
                        mAdapter.setNewData(response.body().getData());
                        // An empty first page shows the no-data view instead of a blank list.
                        if (response.body().getData().size() <=0) {
                            mAdapter.showNoDataView();
                        }
                        mSwipeRefreshLayout.setRefreshing(false);

                    } else {
                        mAdapter.addData(response.body().getData());
                        mAdapter.loadMoreComplete();
                    }
                }else {
                    // Whichever indicator this request started gets stopped, so it does not keep
                    // spinning after the error view appears.
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);

                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    mAdapter.showNetErrorView();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);

                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.showNetErrorView();
            }
        });

    }


    @Override
    public void onRefresh() {
        // The reset here lets the refresh request page 1. mMaxPage stays as it was until the
        // response sets it.
        mCurrentPage = 1;
        getNetData(true);

    }

    @Override
    public void onLoadMoreRequested() {
        // Posting puts the check on a later pass of the UI thread's message queue instead of
        // running it inside the adapter's callback.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // With 3 total pages, loading page 3 sets mCurrentPage to 4, so 4 > 3 ends
                // load-more instead of sending another request.
                if (mCurrentPage > mMaxPage) {
                    mAdapter.loadMoreEnd();
                } else {
                    getNetData(false);
                }

            }
        });
    }

}
