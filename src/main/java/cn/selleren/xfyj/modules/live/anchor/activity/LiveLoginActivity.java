/*
 * Logs a user in to the live service with a mobile number and password. Empty fields are refused
 * locally. Otherwise the credentials go out asynchronously, and a 200 reply saves the token, user
 * and supplier details through AccountLiveUtils before opening LiveDateActivity. Any other code or
 * a network failure only shows a toast and leaves the form for another try.
 */
package cn.selleren.xfyj.modules.live.anchor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountLiveUtils;
import cn.selleren.xfyj.core.net.LiveHttpUtils;
import cn.selleren.xfyj.core.net.LiveService;
import cn.selleren.xfyj.modules.live.anchor.model.LoginAuthModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class LiveLoginActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.login_mobile)
    AutoCompleteTextView loginMobile;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_btn)
    Button loginBtn;
    LiveService mApi;

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        toolbarLeftImg.setVisibility(View.VISIBLE);
        mApi = LiveHttpUtils.getInstance().getApiService();
        // Only the login button uses this listener; the back button reaches leftClick through its
        // click binding.
        loginBtn.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_login;
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_btn) {
            String username = loginMobile.getText().toString();
            String password = loginPassword.getText().toString();
            userLogin(username,password);
        }
    }

    /**
     * Public entry point that validates and then submits, so the empty checks apply to any caller,
     * not just the button.
     */
    public void userLogin(String username, String password) {

        if (StringUtils.isEmpty(username) || StringUtils.isEmpty(password)) {
            ToastUtils.showLongToast("用户名密码不能为空!");
            return;
        }

        Call<LoginAuthModel> call = mApi.authLogin(username,password);
        call.enqueue(new RetrofitDialogCallBack<LoginAuthModel>(LiveLoginActivity.this) {
            @Override
            public void onSuccess(Response<LoginAuthModel> response) {
                // Code 200 means success; the saved token is what other live screens read back
                // through AccountLiveUtils.getToken.
                if (200 == response.body().getCode()) {
                    LoginAuthModel.DataBean model = response.body().getData();
                    AccountLiveUtils.saveLoginInfo(mContext,model.getUser_id(), model.getToken(),
                            model.getUser().getUsername(), model.getUser().getNickname(),
                            model.getUser().getAvatar(), model.getUser().getSupplier_id(),
                            model.getUser().getSupplier_name(),model.getUser().getSupplier_preview());

                    ToastUtils.showLongToast("登录成功!");
                    Intent intent = new Intent();
                    intent.setClass(mContext, LiveDateActivity.class);
                    // This login screen is not finished, so going back from LiveDateActivity
                    // returns here.
                    mContext.startActivity(intent);

                } else {
                    ToastUtils.showLongToast("登录失败！");
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showLongToast("登录错误！");
            }
        });
    }

}
