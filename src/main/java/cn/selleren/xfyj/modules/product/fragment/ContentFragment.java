/*
 * Shows the package details of the deal open in ProductInfoActivity. After initParams binds the
 * layout's views, initView reads the activity's data field and copies each text from its DataBean
 * into a TextView, adding a unit suffix to the counts. Nothing is fetched here. The fragment
 * therefore needs the activity to have loaded data before it is created, and it can only be hosted
 * by ProductInfoActivity.
 */
package cn.selleren.xfyj.modules.product.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.home.model.DealDetailEnity;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;

public class ContentFragment extends BaseFragment {

    @BindView(R.id.detail_address_tv)
    TextView mDetailAddresss;
    @BindView(R.id.detail_ticket_tv)
    TextView mDetailTicket;
    @BindView(R.id.detail_hotel_tv)
    TextView mDetailHotel;
    @BindView(R.id.detail_women_modelling_tv)
    TextView mDetailWomenModelling;
    @BindView(R.id.detail_man_modelling_tv)
    TextView mDetailManModelling;
    @BindView(R.id.detail_select_modelling_tv)
    TextView mDetailSelectModelling;
    @BindView(R.id.detail_shoot_tv)
    TextView mDetailShoot;
    @BindView(R.id.detail_negative_tv)
    TextView mDetailNegative;
    @BindView(R.id.detail_in_tray_tv)
    TextView mDetailInTray;
    @BindView(R.id.detail_photography_tv)
    TextView mDetailPhotography;
    @BindView(R.id.detail_makeup_tv)
    TextView mDetailMakeup;
    @BindView(R.id.detail_album_tv)
    TextView mDetailAlbum;
    @BindView(R.id.detail_attention_tv)
    TextView mDetailAttention;
    @BindView(R.id.detail_shooting_spot_tv)
    TextView mDetailShootingSpot;
    @BindView(R.id.detail_business_address_tv)
    TextView mDetailBusinessAddress;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_content;
    }

    @Override
    protected void initParams() {
        // Binding must come before initView, which writes to the bound fields.
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The bundle is attached as the fragment's arguments, which Android keeps across recreation.
     * initView takes its values from the activity, not from these arguments.
     */
    public static ContentFragment newInstance(Bundle b) {
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(b);
        return fragment;
    }

    private void initView() {
        //获取父Activity对象
        ProductInfoActivity productInfoActivity = (ProductInfoActivity) getActivity();
        //取数据
        DealDetailEnity detailAllEnity = productInfoActivity.data;
        // Every line below dereferences dealData, so the activity's data must already hold a
        // non-null DataBean.
        DealDetailEnity.DataBean dealData = detailAllEnity.getData();
        mDetailAddresss.setText(dealData.getSetting());
        mDetailTicket.setText(dealData.getTicket());
        mDetailHotel.setText(dealData.getHotel());
        // The suffix is appended to the raw value: "3" gives "3套", and a null value gives "null套"
        // through string concatenation.
        mDetailWomenModelling.setText(dealData.getXnmodelling() + "套");
        mDetailManModelling.setText(dealData.getXlmodelling() + "套");
        mDetailSelectModelling.setText(dealData.getClothing());
        mDetailShoot.setText(dealData.getShooting() + "张");
        mDetailNegative.setText(dealData.getFilm());
        mDetailPhotography.setText(dealData.getPhotography());
        mDetailMakeup.setText(dealData.getMakeup());
        mDetailInTray.setText(dealData.getIntray()+"张");
        mDetailAlbum.setText(dealData.getAlbum());
        mDetailAttention.setText(dealData.getMatters());
        mDetailShootingSpot.setText(dealData.getAttractions());
    }

}
