/*
 * Login screen: it checks the phone and password, requests the user record through Retrofit, and
 * on code 200 logs the user into the IM service. Only after the IM login succeeds is the account
 * saved through AccountUtils and MainActivity opened, with this screen finished. Other buttons
 * open registration, finishing this screen, or the forget-password screen, keeping this one in the
 * back stack. mUserInfo carries the returned user from the HTTP callback into the IM callback.
 */
package cn.selleren.xfyj.user.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MainActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.citypicker.utils.StringUtils;
import cn.selleren.xfyj.common.service.IMService;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.user.entity.UserInfo;
import cn.selleren.xfyj.user.register.RegisterActivity;

import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity  implements View.OnClickListener {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.toolbar_left_img)
    ImageButton mTopLeftButton;
    @BindView(R.id.new_register_tv)
    TextView mRegister;
    @BindView(R.id.login_btn)
    Button mLoginButton;
    private ApiService mApiService;
    @BindView(R.id.login_mobile)
    AutoCompleteTextView loginMobile;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.forget_pw_tv)
    TextView forget_password;
    /**
     * Reused by every navigation in this screen.
     */
    private Intent intent;
    /**
     * Set from the response on code 200 and read inside the IM callback.
     */
    private UserInfo mUserInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        mTopLeftButton.setVisibility(View.VISIBLE);
        // The API service is created once here and reused by every login attempt.
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        initView();
    }

    private void initView() {
        // These three views go through onClick(View); the back button is wired by the binding
        // class instead.
        mRegister.setOnClickListener(this);
        mLoginButton.setOnClickListener(this);
        forget_password.setOnClickListener(this);
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.new_register_tv: 
                intent = new Intent(this, RegisterActivity.class);
                // Finishing before opening registration removes login from the back stack, so
                // going back from registration does not return here.
                finish();
                startActivity(intent);
                break;
                //登 录，获得用户账号与密码
            case R.id.login_btn: 
                String name = loginMobile.getText().toString();
                String password = loginPassword.getText().toString();
                // First failure wins: empty phone, then length other than 11, then empty password;
                // e.g. a 12-digit number never reaches the password check.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShortToast("请输入您的手机号码!");
                }else if (name.length() != 11) {
                    ToastUtils.showShortToast("手机号码应为11位!");
                } else if (StringUtils.isEmpty(password)) {
                    ToastUtils.showShortToast("密码不能为空");
                } else {
                    // 请求登录
                    login(name, password);
                }
                break;
                //忘记密码跳转界面
            case R.id.forget_pw_tv:
                intent = new Intent(this,ForgetPasswordActivity.class);
                // No finish here, so going back from the forget-password screen returns to login.
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void login(String name, String password) {
        ToastUtils.showShortToast("正在登录…");
        Call<BaseEntity<UserInfo>> call = mApiService.getUserInfo(name, password);
        call.enqueue(new RetrofitDialogCallBack<BaseEntity<UserInfo>>(this) {
            @Override
            public void onSuccess(Response<BaseEntity<UserInfo>> response) {
                // Only codes 200 and 401 are handled; any other code shows nothing.
                if(response.body().getCode()==200){

                    mUserInfo = response.body().getData();
                    IMService.getNewImService().setImListener(new IMService.ImCallBack() {
                        @Override
                        public void onSuccess() {
                            // The account is stored only after IM login succeeds, so an IM error
                            // leaves the user on this screen with the message shown.
                            AccountUtils.setLoginSuccess(mContext, mUserInfo);
                            // 跳转
                            intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtils.showShortToast(message);
                        }

                    }).IMLogin(3,mUserInfo.getMobile(),mUserInfo.getId());
                }

                if(response.body().getCode()==401){
                    Log.i(TAG, "onResponse: "+response.body().getCode());
                    ToastUtils.showShortToast("登录错误401");
                }
            }

            @Override
            public void onError(Throwable t) {
                // Reached when the request itself fails rather than returning a body.
                ToastUtils.showShortToast("登录失败");
            }

        });
    }

}
