/*
 * Builds the settings screen. One click listener routes the toolbar back, password, phone, email,
 * update and logout rows. onResume re-applies login-dependent visibility and the phone text each
 * time the screen returns to the front, so a login or logout done elsewhere shows up. A password
 * change goes through an AlertDialog form and then a Retrofit call whose result is shown as a
 * toast.
 */
package cn.selleren.xfyj.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.BaseEntity.BaseStatusEntity;
import cn.selleren.xfyj.core.update.manager.UpdateManager;
import retrofit2.Response;

/**
 * 设置: 修改密码 (User/reset_password), 绑定手机 / 修改邮箱 (InfoSetUpActivity status 2 / 1), 检查更新, 退出登录.
 * The account rows show only when logged in.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initParams() {
        ((TextView) findViewById(R.id.toolbar_content_name)).setText("设置");
        // Every listed view shares this activity as its listener, so onClick tells them apart by
        // view id. A new row needs its id added both here and in the switch.
        for (int id : new int[]{R.id.toolbar_left_img, R.id.settings_password, R.id.settings_phone,
                R.id.settings_email, R.id.settings_update, R.id.settings_logout}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Computed once and applied to both the account group and the logout row, so a logged-out
        // user sees neither.
        int account = AccountUtils.isLogin(this) ? View.VISIBLE : View.GONE;
        findViewById(R.id.settings_account).setVisibility(account);
        findViewById(R.id.settings_logout).setVisibility(account);
        ((TextView) findViewById(R.id.settings_phone_text)).setText(AccountUtils.getMobile(this));
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_img:
                leftClick(view);
                break;
            case R.id.settings_password:
                showResetPasswordDialog();
                break;
            case R.id.settings_phone:
                // The phone screen gets status "2" plus the current mobile as "name". The email
                // screen gets status "1" and no name.
                startActivity(new Intent(this, InfoSetUpActivity.class).putExtra("status", "2")
                        .putExtra("name", AccountUtils.getMobile(this)));
                break;
            case R.id.settings_email:
                startActivity(new Intent(this, InfoSetUpActivity.class).putExtra("status", "1"));
                break;
            case R.id.settings_update:
                new UpdateManager(this).checkUpdate(true);
                break;
            case R.id.settings_logout:
                // Clears the local account, then the mTencent session, then closes the screen,
                // without waiting on any server reply.
                AccountUtils.logout(this);
                MyApplication.mTencent.logout(this);
                ToastUtils.showShortToast("已退出登录");
                finish();
                break;
        }
    }

    private void showResetPasswordDialog() {
        // The field values are read from this inflated form only when 确定 is pressed. 取消 has a null
        // listener and just closes the dialog.
        final View form = getLayoutInflater().inflate(R.layout.dialog_reset_password, null);
        new AlertDialog.Builder(this).setTitle("修改密码").setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String oldPwd = ((EditText) form.findViewById(R.id.reset_old)).getText().toString();
                        String newPwd = ((EditText) form.findViewById(R.id.reset_new)).getText().toString();
                        resetPassword(oldPwd, newPwd);
                    }
                }).show();
    }

    private void resetPassword(String oldPwd, String newPwd) {
        // The user id is read at call time, and both passwords are sent as typed, with no empty
        // check here. On success the toast shows whatever message the server returns. onError
        // shows a fixed network-failure text.
        mApi.resetPassword(AccountUtils.getUserId(this), oldPwd, newPwd)
                .enqueue(new RetrofitDialogCallBack<BaseStatusEntity>(this) {
                    @Override
                    public void onSuccess(Response<BaseStatusEntity> response) {
                        ToastUtils.showShortToast(response.body().getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShortToast("网络问题，修改失败！");
                    }
                });
    }
}
