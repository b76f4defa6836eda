/*
 * Builds the app's home page. On setup it binds views, picks the current city, requests the index
 * data for that city's id and wires the toolbar clicks. When the data arrives, initViews fills the
 * banner, the channel grid, the two-per-view news marquee, the category tabs and the event list,
 * and each of these opens another screen on click. A NestedScrollView listener fades the toolbar
 * from transparent to opaque over the first 200 pixels of scroll. Picking a city and scanning a
 * code both go out through startActivityForResult and come back through onActivityResult; scanning
 * first asks for the camera permission, whose answer reaches requestCameraSuccess or
 * requestCameraFailed through MPermissions.
 */
package cn.selleren.xfyj.home.fragment.index;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.citypicker.CityPickerActivity;
import cn.selleren.xfyj.common.citypicker.db.DBManager;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.ColorUtils;
import cn.selleren.xfyj.common.utils.GlideImageLoader;
import cn.selleren.xfyj.common.utils.SPUtils;
import cn.selleren.xfyj.home.activity.ClassifyActivity;
import cn.selleren.xfyj.home.activity.CouponWebActivity;
import cn.selleren.xfyj.home.activity.DetailEventActivity;
import cn.selleren.xfyj.home.activity.Double11Activity;
import cn.selleren.xfyj.home.activity.EventActivity;
import cn.selleren.xfyj.home.activity.FindActivity;
import cn.selleren.xfyj.home.activity.SearchActivity;
import cn.selleren.xfyj.home.activity.VoteWebActivity;
import cn.selleren.xfyj.home.adapter.ChannelAdatper;
import cn.selleren.xfyj.home.adapter.SlideFragmentPagerAdapter;
import cn.selleren.xfyj.home.adapter.event_adapter;
import cn.selleren.xfyj.home.entity.home.IconEntity;
import cn.selleren.xfyj.home.model.HomeDataDetailEnity;
import cn.selleren.xfyj.home.view.UPMarqueeView;
import cn.selleren.xfyj.home.xingfulvpai.activity.XinFuListActivity;
import cn.selleren.xfyj.modules.live.user.IndexLiveActivity;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.seller.SellerInfoActivity;
import cn.selleren.xfyj.modules.xingfuyipai.activity.XinFuYiPaiActivity;
import cn.selleren.xfyj.strategy.activity.ArticleDetailsActivity;
import cn.selleren.xfyj.strategy.activity.DateActivity;
import cn.selleren.xfyj.strategy.activity.InvitationActivity;
import cn.selleren.xfyj.strategy.activity.MarriageRegistryActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 系统首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.upview1)
    UPMarqueeView upview1;//小保
    @BindView(R.id.gv_channel)
    RecyclerView gv_channel;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.home_viewpager)
    ViewPager home_viewpager;
    @BindView(R.id.lv_evevt)
    RecyclerView lv_evevt;
    /**
     * Bound as a plain View, since only its click listener is used; initActivityLayout sets that
     * listener, and only when events exist.
     */
    @BindView(R.id.rl_lookmore)
    View tv_lookmore;
    @BindView(R.id.toolbar_search)
    TextView toolbarSearch;
    @BindView(R.id.toolbar_message)
    ImageView toolbarMessage;
    @BindView(R.id.toolbar_scan)
    ImageView toolbarScan;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.toolbar_city)
    TextView toolbarCity;
    @BindView(R.id.toolbar_city_icon)
    TextView toolbarCityIcon;
    @BindView(R.id.toolbar_city_content)
    LinearLayout toolbarCityContent;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The four photo tiles: the first, third and fourth open ClassifyActivity with different type
     * extras, and the second opens XinFuListActivity (see onClick).
     */
    @BindView(R.id.tripphoto_iv1)
    ImageView tripphoto_iv1;
    @BindView(R.id.tripphoto_iv2)
    ImageView tripphoto_iv2;
    @BindView(R.id.tripphoto_iv3)
    ImageView tripphoto_iv3;
    @BindView(R.id.tripphoto_iv4)
    ImageView tripphoto_iv4;

    /**
     * Created in initCity and reused by onActivityResult to map a picked city name to its id; it
     * is null until initCity has run.
     */
    private DBManager dbManager;

    /**
     * One instance is shared by every caller of getInstance, so its fields outlive a single attach
     * and detach; it is let go when the fragment is destroyed with its activity.
     */
    private static HomeFragment mHomeFragment;
    /**
     * Request code for the city picker; onActivityResult matches it to read picked_city.
     */
    public static final int CITY_CONTACT_REQUEST = 1;
    /**
     * Camera permission request code; it has to equal the case in HomeFragment$$PermissionProxy,
     * which turns it into requestCameraSuccess or requestCameraFailed.
     */
    public static final int K_Scan_Permission_Code = 2;
    /**
     * Request code for the scan screen; onActivityResult matches it to parse the scanned text.
     */
    public static final int REQUEST_CODE = 66;
    /**
     * City id sent with the index request and passed under the CityName extra by the channel grid;
     * set by initCity and by a city pick.
     */
    String mCityId;
    private String mCity;
    /**
     * Preferences opened in initCity under the name SP_NAME; the keys city_name and city_id keep
     * the chosen city across launches.
     */
    private SPUtils spUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initParams() {
        // Order matters here: views must be bound before any listener touches them, and initCity
        // must set mCityId before getNetData sends it.
        ButterKnife.bind(this,view);
        initToolBarScrollListener();
        initCity();
        getNetData(mCityId);//网络请求数据
        initListener();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Resolves the city name in three steps: the saved city_name, then AccountUtils.getCity, then
     * the fixed name 佛山. The result is saved back, mapped to an id through DBManager and saved as
     * city_id.
     */
    private void initCity() {
        dbManager = new DBManager(getContext());
        spUtils = new SPUtils(getContext(),"SP_NAME");
        dbManager.copyDBFile();

        mCity = spUtils.getString("city_name","");
        // An empty saved name, as on a first launch, falls through to the account's city.
        if(TextUtils.isEmpty(mCity)){
            mCity = AccountUtils.getCity(getContext());
            spUtils.putString("city_name",mCity);
        }
        // Only a null from AccountUtils reaches this fallback; an empty string from it is kept and
        // saved as it is.
        if(mCity==null){
            mCity = "佛山";
            spUtils.putString("city_name",mCity);
        }
        // Whatever getCityId returns for the name is stored as city_id, and getNetData later sends
        // the same value.
        mCityId = dbManager.getCityId(mCity);
        spUtils.putString("city_id",mCityId);
        //设置城市名称
        toolbarCity.setText(mCity);

    }

    /**
     * Each view registered here is handled by the switch in onClick; a view added here without a
     * matching case there does nothing.
     */
    private void initListener() {
        toolbarSearch.setOnClickListener(this);
        toolbarMessage.setOnClickListener(this);
        toolbarScan.setOnClickListener(this);
        toolbarCityContent.setOnClickListener(this);
        tripphoto_iv4.setOnClickListener(this);
        tripphoto_iv3.setOnClickListener(this);
        tripphoto_iv2.setOnClickListener(this);
        tripphoto_iv1.setOnClickListener(this);
    }


    /**
     * Returns the one shared fragment, creating it only when none exists or the last one was
     * destroyed. Each call replaces mContext with the given context, and the intents built later
     * use that context.
     */
    public static HomeFragment getInstance(Context context) {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        mHomeFragment.mContext = context;
        return mHomeFragment;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference makes the next getInstance build a new fragment instead of
        // handing out a destroyed one.
        mHomeFragment = null;
    }


    /**
     * 网络获取数据
     */
    public void getNetData(String cityId) {
        // mApi comes from BaseFragment. enqueue runs the request off the calling thread and
        // reports back through the callback, so the fragment may have left its activity by the
        // time it answers.
        Call<HomeDataDetailEnity> call  = mApi.getIndex(cityId);
        call.enqueue(new Callback<HomeDataDetailEnity>() {
            @Override
            public void onResponse(Call<HomeDataDetailEnity> call, Response<HomeDataDetailEnity> response) {
                HomeDataDetailEnity datas = response.body();
                // An empty or unparsable body leaves the page as laid out and shows no error
                // toast; so does an answer that comes after the fragment has left its activity.
                if (datas != null && isAdded()) {
                    initViews(datas);
                }
            }
            @Override
            public void onFailure(Call<HomeDataDetailEnity> call, Throwable t) {
                // Any network or parsing failure ends here with one short toast, and the page
                // keeps whatever it already showed.
                ToastUtils.showShortToast("请求数据失败！");
            }
        });
    }


    /**
     * 根据数据为界面设置内容
     *
     * @param datas
     */
    private void initViews(HomeDataDetailEnity datas) {
        initBanner(datas);//首页顶部的轮播图
        initChannel();//在轮播图下面栏目（小标签：商家，攻略。。。）
        initXiaobao(datas);//小保每日的更新内容
        initTablayout(datas);//显示推荐的信息
        initActivityLayout(datas);//顶部活动通告
    }


    /**
     * 滑动标题栏颜色的改变方法的初始化
     */
    private void initToolBarScrollListener() {
        // 滑动时图标与文字颜色由 #FFFFFFFF 渐变到 #FFEE7886
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll distance in pixels over which the fade completes.
                float headerBarOffsetY = 200.0f;
                // Worked values: scrollY 0 gives (200-0)/200 = 1 and offset 0; scrollY 100 gives
                // 0.5 and offset 0.5; scrollY 200 or more makes the ratio 0 or below, clamped to
                // 0, so offset stays at 1.
                float offset = 1 - Math.max((headerBarOffsetY - scrollY) / headerBarOffsetY, 0.0f);
                drawableToolBar(offset);
            }
        });
    }

    /**
     * 画这个toolbar里面的内容
     *
     * @param offset 0-1之间的滑动进度
     */
    private void drawableToolBar(float offset) {
        //画消息按钮
        BitmapDrawable mBitmapDrawable1 = (BitmapDrawable) toolbarMessage.getDrawable();
        // Each call recolors the image that is currently in the view, so the ImageView must hold a
        // BitmapDrawable; the setImageBitmap below keeps that true for the next scroll event.
        Bitmap bitmap1 = mBitmapDrawable1.getBitmap();
        String iconColor = ColorUtils.caculateColor("#FFFFFFFF", "#FFEE7886", offset);
        Bitmap newBitmap = ColorUtils.getAlphaBitmap(bitmap1, Color.parseColor(iconColor));
        toolbarMessage.setImageBitmap(newBitmap);

        //画扫码按钮
        BitmapDrawable mBitmapDrawable = (BitmapDrawable) toolbarScan.getDrawable();
        Bitmap bitmap2 = mBitmapDrawable.getBitmap();
        String iconColor2 = ColorUtils.caculateColor("#FFFFFFFF", "#FFEE7886", offset);
        Bitmap newBitmap2 = ColorUtils.getAlphaBitmap(bitmap2, Color.parseColor(iconColor2));
        toolbarScan.setImageBitmap(newBitmap2);

        //画城市名
        String txtColor = ColorUtils.caculateColor("#FFFFFFFF", "#FFEE7886", offset);
        // Both search-box colors share the alpha byte E1, so only the RGB part moves with the
        // scroll.
        String backColor = ColorUtils.caculateColor("#E1FFFFFF", "#E1D8D8D8", offset);
        toolbarCity.setTextColor(Color.parseColor(txtColor));
        //画城市箭头
        toolbarCityIcon.setTextColor(Color.parseColor(txtColor));
        //画搜索背景
        GradientDrawable gradientDrawable = (GradientDrawable) toolbarSearch.getBackground();
        gradientDrawable.setColor(Color.parseColor(backColor));
        //画背景
        toolbar.setBackgroundColor(Color.argb((int) (255 * offset), 255, 255, 255));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //返回城市列表、扫码的结果
        if (requestCode == CITY_CONTACT_REQUEST) {
            // A cancelled pick leaves the city and the page untouched. On RESULT_OK the result
            // intent must carry extras holding picked_city.
            if (resultCode == Activity.RESULT_OK) {
                //修改城市ID
                mCity = data.getExtras().getString("picked_city");
                //初始化城市ID
                mCityId = dbManager.getCityId(mCity);
                // A city with no id in the database is still shown by name, but the fixed id 22 is
                // used and saved in its place.
                if(TextUtils.isEmpty(mCityId)){
                    ToastUtils.showShortToast("由于"+mCity+"暂时没有入驻商家，以下内容展示佛山地区");
                    mCityId = "22";
                }
                // Both keys are saved so that initCity, which reads city_name from the same
                // preferences, finds the picked city.
                spUtils.putString("city_id",mCityId);
                spUtils.putString("city_name",mCity);
                //设置城市名称
                toolbarCity.setText(mCity);
                // Detaching and then reattaching destroys and rebuilds this fragment's view
                // hierarchy. commitAllowingStateLoss lets the commit go through even after state
                // has been saved.
                getFragmentManager().beginTransaction().detach(this).attach(this).commitAllowingStateLoss();
            }
        } else if (requestCode == REQUEST_CODE) {
            // The scan screen reports through result_type: 1 carries the decoded text in
            // result_string, 2 means decoding failed, and any other value is ignored.
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        // ctl=deal is tested before ctl=store, so text containing both opens the
                        // product page; text with neither does nothing.
                        if (result.contains("ctl=deal")) {
                            // The value after act= becomes the product id; an empty value means no
                            // page is opened.
                            String val = parsingQrCodeValue(result);
                            if (!"".equals(val)) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, ProductInfoActivity.class);
                                intent.putExtra("DealDetail", val);
                                startActivity(intent);
                            }
                        } else if (result.contains("ctl=store")) {
                            String val = parsingQrCodeValue(result);
                            if (!"".equals(val)) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, SellerInfoActivity.class);
                                intent.putExtra("mSellerid", val);
                                startActivity(intent);
                            }
                        }

                    } else if (bundle.getInt("result_type") == 2) {
                        ToastUtils.showShortToast("二维码解析错误！");
                    }
                }
            }
        }
    }

    /**
     * Returns everything after the first act= in val, or an empty string when act= is absent. For
     * ...ctl=deal&act=88 it returns 88. Later parameters are kept, so act=88&x=1 gives 88&x=1, and
     * an act= at the very end gives an empty string.
     */
    private String parsingQrCodeValue(String val) {
        String subStr = "act=";
        String s;
        if (!val.contains(subStr)) {
            s = "";
        } else {
            int i = val.indexOf(subStr);
            // Offset 4 is the length of act=, which skips the key itself.
            s = val.substring(i + 4, val.length());
        }
        return s;
    }


    @Override
    public void onClick(View v) {
        // One Intent serves every branch; the message branch replaces it with the conversation
        // intent from the IM kit.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.toolbar_city_content:
                intent.setClass(mContext, CityPickerActivity.class);
                startActivityForResult(intent, CITY_CONTACT_REQUEST);
                break;
            case R.id.toolbar_search:
                intent.setClass(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_message:
                intent = MyApplication.getIMKit().getConversationActivityIntent();
                startActivity(intent);
                break;
            case R.id.toolbar_scan:
                // No screen opens here. The answer arrives in onRequestPermissionsResult and is
                // routed by request code 2 to requestCameraSuccess or requestCameraFailed.
                MPermissions.requestPermissions(this, K_Scan_Permission_Code, Manifest.permission.CAMERA);
                break;
            case R.id.tripphoto_iv1:
                intent.setClass(getActivity(),ClassifyActivity.class);
                // The type extra is what sets the first, third and fourth tiles apart when they
                // open ClassifyActivity; the grid's position 4 opens the same screen with CityName
                // instead.
                intent.putExtra("type","rexiao");
                getActivity().startActivity(intent);
                break;
            case R.id.tripphoto_iv2:
                intent.setClass(mContext,XinFuListActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.tripphoto_iv3:
                intent.setClass(getActivity(),ClassifyActivity.class);
                intent.putExtra("type","pianyi");
                getActivity().startActivity(intent);
                break;
            case R.id.tripphoto_iv4:
                intent.setClass(getActivity(),ClassifyActivity.class);
                intent.putExtra("type","tese");
                getActivity().startActivity(intent);
                break;
            default:
                break;

        }

    }

    @PermissionGrant(K_Scan_Permission_Code)
    public void requestCameraSuccess() {
        // Reached only after the camera permission is granted; the scan result comes back to
        // onActivityResult under REQUEST_CODE.
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE);

    }

    @PermissionDenied(K_Scan_Permission_Code)
    public void requestCameraFailed() {
        ToastUtils.showShortToast("请在应用管理中打开“相机”访问权限！");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions sees the results first and dispatches them to the methods annotated with
        // this request code.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 轮播图
     */
    public void initBanner(HomeDataDetailEnity data) {
        // advs and datas share indices, so the position of a clicked image maps back to its ad
        // entry.
        final List<HomeDataDetailEnity.DataBeanX.AdvsBean> advs = data.getData().getAdvs();
        final List<String> datas = new ArrayList<>();
        for(int i =0;i<advs.size();i++){
            datas.add(advs.get(i).getImg());

        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(datas);
        //设置点击轮播图事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The ad's type picks the screen: promotion opens Double11Activity, article and
                // voucher open CouponWebActivity, vote opens VoteWebActivity with an extra vote
                // flag, and deal opens ProductInfoActivity with the deal id. Any other type does
                // nothing.
                HomeDataDetailEnity.DataBeanX.AdvsBean adv = advs.get(position);
                String type = adv.getType();
                if(type.equals("promotion")){
                    Intent intent = new Intent(getContext(), Double11Activity.class);
                    intent.putExtra("web_url",adv.getUrl());
                    intent.putExtra("many_name","");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } else if(type.equals("article")){
                    Intent intent = new Intent(getContext(), CouponWebActivity.class);
                    intent.putExtra("web_url",adv.getUrl());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } else if(type.equals("vote")){
                    Intent intent = new Intent(getContext(), VoteWebActivity.class);

                    intent.putExtra("vote","vote");
                    intent.putExtra("web_url",adv.getUrl());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } else if(type.equals("voucher")){
                    Intent intent = new Intent(getContext(), CouponWebActivity.class);
                    intent.putExtra("web_url",adv.getUrl());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } else if(type.equals("deal")){
                    adv.getDeal_id();
                    Intent intent = new Intent(getContext(), ProductInfoActivity.class);
                    intent.putExtra("DealDetail", adv.getDeal_id());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }

            }
        });
        //start
        banner.start();

    }

    /**
     * 在轮播图下面栏目
     */
    public void initChannel() {
        // Names come from R.array.home_gv_names and pair by index with the icons below. The loop
        // runs over the names, so that array may hold no more than the ten icons.
        String[] GridNames = MyApplication.getContext().getResources().getStringArray(R.array.home_gv_names);
        int[] icons = {

                R.drawable.home_business_btn,
                R.drawable.home_base_btn,
                R.drawable.home_invitation_btn,
                R.drawable.home_live_btn,
                R.drawable.home_menu_btn,
                R.drawable.home_calendar_btn,
                R.drawable.home_money_btn,
                R.drawable.home_married_btn,
                R.drawable.home_service_btn,
                R.drawable.home_activity_btn
        };
        List<IconEntity> datas = new ArrayList<>();
        for (int i = 0; i < GridNames.length; i++) {
            IconEntity iconEntity = new IconEntity(icons[i], GridNames[i]);
            datas.add(iconEntity);
        }
        // Five columns lay the ten entries out as two rows of five.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        gv_channel.setLayoutManager(gridLayoutManager);
        gv_channel.setAdapter(new ChannelAdatper(datas, getContext()));
        gv_channel.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                // position is the index into the names and icons, so these cases must follow the
                // order of both arrays.
                switch (position){
                    case 0 :
                        intent.setClass(getActivity(),FindActivity.class);
                        // FindActivity and ClassifyActivity receive the city id, not the name,
                        // under the key CityName.
                        intent.putExtra("CityName",mCityId);
                        getActivity().startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(getActivity(), XinFuListActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(getActivity(),InvitationActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(mContext,IndexLiveActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(getActivity(),ClassifyActivity.class);
                        intent.putExtra("CityName",mCityId);
                        getActivity().startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(getActivity(),DateActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(getActivity(),XinFuYiPaiActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    case 7:
                        intent.setClass(getActivity(),MarriageRegistryActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    case 8:
                        // This case uses its own intent built by MQIntentBuilder instead of the
                        // shared one.
                        Intent intentKeFu = new MQIntentBuilder(mContext).build();
                        getActivity().startActivity(intentKeFu);
                        break;
                    case 9:
                        intent.setClass(getActivity(),EventActivity.class);
                        getActivity().startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 配置小保每日更新数据
     *
     * @param data
     */
    public void initXiaobao(HomeDataDetailEnity data) {
        // The marquee shows the views built by getXiaoBaoViews, one view for each pair of news
        // items.
        List<HomeDataDetailEnity.DataBeanX.NewsBean> news = data.getData().getNews();
        upview1.setViews(getXiaoBaoViews(news));
    }

    /**
     * 系统推荐数据
     *
     * @param data
     */
    public void initTablayout(HomeDataDetailEnity data) {
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // One page for each entry of deal_cates. The pages are made through the child fragment
        // manager because they live inside this fragment.
        home_viewpager.setAdapter(new SlideFragmentPagerAdapter(getChildFragmentManager(), data.getData().getDeal_cates()));
        // setupWithViewPager creates the tabs from the adapter's pages, so it runs after the
        // adapter is set.
        tablayout.setupWithViewPager(home_viewpager);
    }

    /**
     * 顶部活动通告
     *
     * @param data
     */
    public void initActivityLayout(HomeDataDetailEnity data) {
        final List<HomeDataDetailEnity.DataBeanX.RecomEventsBean.DataBean> events = data.getData().getRecom_events().getData();
        // With no events the whole section is hidden, and neither the list nor the look-more link
        // gets a listener.
        if (events.size() != 0) {
            // Nested scrolling is turned off so the list moves with the outer NestedScrollView and
            // does not scroll on its own.
            lv_evevt.setNestedScrollingEnabled(false);
            lv_evevt.setLayoutManager(new LinearLayoutManager(getActivity()));
            event_adapter event_adapter = new event_adapter(events, getContext());
            lv_evevt.setAdapter(event_adapter);
            lv_evevt.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getContext(), DetailEventActivity.class);
                    // events is final and captured here, so the clicked position indexes the same
                    // list the adapter shows.
                    intent.putExtra("Activity_id", events.get(position).getId());
                    startActivity(intent);
                }
            });
            tv_lookmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), EventActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            ll_activity.setVisibility(View.GONE);
        }
    }


    /**
     * 生成小保滚动条目，每个条目显示两条资讯
     *
     * @param newdata
     * @return
     */
    public List<View> getXiaoBaoViews(final List<HomeDataDetailEnity.DataBeanX.NewsBean> newdata) {
        // Items are taken two at a time. For five news items, i runs 0, 2 and 4, giving three
        // views; the last one has its second row hidden.
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < newdata.size(); i += 2) {
            // A final copy of i for the listeners below, which run after the loop has moved on.
            final int position = i;
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.view_home_xiaobao, null);
            TextView tv1 = moreView.findViewById(R.id.tv1);
            TextView tv2 = moreView.findViewById(R.id.tv2);
            TextView title_tv1 = moreView.findViewById(R.id.title_tv1);
            TextView title_tv2 = moreView.findViewById(R.id.title_tv2);
            title_tv1.setText(newdata.get(i).getCate_name());
            //配置点击事件
            moreView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ArticleDetailsActivity.class);
                    intent.putExtra("id", newdata.get(position).getId());
                    intent.putExtra(ArticleDetailsActivity.ARTICLE, newdata.get(position).getIcon());
                    getContext().startActivity(intent);
                }


            });
            moreView.findViewById(R.id.rl2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ArticleDetailsActivity.class);
                    // Reads the item after position. The row this listener is set on is hidden at
                    // the end of an odd-length list, so a click only happens when that item
                    // exists.
                    intent.putExtra("id", newdata.get(position + 1).getId());
                    intent.putExtra(ArticleDetailsActivity.ARTICLE, newdata.get(position + 1).getIcon());
                    getContext().startActivity(intent);
                }

            });
            tv1.setText(newdata.get(i).getTitle());
            // The second row is filled only when a following item exists.
            if (newdata.size() > i + 1) {
                tv2.setText(newdata.get(i + 1).getTitle());
                title_tv2.setText(newdata.get(i + 1).getCate_name());
            } else {
                moreView.findViewById(R.id.rl2).setVisibility(View.GONE);
            }
            views.add(moreView);
        }
        return views;
    }
}
