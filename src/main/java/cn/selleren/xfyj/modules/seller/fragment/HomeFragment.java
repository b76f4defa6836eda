/*
 * Shows a seller's home tab from a SellerInfoModel passed in the fragment arguments: a rating, the
 * address, a short intro, a list of recommended deals, and three buttons. initParams binds the
 * views, reads the model and hands it to initViews, which fills the texts and wires every click;
 * nothing is fetched over the network here. The buttons open a web page with the seller's
 * picture-and-text info, open a map at the seller's GCJ coordinates, or switch the host activity
 * to another tab. Tapping a deal opens its product page.
 */
package cn.selleren.xfyj.modules.seller.fragment;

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
import cn.selleren.xfyj.modules.seller.SellerInfoActivity;
import cn.selleren.xfyj.modules.seller.adapter.HomeFragmentAdapter;
import cn.selleren.xfyj.modules.seller.model.SellerInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.txt_comment_count)
    TextView txtCommentCount;
    @BindView(R.id.txt_rating)
    TextView txtRating;
    @BindView(R.id.star)
    SimpleRatingBar ratingBar;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.btn_tuwen_info)
    RelativeLayout btnTuWenInfo;
    @BindView(R.id.btn_map)
    RelativeLayout btnMap;
    @BindView(R.id.btn_comment)
    RelativeLayout btnComment;


    SellerInfoModel mModel;
    HomeFragmentAdapter mAdapter;

    /**
     * The bundle must hold a SellerInfoModel under the "Model" key, because initParams casts that
     * value and passes it straight on to initViews.
     */
    public static HomeFragment newInstance(Bundle args){
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(args);
        return homeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_home;
    }

    @Override
    protected void initParams() {
        // Views must be bound before initViews writes to them, so binding comes first.
        ButterKnife.bind(this,view);
        mModel = (SellerInfoModel) getArguments().getSerializable("Model");
        // Keeps the deal list from taking focus.
        recyclerView.setFocusable(false);
        initViews(mModel);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Fills the views and installs all listeners. The click handlers read mModel at click time,
     * and initParams set mModel to this same model.
     */
    private void initViews(SellerInfoModel model){
      txtRating.setText("5分");//TODO 平分数
        txtAddress.setText(model.getData().getAddress());
       // When the brief is empty by StringUtils.isEmpty, a fixed "no introduction yet" text is
       // shown instead.
       if(!StringUtils.isEmpty(model.getData().getMobile_brief())){
           txtInfo.setText(model.getData().getMobile_brief());
       }else{
           txtInfo.setText("暂时没有简介");
       }

        // The bar only displays a score; disabling it stops touches from changing it.
        ratingBar.setEnabled(false);//不可滑

        btnTuWenInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page opens with the seller's name as its title, passed as the extras web_url
                // and top_name.
                String WebUrl = mModel.getData().getBrief_wap_url();
                String topTitle=mModel.getData().getName();
                Intent intent=new Intent();
                intent.setClass(mContext,CommomWebViewActivity.class);
                intent.putExtra("web_url",WebUrl);
                intent.putExtra("top_name",topTitle);
                startActivity(intent);
            }
        });
        btnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates travel as their String.valueOf text under xpoint and ypoint,
                // with the name under basename.
                String X=String.valueOf(mModel.getData().getXpoint_gcj());
                String Y=String.valueOf(mModel.getData().getYpoint_gcj());
                String title=mModel.getData().getName();
                Intent intent=new Intent();
                intent.setClass(mContext,AmapActivity.class);
                intent.putExtra("basename",title);
                intent.putExtra("xpoint",X);
                intent.putExtra("ypoint",Y);
                startActivity(intent);
            }
        });
        // Switches the host's tab instead of starting an activity. The host must be a
        // SellerInfoActivity or the cast throws, and it must accept tab index 4.
        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SellerInfoActivity)getActivity()).setTabSelectIndex(4);
            }
        });

        // The adapter gets this same list, so a click position indexes straight into it; the deal
        // id goes out under DealDetail.
        final List<SellerInfoModel.DataBean.RecommendDealsBean> recommend_deals=model.getData().getRecommend_deals();
        final LinearLayoutManager manager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        mAdapter=new HomeFragmentAdapter(recommend_deals,getContext());
        // Draws a one-pixel horizontal divider between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(1).build());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getContext(),ProductInfoActivity.class);
                intent.putExtra("DealDetail",recommend_deals.get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }
}
