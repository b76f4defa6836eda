/*
 * Tests the mine tab of the main screen: the summary filled from the User/Details answer, the
 * logged-out card leading to login, the screen behind each menu row, and the share, customer
 * service and hotline actions. mineTab and openMineTab launch the app and tap the fourth tab.
 * mineTab also waits for the server's answers, while openMineTab does not, for the test that holds
 * the answer back. backTo replays a return to the main screen by pausing and resuming it, so the
 * tab picks up login changes made on other screens. MineInfoTest and SettingsTest reuse mineTab,
 * and SettingsTest also reuses backTo.
 */
package cn.selleren.xfyj.mine;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.activity.MineEventActivity;
import cn.selleren.xfyj.mine.activity.CouponActivity;
import cn.selleren.xfyj.mine.activity.FeedbackActivity;
import cn.selleren.xfyj.mine.activity.MineCollectionActivity;
import cn.selleren.xfyj.mine.activity.MineInfoActivity;
import cn.selleren.xfyj.mine.activity.MineOrderActivity;
import cn.selleren.xfyj.mine.activity.QuestionActivity;
import cn.selleren.xfyj.mine.activity.SettingsActivity;
import cn.selleren.xfyj.modules.live.anchor.activity.LiveLoginActivity;
import cn.selleren.xfyj.modules.selectpic.activity.ListOrderActivity;
import cn.selleren.xfyj.user.login.LoginChooseActivity;
import cn.selleren.xfyj.user.supplier.SupplierLoginActivity;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static cn.selleren.xfyj.AppLauncher.click;
import static cn.selleren.xfyj.AppLauncher.logIn;
import static cn.selleren.xfyj.AppLauncher.open;
import static cn.selleren.xfyj.AppLauncher.text;
import static cn.selleren.xfyj.AppLauncher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MINE-1 the mine tab (summary logged in and out, every row), MINE-12 share, customer service, merchant hotline. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /** The app from its start, on the mine tab (the fourth tab of the main screen), its summary's answer landed. */
    public static Activity mineTab() throws Exception {
        Activity main = openMineTab();
        AppLauncher.waitForAnswers(() -> true); // its toast can't come after a test's own
        return main;
    }

    private static Activity openMineTab() throws Exception {
        Activity main = AppLauncher.launch();
        // The tab strip's first child holds one view per tab, so index 3 is the fourth tab, the
        // mine tab.
        TabLayout tabs = main.findViewById(R.id.main_tab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        // Idling runs the tab switch and the fragment's start before any test looks at its views.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** The user comes back to the main screen (it is singleTask: the same one comes to the front). */
    public static void backTo(Activity main) {
        // The resume is what lets the tab read the account again, and idling runs the work it
        // posts.
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(main);
        i.callActivityOnResume(main);
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the text on the dialog shown last. */
    public static void tapInDialog(String label) {
        // The assertion fails with the label as its message when no view with that text was
        // tapped.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(label, AppLauncher.tapText(d.getWindow().getDecorView(), label));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void summaryOfTheLoggedInUser() throws Exception {
        logIn(backend.server(), 3);
        Activity main = mineTab();
        // The balance stays empty until the summary answer has been applied.
        AppLauncher.waitFor(() -> text(main, R.id.tv_yue).length() > 0);
        assertEquals("王大伟 XF0003", text(main, R.id.username_tv) + " " + text(main, R.id.refer_code));
        // Balance, points and experience are joined with spaces, in the order the fields appear on
        // screen.
        assertEquals("1024.00 5000 12000", text(main, R.id.tv_yue) + " " + text(main, R.id.tv_jifen) + " " + text(main, R.id.tv_jingyan));
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the badge at the
        // right end of the name.
        assertNotNull(((TextView) main.findViewById(R.id.username_tv)).getCompoundDrawables()[2]); // level 6
        assertEquals(View.GONE, main.findViewById(R.id.user_login).getVisibility());
    }

    @Test
    public void summaryArrivingAfterTheUserLeftIsDropped() throws Exception {
        logIn(backend.server(), 3);
        // The latch holds the summary answer back until the activity has been destroyed, so the
        // answer reaches a fragment that is gone.
        CountDownLatch left = new CountDownLatch(1);
        // The handler waits at most five seconds, then answers whether or not the latch was
        // released.
        backend.server().register("User/Details", r -> {
            left.await(5, TimeUnit.SECONDS);
            return new StubServer.Reply(200, "application/json", ("{\"code\":200,\"data\":{\"money\":\"1024.00\",\"score\":\"5000\","
                    + "\"point\":\"12000\",\"level_id\":\"6\"}}").getBytes(StandardCharsets.UTF_8));
        });
        // openMineTab rather than mineTab, because mineTab would wait for the answer being held
        // back.
        Activity main = openMineTab();
        main.finish(); // back: the main screen goes before its summary came
        // finish() only marks the activity as finishing, so the lifecycle is driven to destroyed
        // by hand.
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(main);
        i.callActivityOnStop(main);
        i.callActivityOnDestroy(main);
        // The answer is released only after destroy, so it always arrives late. The test passes if
        // handling it throws nothing.
        left.countDown();
        AppLauncher.waitForAnswers(() -> true); // the answer lands on the fragment that has gone
    }

    @Test
    public void loggedOutTheCardLeadsToTheAppsLogin() throws Exception {
        Activity main = mineTab();
        // Logged out, the login card shows and the summary is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mine_top).getVisibility());
        // A row that needs an account only shows a toast and starts nothing.
        click(main, R.id.mine_order);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Logged out, the info row leads to the login choice screen instead of personal info.
        Activity choose = open(main, R.id.mine_info_message);
        assertTrue(choose instanceof LoginChooseActivity);
        Activity login = open(choose, R.id.login_btn);
        type(login, R.id.login_mobile, "13800000001");
        type(login, R.id.login_password, "abc123");
        click(login, R.id.login_btn);
        // The login screen closes once the server has accepted the credentials.
        AppLauncher.waitFor(login::isFinishing);
        // Bringing the main screen back is what makes the tab show the newly logged-in user.
        backTo(main);
        assertEquals("张小明 XF0001", text(main, R.id.username_tv) + " " + text(main, R.id.refer_code));
        assertEquals(View.GONE, main.findViewById(R.id.user_login).getVisibility());
    }

    @Test
    public void everyRowOpensItsScreen() throws Exception {
        logIn(backend.server(), 1);
        Activity main = mineTab();
        // Each entry pairs a view id with the activity it should start, and open clicks the view
        // and returns the screen that was started.
        Object[][] rows = {{R.id.mine_info_message, MineInfoActivity.class}, {R.id.mine_order, MineOrderActivity.class},
                {R.id.mine_collection, MineCollectionActivity.class}, {R.id.mine_select, ListOrderActivity.class},
                {R.id.mine_activity, MineEventActivity.class}, {R.id.mine_coupon, CouponActivity.class},
                {R.id.btn_supplier_pay, SupplierLoginActivity.class}, {R.id.btn_supplier_live, LiveLoginActivity.class},
                {R.id.mine_feedback, FeedbackActivity.class}, {R.id.mine_question, QuestionActivity.class},
                {R.id.toolbar_right_img, SettingsActivity.class}};
        for (Object[] row : rows) {
            // The class is the failure message, so a wrong row is named in the failure.
            assertTrue(row[1].toString(), ((Class<?>) row[1]).isInstance(open(main, (Integer) row[0])));
        }
    }

    @Test
    public void shareTheApp() throws Exception {
        Activity main = mineTab();
        click(main, R.id.mine_share);
        // Sharing wraps a send intent in a chooser, and the text sent is carried under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("良缘之家-幸福由此开始\nhttp://www.wedding-app.example/download/download.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void customerServiceChat() throws Exception {
        Activity chat = open(mineTab(), R.id.mine_custom_service);
        assertTrue(chat instanceof MQConversationActivity);
        assertTrue(AppLauncher.visibleTexts(chat).contains("在线客服"));
    }

    @Test
    public void merchantHotline() throws Exception {
        Activity main = mineTab();
        click(main, R.id.mine_join);
        // Two dialogs in turn, answered with different labels, before the dial intent starts.
        tapInDialog("确定");
        tapInDialog("确认");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
