/*
 * Shows one location's entries in a list under a fixed title header, loaded in a single request
 * with the id from the ShootBaseInfoModel in the "model" argument. Tapping an entry opens
 * CommomWebViewActivity on a page built from the entry's id, with the entry's name as the page
 * title. There is no refresh or paging; the list is set once, when the request succeeds.
 */
package cn.selleren.xfyj.modules.xingfuyipai.fragment;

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
import cn.selleren.xfyj.modules.xingfuyipai.adapter.ShootAnliAdapter;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoAnliModel;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoModel;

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
        // The caller must supply a ShootBaseInfoModel under "model"; getNetData reads its data id.
        mModel = (ShootBaseInfoModel) getArguments().getSerializable("model");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        mAdapter = new ShootAnliAdapter(getContext());

        recyclerView.setAdapter(mAdapter);
        // The header is inflated without a parent and added to the adapter, so it sits above the
        // entries as a separate header row.
        headview=getActivity().getLayoutInflater().inflate(R.layout.view_headtitle2,null,false);
        TextView txt= (TextView) headview.findViewById(R.id.tv_title);
        txt.setText("案例");
        mAdapter.addHeaderView(headview);
        // The listener is added to the RecyclerView and uses the position it receives to index
        // mAdapter.getData().
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                intent.setClass(mContext, CommomWebViewActivity.class);
                // The entry's id is appended as the id query value, so id 12 ends the address with
                // "&id=12"; the same entry supplies top_name.
                String url="http://www.shop.example/wap/index.php?ctl=zuopin_app&id="+mAdapter.getData().get(position).getId();
                intent.putExtra("web_url",url);
                intent.putExtra("top_name",mAdapter.getData().get(position).getName());
                startActivity(intent);
            }
        });
        getNetData();

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Requests page 1 with size 100 once; entries beyond what that one response holds are never
     * requested.
     */
    public void getNetData() {
        OkGo.get("http://api.shop.example/api/index.php/Yipai/zuopins")
                .params("supplier_location_id", mModel.getData().getId())
                .params("page", 1)
                .params("size", 100)
                .execute(new GoCallback<ShootBaseInfoAnliModel>(mContext) {
                    @Override
                    public void onSuccess(ShootBaseInfoAnliModel data, Call call, Response response) {
                        // A response with any other code leaves the list as it was, which is empty
                        // on first load.
                        if (data.getCode() == 200) {
                            mAdapter.setNewData(data.getData());
                        }
                    }
                });
    }


}
