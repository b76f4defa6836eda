/*
 * Shows a base's packages below a fixed title header by requesting them once with the base id and
 * handing them to ShootTaocanAdapter, whose rows handle their own clicks. initParams reads the
 * ShootBaseInfoModel from the "model" argument. It must build the adapter and header before
 * getNetData, because the callback fills mAdapter.
 */
package cn.selleren.xfyj.modules.shootbase.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.common.callback.GoCallback;
import cn.selleren.xfyj.modules.shootbase.adapter.ShootTaocanAdapter;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoModel;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoTaoCanModel;

import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class ShootTaoCanFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ShootBaseInfoModel mModel;
    private ShootTaocanAdapter mAdapter;
    private View headview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shootbase_taocan;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this, view);
        mModel = (ShootBaseInfoModel) getArguments().getSerializable("model");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        mAdapter = new ShootTaocanAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        // The header is added before any data arrives, so it shows while the request is pending
        // and stays above the rows that setNewData later puts in.
        headview = getActivity().getLayoutInflater().inflate(R.layout.view_headtitle2, null, false);
        TextView textView = (TextView) headview.findViewById(R.id.tv_title);
        textView.setText("套餐详情");
        mAdapter.addHeaderView(headview);
        getNetData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void getNetData() {
        // One request for page 1 with size 100, so packages beyond the first 100 are never
        // fetched.
        OkGo.get("http://api.photo-base.example/api/index.php/Jidi/deals")
                .params("supplier_location_id", mModel.getData().getId())
                .params("page", 1)
                .params("size", 100)
                .execute(new GoCallback<ShootBaseInfoTaoCanModel>(mContext) {
                    @Override
                    public void onSuccess(ShootBaseInfoTaoCanModel data, Call call, Response response) {
                        // setNewData replaces the whole list; a non-200 code leaves whatever the
                        // adapter already held.
                        if (data.getCode() == 200) {
                            mAdapter.setNewData(data.getData());
                        }
                    }
                });
    }
}
