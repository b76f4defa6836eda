/*
 * Exercises the two flows that confirm a phone number with an SMS code: registration, with its
 * user agreement page and form checks, and a password reset reached from the login screen.
 * requestCode fills in the phone, taps the code button, confirms the dialog and reads the code
 * that SMSSDK reports as received for country code 86. The tests then send wrong and right codes
 * and check toasts, the request log and the stub store's user rows.
 */
package cn.selleren.xfyj.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.user.login.ForgetPasswordActivity;
import cn.smssdk.SMSSDK;
import stubserver.Store;

import static cn.selleren.xfyj.AppLauncher.click;
import static cn.selleren.xfyj.account.LoginTest.chooser;
import static cn.selleren.xfyj.AppLauncher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ACC-5 register (and the user agreement), ACC-6 reset the password: both confirm the phone with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /** Asks for a code as the user does (button, then "确定" in the dialog) and reads it off the phone's SMS. */
    private static String requestCode(Activity screen, String phone) throws Exception {
        type(screen, R.id.phoneNum_et, phone);
        // The code button first shows a confirmation dialog; its positive button is what sends the
        // request.
        click(screen, R.id.register_verificationCode);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // receivedCode gives null until a code has arrived, so the wait polls it.
        AppLauncher.waitFor(() -> SMSSDK.receivedCode("86", phone) != null);
        return SMSSDK.receivedCode("86", phone);
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        Activity choose = chooser();
        click(choose, R.id.register_btn);
        Activity register = AppLauncher.next(choose);
        String code = requestCode(register, "13700000009");
        // A code that differs from the sent one: 1111 when the sent code is 0000, otherwise 0000.
        type(register, R.id.code_et, code.equals("0000") ? "1111" : "0000"); // a wrong code first
        type(register, R.id.password_et, "abc12345");
        type(register, R.id.recommend_et, "XF0001");
        click(register, R.id.register_btn);
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling.
        AppLauncher.waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(register, R.id.code_et, code);
        click(register, R.id.register_btn);
        AppLauncher.waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Exactly one Regist request shows that the wrong code attempt sent none.
        assertEquals(1, Collections.frequency(backend.server().seen, "POST api.portal.example User/Regist"));
        // The stored password and recommend id are compared exactly as they were typed.
        assertEquals("abc12345", Store.str(backend.server().store.find("users", "mobile", "13700000009"), "password"));
        assertEquals("XF0001", Store.str(backend.server().store.find("users", "mobile", "13700000009"), "recommend_id"));
    }

    @Test
    public void userAgreementPage() throws Exception {
        Activity register = AppLauncher.open(chooser(), R.id.register_btn);
        click(register, R.id.agreement_tv);
        Activity page = AppLauncher.next(register);
        assertTrue(AppLauncher.visibleTexts(page).contains("用户协议"));
        WebView web = page.findViewById(R.id.article_content);
        assertEquals("http://www.app.example/html/agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    /** Resets a password from the login screen's link; the screen, once finished, is destroyed as Android does. */
    private static void resetPassword(Activity login, String phone, String password) throws Exception {
        click(login, R.id.forget_pw_tv);
        // The started intent is built into a real activity with setup(), so its lifecycle can be
        // ended by hand below.
        ActivityController<ForgetPasswordActivity> screen = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        Activity forget = screen.get();
        type(forget, R.id.code_et, requestCode(forget, phone));
        type(forget, R.id.password_et, password);
        click(forget, R.id.reset_btn);
        AppLauncher.waitFor(forget::isFinishing);
        // Pausing, stopping and destroying releases the finished screen before the next reset
        // builds a new one.
        screen.pause().stop().destroy();
    }

    @Test
    public void resetPasswordWithSmsCode() throws Exception {
        Activity login = AppLauncher.open(chooser(), R.id.login_btn);
        resetPassword(login, "13800000002", "newpass1");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", Store.str(backend.server().store.find("users", "mobile", "13800000002"), "password"));
        // An unregistered number still gets a code and a reset request, which the backend answers
        // with a failure.
        resetPassword(login, "13900000055", "newpass2"); // not registered: only this number is sent
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        // Two forgot_password requests: one per reset, whether or not the number is registered.
        assertEquals(2, Collections.frequency(backend.server().seen, "POST api.portal.example User/forgot_password"));
    }

    @Test
    public void registerChecks() throws Exception {
        Activity register = AppLauncher.open(chooser(), R.id.register_btn);
        // With no phone number entered, the code button only shows a toast.
        click(register, R.id.register_verificationCode);
        assertEquals("请填入你的手机号码！", ShadowToast.getTextOfLatestToast());
        String code = requestCode(register, "13700000008");
        type(register, R.id.code_et, code);
        // A code is filled in but the password is still empty.
        click(register, R.id.register_btn);
        assertEquals("请填入你的密码!", ShadowToast.getTextOfLatestToast());
        type(register, R.id.password_et, "abc12345");
        // A ten-digit number fails the length check.
        type(register, R.id.phoneNum_et, "1370000000");
        click(register, R.id.register_btn);
        assertEquals("手机号码位数应为11位!", ShadowToast.getTextOfLatestToast());
        type(register, R.id.phoneNum_et, "13700000008");
        // The right number comes back with a wrong code, so only the backend's code check can
        // refuse it.
        type(register, R.id.code_et, code.equals("0000") ? "1111" : "0000");
        click(register, R.id.register_btn);
        AppLauncher.waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(register.isFinishing());
        assertFalse(backend.server().seen.contains("POST api.portal.example User/Regist"));
        // The code received earlier stays readable after the failed attempt.
        assertNotNull(SMSSDK.receivedCode("86", "13700000008"));
    }
}
