/*
 * Shows the user's "mine" screen. It binds its views, asks the server for the user's balance,
 * score, points and level, and routes each tapped row to another screen, a dialog, a share call or
 * a chat. initParams runs once the view exists and has to bind before it touches any view field.
 * It then starts the network fetch and registers this fragment as the click listener for the rows.
 * onResume refreshes the name, refer code, login-dependent visibility and avatar each time the
 * screen returns, while one static instance is handed out through getInstance and most click
 * branches reuse one Intent field.
 */
package cn.selleren.xfyj.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.ShareUtil;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.home.activity.MineEventActivity;
import cn.selleren.xfyj.home.dialog.CallPhoneDialog;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.mine.activity.CouponActivity;
import cn.selleren.xfyj.mine.activity.FeedbackActivity;
import cn.selleren.xfyj.mine.activity.MineCollectionActivity;
import cn.selleren.xfyj.mine.activity.MineInfoActivity;
import cn.selleren.xfyj.mine.activity.MineOrderActivity;
import cn.selleren.xfyj.mine.activity.QuestionActivity;
import cn.selleren.xfyj.mine.activity.SettingsActivity;
import cn.selleren.xfyj.mine.entity.UserDetailsEnity;
import cn.selleren.xfyj.modules.live.anchor.activity.LiveLoginActivity;
import cn.selleren.xfyj.modules.selectpic.activity.ListOrderActivity;
import cn.selleren.xfyj.user.login.LoginChooseActivity;
import cn.selleren.xfyj.user.supplier.SupplierLoginActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener: initListener hands this object to each row and onClick tells the
 * rows apart by view id, while the toolbar gear goes through setting() by way of the binding
 * class.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "MineFragment";
    @BindView(R.id.mine_info_message)
    RelativeLayout mMineInfoMessage;
    @BindView(R.id.mine_order)
    LinearLayout mMineOrder;
    @BindView(R.id.mine_collection)
    LinearLayout mMineCollection;
    @BindView(R.id.mine_cart)
    LinearLayout mMineCart;
    @BindView(R.id.mine_question)
    RelativeLayout mMineQuestion;
    @BindView(R.id.mine_shopping_car)
    RelativeLayout mMineShoppingCar;
    @BindView(R.id.mine_feedback)
    RelativeLayout mMineFeedback;
    @BindView(R.id.mine_custom_service)
    RelativeLayout mMineCustomService;
    @BindView(R.id.mine_join)
    RelativeLayout mMineJoin;
    @BindView(R.id.mine_coupon)
    RelativeLayout mMineCoupon;
    @BindView(R.id.mine_select)
    RelativeLayout mMineSelect;
    @BindView(R.id.mine_share)
    RelativeLayout mMineShare;
    @BindView(R.id.username_tv)
    TextView mUserName;//用户昵称
    @BindView(R.id.user_info)
    RelativeLayout mMineUserInfo;
    @BindView(R.id.mine_top)
    LinearLayout mMineTop;
    @BindView(R.id.user_login)
    TextView mLoginStatus;
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.toolbar_right_img)
    ImageButton mTopRightImg;
    @BindView(R.id.mine_img)
    CircleImageView mUserIcon;
    @BindView(R.id.refer_code)
    TextView mReferCode;
    @BindView(R.id.mine_activity)
    RelativeLayout mine_activity;
    @BindView(R.id.btn_supplier_pay)
    RelativeLayout btn_supplier_pay;
    @BindView(R.id.btn_supplier_live)
    RelativeLayout btn_supplier_live;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.tv_jingyan)
    TextView tv_jingyan;

    ImageManager imageManager;
    /**
     * Shared by most onClick branches, which only swap the target class with setClass before
     * starting, so anything else put on this Intent carries over between taps; setting() replaces
     * it with a fresh one.
     */
    Intent intent;
    /**
     * This is the single cached instance that getInstance hands back. It is let go when the
     * fragment is destroyed with its activity.
     */
    private static MineFragment mMineFragment;
    /**
     * Created in initParams from the application's Retrofit instance and null until then.
     */
    private ApiService mApiService;

    /**
     * Builds the instance on the first call and returns the same one afterwards, overwriting its
     * mContext each time, so the latest caller's context is the one later used for intents, Glide
     * and dialogs.
     */
    public static MineFragment getInstance(Context context) {
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
        }
        mMineFragment.mContext = context;
        return mMineFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference lets the next getInstance build a new fragment instead of
        // returning this destroyed one.
        mMineFragment = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initParams() {
        // Must come first, since every @BindView field stays null until the binding fills it from
        // the fragment's inflated view.
        ButterKnife.bind(this, view);
        intent = new Intent();
        mTopName.setText("我的");
        mTopName.setVisibility(View.VISIBLE);
        mTopRightImg.setImageResource(R.drawable.my_setting_icon);
        mTopRightImg.setVisibility(View.VISIBLE);
        imageManager = new ImageManager(mContext);
        // The service is built here, so the request below is the first thing to use it.
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        //去网络加载用户资料
        Call<UserDetailsEnity> userDetailsEnityCall = mApiService.fetchUserData(AccountUtils.getUserId(getContext()));
        // The callback touches the views directly, and nothing cancels the call when the view goes
        // away: an answer that comes after the fragment has left its activity is dropped.
        userDetailsEnityCall.enqueue(new Callback<UserDetailsEnity>() {
            // Retrofit on Android delivers this on the main thread, so views can be set directly.
            // A non-2xx reply has no body, and it ends in the failure toast just as a body without
            // data does.
            @Override
            public void onResponse(Call<UserDetailsEnity> call, Response<UserDetailsEnity> response) {
                if (!isAdded()) {
                    return;
                }
                UserDetailsEnity body = response.body();
                if (body == null || body.getData() == null) {
                    ToastUtils.showShortToast("加载信息失败");
                    return;
                }
                UserDetailsEnity.DataBean data = body.getData();
                // Balance, score and points fill the three header counters.
                tv_yue.setText(data.getMoney());
                tv_jifen.setText(data.getScore());
                tv_jingyan.setText(data.getPoint());
                Drawable rightdraw = null;
                // level_id is compared as a string, and "0" to "6" each pick the matching badge;
                // for example "3" puts icon_level3 to the right of the nickname, and any other
                // value leaves the name without a badge.
                switch (data.getLevel_id()){
                    case "0":
                        rightdraw = getResources().getDrawable(R.drawable.icon_level0);
                        // setCompoundDrawables draws only inside the drawable's bounds, so they
                        // are set to its minimum width and height first; without bounds the badge
                        // would not appear.
                        rightdraw.setBounds(0, 0, rightdraw.getMinimumWidth(), rightdraw.getMinimumHeight());
                        // Only the right slot is filled, and left, top and bottom are cleared.
                        mUserName.setCompoundDrawables(null, null,rightdraw , null);
                        break;
                    case "1":
                        rightdraw = getResources().getDrawable(R.drawable.icon_level1);
                        rightdraw.setBounds(0, 0, rightdraw.getMinimumWidth(), rightdraw.getMinimumHeight());
                        mUserName.setCompoundDrawables(null, null,rightdraw , null);
                        break;
                    case "2":
                        rightdraw = getResources().getDrawable(R.drawable.icon_level2);
                        rightdraw.setBounds(0, 0, rightdraw.getMinimumWidth(), rightdraw.getMinimumHeight());
                        mUserName.setCompoundDrawables(null, null,rightdraw , null);
                        break;
                    case "3":
                        rightdraw = getResources().getDrawable(R.drawable.icon_level3);
                        rightdraw.setBounds(0, 0, rightdraw.getMinimumWidth(), rightdraw.getMinimumHeight());
                        mUserName.setCompoundDrawables(null, null,rightdraw , null);
                        break;
                    case "4":
                        rightdraw = getResources().getDrawable(R.drawable.icon_level4);
                        rightdraw.setBounds(0, 0, rightdraw.getMinimumWidth(), rightdraw.getMinimumHeight());
                        mUserName.setCompoundDrawables(null, null,rightdraw , null);
                        break;
                    case "5":
                        rightdraw = getResources().getDrawable(R.drawable.icon_level5);
                        rightdraw.setBounds(0, 0, rightdraw.getMinimumWidth(), rightdraw.getMinimumHeight());
                        mUserName.setCompoundDrawables(null, null,rightdraw , null);
                        break;
                    case "6":
                        rightdraw = getResources().getDrawable(R.drawable.icon_level6);
                        rightdraw.setBounds(0, 0, rightdraw.getMinimumWidth(), rightdraw.getMinimumHeight());
                        mUserName.setCompoundDrawables(null, null,rightdraw , null);
                        break;
                }

            }

            @Override
            public void onFailure(Call<UserDetailsEnity> call, Throwable t) {
                ToastUtils.showShortToast("加载信息失败");
            }
        });
        // Runs right after the request is queued, not after it returns, so the rows respond to
        // taps at once.
        initListener();
    }

    /**
     * mine_shopping_car gets the listener too, but onClick has no case for its id, so its taps do
     * nothing.
     */
    private void initListener() {
        mMineInfoMessage.setOnClickListener(this);
        mMineOrder.setOnClickListener(this);
        mMineCollection.setOnClickListener(this);
        mMineCart.setOnClickListener(this);
        mMineQuestion.setOnClickListener(this);
        mMineShoppingCar.setOnClickListener(this);
        mMineFeedback.setOnClickListener(this);
        mMineCustomService.setOnClickListener(this);
        mMineJoin.setOnClickListener(this);
        mMineCoupon.setOnClickListener(this);
        mMineSelect.setOnClickListener(this);
        mMineShare.setOnClickListener(this);
        mine_activity.setOnClickListener(this);
        btn_supplier_pay.setOnClickListener(this);
        btn_supplier_live.setOnClickListener(this);
    }

    /**
     * Left empty; loading happens in initParams and onResume.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 初始化用户资料
     */
    private void initUserInfo() {
        //用户已经登录
        if (AccountUtils.isLogin(getContext())) {
            // The name and refer code come from the locally stored account, not from the server
            // reply, and are rewritten on every resume.
            mUserName.setText(AccountUtils.getUserName(mContext));
            mReferCode.setText(AccountUtils.getUserReferCode(mContext));
            mLoginStatus.setVisibility(View.GONE);
            mMineUserInfo.setVisibility(View.VISIBLE);
            mMineTop.setVisibility(View.VISIBLE);
        } else {
            // Signed out, only the login prompt shows, and the profile block and top counters are
            // hidden.
            mLoginStatus.setVisibility(View.VISIBLE);
            mMineUserInfo.setVisibility(View.GONE);
            mMineTop.setVisibility(View.GONE);
        }
    }


    /**
     * 设置界面
     */
    @OnClick(R.id.toolbar_right_img)
    public void setting() {
        // Builds a new Intent on the application context and stores it in the shared field, which
        // the onClick branches then reuse.
        intent = new Intent(getActivity().getApplicationContext(), SettingsActivity.class);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so signing in or out on another screen shows here on return.
        initUserInfo();
        // Both Glide caches are skipped so a newly changed avatar shows instead of an old copy.
        // The image is decoded at 180 by 180 and center-cropped, and me_info_pic is shown if
        // loading fails.
        Glide.with(mContext).load(AccountUtils.getAccount(mContext).getAvatar()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().override(180, 180)
                .error(R.drawable.me_info_pic).into(mUserIcon);
    }

    @Override
    public void onClick(View view) {
        // Branches by the id of the tapped view, and ids without a case do nothing.
        switch (view.getId()) {
            case R.id.mine_info_message: //用户资料卡
                // Signed-out users get the login choice screen instead of the profile.
                if (AccountUtils.isLogin(getContext())) {
                    intent.setClass(mContext, MineInfoActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, LoginChooseActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mine_order: //我的订单跳转
                // Orders need a login, and without one only a toast appears.
                if (AccountUtils.isLogin(mContext)) {
                    intent.setClass(mContext, MineOrderActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast("请先登录");
                }

                break;
            case R.id.mine_collection://我的收藏
                // Collections open without a login check, as do the other screen branches below.
                intent.setClass(mContext, MineCollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_cart://我的购物车
                // The cart entry only shows a long toast and opens nothing.
                ToastUtils.showLongToast("购物车");
                break;
            case R.id.mine_select:
                intent.setClass(mContext, ListOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_join:
                // Declared final so the button callbacks below can dismiss it.
                final NormalDialog dialog=new NormalDialog(mContext);
                //拨打电话
                dialog.title("商家入驻")
                        .content("欢迎拨打电话与良缘之家合作!")
                            .style(NormalDialog.STYLE_TWO)
                            .titleTextSize(23)
                            .show();
                // STYLE_TWO gives two buttons: the first listener only closes the dialog, and the
                // second opens the phone-call dialog for a fixed number and then closes this one.
                // Setting the listeners after show() still works because they run only on a tap.
                dialog.setOnBtnClickL(
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();
                                }
                            },
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    CallPhoneDialog.newInstance(mContext,"4001234567").showDialog();
                                    dialog.dismiss();
                                }
                            });

                break;

            case R.id.mine_activity:
                intent.setClass(mContext, MineEventActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_coupon:
                intent.setClass(mContext, CouponActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_supplier_pay:
                intent.setClass(mContext, SupplierLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_supplier_live:
                intent.setClass(mContext, LiveLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_share:
                // Shares a fixed title, text, download page link and image link through ShareUtil.
                ShareUtil.share(mContext,"良缘之家","良缘之家-幸福由此开始","http://www.wedding-app.example/download/download.html","http://www.wedding-app.example/public/avatar/noavatar.jpg");
                break;
            case R.id.mine_custom_service:
                // Opens the Meiqia customer-service chat with an intent built by that SDK.
                startActivity(new MQIntentBuilder(mContext).build());
                break;
            case R.id.mine_feedback:
                intent.setClass(mContext, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_question:
                intent.setClass(mContext, QuestionActivity.class);
                startActivity(intent);
                break;
        }
    }

}
