/*
 * Builds a list in initParams, then fills it from one network request keyed by the location id
 * read from the serialized "model" argument. That request asks for page 1 with size 100 and no
 * further pages are requested; only a reply whose code is 200 replaces the adapter's rows.
 */
package cn.selleren.xfyj.modules.xingfuyipai.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.common.callback.GoCallback;
import cn.selleren.xfyj.modules.xingfuyipai.adapter.ShootSheYingShiAdapter;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoModel;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseSheYingShiModel;

import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/** The 易拍 location's photographers, under a "摄影师" header, as the cases tab lists its cases. */
public class ShootSheYingShiFragment extends BaseFragment {

    private ShootSheYingShiAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        // Reuses another tab's layout, which must contain a RecyclerView with id recyclerView.
        return R.layout.fragment_shootbase_anli;
    }

    @Override
    protected void initParams() {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ShootSheYingShiAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        // The header is inflated with no parent, so layout params declared on its root in XML are
        // not applied.
        View headview = getActivity().getLayoutInflater().inflate(R.layout.view_headtitle2, null, false);
        ((TextView) headview.findViewById(R.id.tv_title)).setText("摄影师");
        mAdapter.addHeaderView(headview);
        // The fragment must be created with arguments holding a "model" of this package's
        // ShootBaseInfoModel, or the cast or the getData call fails before any request is sent.
        ShootBaseInfoModel model = (ShootBaseInfoModel) getArguments().getSerializable("model");
        OkGo.get("http://api.shop.example/api/index.php/Yipai/cameramen")
                .params("supplier_location_id", model.getData().getId())
                .params("page", 1)
                .params("size", 100)
                .execute(new GoCallback<ShootBaseSheYingShiModel>(mContext) {
                    @Override
                    public void onSuccess(ShootBaseSheYingShiModel data, Call call, Response response) {
                        // Any other code leaves the list as it was, showing only the header.
                        if (data.getCode() == 200) {
                            mAdapter.setNewData(data.getData());
                        }
                    }
                });
    }

    /**
     * Left empty; all setup and loading happen in initParams.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
