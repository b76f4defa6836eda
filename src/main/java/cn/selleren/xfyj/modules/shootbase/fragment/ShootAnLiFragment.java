/*
 * Shows a base's case works as a list under a fixed title header and opens each in
 * CommomWebViewActivity when tapped. initParams reads the ShootBaseInfoModel from the "model"
 * argument and sets up ShootAnliAdapter with the header and click handling. It then calls
 * getNetData, which loads the list once using the base id.
 */
package cn.selleren.xfyj.modules.shootbase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.base.CommomWebViewActivity;
import cn.selleren.xfyj.common.callback.GoCallback;
import cn.selleren.xfyj.modules.shootbase.adapter.ShootAnliAdapter;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoAnliModel;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class ShootAnLiFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ShootBaseInfoModel mModel;
    private ShootAnliAdapter mAdapter;
    private View headview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shootbase_anli;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this, view);
        mModel = (ShootBaseInfoModel) getArguments().getSerializable("model");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        mAdapter = new ShootAnliAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        // Inflated without a parent, then attached through addHeaderView so it scrolls as the
        // first row above the case entries.
        headview = getActivity().getLayoutInflater().inflate(R.layout.view_headtitle2, null, false);
        TextView textView = (TextView) headview.findViewById(R.id.tv_title);
        textView.setText("案例");
        mAdapter.addHeaderView(headview);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, CommomWebViewActivity.class);
                // The tapped entry's id is appended to the page address, and its name is passed as
                // the page title under "top_name".
                String url = "http://www.photo-base.example/wap/index.php?ctl=zuopin_app&id=" + mAdapter.getData().get(position).getId();
                intent.putExtra("web_url", url);
                intent.putExtra("top_name", mAdapter.getData().get(position).getName());
                startActivity(intent);
            }
        });
        getNetData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void getNetData() {
        // Asks for page 1 with size 100 in a single request, so only the first 100 entries can
        // appear and there is no load-more.
        OkGo.get("http://api.photo-base.example/api/index.php/Jidi/zuopins")
                .params("supplier_location_id", mModel.getData().getId())
                .params("page", 1)
                .params("size", 100)
                .execute(new GoCallback<ShootBaseInfoAnliModel>(mContext) {
                    @Override
                    public void onSuccess(ShootBaseInfoAnliModel data, Call call, Response response) {
                        // A non-200 code leaves the adapter untouched, so on the first load the
                        // list keeps only its header.
                        if (data.getCode() == 200) {
                            mAdapter.setNewData(data.getData());
                        }
                    }
                });
    }
}
