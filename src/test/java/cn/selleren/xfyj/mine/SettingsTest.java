/*
 * Tests the settings screen's password change, update check and log out, along with the feedback
 * and questions screens, all reached from the mine tab. Server effects are read from the store,
 * and outcomes from the latest toast through toast(), which waitFor polls because answers arrive
 * later. User 2 is used for the password tests and user 1 for logging out. The update, feedback
 * and questions tests run logged out.
 */
package cn.selleren.xfyj.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.AccountUtils;
import stubserver.Store;

import static cn.selleren.xfyj.mine.MineTabTest.backTo;
import static cn.selleren.xfyj.AppLauncher.click;
import static cn.selleren.xfyj.AppLauncher.logIn;
import static cn.selleren.xfyj.mine.MineTabTest.mineTab;
import static cn.selleren.xfyj.AppLauncher.open;
import static cn.selleren.xfyj.AppLauncher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** MINE-8 settings (password, update, log out), MINE-9 feedback, MINE-10 questions. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /**
     * String.valueOf turns a missing toast into "null", so the check returns false instead of
     * throwing.
     */
    private static boolean toast(String text) {
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** The change-password dialog of the settings, filled in and confirmed. */
    private static void changePassword(Activity settings, String oldPwd, String newPwd) {
        // The dialog is the latest one shown after tapping the password row, and both its fields
        // are filled before the positive button confirms.
        click(settings, R.id.settings_password);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.reset_old)).setText(oldPwd);
        ((EditText) dialog.findViewById(R.id.reset_new)).setText(newPwd);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void changePassword() throws Exception {
        logIn(backend.server(), 2);
        Activity settings = open(mineTab(), R.id.toolbar_right_img);
        changePassword(settings, "lily2017", "lily2018");
        AppLauncher.waitFor(() -> toast("修改成功"));
        // The server store now holds user 2's new password.
        assertEquals("lily2018", Store.str(backend.server().store.byId("users", 2), "password"));
    }

    @Test
    public void checkForUpdatesLoggedOut() throws Exception {
        Activity settings = open(mineTab(), R.id.toolbar_right_img);
        // Logged out, the account and log-out rows are hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.settings_account).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.settings_logout).getVisibility());
        click(settings, R.id.settings_update);
        AppLauncher.waitFor(() -> toast("已经是最新版本"));
    }

    @Test
    public void logOut() throws Exception {
        logIn(backend.server(), 1);
        Activity main = mineTab();
        Activity settings = open(main, R.id.toolbar_right_img);
        click(settings, R.id.settings_logout);
        // Logging out finishes settings and clears the saved login at once, before the main screen
        // comes back.
        assertTrue(settings.isFinishing());
        assertFalse(AccountUtils.isLogin(main));
        // After the return, the mine tab shows the login card again in place of the user info.
        backTo(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.user_info).getVisibility());
    }

    @Test
    public void sendFeedback() throws Exception {
        Activity feedback = open(mineTab(), R.id.mine_feedback);
        type(feedback, R.id.feedback_content, "希望增加更多海外旅拍基地");
        click(feedback, R.id.feedback_submit);
        // The feedback screen closes after the server has answered, and then the thank-you toast
        // is shown.
        AppLauncher.waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加更多海外旅拍基地", Store.str(backend.server().store.all("feedbacks").get(0), "content"));
    }

    @Test
    public void readQuestions() throws Exception {
        // The questions need no login, and visibleTexts collects the texts shown on screen.
        List<String> texts = AppLauncher.visibleTexts(open(mineTab(), R.id.mine_question));
        assertTrue(texts.contains("常见问题"));
        assertTrue(texts.contains("如何预约商家?"));
    }

    @Test
    public void refusedPasswordAndEmptyFeedback() throws Exception {
        logIn(backend.server(), 2);
        Activity main = mineTab();
        // A wrong old password is refused, and the stored password stays unchanged.
        changePassword(open(main, R.id.toolbar_right_img), "wrong1", "lily2018");
        AppLauncher.waitFor(() -> toast("原密码错误"));
        assertEquals("lily2017", Store.str(backend.server().store.byId("users", 2), "password"));
        Activity feedback = open(main, R.id.mine_feedback);
        // Submitting with empty content is refused, and the screen stays open.
        click(feedback, R.id.feedback_submit);
        AppLauncher.waitFor(() -> toast("请填写反馈内容"));
        assertFalse(feedback.isFinishing());
    }
}
