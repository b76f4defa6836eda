/*
 * Fills a base's home tab from data already inside the ShootBaseInfoModel passed under the "model"
 * argument, with no network request. initParams binds views and reads the model. setData then
 * writes the brief and address, wires the picture-text and map buttons, and lists the recommended
 * deals with ShootHomeAdapter. Every click handler reads mModel at click time, so the fragment
 * keeps it for its whole life.
 */
package cn.selleren.xfyj.modules.shootbase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.base.CommomWebViewActivity;
import cn.selleren.xfyj.common.citypicker.AmapActivity;
import cn.selleren.xfyj.common.citypicker.utils.StringUtils;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.shootbase.adapter.ShootHomeAdapter;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ShootHomeFragment extends BaseFragment {


    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.btn_tuwen_info)
    RelativeLayout btnTuWenInfo;
    @BindView(R.id.btn_map)
    RelativeLayout btnMap;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ShootBaseInfoModel mModel;
    private ShootHomeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shootbase_home;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this, view);
        mModel = (ShootBaseInfoModel) getArguments().getSerializable("model");
        setData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void setData() {
        // When StringUtils.isEmpty reports the brief empty, a fixed placeholder text is shown
        // instead, so the field is not left blank.
        if (StringUtils.isEmpty(mModel.getData().getMobile_brief())) {
            txtInfo.setText("暂时没有简介~");
        } else {
            txtInfo.setText(mModel.getData().getMobile_brief());
        }
        txtCity.setText(mModel.getData().getAddress());
        btnTuWenInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the base's mobile brief page in CommomWebViewActivity with the base name
                // as title, using the same "web_url" and "top_name" extras as ShootAnLiFragment.
                String webUrl = mModel.getData().getBrief_wap_url();
                String topTitle = mModel.getData().getName();
                Intent intent = new Intent();
                intent.setClass(mContext, CommomWebViewActivity.class);
                intent.putExtra("web_url", webUrl);
                intent.putExtra("top_name", topTitle);
                startActivity(intent);
            }
        });
        btnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates are turned into strings with String.valueOf before going into the
                // intent. AmapActivity receives them as text under "xpoint" and "ypoint", together
                // with the base name under "basename".
                String X = String.valueOf(mModel.getData().getXpoint_gcj());
                String y = String.valueOf(mModel.getData().getYpoint_gcj());
                String title = mModel.getData().getName();
                Intent intent = new Intent();
                intent.setClass(mContext, AmapActivity.class);
                intent.putExtra("basename", title);
                intent.putExtra("xpoint", X);
                intent.putExtra("ypoint", y);
                startActivity(intent);
            }
        });
        // The deals list comes straight from the model, so it shows what the caller loaded and is
        // never refreshed here.
        mAdapter = new ShootHomeAdapter(getContext(), mModel.getData().getRecommend_deals());
        LinearLayoutManager linear = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linear);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ProductInfoActivity.class);
                // Tapping a deal opens ProductInfoActivity with its id under "DealDetail", the
                // same key ShootTaocanAdapter's row click uses.
                intent.putExtra("DealDetail", mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }


}
