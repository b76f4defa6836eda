/*
 * Edits one profile value (nickname, email or mobile number) and sends it to the server, with the
 * value chosen by a "status" extra: 0 nickname, 1 email, 2 mobile, 3 a missing mobile number that
 * must be filled in. For 0 and 1, the toolbar "完成" button reads the field, starts the update,
 * returns the value with RESULT_OK and finishes. For 2 and 3, sendSms asks SMSSDK to send a code,
 * a background thread drives a 60-second countdown through handler, and submit checks the 4-digit
 * code. The SDK callback is relayed to handler, which on success calls fetchUpdateInfo; that
 * request's response stores the number and closes the screen. In status 3, leaving the screen is
 * restricted until the number is saved.
 */
package cn.selleren.xfyj.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.ActivityManager;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MainActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.citypicker.utils.StringUtils;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.core.net.BaseEntity.BaseStatusEntity;
import cn.selleren.xfyj.user.login.LoginChooseActivity;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InfoSetUpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key under which the edited value is returned to the caller.
     */
    public static final String KEY_INFO = "info";
    private static final String TAG = "InfoSetUpActivity";
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.toolbar_right_text)
    TextView mRightButton;
    @BindView(R.id.toolbar_left_img)
    ImageButton mTopLeftImg;

    @BindView(R.id.setup_email)
    RelativeLayout mEmail;
    @BindView(R.id.setup_nickname)
    RelativeLayout mNickname;
    @BindView(R.id.setup_phone)
    RelativeLayout mPhone;

    @BindView(R.id.mine_name)
    EditText mMineName;
    @BindView(R.id.mine_mail)
    EditText mMineEmail;
    @BindView(R.id.mine_phone)
    EditText mMinePhone;

    @BindView(R.id.rl_verification)
    RelativeLayout mRl_verification;
    @BindView(R.id.register_btn)
    Button mRegister_btn;
    @BindView(R.id.register_verificationCode)
    Button mRegister_verificationCode;
    @BindView(R.id.code_et)
    EditText mCode_et;
    private String username;
    private String email;
    private String name;
    private  String mobile;
    public static final int KEY_SETUP = 1;
    /**
     * Selects the mode: 0 nickname, 1 email, 2 mobile, 3 required mobile; it drives both initView
     * and fetchUpdateInfo.
     */
    private int status;
    /**
     * Seconds shown on the code button; each CODE_ING message decrements it, and CODE_REPEAT
     * resets it to 60.
     */
    private int TIME = 60;

    /**
     * True only in status 3, where back presses need a double press and then exit the app; it is
     * cleared once the mobile update succeeds.
     */
    private boolean OnBackFlag = false;

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        mTopName.setText("个人信息");
        mRightButton.setText("完成");
        // The status extra must be sent as a numeric string; if it is missing or not a number,
        // parseInt throws and the screen cannot start.
        status = Integer.parseInt(getIntent().getStringExtra("status"));
        // The current value, used to prefill the field that matches the status.
        name = getIntent().getStringExtra("name");

        mRightButton.setVisibility(View.VISIBLE);
        mTopLeftImg.setVisibility(View.VISIBLE);
        mTopName.setVisibility(View.VISIBLE);

        mRightButton.setOnClickListener(this);
        initView();
    }

    //根据传递过来的标记，初始化界面，对应相关显示
    private void initView() {
        // Each status reveals only its own row; status 3 shows the phone row empty and, like
        // status 2, hides the done button in favour of the verify button.
        if (status == 0) {
            mMineName.setText(name);
            mNickname.setVisibility(View.VISIBLE);
        }
        if (status == 1) {
            mMineEmail.setText(name);
            mEmail.setVisibility(View.VISIBLE);
        }
        if (status == 2) {
            mMinePhone.setText(name);
            mPhone.setVisibility(View.VISIBLE);
            mRl_verification.setVisibility(View.VISIBLE);
            mRegister_btn.setVisibility(View.VISIBLE);
            mRightButton.setVisibility(View.GONE);
        }
        if(status == 3){
            mTopName.setText("请补填电话信息");
            mPhone.setVisibility(View.VISIBLE);
            mRl_verification.setVisibility(View.VISIBLE);
            mRegister_btn.setVisibility(View.VISIBLE);
            mRightButton.setVisibility(View.GONE);
            mTopLeftImg.setVisibility(View.VISIBLE);
            OnBackFlag = true;
        }
    }

    /**
     * Static, so the last back-press time is shared by every instance of this screen.
     */
    private static long firstTime;
    @Override
    public void onBackPressed() {
        if(OnBackFlag) {
            // Example: the first press at t=0 shows a toast and records 0; a press at t=1500
            // satisfies 0+2000>1500 and exits; a press at t=2500 only toasts again and records
            // 2500.
            if (firstTime + 2000 > System.currentTimeMillis()) {
                ActivityManager.getInstance().AppExit();
                OnBackFlag = false;
            } else {
                Toast.makeText(getBaseContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            }
            firstTime = System.currentTimeMillis();
        }else{
            super.onBackPressed();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_info_setup;
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        // In status 3, leaving through the toolbar also closes MainActivity before this screen
        // finishes.
        if(status ==3){
            ActivityManager.getInstance().finishActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's right text is registered with this listener, in initParams.
        switch (view.getId()) {
            case R.id.toolbar_right_text:
                Intent intentData = new Intent();
                if (status == 0) {
                    username = mMineName.getText().toString();
                    intentData.putExtra(KEY_INFO, username);
                    intentData.putExtra("status", 0);
                }
                if (status == 1) {
                    email = mMineEmail.getText().toString();
                    intentData.putExtra(KEY_INFO, email);
                    intentData.putExtra("status", 1);
                }
                if (status == 2) {
                    // length() counts the characters in the field; if there are not exactly 11,
                    // break leaves the switch before anything is submitted or finished.
                    if (mMinePhone.length() != 11) {
                        ToastUtils.showLongToast("手机号码位数应为11位!");
                        break;
                    }
                    mobile = mMinePhone.getText().toString();
                    intentData.putExtra(KEY_INFO, mobile);
                    intentData.putExtra("status", 2);

                }
                // The update is only queued here; its callbacks run after this screen has
                // finished, so the result returned to the caller comes from the typed value, not
                // from the server's reply.
                fetchUpdateInfo();
                setResult(RESULT_OK, intentData);
                finish();
                break;
        }
    }
    /**
     * 将新的用户信息提交到 服务器上
     * */
    private void fetchUpdateInfo() {
        Retrofit retrofit = MyApplication.getRetrofit();
        ApiService service = retrofit.create(ApiService.class);
        // Reads the username, email or mobile field assigned earlier by onClick or sendSms, so it
        // must be called only after the matching field is set.
        Call<BaseStatusEntity> statusEntityCall ;
        if(status ==0){
             statusEntityCall = service.fetchUpdateUserInfo(AccountUtils.getUserId(this),username);
            statusEntityCall.enqueue(new Callback<BaseStatusEntity>() {
                @Override
                public void onResponse(Call<BaseStatusEntity> call, Response<BaseStatusEntity> response) {
                    // A successful HTTP reply is only logged, and a failure is ignored.
                    if(response.isSuccessful()){
                        Log.e(TAG, "onResponse: " + response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<BaseStatusEntity> call, Throwable t) {

                }
            });
            // The new name is saved locally as soon as the request is queued, without waiting for
            // the server's answer.
            AccountUtils.setUserName(this,username);
        }
        if(status ==1){
            statusEntityCall = service.fetchUpdateEmail(AccountUtils.getUserId(this),email);
            statusEntityCall.enqueue(new Callback<BaseStatusEntity>() {
                @Override
                public void onResponse(Call<BaseStatusEntity> call, Response<BaseStatusEntity> response) {
                    if(response.isSuccessful()){
                        Log.e(TAG, "onResponse: " + response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<BaseStatusEntity> call, Throwable t) {

                }
            });
        }
        // mobile holds the number last read by sendSms, or by onClick in status 2.
        if(status ==2 ||status ==3){
            statusEntityCall = service.fetchUpdateMobile(AccountUtils.getUserId(this),mobile);
            statusEntityCall.enqueue(new Callback<BaseStatusEntity>() {
                @Override
                public void onResponse(Call<BaseStatusEntity> call, Response<BaseStatusEntity> response) {
                    // Success is judged by the code in the body (an HTTP error brings none), and
                    // only then is the mobile stored and the login screen closed.
                    if(response.body() != null && response.body().getCode() ==200) {
                        BaseStatusEntity statusEntity = response.body();
                        ToastUtils.showShortToast(statusEntity.getMessage());
                        Log.e(TAG, "onResponse: " + response.body().getMessage());
                        AccountUtils.setUserMobile(getApplicationContext(),mobile);

                        //返回到个人中心页面
                        Intent intentData = new Intent();
                        intentData.putExtra(KEY_INFO, mobile);
                        intentData.putExtra("status", 2);
                        AccountUtils.setUserMobile(getApplicationContext(),mobile);
                        setResult(RESULT_OK, intentData);
                        // Clears the double-press exit, so a back press after this point goes
                        // through normal handling.
                        OnBackFlag = false;
                        //推出登陆界面
                        ActivityManager.getInstance().finishActivity(LoginChooseActivity.class);
                        finish();

                    }else{
                        ToastUtils.showShortToast(response.body() == null ? "修改失败！" : response.body().getErrors().getMobile() + " 请选择手机登陆");
                    }

                }

                @Override
                public void onFailure(Call<BaseStatusEntity> call, Throwable t) {

                }
            });
            // Runs right after the request is queued, before any response has arrived.
            Log.e(TAG, "onResponse: " + mobile);
        }

    }
    /**
     * 获取手机验证码
     * */
    @OnClick(R.id.register_verificationCode)
    public void sendSms() {
          // Checks for empty input first, so the length check that follows only has to deal with
          // real input.
          mobile = mMinePhone.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showShortToast("请填入您的手机号码！");
            mMinePhone.requestFocus();
            return;
        }
        if(mobile.length() !=11){
            ToastUtils.showShortToast("手机号码位数应为11位！");
            mMinePhone.requestFocus();
            return;
        }

        // The code is requested only after the user confirms the number in a dialog.
        getVerificationCode();

    }

    @OnClick(R.id.register_btn)
    public void submit() {
        // Exactly 4 characters are required; nothing else about the code is checked here before it
        // goes to the SDK.
        String verifyCode = mCode_et.getText().toString();
        if(verifyCode.length()!=4){
            ToastUtils.showShortToast("请认真输入验证码!");
            return;
        }
        // Verification uses country code 86 and the number stored by sendSms.
        SMSSDK.submitVerificationCode("86", mobile, verifyCode);
        // Registers the SDK callback on the first submit; later calls return at once because eh is
        // already set.
        handler();
    }


    //判断 验证码
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_ING:
                    // Pre-decrement: the first tick shows 59s; after 60 ticks the label reads 0s,
                    // and then CODE_REPEAT arrives.
                    mRegister_verificationCode.setText("重新发送" + "(" + --TIME + "s)");
                    break;
                case CODE_REPEAT:
                    TIME = 60;
                    mRegister_verificationCode.setText("获取验证码");
                    // Re-enables the button that was disabled when the code was requested.
                    mRegister_verificationCode.setClickable(true);
                    break;
                case SMSDDK_HANDLER:
                    // arg1 holds the event and arg2 the result, as packed by afterEvent.
                    int event = msg.arg1;
                    int result = msg.arg2;
                    Object data = msg.obj;
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        // A verified code starts the server update; a code that was sent only
                        // shows a toast.
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            //修改数据提交到服务器
                            fetchUpdateInfo();
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            ToastUtils.showShortToast("验证码已经发送");
                        } else {
                            ((Throwable) data).printStackTrace();
                        }
                    }
                    if (result == SMSSDK.RESULT_ERROR) {
                        try {
                            Throwable throwable = (Throwable) data;
                            throwable.printStackTrace();
                            // The error message is parsed as JSON; "detail" is shown only when
                            // "status" is positive and detail is not empty.
                            JSONObject object = new JSONObject(throwable.getMessage());
                            String des = object.optString("detail");
                            // This local status hides the field of the same name inside this
                            // block.
                            int status = object.optInt("status");
                            if (status > 0 && !TextUtils.isEmpty(des)) {
                                ToastUtils.showShortToast(des);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Message codes shared by the countdown thread, the SDK relay and handleMessage.
     */
    private static final int CODE_ING = 1;
    private static final int CODE_REPEAT = 2;
    private static final int SMSDDK_HANDLER = 3;

    /**
     * Null until the first submit; set at most once by handler().
     */
    private EventHandler eh;

    private void handler() {
        if (eh != null) {
            return;
        }
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Copies the SDK event into a Message so it is handled on handler's thread rather
                // than inside the SDK callback.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                msg.what = SMSDDK_HANDLER;
                handler.sendMessage(msg);
            }
        };
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    protected void onDestroy() {
        // Detaches the SDK callback so it no longer posts to this activity's handler once the
        // screen is gone.
        SMSSDK.unregisterEventHandler(eh);
        super.onDestroy();
    }

    private void getVerificationCode() {
        new AlertDialog.Builder(this).setTitle("发送短信").setMessage("我们将把验证码发送到以下号码:\n+86:" + mobile)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SMSSDK.getVerificationCode("86", mobile);
                        // The button stays disabled for the whole countdown, so further requests
                        // cannot be made until CODE_REPEAT arrives.
                        mRegister_verificationCode.setClickable(false);
                        // Sends one CODE_ING per second, 60 in all, then one CODE_REPEAT; the
                        // thread touches no views itself.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 60; i > 0; i--) {
                                    handler.sendEmptyMessage(CODE_ING);
                                    if (i <= 0) {
                                        break;
                                    }
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                handler.sendEmptyMessage(CODE_REPEAT);
                            }
                        }).start();
                    }
                }).create().show();
    }
}
