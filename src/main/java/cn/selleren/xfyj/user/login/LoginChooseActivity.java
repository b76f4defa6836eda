/*
 * Shows the login choices: opening the password login or registration screens, or running QQ or
 * WeChat third-party login. A third-party success hands back an openId and a user entity, which
 * are then used to log into the IM service with type 1 for QQ or 2 for WeChat. Only when that IM
 * login succeeds is the account stored through AccountUtils, MainActivity started and this screen
 * finished. QQ results return through onActivityResult, which forwards them to the listener that
 * initQQ stored. Back must be pressed twice within two seconds to exit the app.
 */
package cn.selleren.xfyj.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.ActivityManager;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MainActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.service.IMService;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.user.entity.UserInfo;
import cn.selleren.xfyj.user.register.RegisterActivity;
import cn.selleren.xfyj.wxapi.QQLoginUIListener;
import cn.selleren.xfyj.wxapi.WXLoginUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.tauth.Tencent;

/*
     登录选择界面
 */
public class LoginChooseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it outlives this activity instance; it starts at 0, so the first back press
     * always falls into the toast branch.
     */
    private static long firstTime;
    @BindView(R.id.login_choose_wechat)
    LinearLayout mLoginWechat;
    @BindView(R.id.login_choose_QQ)
    LinearLayout mLoginQQ;
    @BindView(R.id.login_btn)
    Button mLoginButton;
    @BindView(R.id.register_btn)
    Button mRegisterButton;
    Intent intent;

    /**
     * Null until initQQ runs; kept in a field so onActivityResult can hand QQ results to the same
     * listener that started the login.
     */
    private QQLoginUIListener mQQLoginUIListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The layout must be set before initParams, because binding looks views up in it.
        initParams();
    }

    @Override
    protected void initParams() {
        // Binding must come first: initView uses fields that stay null until bind fills them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mLoginWechat.setOnClickListener(this);
        mLoginQQ.setOnClickListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginchoose;
    }

    @Override
    protected void leftClick(View view) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_choose_QQ:
                ToastUtils.showShortToast("正在跳转到QQ登录.请稍候~");
                initQQ();
                break;
            case R.id.login_choose_wechat:
                ToastUtils.showShortToast("正在跳转到微信登录.请稍候~");
                initWeChat();
                break;

        }
    }

    @OnClick(R.id.login_btn)
    void login() {
        intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.register_btn)
    void register() {
        intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * Clears any live QQ session and then starts a fresh login; success continues into the IM
     * login, while cancel and error only show a toast.
     */
    private void initQQ() {
        Tencent mTencent = MyApplication.mTencent;
        if (mTencent.isSessionValid()) {
            mTencent.logout(this); // 上次的QQ会话还在(如IM登录失败): 先退出, 再重新登录
        }
        // Checked again after the optional logout, so login starts only once the session is
        // invalid; if it were still valid, nothing would start.
        if (!mTencent.isSessionValid()) {
            mQQLoginUIListener = new QQLoginUIListener(this, new QQLoginUIListener.QQLoginCallBack() {
                @Override
                public void onSuccess(String access_token, String openId, BaseEntity<UserInfo> userInfo) {
                    // Account state is saved only after the IM login succeeds; an IM error shows
                    // its message and leaves the user on this screen.
                    IMService.getNewImService().setImListener(new IMService.ImCallBack() {
                        @Override
                        public void onSuccess() {
                            AccountUtils.setLoginSuccess(mContext, userInfo.getData());
                            ToastUtils.showShortToast("登录成功！");
                            Intent intent = new Intent();
                            intent.setClass(mContext, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        @Override
                        public void onError(String message) {
                            ToastUtils.showShortToast(message);
                        }
                    }).IMLogin(1, openId, userInfo.getData().getId());
                }
                @Override
                public void onCancel() {
                    ToastUtils.showShortToast("登录被取消！");
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showShortToast(message);
                }
            });
            mTencent.login(this, "QQ登录中!", mQQLoginUIListener);
        }
    }

    /**
     * Stops with a toast when WeChat is not installed; otherwise sends the login request and
     * follows the same IM-then-account path as QQ, using type 2.
     */
    private void initWeChat() {
        if (!MyApplication.isInstallWeChatApp()) {
            ToastUtils.showShortToast("您还未安装微信客户端");
        } else {
            WXLoginUtils.getNewWxLoginUtils().setListener(new WXLoginUtils.IWXLoginCallBack() {
                @Override
                public void onSuccess(String openid, BaseEntity<UserInfo> model) {
                    IMService.getNewImService().setImListener(new IMService.ImCallBack() {
                        @Override
                        public void onSuccess() {
                            AccountUtils.setLoginSuccess(mContext, model.getData());
                            ToastUtils.showShortToast("登录成功!");
                            Intent intent = new Intent();
                            intent.setClass(mContext, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtils.showShortToast(message);
                        }
                    }).IMLogin(2, openid, model.getData().getId());
                }

                @Override
                public void onError(String message) {

                }
            }).sendLogin();

        }

    }

    /**
     * Results are always offered to the QQ listener first; handleResultData is also called only
     * when requestCode is 10100 and resultCode is 11101.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, mQQLoginUIListener);
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, mQQLoginUIListener);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms sets firstTime to 10000; a second press at 11500 ms gives
        // 12000 > 11500, so the app exits, while a press at 12500 ms would only show the toast
        // again.
        if (firstTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            ActivityManager.getInstance().AppExit();
        } else {
            ToastUtils.showShortToast("再按一次退出程序");
        }
        // Updated on every press, so each toast restarts the two-second window.
        firstTime = System.currentTimeMillis();
    }
}
