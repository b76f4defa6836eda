/*
 * Shows a detail screen for one shoot base identified by the id passed in the launching intent.
 * After views are bound, the toolbar and four-tab strip are set up and a Retrofit request fetches
 * the record, while the call and booking buttons stay disabled. A non-null response fills the
 * header and stores the model in mData. Only then are the four fragments built, each given that
 * model, behind a pager kept in sync with the tab strip. The share menu item, call button and
 * booking button all read from mData.
 */
package cn.selleren.xfyj.modules.shootbase;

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
import cn.selleren.xfyj.modules.shootbase.fragment.ShooPinLunFragment;
import cn.selleren.xfyj.modules.shootbase.fragment.ShootAnLiFragment;
import cn.selleren.xfyj.modules.shootbase.fragment.ShootHomeFragment;
import cn.selleren.xfyj.modules.shootbase.fragment.ShootTaoCanFragment;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoModel;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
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

    /**
     * Tab entries built in initTabLayout, one per title.
     */
    private ArrayList<CustomTabEntity> mTabModel = new ArrayList<>();

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles, unselected icons and selected icons are matched by index, and the pager adapter also
     * reads these titles; all must stay the same length and in the same order as the fragments
     * added in initViewPager.
     */
    private String[] mTitles = {"主页", "套餐",  "案例", "评论"};

    private int[] mIconUnselectIds = {
            R.drawable.icon_details_home_normal, R.drawable.icon_details_package_normal,
            R.drawable.icon_details_case_normal,R.drawable.icon_details_comments_normal};
    private int[] mIconSelectIds = {
            R.drawable.icon_details_home_selected, R.drawable.icon_details_package_selected,
            R.drawable.icon_details_case_selected,R.drawable.icon_details_comments_selected};

    @BindView(R.id.call_phone)
    RelativeLayout callPhone;
    @BindView(R.id.btn_yuyue)
    TextView btnYuyue;

    private ImageManager imageManager;

    /**
     * Intent extra key under which callers must put the shoot base id; read once in initParams.
     */
    public static final String KEY_ID = "ID";
    private String mParam_ID;
    private ApiService mApiService;

    @Override
    protected void initParams() {
        // Binding must come first because every step below touches a bound view.
        ButterKnife.bind(this);
        // Null if the launcher omitted the extra; the value is passed unchanged to the request.
        mParam_ID=getIntent().getStringExtra(KEY_ID);
        mApiService= MyApplication.getRetrofit().create(ApiService.class);
        imageManager = new ImageManager(this);
        initToolBar();
        initTabLayout();
        // The request starts last, after the tab strip exists, because its response builds the
        // pager that the tabs are linked to.
        getNetData();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoot_base_info;
    }

    /**
     * Does nothing; back navigation is handled by the toolbar navigation listener set in
     * initToolBar.
     */
    @Override
    protected void leftClick(View view) {

    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.base_back);
        // The toolbar's back arrow simply closes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 255 keeps the image itself fully opaque, so only the color filter below darkens it.
        ivPreview.setAlpha(255);
        // semi-transparent dark overlay over the preview image
        int MASK_HINT_COLOR=0x66000000;
        // With a black source of alpha 0x66 (102 of 255, about 0.4), DARKEN scales each channel of
        // an opaque pixel to about 60 percent, e.g. 200 becomes 120, so the whole image is dimmed
        // evenly.
        ivPreview.setColorFilter(MASK_HINT_COLOR, PorterDuff.Mode.DARKEN);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.shootbaseinfo_share,menu);
        // Returning true makes the inflated share item visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        switch (id){
            case R.id.menu_item_share:
                // Until a response with a body arrives, or if none ever does, the share item does
                // nothing.
                if (mData == null) {
                    break;
                }
                String url="http://store.example/index.php?ctl=store&act=";
                // Shares the name, the category name, a link ending in the record id, and the
                // preview image URL.
                ShareUtil.share(this,mData.getData().getName(),mData.getData().getSupplier_location_cate_name(),url+mData.getData().getId(),mData.getData().getPreview());
                break;
        }
        // Every item, share included, still falls through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    private void initTabLayout() {

        // One tab per title, taking the selected and unselected icon at the same index; icon
        // arrays shorter than mTitles would throw here.
        for (int i = 0; i < mTitles.length; i++) {
            mTabModel.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tablayout.setTabData(mTabModel);

    }

    /**
     * Null until a successful response with a body; the click handlers and the share item read it.
     */
    ShootBaseInfoModel mData;
    private void getNetData(){
        // Both buttons stay disabled until setData runs, because their handlers dereference mData;
        // if the request fails or returns no body they never become enabled.
        callPhone.setEnabled(false);
        btnYuyue.setEnabled(false);
        Call<ShootBaseInfoModel> jidiInfo = mApiService.getJidiInfo(mParam_ID);
        jidiInfo.enqueue(new Callback<ShootBaseInfoModel>() {
            @Override
            public void onResponse(Call<ShootBaseInfoModel> call, Response<ShootBaseInfoModel> response) {
                // Retrofit leaves the body null for unsuccessful HTTP responses, so the null check
                // also filters out server errors.
                mData = response.body();
                if (mData != null) {
                    setData(mData);
                }


            }

            // Failures are ignored: the header stays empty, no pages are created and both buttons
            // remain disabled.
            @Override
            public void onFailure(Call<ShootBaseInfoModel> call, Throwable t) {
            }
        });
    }

    private void setData(ShootBaseInfoModel data) {
        imageManager.loadUrlImage(this, data.getData().getPreview(), ivPreview);
        imageManager.loadCircleImage(this, data.getData().getSupplier_logo(), ivLogo);
        txtShopName.setText(data.getData().getName());
        // The address, not a category, fills the second header line.
        txtCateName.setText(data.getData().getAddress());
        collapsingToolbarLayout.setTitle(data.getData().getName());

        // Pages are built here rather than in initParams because each fragment's arguments must
        // already carry mData.
        initViewPager();

        callPhone.setEnabled(true);
        btnYuyue.setEnabled(true);
    }

    @OnClick(R.id.call_phone)
    public void onCallPhone(View v)
    {
        // Reached only after setData has enabled the button, so mData is set by this point.
        String phoneNumber = mData.getData().getTel();
        if (!StringUtils.isEmpty(phoneNumber)) {
            CallPhoneDialog.newInstance(this, phoneNumber).showDialog();
        } else {
            ToastUtils.showShortToast("暂无商家电话~");
        }
    }
    @OnClick(R.id.btn_yuyue)
    public void onBtnYuYue(View v)
    {
        Intent intent = new Intent();
        // The booking screen receives the record id under the extra key supplier_location_id.
        intent.putExtra("supplier_location_id",mData.getData().getId());
        intent.setClass(ShootBaseInfoActivity.this,YuyueActivity.class);
        startActivity(intent);
    }

    private void initViewPager() {
        ShootHomeFragment shootHomeFragment = new ShootHomeFragment();
        ShootTaoCanFragment shootTaoCanFragment=new ShootTaoCanFragment();
        ShootAnLiFragment shootAnLiFragment = new ShootAnLiFragment();
        ShooPinLunFragment shooPinLunFragment =new ShooPinLunFragment();
        // A single Bundle instance is shared by all four fragments and holds the whole model under
        // the key model, which requires the model type to be Serializable.
        Bundle bundle=new Bundle();
        bundle.putSerializable("model",mData);
        shootHomeFragment.setArguments(bundle);
        shootTaoCanFragment.setArguments(bundle);
        shootAnLiFragment.setArguments(bundle);
        shooPinLunFragment.setArguments(bundle);
        // Add order defines page positions 0 to 3 and must match the order of mTitles and the icon
        // arrays.
        mFragments.add(shootHomeFragment);
        mFragments.add(shootTaoCanFragment);
        mFragments.add(shootAnLiFragment);
        mFragments.add(shooPinLunFragment);
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Swiping selects the matching tab, and the tab listener below moves the pager, so the two
        // stay in step in either direction.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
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

    /**
     * Serves the prebuilt fragment list; FragmentPagerAdapter asks for an item only when the
     * fragment manager holds none for that position yet.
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

            // Indexes mTitles directly, so more fragments than titles would throw
            // ArrayIndexOutOfBoundsException.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
