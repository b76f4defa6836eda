/*
 * Logs a merchant in. initParams sets up the toolbar, finds the two fields, pre-fills the account
 * name if one is saved, and wires the button to login. login checks the inputs and sends account
 * and password with User/supplier_login. It shows the server's message, and on code 200 saves the
 * pair through AccountSupplierUtils and closes the screen.
 */
package cn.selleren.xfyj.user.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountSupplierUtils;
import cn.selleren.xfyj.user.entity.SupplierUserInfo;

import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Response;

/**
 * 商家登录: 账号密码经 User/supplier_login 验证后保存 (AccountSupplierUtils)
 */
public class SupplierLoginActivity extends BaseActivity {
    private EditText mAccount;
    private EditText mPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_login;
    }

    @Override
    protected void initParams() {
        ((TextView) findViewById(R.id.toolbar_content_name)).setText("商家登录");
        View left = findViewById(R.id.toolbar_left_img);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        mAccount = (EditText) findViewById(R.id.supplier_account);
        mPassword = (EditText) findViewById(R.id.supplier_password);
        // Only the account is restored; the password field stays empty, so a saved merchant still
        // has to type it.
        if (AccountSupplierUtils.isLogin(this)) {
            mAccount.setText(AccountSupplierUtils.getUserName(this));
        }
        findViewById(R.id.supplier_login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // The account is trimmed but the password is not, so spaces in a password are sent and
        // saved exactly as typed.
        final String account = mAccount.getText().toString().trim();
        final String password = mPassword.getText().toString();
        // The empty account is checked first, so with both fields empty only 请输入商家账号 shows, and no
        // request is sent in either empty case.
        if (account.isEmpty()) {
            ToastUtils.showShortToast("请输入商家账号");
        } else if (password.isEmpty()) {
            ToastUtils.showShortToast("密码不能为空");
        } else {
            MyApplication.getApiService().supplierLogin(account, password)
                    .enqueue(new RetrofitDialogCallBack<SupplierUserInfo>(this) {
                        @Override
                        public void onSuccess(Response<SupplierUserInfo> response) {
                            // The server's message is shown for every answer, success or not. A
                            // rejected login therefore shows the server's own text while the
                            // screen stays open.
                            ToastUtils.showShortToast(response.body().getMsg());
                            if (response.body().getCode() == 200) {
                                // The pair is saved only after the server accepts it, using the
                                // trimmed account and the password as typed.
                                AccountSupplierUtils.saveLoginInfo(mContext, account, password);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A failed call shows one fixed message and leaves both fields as they
                            // were.
                            ToastUtils.showShortToast("登录失败");
                        }
                    });
        }
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
