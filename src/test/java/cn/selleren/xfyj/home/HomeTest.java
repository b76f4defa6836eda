/*
 * Exercises the home tab from a full app launch. home() starts the app and waits until the first
 * deal tab has rows, and every test works on the MainActivity it returns. Screens that the home
 * page starts are read from Robolectric's queue of started intents, and started consumes them one
 * at a time. forResult and back share the request field, so forResult must run before back to hand
 * a finished screen's result to the home page. Deal tabs are found by the tag FragmentPagerAdapter
 * gives its fragments, and banner slides by laying the pager out at a fixed size. The scan tests
 * set the code to be read through the zxing.code system property, which is cleared after each
 * test.
 */
package cn.selleren.xfyj.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.MainActivity;
import cn.selleren.xfyj.home.fragment.index.HomeFragment;
import stubserver.HomeApi;
import stubserver.StubServer;

import static cn.selleren.xfyj.AppLauncher.row;
import static cn.selleren.xfyj.AppLauncher.rows;
import static cn.selleren.xfyj.AppLauncher.shows;
import static cn.selleren.xfyj.AppLauncher.tap;
import static cn.selleren.xfyj.AppLauncher.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** HOME-1 … HOME-6, each from the app's start: the home tab is the first thing shown. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Request-log entries take this method, host and path form; DEALS counts the deal-list
     * requests.
     */
    private static final String HOME = "GET api.portal.example Index", DEALS = "GET api.portal.example Index/get_deals";

    @Rule
    public final Backend backend = new Backend();

    @After
    public void noCode() {
        // System properties are JVM-wide, so a code left by a scan test would reach the next test.
        System.clearProperty("zxing.code");
    }

    /** Starts the app and waits for the home page of the current city and its first deal tab. */
    private Activity home() throws Exception {
        // launch starts the app anew; the wait ends once page 0 of the deal pager has at least one
        // row.
        Activity main = AppLauncher.launch();
        AppLauncher.waitFor(() -> rows(page(main, 0)) > 0);
        return main;
    }

    /** The list of the deal tab at position (a page of the home pager). */
    private static RecyclerView page(Activity main, int position) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:" + pager view id + ":" +
        // position; a page not yet created has no fragment and yields null, and a page fragment's
        // root view is the deal list itself.
        android.support.v4.app.Fragment tab = HomeFragment.getInstance(main).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.home_viewpager + ":" + position);
        return tab == null ? null : (RecyclerView) tab.getView();
    }

    /** The banner's slide at position, as laid out on the screen. */
    private static View slide(Activity main, int position) {
        // The banner view holds its ViewPager as its first child.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        pager.setCurrentItem(position, false);
        // Measuring and laying out at 720 by 300 gives each page a left edge at position times
        // width, so slide 2 is the child whose left edge is 1440.
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 720, 300);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The child is chosen by its left edge rather than by child index, which need not
            // match the page.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) return pager.getChildAt(i);
        }
        // Reached when no page at that position has been created, for instance a position past the
        // adapter's count.
        throw new AssertionError("no slide " + position);
    }

    /** The screen the home page started last: its class name, checked. */
    private static Intent started(Activity main, String cls) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started screens in order, and a second call after one tap returns null.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A missing intent is compared as null, so the failure names the expected class.
        assertEquals(cls, intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Shows the screen the home page started for a result; its result goes back with {@link #back}. */
    private Activity forResult(Activity main) {
        // peek leaves the intent queued for AppLauncher.next and keeps it in request for back.
        request = shadowOf(main).peekNextStartedActivity();
        return AppLauncher.next(main);
    }

    /**
     * Holds only the latest request, so each forResult must be followed by its own back.
     */
    private Intent request;

    /** Hands the result of the finished screen back to the home page, as Android does. */
    private void back(Activity main, Activity screen) {
        ShadowActivity done = shadowOf(screen);
        // The screen must have finished itself before its result is handed on.
        assertTrue(screen.isFinishing());
        // receiveResult delivers the result code and data to the home page's onActivityResult
        // together with the intent it started.
        shadowOf(main).receiveResult(request, done.getResultCode(), done.getResultIntent());
        // Runs whatever the result handling posted to the main looper before the test checks its
        // effects.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void homePageOfTheCityAndToolbarFade() throws Exception {
        Activity main = home();
        assertEquals("佛山", text(main, R.id.toolbar_city));
        assertEquals(5, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.gv_channel)).getAdapter().getItemCount());
        assertTrue(shows(main, "领证前必须知道的十件事") && shows(main, "攻略"));
        RecyclerView events = main.findViewById(R.id.lv_evevt);
        assertEquals(2, events.getAdapter().getItemCount()); // 佛山's open events; the closed one is left out
        TextView countdown = row(events, 0).findViewById(R.id.tdv);
        // The countdown reads as days, then two-digit hours, minutes and seconds, each followed by
        // its unit character.
        assertTrue(countdown.getText().toString().matches("\\d+天\\d\\d时\\d\\d分\\d\\d秒"));
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(7, tabs.getTabCount());
        assertEquals("精选", tabs.getTabAt(0).getText().toString());
        assertEquals("婚纱摄影", tabs.getTabAt(1).getText().toString());
        assertEquals(4, rows(page(main, 0)));
        assertTrue(shows(main, "本地婚纱照套餐A") && shows(main, "￥2999.00"));

        ((NestedScrollView) main.findViewById(R.id.scroll)).scrollTo(0, 400);
        // After scrolling 400 pixels down, the city label must turn 0xFFEE7886 and the toolbar
        // background must be fully opaque at alpha 255.
        assertEquals(0xFFEE7886, ((TextView) main.findViewById(R.id.toolbar_city)).getCurrentTextColor());
        assertEquals(255, ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getAlpha());
    }

    @Test
    public void changeCityReloadsThePageAndIsKept() throws Exception {
        Activity main = home();
        main.findViewById(R.id.toolbar_city_content).performClick();
        Activity picker = forResult(main);
        ((EditText) picker.findViewById(R.id.et_search)).setText("guang");
        // Searching "guang" leaves a single city in the list.
        ListView cities = picker.findViewById(R.id.lv_all_city);
        assertEquals(1, cities.getAdapter().getCount());
        shadowOf(cities).performItemClick(0);
        // Returns the picked city to the home page, which must then reload its sections for that
        // city.
        back(main, picker);
        AppLauncher.waitFor(() -> shows(main, "婚礼预算表这样做不超支"));
        assertEquals("广州", text(main, R.id.toolbar_city));
        assertTrue(!shows(main, "领证前必须知道的十件事"));
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.lv_evevt)).getAdapter().getItemCount());
        // The deal tab reloads too, with 3 rows against the 4 shown for the first city.
        AppLauncher.waitFor(() -> rows(page(main, 0)) == 3); // 广州's recommended deals

        Activity again = home(); // the app started anew keeps the city picked
        assertEquals("广州", text(again, R.id.toolbar_city));
        assertTrue(shows(again, "婚礼预算表这样做不超支"));
    }

    @Test
    public void scanACodeOpensTheDealOrTheShop() throws Exception {
        Activity main = home();
        // Granting the camera permission first lets the scan screen open directly, without the
        // request tested in scanChecks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A deal link as the scanned code must open ProductInfoActivity with the deal id in
        // DealDetail.
        System.setProperty("zxing.code", "http://m.portal.example/wap/index.php?ctl=deal&act=201");
        main.findViewById(R.id.toolbar_scan).performClick();
        back(main, forResult(main));
        assertEquals("201", started(main, "cn.selleren.xfyj.modules.product.ProductInfoActivity").getStringExtra("DealDetail"));

        // A store link must instead open SellerInfoActivity with the id in mSellerid.
        System.setProperty("zxing.code", "http://m.portal.example/wap/index.php?ctl=store&act=11");
        main.findViewById(R.id.toolbar_scan).performClick();
        back(main, forResult(main));
        assertEquals("11", started(main, "cn.selleren.xfyj.modules.seller.SellerInfoActivity").getStringExtra("mSellerid"));
    }

    @Test
    public void scanChecks() throws Exception {
        Activity main = home();
        main.findViewById(R.id.toolbar_scan).performClick(); // no camera permission yet: the system asks
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(ask.requestedPermissions));
        shadowOf(main).clearNextStartedActivities(); // the system's permission dialog
        // Answering the request with a denial must show the permission hint toast and start
        // nothing.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请在应用管理中打开“相机”访问权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.toolbar_scan).performClick();
        back(main, forResult(main)); // nothing readable in view
        assertEquals("二维码解析错误！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void messagesOpenTheConversationList() throws Exception {
        Activity main = home();
        main.findViewById(R.id.toolbar_message).performClick();
        // The message button must start the conversation list as the next screen.
        Activity im = AppLauncher.next(main);
        assertTrue(AppLauncher.visibleTexts(im).contains("会话列表"));
    }

    @Test
    public void dealTabPagesAndOpensADeal() throws Exception {
        Activity main = home();
        // At this point only the shown tab's deals have been fetched, by exactly one request.
        assertEquals(1, backend.server().seen.stream().filter(DEALS::equals).count()); // the shown tab, once
        TabLayout tabs = main.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        RecyclerView list = page(main, 1);
        // Ten rows make one full page of the second tab.
        AppLauncher.waitFor(() -> rows(list) == 10);
        assertTrue(shows(main, "本地婚纱照套餐A"));
        row(list, 10); // the load-more row: page 2
        // The second page brings the list to twelve rows; row 11 must open deal 212.
        AppLauncher.waitFor(() -> rows(list) == 12);
        tap(list, 11);
        assertEquals("212", started(main, "cn.selleren.xfyj.modules.product.ProductInfoActivity").getStringExtra("DealDetail"));
        assertNull(shadowOf(main).getNextStartedActivity()); // opened once

        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select(); // shown again: from page 1
        // The re-shown tab starts again at ten rows, and its first row opens deal 201.
        AppLauncher.waitFor(() -> rows(page(main, 1)) == 10);
        tap(page(main, 1), 0);
        assertEquals("201", started(main, "cn.selleren.xfyj.modules.product.ProductInfoActivity").getStringExtra("DealDetail"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aDealPageThatFailedIsAskedAgain() throws Exception {
        Activity main = home();
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(1).select();
        RecyclerView list = page(main, 1);
        AppLauncher.waitFor(() -> rows(list) == 10);
        // Every deal request now fails with a 500, so loading page 2 must show the failure toast.
        backend.server().register("Index/get_deals", r -> new StubServer.Reply(500, "application/json", "{}".getBytes()));
        row(list, 10); // page 2 fails
        AppLauncher.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // Restores the normal deal handlers on the same server before the retry.
        HomeApi.register(backend.server());
        row(list, 10).performClick(); // 加载失败，请点我重试
        row(list, 10);
        // A successful retry must bring the list to the twelve rows that page 2 gives.
        AppLauncher.waitFor(() -> rows(list) == 12);
    }

    @Test
    public void leavingBeforeTheHomePageArrives() throws Exception {
        // The latch holds back the Index reply until the screen has been destroyed, so the answer
        // arrives late.
        CountDownLatch left = new CountDownLatch(1);
        backend.server().register("Index", r -> {
            // The wait is capped at 10 seconds, so the handler still replies if the latch is never
            // counted down.
            left.await(10, TimeUnit.SECONDS);
            return new StubServer.Reply(200, "application/json",
                    "{\"code\":200,\"data\":{\"advs\":[],\"news\":[],\"deal_cates\":[],\"recom_events\":{\"data\":[]}}}".getBytes());
        });
        // The static mHomeFragment field is cleared through reflection, so the check below sees
        // only what this launch leaves behind.
        java.lang.reflect.Field tab = HomeFragment.class.getDeclaredField("mHomeFragment");
        tab.setAccessible(true);
        tab.set(null, null); // a fresh process, as AppLauncher.launch starts
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy(); // the back key
        left.countDown();
        // Lets the delayed reply be received and handled while no screen is alive.
        AppLauncher.waitForAnswers(() -> true); // the answer lands after the screen is gone
        // The field must still be null: the late answer must not leave the destroyed screen's home
        // fragment held in the static field.
        assertNull(tab.get(null)); // and the screen's home tab is let go with it
    }

    @Test
    public void everyBannerIconShortcutNewsItemAndSearchOpensItsScreen() throws Exception {
        Activity main = home();
        String[] slides = {"home.activity.Double11Activity", "home.activity.CouponWebActivity", "home.activity.VoteWebActivity",
                "home.activity.CouponWebActivity", "modules.product.ProductInfoActivity"};
        // One intent per slide, in order, kept for the extras checked after the loop.
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < slides.length; i++) {
            // Each slide is laid out and tapped, and the next started screen must match its
            // expected class.
            slide(main, i).performClick();
            opened.add(started(main, "cn.selleren.xfyj." + slides[i]));
        }
        // The third slide must carry the vote page address in web_url, and the fifth must open
        // deal 201.
        assertEquals("http://m.portal.example/wap/index.php?ctl=vote&id=1", opened.get(2).getStringExtra("web_url"));
        assertEquals("201", opened.get(4).getStringExtra("DealDetail"));

        // The ten channel icons in grid order; the null at index 8 marks a conversation screen
        // outside the app's package.
        String[] channels = {"home.activity.FindActivity", "home.xingfulvpai.activity.XinFuListActivity",
                "strategy.activity.InvitationActivity", "modules.live.user.IndexLiveActivity", "home.activity.ClassifyActivity",
                "strategy.activity.DateActivity", "modules.xingfuyipai.activity.XinFuYiPaiActivity",
                "strategy.activity.MarriageRegistryActivity", null, "home.activity.EventActivity"};
        RecyclerView grid = main.findViewById(R.id.gv_channel);
        for (int i = 0; i < channels.length; i++) {
            tap(grid, i);
            started(main, channels[i] == null ? "com.meiqia.meiqiasdk.activity.MQConversationActivity" : "cn.selleren.xfyj." + channels[i]);
        }

        int[] shortcuts = {R.id.tripphoto_iv1, R.id.tripphoto_iv2, R.id.tripphoto_iv3, R.id.tripphoto_iv4};
        // Type extras per shortcut; the second shortcut opens XinFuListActivity instead of
        // ClassifyActivity and sends no type, so null is expected.
        String[] types = {"rexiao", null, "pianyi", "tese"};
        for (int i = 0; i < shortcuts.length; i++) {
            main.findViewById(shortcuts[i]).performClick();
            Intent intent = started(main, "cn.selleren.xfyj.home." + (i == 1 ? "xingfulvpai.activity.XinFuListActivity" : "activity.ClassifyActivity"));
            assertEquals(types[i], intent.getStringExtra("type"));
        }

        main.findViewById(R.id.rl2).performClick(); // the second news item of the first pair
        Intent article = started(main, "cn.selleren.xfyj.strategy.activity.ArticleDetailsActivity");
        assertEquals("2", article.getStringExtra("id"));
        // The second event row opens its detail with event id "2".
        tap(main.findViewById(R.id.lv_evevt), 1);
        assertEquals("2", started(main, "cn.selleren.xfyj.home.activity.DetailEventActivity").getStringExtra("Activity_id"));
        main.findViewById(R.id.rl_lookmore).performClick();
        started(main, "cn.selleren.xfyj.home.activity.EventActivity");
        main.findViewById(R.id.toolbar_search).performClick();
        started(main, "cn.selleren.xfyj.home.activity.SearchActivity");
    }
}
