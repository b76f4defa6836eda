/*
 * Shows a seller's detail screen. initParams reads the seller id from the launching Intent, sets
 * up the toolbar and fires one network request. When a model with inner data arrives,
 * initAppBarLayout fills the collapsing header and initView builds six tab pages. The tab strip
 * and ViewPager keep each other in step through listeners on both sides, and mData gates the share
 * menu until the response lands. initParams must run before getNetData, because the request uses
 * the mApiService created there.
 */
package cn.selleren.xfyj.modules.seller;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragmentActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.ShareUtil;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.home.entity.TabEntity;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.seller.fragment.CaseFragment;
import cn.selleren.xfyj.modules.seller.fragment.CommentFragment;
import cn.selleren.xfyj.modules.seller.fragment.DetailListFragment;
import cn.selleren.xfyj.modules.seller.fragment.HomeFragment;
import cn.selleren.xfyj.modules.seller.fragment.LvPaiListFragment;
import cn.selleren.xfyj.modules.seller.fragment.ProductInfoFragment;
import cn.selleren.xfyj.modules.seller.model.SellerInfoModel;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SellerInfoActivity extends BaseFragmentActivity {

    /**
     * Null until a successful response sets it; onOptionsItemSelected checks it before sharing.
     */
    public SellerInfoModel mData;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Parallel to mIconUnselectIds and mIconSelectIds: initView reads all three at the same index,
     * so they must keep the same length and order as the fragments.
     */
    private String[] mTitles = {
            "主页",
            "套餐",
            "旅拍",
            "商品",
            "评论",
            "案例"
    };
    private int[] mIconUnselectIds = {
            R.drawable.icon_details_home_normal,
            R.drawable.icon_details_package_normal,
            R.drawable.icon_details_tourism_normal,
            R.drawable.icon_details_case_normal,
            R.drawable.icon_details_comments_normal,
            R.drawable.icon_details_case_normal
    };
    private int[] mIconSelectIds = {
            R.drawable.icon_details_home_selected,
            R.drawable.icon_details_package_selected,
            R.drawable.icon_details_tourism_selected,
            R.drawable.icon_details_case_selected,
            R.drawable.icon_details_comments_selected,
            R.drawable.icon_details_case_selected};
    /**
     * Serves both as the Intent extra read in initParams and as the Bundle key handed to every
     * fragment.
     */
    public static final String KEY_SELLER_ID = "mSellerid";
    public static final String KEY_MODEL = "Model";

    /**
     * These fields are assigned by ButterKnife.bind in initParams, so they are null before binding
     * and again after unbind.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    CommonTabLayout tab_layout;

    @BindView(R.id.find_view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_preview)
    ImageView iv_preview;
    @BindView(R.id.civ_logo)
    ImageView civ_logo;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.cate_name)
    TextView cate_name;


    private ImageManager imageManager;

    private ApiService mApiService;

    /**
     * Null if the launching Intent lacks the extra; it is passed on unchanged to the request and
     * to the fragments.
     */
    public String mSellerid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_businessinfo;
    }

    @Override
    protected void initParams() {
        // Binding must come first, because setSupportActionBar and the listener below use the
        // toolbar field, which is null until bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getNetData depends on this service proxy being created here.
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        imageManager = new ImageManager(getApplicationContext());
        mSellerid = getIntent().getStringExtra(KEY_SELLER_ID);

        toolbar.setNavigationIcon(R.drawable.base_back);                              //设置返回键图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {             //设置返回键监听事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is issued each time initParams runs; the views are only built later, in the
        // callback.
        getNetData(mSellerid);
    }


    @Override
    protected void leftClick(View view) {
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated share item visible.
        getMenuInflater().inflate(R.menu.finddetail_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Until the response has arrived, mData or its inner data is null, so a tap only falls
        // through to super.
        if (item.getItemId() == R.id.menu_item_share && mData != null && mData.getData() != null) {
            String url = "http://shop.example/index.php?ctl=store&act=";
            // The link is the fixed prefix with the model's id appended directly, e.g. an id of 42
            // yields a URL ending "act=42".
            ShareUtil.share(this, mData.getData().getName(), mData.getData().getSupplier_location_cate_name(), url + mData.getData().getId(), mData.getData().getPreview());

        }
        return super.onOptionsItemSelected(item);
    }

    public void getNetData(String id) {
        // The call is enqueued asynchronously, and its result is delivered through onSuccess or
        // onError on the callback below.
        Call<SellerInfoModel> call = mApiService.getSellerDetailInfo(id);
        call.enqueue(new RetrofitDialogCallBack<SellerInfoModel>(SellerInfoActivity.this) {
            @Override
            public void onSuccess(Response<SellerInfoModel> response) {
                // A non-2xx response leaves mData unchanged and shows nothing. A 2xx response with
                // a null body or null inner data shows the failure toast instead.
                if (response.isSuccessful()) {
                    mData = response.body();
                    if (mData != null && mData.getData() != null) {
                        // The header is filled before the pages; both read the same model.
                        initAppBarLayout(mData);
                        initView(mData);
                    } else {
                        ToastUtils.showShortToast("获取数据失败！");
                    }
                }
            }

            // A failed request leaves the header and tabs unset.
            @Override
            public void onError(Throwable t) {

            }
        });
    }

    public void initView(SellerInfoModel data) {

        ArrayList<CustomTabEntity> tabDatas = new ArrayList<>();
        // An icon array shorter than mTitles would throw ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < mTitles.length; i++) {
            tabDatas.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tab_layout.setTabData(tabDatas);

        Bundle bundle = new Bundle();
        // The same Bundle instance goes to all six fragments, so each newInstance receives the
        // model and seller id under KEY_MODEL and KEY_SELLER_ID.
        bundle.putSerializable(KEY_MODEL, data);
        bundle.putString(KEY_SELLER_ID, mSellerid);
        // Fragment order must match mTitles, since the pager's position i is shown as tab i. Each
        // successful load appends six more fragments, so calling initView twice would leave twelve
        // pages. The cases tab comes last, so the comments tab keeps index 4 (setTabSelectIndex).
        mFragments.add(HomeFragment.newInstance(bundle       ));
        mFragments.add(DetailListFragment.newInstance(bundle));
        mFragments.add(LvPaiListFragment.newInstance(bundle));
        mFragments.add(ProductInfoFragment.newInstance(bundle));
        mFragments.add(CommentFragment.newInstance(bundle));
        mFragments.add(CaseFragment.newInstance(bundle));

        // The adapter reads mFragments live through getCount and getItem.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the highlighted tab to match.
                tab_layout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager; together with onPageSelected this keeps both
                // views on the same index.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    private void initAppBarLayout(SellerInfoModel data) {

        imageManager.loadUrlImage(data.getData().getPreview(), iv_preview);
        // ARGB black with alpha 0x66, which is 102 of 255, about 40% opacity; DARKEN blends it
        // over the loaded preview.
        final int MASK_HINT_COLOR = 0x66000000;
        iv_preview.setColorFilter(MASK_HINT_COLOR, PorterDuff.Mode.DARKEN);
        imageManager.loadCircleImage(data.getData().getSupplier_logo(), civ_logo);
        tv_shop_name.setText(data.getData().getName());
        cate_name.setText(data.getData().getSupplier_location_cate_name());
        // The collapsing toolbar shows the same name as tv_shop_name.
        collapsing_toolbar_layout.setTitle(data.getData().getName());
    }


    /**
     * Moves the tab strip and the pager together for callers outside this class; index must lie
     * within 0 to mFragments.size() - 1 and only has pages to show after initView.
     */
    public void setTabSelectIndex(int index) {
        tab_layout.setCurrentTab(index);
        viewPager.setCurrentItem(index);
    }


    /**
     * An inner (non-static) class, so it reads the activity's current mFragments and mTitles
     * rather than copies.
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
            // This assumes position is below mTitles.length, which holds only while exactly six
            // fragments are added.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter only calls getItem for a
            // position whose fragment is not already in the FragmentManager.
            return mFragments.get(position);
        }
    }

}
