/*
 * Product detail screen for one deal, whose id arrives in the intent extra KEY_DEAL_DETAIL_ID.
 * initParams binds the views, starts the detail request and wires the buttons. When the response
 * arrives, mModel is set and initView fills the banner, price header, tab pager and buy button
 * from it. Until then mModel is null, so the share and booking handlers check for it, and only
 * initBuy, after loading, makes the buy button visible. Buying asks for confirmation in a dialog,
 * then passes a one-item order built by getOrderInfo to the order screen.
 */
package cn.selleren.xfyj.modules.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.GlideImageLoader;
import cn.selleren.xfyj.common.utils.ShareUtil;
import cn.selleren.xfyj.home.activity.YuyueActivity;
import cn.selleren.xfyj.home.dialog.CallPhoneDialog;
import cn.selleren.xfyj.home.entity.TabEntity;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.home.model.DealDetailEnity;
import cn.selleren.xfyj.mine.activity.OrderReadyActivity;
import cn.selleren.xfyj.mine.entity.ShopCar;
import cn.selleren.xfyj.mine.entity.ShopCarChildrenList;
import cn.selleren.xfyj.modules.product.fragment.CommentFragment;
import cn.selleren.xfyj.modules.product.fragment.ContentFragment;
import cn.selleren.xfyj.modules.product.fragment.HotSellerFragment;
import cn.selleren.xfyj.modules.product.fragment.WebviewFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProductInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the deal id string. initParams reads it, and bookings send it on.
     */
    public static final String KEY_DEAL_DETAIL_ID = "DealDetail";

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles set in initFragment; the pager adapter reads page titles from it by position.
     */
    private String[] titles;

    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.dealdetail_title)
    TextView dealdetail_title;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.call_phone)
    ImageView mCallPhone;
    @BindView(R.id.bottom)
    LinearLayout mBottom;

    @BindView(R.id.share_btn)
    ImageButton share_btn;
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbar_left_img;

    @BindView(R.id.btn_yuyue)
    TextView btnYuyue;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.shop_submit)
    TextView shop_submit;

    private String DealDetail_id;
    /**
     * Whole response body kept from the last successful load; mModel is its data part.
     */
    public DealDetailEnity data;

    @Override
    protected void initParams() {
        mContext = this;
        ButterKnife.bind(this);
        DealDetail_id = getIntent().getStringExtra(KEY_DEAL_DETAIL_ID);
        getNetData(DealDetail_id);
        // Made after the request is enqueued, yet in time for initTitle. Retrofit's enqueue
        // delivers callbacks on the main thread, which is busy until this method returns.
        imageManager = new ImageManager(this);
        initListener();

    }

    private void getNetData(String id) {
        Call<DealDetailEnity> dealDetailEnityCall = mApi.getDealDetailInfo(id);

        dealDetailEnityCall.enqueue(new RetrofitDialogCallBack<DealDetailEnity>(mContext) {
            @Override
            public void onSuccess(Response<DealDetailEnity> response) {
                // mModel is stored before initView because initBuy and every click handler read
                // mModel rather than the argument.
                data = response.body();
                mModel = data.getData();
                initView(data);

            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShortToast("获取数据失败");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_productinfo;
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    /**
     * Null until the detail response arrives, then set on each successful load.
     */
    private DealDetailEnity.DataBean mModel;
    private ImageManager imageManager;
    private Context mContext;
    @BindView(R.id.banner)
    Banner banner;

    public void initView(DealDetailEnity data) {
        initBanner(data);
        initTitle(data);
        initFragment(data);
        initBuy();

    }

    private void initBuy() {
        // The buy button is made visible only for deals with a supplier id. Otherwise its
        // visibility stays as the layout sets it.
        if (mModel.getSupplier_id() != null) {
            shop_submit.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        mCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the call dialog with a fixed phone number that does not depend on the
                // loaded deal.
                CallPhoneDialog.newInstance(ProductInfoActivity.this, "400-000-0000").callPhone();
            }
        });

        btnYuyue.setOnClickListener(this);

        shop_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, this only shows a toast. When logged in, it asks for
                // confirmation with the deal name in the dialog text.
                if (AccountUtils.isLogin(ProductInfoActivity.this)) {

                    final NormalDialog dialog = new NormalDialog(ProductInfoActivity.this);
                    dialog.title("确认购买?")
                            .titleTextColor(Color.parseColor("#000000"))
                            .content("您是否确认购买\n" + mModel.getName())
                            .style(NormalDialog.STYLE_TWO)
                            .titleTextSize(20)
                            .show();
                    // The two-button style takes two listeners in order: the first only dismisses,
                    // and the second opens the order screen and then dismisses.
                    dialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    }, new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {

                            Intent intent = new Intent();
                            intent.setClass(mContext, OrderReadyActivity.class);
                            // The cast picks the Serializable overload of putExtra, and the list
                            // is an ArrayList, which is Serializable. ISJD and pay_price repeat
                            // the deal's is_jidi flag and current price next to the order.
                            intent.putExtra("ORDER", (Serializable) getOrderInfo());
                            intent.putExtra("ISJD", mModel.is_jidi());
                            intent.putExtra("pay_price", mModel.getCurrent_price());
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });

                } else {
                    ToastUtils.showShortToast("请先登录");
                }


            }
        });


        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing to share until the deal has loaded
                if (mModel == null) {
                    return;
                }
                String url = "http://www.store.example/index.php?ctl=deal&act=";
                // The share link is a fixed deal-page address with the deal id appended. The name
                // is used as both title and text, and the deal image as the thumbnail.
                ShareUtil.share(mContext, mModel.getName(), mModel.getName(), url + mModel.getId(), mModel.getImg());
            }
        });

    }


    /**
     * Builds the order as one shop entry holding one item, the shape that OrderReadyActivity
     * receives under ORDER. The shop fields come from the supplier location and the item fields
     * from the deal, with quantity 1 and the logged-in user's id.
     */
    private List<ShopCar> getOrderInfo() {

        List<ShopCar> listShopCar = new ArrayList<>();
        ShopCar shopCar = new ShopCar();
        List<ShopCarChildrenList> childList = new ArrayList<>();
        ShopCarChildrenList childModel = new ShopCarChildrenList();


        shopCar.setSname(mModel.getSupplier_location_name());
        shopCar.setIs_jidi(mModel.is_jidi());
        shopCar.setSid(mModel.getSupplier_location_id());


        childModel.setName(mModel.getName());
        childModel.setCurrentPrice(mModel.getCurrent_price());
        childModel.setDealId(mModel.getId());
        childModel.setImg(mModel.getImg());
        childModel.setNumber(1);
        childModel.setOriginPrice(mModel.getOrigin_price());
        // Prepaid is true for any is_prepaid value other than "0"; for example, "1" gives true.
        childModel.setPrepaid(!mModel.getIs_prepaid().equals("0"));
        childModel.setPrepaidAmount(mModel.getPrepaid_amount());
        childModel.setSpecification(mModel.getSub_name());
        childModel.setUserId(AccountUtils.getUserId(mContext));

        childList.add(childModel);
        shopCar.setList(childList);
        listShopCar.add(shopCar);

        return listShopCar;

    }

    private void initFragment(DealDetailEnity data) {
        // Titles, tabs and fragments share one index order, so tab i and page i show the same
        // section.
        mTabEntities = new ArrayList<>();
        titles = new String[]{"图文详情", "套餐内容", "评论", "本店热卖"};
        for (int i = 0; i < titles.length; i++) {
            // Both the selected and unselected tab icons use the launcher icon.
            mTabEntities.add(new TabEntity(titles[i], R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        }
        tabLayout.setTabData(mTabEntities);
        Bundle bundle = new Bundle();
        // Only the first page gets arguments: the web page URL of the deal description.
        bundle.putString(WebviewFragment.KEY_WAP_URL, data.getData().getDescription_wap_url());

        mFragments.add(WebviewFragment.newInstance(bundle));
        mFragments.add(new ContentFragment());
        mFragments.add(new CommentFragment());
        mFragments.add(new HotSellerFragment());


        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // Two listeners keep tabs and pages in step: a swiped page selects its tab, and a tapped
        // tab moves the pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    private void initTitle(DealDetailEnity data) {
        dealdetail_title.setText(data.getData().getName());
        // Prices are shown with a yuan sign, and the original price is struck through by setting
        // the paint flag.
        tv_title.setText("￥" + data.getData().getCurrent_price());
        tv_old_price.setText("￥" + data.getData().getOrigin_price());
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_shop_name.setText(data.getData().getSupplier_location_name());
        imageManager.loadUrlImage(data.getData().getSupplier_logo(), iv_logo, R.drawable.placeholder);
    }

    private void initBanner(DealDetailEnity data) {
        // The banner shows the gallery image URLs in gallery order; an empty gallery gives an
        // empty image list.
        List<DealDetailEnity.DataBean.GalleryBean> gallery = data.getData().getGallery();

        List<String> datas = new ArrayList<>();
        for (int i = 0; i < gallery.size(); i++) {
            datas.add(gallery.get(i).getImg());
        }
        // Loader, then images, then start, so the banner is fully configured before it begins
        // showing pages.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(datas);
        banner.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yuyue:
                // the booking names the deal's shop, known once the deal has loaded
                if (mModel == null) {
                    break;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, YuyueActivity.class);
                // A booking passes the shop's location id and the deal id from the intent.
                intent.putExtra("supplier_location_id", mModel.getSupplier_location_id());
                intent.putExtra("deal_id", DealDetail_id);
                startActivity(intent);
                break;
        }

    }

    /**
     * Serves the fragments built in initFragment. The count comes from mFragments and the titles
     * from titles, and both hold four entries once initFragment has run.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }


}
