/*
 * Shows a paged, pull-to-refresh list of packages for one location passed in through the intent,
 * and opens a product page when a row is tapped. initParams reads the id and title extras, wires
 * the adapter and listeners, then loads page 1. Swipe-to-refresh and the adapter's load-more
 * callback both go through getNetData, which shares mCurrentPage and mTotalPage. A refresh resets
 * paging and replaces the list; a load-more appends the next page until the current page passes
 * the total.
 */
package cn.selleren.xfyj.home.xingfulvpai2.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.GoAdapterCallback;
import cn.selleren.xfyj.home.xingfulvpai2.adapter.TypeXinFuTaoCanListRecyclerAdapter;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoTaoCanModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class TypeXingFuTaoCanListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    /**
     * Sent as supplier_location_id on every request; overwritten by the KEY_ID extra in
     * initParams.
     */
    String mId="";
    String title = "";

    /**
     * Intent extra keys that callers, such as the city list fragment, use to pass the location id
     * and the toolbar title.
     */
    public final static String KEY_ID = "key_id";
    public final static String KEY_TITLE = "key_title";

    TypeXinFuTaoCanListRecyclerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_xingfu_taocan_list;
    }

    /**
     * mCurrentPage is the next page to request, not the last one loaded; mTotalPage starts at 2 so
     * the first load-more check passes before any response has set the real total.
     */
    int mCurrentPage = 1;
    int mTotalPage = 2;

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default.
        mId = getIntent().getStringExtra(KEY_ID);
        title = getIntent().getStringExtra(KEY_TITLE);
        toolbarContentName.setText(title);

        mAdapter = new TypeXinFuTaoCanListRecyclerAdapter(this);
        swiperefreshlayout.setOnRefreshListener(this);
        // The adapter is given the RecyclerView so it can call onLoadMoreRequested when the list
        // end is reached.
        mAdapter.setOnLoadMoreListener(this,recyclerView);

        LinearLayoutManager linear = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linear);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShootBaseInfoTaoCanModel.DataBean item = mAdapter.getItem(position);
                Intent intent = new Intent(TypeXingFuTaoCanListActivity.this, ProductInfoActivity.class);
                // The product page receives the row's id under the "DealDetail" key.
                intent.putExtra("DealDetail",item.getId());
                startActivity(intent);
            }
        });

        getNetData(true);
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }

    /**
     * isRefresh is final because both callback methods read it, to choose between replacing and
     * appending and to choose which indicator to stop.
     */
    private void getNetData(final boolean isRefresh) {

        if (isRefresh){
            mCurrentPage=1;
            mTotalPage = 2;
        }

        OkGo.<ShootBaseInfoTaoCanModel>get("http://api.travelshop.example/api/index.php/Jidi/deals")
                .params("supplier_location_id", mId)
                .params("page",mCurrentPage)
                .execute(new GoAdapterCallback<ShootBaseInfoTaoCanModel>(this,mAdapter) {
                @Override
                public void onSuccess(ShootBaseInfoTaoCanModel model, Call call, Response response) {
                    // Paging advances only when both data and pagination are present; otherwise
                    // the list and the counters stay as they were. Example: with total_pages 3,
                    // refresh loads page 1 and leaves mCurrentPage at 2. Two load-mores then fetch
                    // pages 2 and 3, and the next check sees 4 > 3 and ends loading.
                    if (model.getData() != null && model.getPagination() != null ){
                        mCurrentPage++;
                        mTotalPage = model.getPagination().getTotal_pages();

                        if (isRefresh){
                            // An empty first page shows the adapter's no-data view and is still
                            // set as the new, empty list.
                            if (model.getData().size()<=0){
                                mAdapter.showNoDataView();
                            }
                            mAdapter.setNewData(model.getData());
                        }else{
                            mAdapter.addData(model.getData());
                        }
                    }
                }

                    @Override
                    public void onAfter(@Nullable ShootBaseInfoTaoCanModel shootBaseInfoTaoCanModel, @Nullable Exception e) {
                        // OkGo calls onAfter once the request finishes, whether it succeeded or
                        // failed, so the matching indicator is cleared either way.
                        super.onAfter(shootBaseInfoTaoCanModel, e);
                        if (isRefresh){
                           swiperefreshlayout.setRefreshing(false);
                        }else{
                            mAdapter.loadMoreComplete();
                        }
                    }
                });

    }


    @Override
    public void onRefresh() {
        // The refresh request starts after a 200 ms delay posted on the view, so it runs on the
        // main thread.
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
                // A current page beyond the total means every page has been fetched, so the footer
                // switches to its end state instead of sending another request.
                if(mCurrentPage > mTotalPage) {
                    mAdapter.loadMoreEnd();
                } else{
                    getNetData(false);
                }
            }
        },200);
    }
}
