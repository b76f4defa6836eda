/*
 * Shows one shooting shop's detail page. initParams reads the shop ID from the launching Intent,
 * sets up the collapsing toolbar and the five-tab strip, then requests the shop info through
 * Retrofit. When a non-null body arrives, setData fills the header views, builds the pager with
 * five fragments that share one Bundle holding the whole model, and enables the call and booking
 * buttons. mData holds the loaded model and is read by the share item and both click handlers, so
 * those paths depend on the response having arrived. Listeners set in initViewPager keep pager
 * swipes and tab taps in step.
 */
package cn.selleren.xfyj.modules.xingfuyipai.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.citypicker.utils.StringUtils;
import cn.selleren.xfyj.common.utils.ShareUtil;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.home.activity.YuyueActivity;
import cn.selleren.xfyj.home.dialog.CallPhoneDialog;
import cn.selleren.xfyj.home.entity.TabEntity;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.xingfuyipai.fragment.ShooPinLunFragment;
import cn.selleren.xfyj.modules.xingfuyipai.fragment.ShootAnLiFragment;
import cn.selleren.xfyj.modules.xingfuyipai.fragment.ShootHomeFragment;
import cn.selleren.xfyj.modules.xingfuyipai.fragment.ShootSheYingShiFragment;
import cn.selleren.xfyj.modules.xingfuyipai.fragment.ShootTaoCanFragment;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoModel;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ShootBaseInfoActivity extends BaseActivity{


    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.txt_shop_name)
    TextView txtShopName;
    @BindView(R.id.txt_cate_name)
    TextView txtCateName;
    @BindView(R.id.rl_seller_show)
    RelativeLayout rlSellerShow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.call_phone)
    RelativeLayout callPhone;
    @BindView(R.id.btn_yuyue)
    TextView btnYuyue;

    private ImageManager imageManager;
    /**
     * Filled once by initTabLayout and handed to the tab strip.
     */
    private ArrayList<CustomTabEntity> mTabModel = new ArrayList<>();
    /**
     * MyPagerAdapter reads this list live for its count and pages; it is filled only in
     * initViewPager, after the response.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * These three arrays are indexed in parallel: entry i of each makes up tab i, and the same
     * index is the pager position, so they must keep the same length and the order of the
     * fragments added in initViewPager.
     */
    private String[] mTitles = {"主页", "套餐", "摄影师", "案例", "评论"};
    private int[] mIconUnselectIds = {
            R.drawable.icon_details_home_normal, R.drawable.icon_details_package_normal,
            R.drawable.icon_details_home_normal, R.drawable.icon_details_case_normal,
            R.drawable.icon_details_comments_normal};
    private int[] mIconSelectIds = {
            R.drawable.icon_details_home_selected, R.drawable.icon_details_package_selected,
            R.drawable.icon_details_home_selected, R.drawable.icon_details_case_selected,
            R.drawable.icon_details_comments_selected};


    /**
     * Shop ID from the Intent extra KEY_ID, passed as-is to the request; it is null if the caller
     * omitted the extra.
     */
    private String mParam_ID;
    /**
     * Read with getStringExtra, so callers must store the ID as a String; an extra of another type
     * reads as null.
     */
    public final static String KEY_ID = "ID";

    private ApiService mApiService;
    /**
     * Null until a response with a body arrives; the click handlers read it unchecked, which holds
     * only because their buttons stay disabled until setData.
     */
    ShootBaseInfoModel mData;
    @Override
    protected void leftClick(View view) {

    }

    @Override
    protected void initParams() {
        // Binding must come first because every later step touches the bound view fields.
        ButterKnife.bind(this);
        mParam_ID = getIntent().getStringExtra(KEY_ID);
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        imageManager = new ImageManager(this);
        // Toolbar and tabs are set up before the request so the frame shows while loading; the
        // pager itself is built later, in setData.
        initToolBar();
        initTabLayout();
        getNetData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoot_base_info;
    }

    private void initToolBar(){
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.base_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        ivPreview.setAlpha(0xff);
        int MASK_HINT_COLOR = 0x66000000;
        // DARKEN keeps, per channel, roughly the darker of the image and the filter colour, so
        // this black at alpha 0x66 (102 of 255, about 40%) dims the cover image rather than
        // replacing it.
        ivPreview.setColorFilter(MASK_HINT_COLOR, PorterDuff.Mode.DARKEN);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shootbaseinfo_share, menu);
        // Returning true makes the inflated share item visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_item_share:
                // nothing to share until the shop data has loaded
                if (mData == null) {
                    break;
                }
                // The share link is this base URL with the shop ID appended; the shop name becomes
                // the title, the category name the text and the preview URL the image.
                String url = "http://www.shop.example/index.php?ctl=store&act=";
                ShareUtil.share(this,mData.getData().getName(),
                        mData.getData().getSupplier_location_cate_name(),
                        url + mData.getData().getId(),mData.getData().getPreview());
                break;
        }
        // Every item, including after a share, still goes to the superclass so items not handled
        // here get the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            // Pairs title i with selected icon i and unselected icon i; an icon array shorter than
            // mTitles would throw ArrayIndexOutOfBoundsException here.
            mTabModel.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tablayout.setTabData(mTabModel);
    }

    /**
     * 请求网路
     */
    private void getNetData(){
        // Both buttons are disabled before the request so their handlers, which read mData without
        // a check, cannot run until setData re-enables them.
        callPhone.setEnabled(false);
        btnYuyue.setEnabled(false);
        Call<ShootBaseInfoModel> jidiInfo = mApiService.getYiPaiShootInfo(mParam_ID);
        // With Retrofit's default Android executor the callbacks run on the main thread, so
        // setData may update views directly.
        jidiInfo.enqueue(new retrofit2.Callback<ShootBaseInfoModel>() {
            @Override
            public void onResponse(Call<ShootBaseInfoModel> call, Response<ShootBaseInfoModel> response) {
                // body() is null on a non-2xx response: the buttons stay disabled and the pager empty.
                mData = response.body();
                if (mData != null) {
                    setData(mData);
                }
            }

            @Override
            public void onFailure(Call<ShootBaseInfoModel> call, Throwable t) {

            }
        });
    }

    /**
     * 设置数据
     */
    private void setData(ShootBaseInfoModel data){
        imageManager.loadUrlImage(this,data.getData().getPreview(),ivPreview);
        imageManager.loadCircleImage(this,data.getData().getSupplier_logo(),ivLogo);
        txtShopName.setText(data.getData().getName());
        // This text view is given the shop address.
        txtCateName.setText(data.getData().getAddress());
        // The shop name appears both in the header text and as the collapsing toolbar title.
        collapsingToolbarLayout.setTitle(data.getData().getName());
        // initViewPager reads mData, not this parameter; they are the same object because the
        // callback assigns mData before calling setData.
        initViewPager();
        callPhone.setEnabled(true);
        btnYuyue.setEnabled(true);
    }

    /**
     * 打电话
     */
    @OnClick(R.id.call_phone)
    public void onCallPhone(View view){
        // If StringUtils.isEmpty reports the number empty, a toast is shown instead of the call
        // dialog.
        String phoneNumber = mData.getData().getTel();
        if(!StringUtils.isEmpty(phoneNumber)){
            CallPhoneDialog.newInstance(this,phoneNumber).showDialog();
        }else{
            ToastUtils.showShortToast("暂无商家电话~");
        }
    }

    /**
     * 预约
     */
    @OnClick(R.id.btn_yuyue)
    public void onBtnYuYue(View view){
        Intent intent = new Intent();
        // The booking screen receives the shop ID under the extra key supplier_location_id.
        intent.putExtra("supplier_location_id",mData.getData().getId());
        intent.setClass(this,YuyueActivity.class);
        startActivity(intent);
    }

    /**
     * Serves page i from mFragments and its title from mTitles at the same index;
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs only
     * the first time a position is needed.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private void initViewPager() {
        ShootHomeFragment shootHomeFragment = new ShootHomeFragment();
        ShootTaoCanFragment shootTaoCanFragment = new ShootTaoCanFragment();
        ShootSheYingShiFragment shootSheYingShiFragment = new ShootSheYingShiFragment();
        ShootAnLiFragment shootAnLiFragment = new ShootAnLiFragment();
        ShooPinLunFragment shooPinLunFragment = new ShooPinLunFragment();
        // One Bundle instance is set as the arguments of all five fragments; putSerializable
        // stores the whole model, which requires ShootBaseInfoModel to be Serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("model",mData);
        shootHomeFragment.setArguments(bundle);
        shootTaoCanFragment.setArguments(bundle);
        shootSheYingShiFragment.setArguments(bundle);
        shootAnLiFragment.setArguments(bundle);
        shooPinLunFragment.setArguments(bundle);
        // Add order fixes page order and must match mTitles and the icon arrays.
        mFragments.add(shootHomeFragment);
        mFragments.add(shootTaoCanFragment);
        mFragments.add(shootSheYingShiFragment);
        mFragments.add(shootAnLiFragment);
        mFragments.add(shooPinLunFragment);
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, and the tab listener below moves the pager on
                // a tap, so the two stay in step both ways.
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
