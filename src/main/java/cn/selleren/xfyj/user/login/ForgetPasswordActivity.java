/*
 * Resets a forgotten password after phone verification through the SMSSDK service. The code button
 * checks the phone number, asks for confirmation in a dialog, requests an SMS code and starts a
 * 60-second countdown thread that posts ticks to the shared Handler. The reset button validates
 * every field, submits the typed code and registers an SMSSDK event listener once. That listener
 * forwards SMSSDK results into the same Handler, which on a completed submission calls fetchForget
 * to send the new password through Retrofit. The fields userPhone, password and TIME are written
 * by the click paths and read later by the dialog, the Handler and the countdown.
 */
package cn.selleren.xfyj.user.login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.selleren.xfyj.user.entity.UserInfo;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values for Message.what that the Handler switches on: one countdown tick, end of countdown,
     * and a forwarded SMSSDK event.
     */
    private static final int CODE_ING = 1;
    private static final int CODE_REPEAT = 2;
    private static final int SMSDDK_HANDLER= 3;
    private static final String TAG = "ForgetPasswordActivity";
    private ApiService mApiService;
    /**
     * Filled from the inputs by register() and onClick(), then read later by the confirmation
     * dialog and by the Handler when it calls fetchForget.
     */
    String password,userPhone;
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
    @BindView(R.id.reset_btn)
    Button mResetButton;
    @BindView(R.id.register_verificationCode)
    Button mGetverificationCode;
    private Context mContext;
    /**
     * Seconds shown on the code button; each CODE_ING tick lowers it by one and CODE_REPEAT puts
     * it back to 60.
     */
    private int TIME = 60 ;

    @Override
    protected int getLayoutId() {
        return R.layout.forget_password;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        mTopLeftButton.setVisibility(View.VISIBLE);
        mContext = this;
        // The code button reaches onClick(View) through this listener, while the reset and back
        // buttons are wired by the binding class.
        mGetverificationCode.setOnClickListener(this);
    }
    @OnClick(R.id.reset_btn)
    void register() {
        userPhone = mPhone.getText().toString();
        password = mPassword.getText().toString();
        String verifyCode = mVerificationCode.getText().toString();
        // Checks run in order and the first failure shows a toast and stops: e.g. phone
        // "1380013800" (10 digits) with a code and password filled passes the three emptiness
        // checks and fails the 11-digit check.
        if(StringUtils.isEmpty(userPhone)) {
            ToastUtils.showShortToast("请填入你的手机号码！");
            mPhone.requestFocus();
        } else if(StringUtils.isEmpty(verifyCode)) {
            ToastUtils.showShortToast("请填入你的手机验证码！");
            mVerificationCode.requestFocus();
        } else if(StringUtils.isEmpty(password)) {
            ToastUtils.showShortToast("请填入你的密码！");
            mPassword.requestFocus();
        } else if(userPhone.length()!=11){
            ToastUtils.showShortToast("手机号码位数应为11位!");
        } else if(!StringUtils.checkPassword(password)) {
            ToastUtils.showShortToast("密码应由6-12为数字和字母组成！");
            mPassword.requestFocus();
            // A password that fails the format check is also cleared from the field.
            mPassword.setText("");
        }
        else {
            // The code is submitted with the country code "86"; the outcome arrives later through
            // the EventHandler, not as a return value.
            SMSSDK.submitVerificationCode("86",userPhone,verifyCode);
            handler();
        }
    }
    /**
     * Non-null once registered; handler() returns early on later reset clicks so the listener is
     * registered only once.
     */
    private EventHandler eh;

    private void handler() {
        if (eh != null) {
            return;
        }
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Packs event, result and data into a Message so all UI work for SMSSDK results
                // runs inside the Handler, not on the thread that calls afterEvent.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                msg.what = SMSDDK_HANDLER;
                handler.sendMessage(msg);
            }
        };
        //注册监听器
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in handler() so the listener does not outlive the activity.
        SMSSDK.unregisterEventHandler(eh);
        super.onDestroy();
    }
    private void getVerificationCode() {
        // The SMS request is sent only when the user confirms; cancelling leaves the button
        // clickable and no countdown starts.
        new android.support.v7.app.AlertDialog.Builder(mContext)
                .setTitle("发送短信")
                .setMessage("我们将把验证码发送到以下号码:\n+86:"+userPhone)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SMSSDK.getVerificationCode("86",userPhone);
                        // Stays unclickable until the countdown thread sends CODE_REPEAT.
                        mGetverificationCode.setClickable(false);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Sends 60 ticks one second apart, then CODE_REPEAT, so the button
                                // label counts down from 59 to 0 before being restored.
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
                   })
                .create().show();
    }
    /**
     * A Handler built without a Looper is tied to the thread that creates the activity, so
     * handleMessage runs on that thread and can touch views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_ING:
                    // Pre-decrement means the first tick shows 59 and the sixtieth shows 0.
                    mGetverificationCode.setText("重新发送(" + (--TIME) + "s)");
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
                    // A completed submission leads to the password change; a completed code
                    // request only shows a toast.
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            UserInfo user = new UserInfo();
                            user.setMobile(userPhone);
                            user.setUserPwd(password);
                            fetchForget(userPhone, password);
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            Toast.makeText(getApplicationContext(), "验证码已经发送", Toast.LENGTH_SHORT).show();
                        } else {
                            ((Throwable) data).printStackTrace();
                        }
                    }
                    // For errors the throwable message is parsed as JSON; "detail" is shown only
                    // when "status" is positive and the detail is non-empty, and any parse failure
                    // is ignored, so nothing is shown.
                    if (result == SMSSDK.RESULT_ERROR) {
                        try {
                            Throwable throwable = (Throwable) data;
                            throwable.printStackTrace();
                            JSONObject object = new  JSONObject(throwable.getMessage());
                            String des = object.optString("detail");
                            int status = object.optInt("status");
                            if (status > 0 && !TextUtils.isEmpty(des)) {
                                Toast.makeText(getApplicationContext(), des, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
            }
        }
    };
    private void fetchForget(String userPhone, String password) {
        Log.i(TAG, "onResponse: "+userPhone);
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        // The same new password is passed for two parameters of the request.
        Call<BaseStatusEntity> call = mApiService.fetchForget(userPhone, password, password);
        call.enqueue(new Callback<BaseStatusEntity>() {
            @Override
            public void onResponse(Call<BaseStatusEntity> call, Response<BaseStatusEntity> response) {
                // Only an HTTP-successful response closes the screen, with code 200 as success and
                // any other code as failure; a non-successful status or onFailure just leaves the
                // user on the form.
                if (response.isSuccessful()) {
                    Integer code = response.body().getCode();
                    response.body().getMessage();
                    if(code==200){
                        ToastUtils.showShortToast("修改成功");
                        finish();
                    } else {
                        ToastUtils.showShortToast("修改失败");
                        finish();
                        Log.i(TAG, "onResponse: "+code);
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseStatusEntity> call, Throwable t) {
                Log.i(TAG, "onResponse: failure"+t.toString());
            }
        });
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        // The phone is read on every click, before the switch, so the dialog text and SMS request
        // use what is currently typed.
        userPhone = mPhone.getText().toString();
        switch (view.getId()){
            //获取验证码
            case R.id.register_verificationCode:
                // Same phone checks as register(): empty first, then exactly 11 characters, and
                // only then the confirmation dialog.
                if(StringUtils.isEmpty(userPhone)){
                    //手机号码为空
                    ToastUtils.showShortToast("请填入你的手机号码");
                    mPhone.requestFocus();
                }
                //判断位数是否为11位
                else if(userPhone.length()!=11) {
                    ToastUtils.showShortToast("手机号码位数应为11位!");
                } else {
                    getVerificationCode();
                }
                break;
            default:
                break;
        }
    }
}
