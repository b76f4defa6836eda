/*
 * Covers sign-in from the login chooser that the logged-out mine tab opens: phone login, QQ login
 * (also again after a log out and after the IM login failed), WeChat login through its entry
 * activity, the double back press, and the phone form's checks. A shared assertion waits until the
 * account is saved, then checks the name's start, the IM user request in the request log, the
 * started main screen and that the screen finished.
 */
package cn.selleren.xfyj.account;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.MainActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.mine.MineTabTest;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static cn.selleren.xfyj.AppLauncher.click;
import static cn.selleren.xfyj.AppLauncher.type;
import static org.robolectric.Shadows.shadowOf;

/** ACC-1 … ACC-4: the login chooser (from the mine tab), phone, QQ and WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /** The login chooser, as the logged-out mine tab opens it from its account card. */
    static Activity chooser() throws Exception {
        return AppLauncher.open(MineTabTest.mineTab(), R.id.mine_info_message);
    }

    /** The account is saved only once the IM login passed, then the main screen opens. */
    private void assertLoggedIn(Activity from, String namePrefix) throws Exception {
        // Login runs asynchronously, so the saved account is polled for.
        AppLauncher.waitFor(() -> AccountUtils.isLogin(from));
        // The user name is matched only by its start.
        assertTrue(AccountUtils.getUserName(from).startsWith(namePrefix));
        // Requests are logged as method, host and path, so the IM step shows up as this exact
        // string.
        assertTrue(backend.server().seen.contains("POST api.portal.example Im/get_user_msg"));
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void phoneLogin() throws Exception {
        Activity choose = chooser();
        click(choose, R.id.login_btn);
        Activity login = AppLauncher.next(choose);
        type(login, R.id.login_mobile, "13800000001");
        type(login, R.id.login_password, "abc123");
        click(login, R.id.login_btn);
        assertLoggedIn(login, "张小明");
    }

    @Test
    public void qqLogin() throws Exception {
        Activity choose = chooser();
        click(choose, R.id.login_choose_QQ);
        assertLoggedIn(choose, "QQ用户");
        // Logging out goes through the settings screen opened by the mine tab's right toolbar
        // image.
        click(AppLauncher.open(MineTabTest.mineTab(), R.id.toolbar_right_img), R.id.settings_logout);
        Activity again = chooser(); // QQ signs in again after a log out
        click(again, R.id.login_choose_QQ);
        assertLoggedIn(again, "QQ用户");
    }

    @Test
    public void qqLoginAgainAfterImLoginFailed() throws Exception {
        // A 500 answer makes the IM login fail; the backend is started fresh for each test, so
        // this reply does not carry over.
        backend.server().register("api.portal.example", "Im/get_user_msg",
                r -> new StubServer.Reply(500, "application/json", "{}".getBytes()));
        Activity choose = chooser();
        click(choose, R.id.login_choose_QQ);
        AppLauncher.waitFor(() -> "IM登录失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(choose, R.id.login_choose_QQ); // QQ's session is still open: it signs in once more
        // Two IM requests and two QQ callbacks show that the second tap ran the whole chain again.
        AppLauncher.waitFor(() -> AppLauncher.asked(backend.server(), "POST api.portal.example Im/get_user_msg") == 2);
        assertEquals(2, AppLauncher.asked(backend.server(), "POST api.portal.example User/qq_login_callback"));
        // The account stays unsaved because the IM step failed both times.
        assertFalse(AccountUtils.isLogin(choose));
    }

    @Test
    public void weChatLogin() throws Exception {
        Activity choose = chooser();
        click(choose, R.id.login_choose_wechat);
        // Only the started activity is taken; the WeChat answer comes through it.
        AppLauncher.next(choose); // WeChat answers through the app's WXEntryActivity
        assertLoggedIn(choose, "微信用户");
        assertTrue(backend.server().seen.contains("GET api.weixin.qq.com oauth2/access_token"));
    }

    @Test
    public void backTwiceLeavesTheChooser() throws Exception {
        Activity choose = chooser();
        // The first back press only shows a toast and keeps the chooser open; the second finishes
        // it.
        choose.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());
        choose.onBackPressed();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void loginChecks() throws Exception {
        Activity login = AppLauncher.open(chooser(), R.id.login_btn);
        // Each row is mobile, password and expected toast: an empty mobile, a ten-digit mobile,
        // then an empty password.
        String[][] cases = {{"", "", "请输入您的手机号码!"}, {"1380000000", "abc123", "手机号码应为11位!"},
                {"13800000001", "", "密码不能为空"}};
        for (String[] c : cases) {
            type(login, R.id.login_mobile, c[0]);
            type(login, R.id.login_password, c[1]);
            click(login, R.id.login_btn);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // The mobile field keeps the last case's eleven-digit number, so only the password changes
        // to reach the backend's 401 rejection.
        type(login, R.id.login_password, "wrong1");
        click(login, R.id.login_btn);
        AppLauncher.waitFor(() -> "登录错误401".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountUtils.isLogin(login));
        // A failed login must not reach the IM step.
        assertFalse(backend.server().seen.contains("POST api.portal.example Im/get_user_msg"));
    }
}
