/*
 * Lists deals fetched for the shop of the deal open in ProductInfoActivity, and opens one when it
 * is tapped. initParams binds the views, reads the activity's data, attaches a HotSellerAdapter,
 * and then requests deals by supplier_location_id. The asynchronous reply replaces the adapter's
 * rows. A tap finishes the current detail page and starts a new ProductInfoActivity carrying the
 * tapped deal's id.
 */
package cn.selleren.xfyj.modules.product.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.common.callback.MyRetrofitCallBack;
import cn.selleren.xfyj.home.model.DealDetailEnity;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.product.adapter.HotSellerAdapter;
import cn.selleren.xfyj.modules.product.model.GoodSellerEnity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class HotSellerFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    HotSellerAdapter mAdapter;
    private DealDetailEnity mModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_hotseller;
    }

    @Override
    protected void initParams() {

        ButterKnife.bind(this, view);
        // Read after binding and before the request, because the request needs the deal's
        // supplier_location_id.
        mModel = ((ProductInfoActivity) getActivity()).data;
        //初始化Adapter
        mAdapter = new HotSellerAdapter(mContext);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                //更改显示的DetaiActivity
                intent.setClass(getContext(), ProductInfoActivity.class);
                //得到点击的项的id
                String id = mAdapter.getData().get(position).getId();
                //设置id参数
                intent.putExtra("DealDetail", id);
                //销毁自己的activity
                getActivity().finish();
                //开启当前被点击的item的详情activity
                startActivity(intent);
            }
        });
        // Called last so that mAdapter already exists when the callback uses it.
        getNetData(mModel.getData().getSupplier_location_id());

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 获取网络数据
     *
     * @param location_id
     */
    public void getNetData(String location_id) {
        // The second argument is always an empty string here.
        Call<GoodSellerEnity> call = mApi.FetchGoodSellerEnity(location_id, "");
        call.enqueue(new MyRetrofitCallBack<GoodSellerEnity>(mAdapter) {
            @Override
            public void onSuccess(Response<GoodSellerEnity> response) {

                // setNewData replaces every row with the list from the response.
                mAdapter.setNewData(response.body().getData());
            }

            // A failed request changes nothing, so the list keeps whatever rows it already had.
            @Override
            public void onError(Throwable t) {

            }
        });

    }
}
