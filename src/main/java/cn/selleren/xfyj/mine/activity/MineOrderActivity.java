/*
 * Shows the user's orders in a RecyclerView, fed page by page from mApi.getOrderList.
 * Pull-to-refresh reloads page 1, and the adapter's load-more asks for the next page while mPage
 * is below mTotalPages. fetch is the one path for every page: page 1 replaces the data, later
 * pages append to it, and each result sets the adapter's load-more state. Tapping a row opens
 * MineOrderDetailsActivity with the order number and total. A row's child buttons go through
 * onButton, which picks by pay status between a toast, a confirmed cancel request and the customer
 * service chat.
 */
package cn.selleren.xfyj.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.mine.adapter.MineOrderListAdapter;
import cn.selleren.xfyj.mine.entity.OrderInfoModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的订单: the user's orders page by page (pull to refresh, more on scroll). A row opens its details;
 * its buttons follow the pay status: cancel an unpaid order, contact customer service. Paying is a
 * host this build lacks.
 */
public class MineOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mSwipe;
    private MineOrderListAdapter mAdapter;
    /**
     * The last page that loaded. Only fetch's success path changes it, so after a failed page the
     * next load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Starts at 1, so a load-more request that comes before any answer ends loading at once.
     */
    private int mTotalPages = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    protected void initParams() {
        ((TextView) findViewById(R.id.toolbar_content_name)).setText("我的订单");
        findViewById(R.id.toolbar_left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        mSwipe = findViewById(R.id.order_swipe);
        // A refresh always restarts from page 1.
        mSwipe.setOnRefreshListener(this);
        RecyclerView list = findViewById(R.id.order_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MineOrderListAdapter(this);
        list.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 2 of 3, mPage is 2 and page 3 is fetched; after page 3 the
                // adapter is told there is nothing more.
                if (mPage < mTotalPages) {
                    fetch(mPage + 1);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, list);
        list.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as an index into the adapter's data.
                OrderInfoModel order = mAdapter.getItem(position);
                Intent intent = new Intent(mContext, MineOrderDetailsActivity.class);
                // MineOrderDetailsActivity reads both extras, and All_price takes precedence over
                // the total the server sends there.
                intent.putExtra("order_number", order.getOrderSn());
                intent.putExtra("All_price", order.getTotalPrice());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click that is not on pay_btn counts as the row's other button.
                onButton(view.getId() == R.id.pay_btn, position);
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        fetch(1);
    }

    /** The row's buttons as MineOrderListAdapter labels them for each pay status (0 unpaid … 3 done). */
    private void onButton(boolean payButton, int position) {
        // Pay status comes as a numeric string and is parsed here, so a non-numeric value would
        // throw.
        int status = Integer.parseInt(mAdapter.getItem(position).getPayStatus());
        // The pay button shows this toast for statuses 0, 1 and 3; with status 2 it falls through.
        // Example: pay button at status 2 opens the chat, and the other button at status 0 asks to
        // cancel.
        if (payButton && status != 2) {
            ToastUtils.showShortToast("暂不支持在线支付和评价，请联系客服");
        } else if (status == 0) {
            confirmCancel(position);
        } else {
            // MQIntentBuilder builds the intent for the Meiqia customer service screen.
            startActivity(new MQIntentBuilder(this).build());
        }
    }

    private void confirmCancel(final int position) {
        new AlertDialog.Builder(this)
                .setTitle("确定取消该订单吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancel(position);
                    }
                })
                .setNegativeButton("返回", null)
                .show();
    }

    private void cancel(final int position) {
        // The order is captured now because the list may change before the answer arrives.
        final OrderInfoModel order = mAdapter.getItem(position);
        mApi.fetchDeleteOrder(AccountUtils.getUserId(this), order.getOrderSn())
                .enqueue(new Callback<BaseListEntity<OrderInfoModel>>() {
                    @Override
                    public void onResponse(Call<BaseListEntity<OrderInfoModel>> call, Response<BaseListEntity<OrderInfoModel>> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            ToastUtils.showShortToast("订单已取消");
                            // The index is looked up again instead of using position, since rows
                            // above this one may have been removed in the meantime.
                            mAdapter.remove(mAdapter.getData().indexOf(order));
                        } else {
                            // A null body gets a fixed message; otherwise the server's msg is
                            // shown.
                            ToastUtils.showShortToast(response.body() == null ? "取消失败" : response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseListEntity<OrderInfoModel>> call, Throwable t) {
                        ToastUtils.showShortToast("网络出问题了");
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Reloads from page 1; fetch replaces the data when it succeeds.
        fetch(1);
    }

    private void fetch(final int page) {
        // The page number is sent as a string.
        mApi.getOrderList(AccountUtils.getUserId(this), page + "").enqueue(new Callback<BaseListEntity<OrderInfoModel>>() {
            @Override
            public void onResponse(Call<BaseListEntity<OrderInfoModel>> call, Response<BaseListEntity<OrderInfoModel>> response) {
                // Stops the refresh spinner on every answer, whether the request came from a
                // refresh or a load-more.
                mSwipe.setRefreshing(false);
                BaseListEntity<OrderInfoModel> body = response.body();
                if (body == null || body.getCode() != 200) {
                    // A null body or a non-200 code is handled like a network failure with no
                    // Throwable: page 1 shows the error view and later pages mark load-more as
                    // failed.
                    onFailure(call, null);
                    return;
                }
                mPage = page;
                // The total comes from the answer's pagination and is refreshed on every page.
                mTotalPages = body.getPagination().getTotalPages();
                if (page == 1) {
                    mAdapter.setNewData(body.getData());
                    // Called after each successful first page, whatever its size.
                    mAdapter.showNoDataView();
                } else {
                    mAdapter.addData(body.getData());
                }
                // Example: with 1 total page, page 1 ends load-more at once; with 3, page 1 marks
                // this load complete so scrolling can ask for page 2.
                if (mPage >= mTotalPages) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<OrderInfoModel>> call, Throwable t) {
                mSwipe.setRefreshing(false);
                // A failed first page replaces the list with the network error view; a failed
                // later page marks load-more as failed and leaves mPage unchanged.
                if (page == 1) {
                    mAdapter.showNetErrorView();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void leftClick(View view) {
        // Closes the order list.
        finish();
    }
}
