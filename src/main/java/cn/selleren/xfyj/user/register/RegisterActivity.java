/*
 * Registers a user from a phone number, password, SMS code and an optional recommend id.
 * Requesting a code validates the phone and asks for confirmation. It then asks SMSSDK to send the
 * code and runs a one-minute countdown on the button, driven by CODE_ING and CODE_REPEAT messages.
 * Submitting validates every field, sends the code to SMSSDK for checking and registers an
 * EventHandler once. That handler forwards SDK results as SMSDDK_HANDLER messages to the
 * main-thread handler, and a confirmed code leads to the Retrofit register call. userPhone and
 * password are shared fields, written by the click methods and read later by the handler.
 */
package cn.selleren.xfyj.user.register;

import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.citypicker.utils.StringUtils;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.core.net.BaseEntity.BaseStatusEntity;
import cn.selleren.xfyj.mine.activity.MineSelectPicActivity;
import cn.selleren.xfyj.user.entity.UserInfo;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private final static String TAG = "RegisterActivity";
    /**
     * Seconds shown on the code button; changed only inside handleMessage, reset to 60 by
     * CODE_REPEAT.
     */
    private int TIME = 60;
    /**
     * These three values are the msg.what codes that handleMessage switches on.
     */
    private static final int CODE_ING = 0x01;
    private static final int CODE_REPEAT = 0x02;
    private static final int SMSDDK_HANDLER = 0x03;
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.toolbar_left_img)
    ImageButton mTopLeftButton;
    @BindView(R.id.phoneNum_et)
    EditText mPhone;
    @BindView(R.id.password_et)
    EditText mPassword;
    @BindView(R.id.code_et)
    EditText mVerificationCode;
    @BindView(R.id.recommend_et)
    EditText mRecommend;
    @BindView(R.id.register_btn)
    Button mRegisterButton;
    @BindView(R.id.register_verificationCode)
    Button mGetverificationCode;
    @BindView(R.id.agreement_tv)
    TextView mAgreement;
    String userPhone;
    String password;
    private ApiService mApiService;
    private Context mContext;


    @Override
    protected void initParams() {
        mContext = this;
        ButterKnife.bind(this);
        mTopName.setText("用户注册");
        mTopName.setVisibility(View.GONE);
        mTopLeftButton.setVisibility(View.VISIBLE);
        initView();
    }



    private void initView() {
        mGetverificationCode.setOnClickListener(this);
    }
    /**
     * Checks run in order: phone, code and password must be non-empty, then the phone must be 11
     * characters long and the password must pass checkPassword; the first failure shows a toast
     * and stops.
     */
    @OnClick(R.id.register_btn)
    void register() {
        userPhone = mPhone.getText().toString();
        password = mPassword.getText().toString();
        String verifyCode = mVerificationCode.getText().toString();

        if (StringUtils.isEmpty(userPhone)) {
            ToastUtils.showShortToast("请填入你的手机号码");
            mPhone.requestFocus();
            return;
        }

        if (StringUtils.isEmpty(verifyCode)) {
            ToastUtils.showShortToast("请填入你的手机验证码!");
            mVerificationCode.requestFocus();
            return;
        }

        if (StringUtils.isEmpty(password)) {
            ToastUtils.showShortToast("请填入你的密码!");
            mPassword.requestFocus();
            return;
        }

        // Example: a 10-digit entry shows the length toast without moving focus.
        if (userPhone.length() != 11) {
            ToastUtils.showShortToast("手机号码位数应为11位!");
        } else if (!StringUtils.checkPassword(password)) {
            ToastUtils.showShortToast("密码应由6-12为数字和字母组成！");
            mPassword.requestFocus();
            mPassword.setText("");
        } else {
            // The code check finishes asynchronously; its outcome reaches the handler as an
            // SMSDDK_HANDLER message, and only success triggers PostRegister.
            SMSSDK.submitVerificationCode("86", userPhone, verifyCode);
            handler();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }

    /**
     * Only the code button is registered here (in initView). The phone text is read before the
     * switch, so userPhone is current when the dialog and the SMS request use it.
     */
    @Override
    public void onClick(View v) {
        userPhone = mPhone.getText().toString();
        switch (v.getId()) {
            case R.id.register_verificationCode:
                if (StringUtils.isEmpty(userPhone)) {
                    ToastUtils.showShortToast("请填入你的手机号码！");
                    mPhone.requestFocus();
                    return;
                }

                if (userPhone.length() != 11) {
                    ToastUtils.showShortToast("手机号码位数应为11位！");
                    return;
                }
                getVerificationCode();
                break;
        }
    }



    /**
     * Null until register first calls handler(); SDK events, including the code-sent confirmation,
     * reach this screen only after that.
     */
    private EventHandler eh;

    private void handler() {
        // Guards against registering a second handler on repeated register taps, which would
        // deliver each event twice.
        if (eh != null) {
            return;
        }
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Packs the SDK result into a message so the handling runs on the looper of the
                // handler field, created on the main thread with the activity.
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
        // Unregisters the SDK callback so it stops posting into this destroyed screen's handler.
        SMSSDK.unregisterEventHandler(eh);
        super.onDestroy();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_ING:
                    // The decrement comes before display: with TIME at 60 the first tick shows
                    // 重新发送(59s).
                    mGetverificationCode.setText("重新发送(" + --TIME + "s)");
                    break;
                case CODE_REPEAT:
                    TIME = 60;
                    mGetverificationCode.setText("获取验证码");
                    mGetverificationCode.setClickable(true);
                    break;
                case SMSDDK_HANDLER:
                    int event = msg.arg1;
                    int result = msg.arg2;
                    Object data = msg.obj;

                    // A completed code check starts registration with the phone and password
                    // captured in register; a completed send only shows a toast.
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            // 提交验证码成功
                            UserInfo user = new UserInfo();
                            user.setMobile(userPhone);
                            user.setUserPwd(password);
                            PostRegister(userPhone, password);
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            // 获取验证码成功
                            ToastUtils.showShortToast("验证码已经发送");

                        } else {
                            ((Throwable) data).printStackTrace();
                        }
                    }
                    // On error, the throwable message is parsed as JSON. Its detail is toasted
                    // only when status > 0 and detail is non-empty; a parse failure is swallowed
                    // with no toast.
                    if (result == SMSSDK.RESULT_ERROR) {
                        try {
                            ((Throwable) data).printStackTrace();
                            Throwable throwable = (Throwable) data;

                            JSONObject object = new JSONObject(throwable.getMessage());
                            String des = object.optString("detail");//错误描述
                            int status = object.optInt("status");//错误代码
                            if (status > 0 && !TextUtils.isEmpty(des)) {
                                ToastUtils.showShortToast(des);
                                return;
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
            }
        }
    };


    /**
     * Nothing is sent until the dialog's confirm button is pressed. The button is then made
     * unclickable until CODE_REPEAT restores it, so a countdown cannot be started twice.
     */
    private void getVerificationCode() {
        new AlertDialog.Builder(this).setTitle("发送短信").setMessage("我们将把验证码发送到以下号码:\n+86:" + userPhone).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SMSSDK.getVerificationCode("86", userPhone);
                mGetverificationCode.setClickable(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Sends 60 CODE_ING messages one second apart, taking TIME from 59 down to
                        // 0, then one CODE_REPEAT that resets the button.
                        for (int time = 60; time > 0; time--) {
                            handler.sendEmptyMessage(CODE_ING);
                            if (time <= 0) {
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

    /**
     * Posts the phone, password and recommend text to the register endpoint. An HTTP failure or
     * network error is only logged, with no message to the user.
     */
    private void PostRegister(String userPhone, String password) {
        Log.i(TAG, "onResponse: " + userPhone);
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        String recommendId = mRecommend.getText().toString();
        Call<BaseStatusEntity> call = mApiService.fetchRegister(userPhone, password, recommendId);
        call.enqueue(new Callback<BaseStatusEntity>() {
            @Override
            public void onResponse(Call<BaseStatusEntity> call, Response<BaseStatusEntity> response) {
                if (response.isSuccessful()){
                    Integer code = response.body().getCode();
                    String message = response.body().getMessage();
                    // 200 means registered and closes this screen, 400 means the phone is already
                    // taken, and any other code is only logged.
                    if (code == 200) {
                                ToastUtils.showShortToast("注册成功");
                                finish();
                    }else if (code == 400){
                        ToastUtils.showShortToast("手机号已被注册");
                    } else {
                        Log.i(TAG, "onResponse: " + code);
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseStatusEntity> call, Throwable t) {
                Log.i(TAG, "onResponse: " + "failure"+ t.toString());
            }
        });
    }

    /**
     * Opens the user agreement in MineSelectPicActivity, passing the page address and toolbar
     * title as extras.
     */
    @OnClick(R.id.agreement_tv)
    void click() {
        Intent intent = new Intent(mContext, MineSelectPicActivity.class);
        intent.putExtra("web_url", "http://www.app.example/html/agreement.html");
        intent.putExtra("top_name", "用户协议");
        startActivity(intent);
    }

}
