/*
 * Drives the shooting-base detail screens, a travel list's empty continent and the map screen
 * under Robolectric, against the stub server held by the Backend rule. Each test starts a screen
 * with the extras its caller sends and waits for the server's answers to reach the views. It then
 * checks rows, texts and the Intents that taps start. Trip.started takes the next started Intent
 * from the queue, so every launch a test triggers is checked in the order it happens. Two classes
 * named ShootBaseInfoActivity are covered: the travel one by its import and the yipai one by its
 * full name.
 */
package cn.selleren.xfyj.trip;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommomWebViewActivity;
import cn.selleren.xfyj.common.citypicker.AmapActivity;
import cn.selleren.xfyj.home.activity.YuyueActivity;
import cn.selleren.xfyj.home.xingfulvpai.activity.XinFuListActivity;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.shootbase.ShootBaseInfoActivity;
import stubserver.Api;

import static cn.selleren.xfyj.AppLauncher.row;
import static cn.selleren.xfyj.AppLauncher.rows;
import static cn.selleren.xfyj.AppLauncher.shows;
import static cn.selleren.xfyj.AppLauncher.start;
import static cn.selleren.xfyj.AppLauncher.tap;
import static cn.selleren.xfyj.AppLauncher.waitFor;
import static cn.selleren.xfyj.trip.Trip.pageList;
import static cn.selleren.xfyj.trip.Trip.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BASE-1, BASE-2 and MAP-1, each started with the Intent its caller sends. */
@RunWith(RobolectricTestRunner.class)
public class ShootBaseTest {
    /**
     * Its server answers the screens' requests and lists them as "METHOD host path" keys in seen;
     * register sets one route's answer for the current test.
     */
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /** The list on the base page's tab (its pager page), after a tap on the tab. */
    private static RecyclerView tab(Activity base, int position) {
        ((ViewGroup) base.findViewById(R.id.tablayout)).getChildAt(position).performClick();
        // Clicking the tab first moves the pager to that page, so its fragment exists under the
        // "android:switcher:" tag that pageList looks up.
        return pageList(base, R.id.viewpager, position);
    }

    @Test
    public void baseHeaderAndItsTabs() throws Exception {
        // ID 101 is the extra a travel list row sends for this base, as TripTest checks when it
        // opens one.
        Activity base = start(ShootBaseInfoActivity.class, "ID", "101"); // a 旅拍 list row
        // The header comes from the server's answer, not the Intent, so nothing is read before it
        // shows.
        waitFor(() -> shows(base, "三亚旅拍基地"));
        assertTrue(shows(base, "三亚市三亚旅拍基地路2号") && shows(base, "三亚的三亚旅拍基地，外景与棚拍一站式。"));
        RecyclerView home = pageList(base, R.id.viewpager, 0);
        assertEquals(2, rows(home)); // the recommended deals
        tap(home, 1);
        // Row 1 is the second recommended deal; its deal id, not the base id, goes out as
        // DealDetail.
        assertEquals("9002", started(base, ProductInfoActivity.class).getStringExtra("DealDetail"));
        base.findViewById(R.id.btn_tuwen_info).performClick();
        assertTrue(started(base, CommomWebViewActivity.class).getStringExtra("web_url").endsWith("store_brief&id=101"));
        RecyclerView packages = tab(base, 1);
        waitFor(() -> rows(packages) == 12);
        RecyclerView cases = tab(base, 2);
        waitFor(() -> rows(cases) == 2);
        // rows reports two cases yet position 2 is tapped; with the header at position 0, this is
        // the second case, 702.
        tap(cases, 2); // below the "案例" header
        assertTrue(started(base, CommomWebViewActivity.class).getStringExtra("web_url").endsWith("zuopin_app&id=702"));
        RecyclerView comments = tab(base, 3);
        waitFor(() -> rows(comments) == 10);
        // Reaching row 10, one past the first page of ten, asks for page 2; the wait then sees 10
        // + 2 = 12 rows.
        row(comments, 10);
        waitFor(() -> rows(comments) == 12);
        row(comments, 0);
        assertTrue(shows(base, "罗小姐")); // newest first
    }

    @Test
    public void commentsAskEachPageOnce() throws Exception {
        // Holds back page 2's answer until released, so the screen has a load in flight while its
        // list sits at the end.
        CountDownLatch answer = new CountDownLatch(1);
        // For this test only: page 1 answers at once, and page 2 waits on the latch for at most
        // ten seconds. Both pages are filtered by the base's supplier_location_id.
        backend.server().register("Jidi/comments", r -> {
            if ("2".equals(r.p("page"))) answer.await(10, TimeUnit.SECONDS); // page 2 on its way
            return Api.page(r.db.where("trip_comments", "supplier_location_id", r.p("supplier_location_id")), r);
        });
        Activity base = start(ShootBaseInfoActivity.class, "ID", "101");
        waitFor(() -> shows(base, "三亚旅拍基地"));
        RecyclerView comments = tab(base, 3);
        waitFor(() -> rows(comments) == 10);
        row(comments, 10);
        // Two requests seen means page 1 was answered and page 2 is waiting.
        waitFor(() -> AppLauncher.asked(backend.server(), COMMENTS) == 2);
        long later = android.os.SystemClock.uptimeMillis() + 1500;
        // For 1.5 seconds the list is kept reaching row 10 while page 2 is pending; asking again
        // on each reach would raise the count checked at the end.
        waitFor(() -> row(comments, 10) != null && android.os.SystemClock.uptimeMillis() > later); // at the end again
        answer.countDown();
        waitFor(() -> rows(comments) >= 12);
        // A further second lets any repeated request or doubled page arrive before the counts are
        // checked.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        // Exactly 12 rows and 2 requests; a repeated page-2 request would add a request and could
        // add its rows twice.
        assertEquals(12, rows(comments));
        assertEquals(2, AppLauncher.asked(backend.server(), COMMENTS));
    }

    private static final String COMMENTS = "GET api.photo-base.example Jidi/comments";

    @Test
    public void baseCallBookAndShare() throws Exception {
        Activity base = start(ShootBaseInfoActivity.class, "ID", "101");
        waitFor(() -> base.findViewById(R.id.btn_yuyue).isEnabled());
        base.findViewById(R.id.call_phone).performClick();
        // The phone tap first asks in a dialog; only its positive button dials.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read from the shadow directly, because the dial Intent names no component, and
        // Trip.started reads one.
        Intent dial = shadowOf(base).getNextStartedActivity();
        assertEquals("tel:0898-66000101", dial.getDataString());
        base.findViewById(R.id.btn_yuyue).performClick();
        assertEquals("101", started(base, YuyueActivity.class).getStringExtra("supplier_location_id"));
        shadowOf(base).clickMenuItem(R.id.menu_item_share);
        // The share menu starts a chooser, which carries the actual share Intent in EXTRA_INTENT.
        Intent share = shadowOf(base).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://store.example/index.php?ctl=store&act=101"));
    }

    @Test
    public void yipaiLocationWithPhotographers() throws Exception {
        // The yipai screen of the same simple name, given ID 201 as a yipai list row sends it.
        Activity spot = start(cn.selleren.xfyj.modules.xingfuyipai.activity.ShootBaseInfoActivity.class, "ID", "201");
        waitFor(() -> shows(spot, "岭南易拍馆"));
        // One tab more than the travel base, whose comments sit at position 3; here position 2
        // holds the photographers.
        assertEquals(5, ((ViewGroup) spot.findViewById(R.id.tablayout)).getChildCount());
        assertEquals(1, rows(pageList(spot, R.id.viewpager, 0))); // recommended
        RecyclerView packages = tab(spot, 1);
        waitFor(() -> rows(packages) == 3);
        row(packages, 3).findViewById(R.id.content).performClick();
        assertEquals("9017", started(spot, ProductInfoActivity.class).getStringExtra("DealDetail"));
        RecyclerView cameramen = tab(spot, 2);
        waitFor(() -> rows(cameramen) == 2);
        assertTrue(shows(spot, "阿杰") && shows(spot, "首席摄影师"));
        RecyclerView cases = tab(spot, 3);
        waitFor(() -> rows(cases) == 2);
        RecyclerView comments = tab(spot, 4);
        waitFor(() -> rows(comments) == 2);
        // The yipai screen fills its tabs from Yipai routes, not the Jidi ones the travel base
        // uses.
        assertTrue(backend.server().seen.containsAll(Arrays.asList("GET api.shop.example Yipai/deals",
                "GET api.shop.example Yipai/cameramen", "GET api.shop.example Yipai/comments")));
    }

    @Test
    public void unknownLocationNoPhoneAndEmptyContinent() throws Exception {
        Activity spot = start(cn.selleren.xfyj.modules.xingfuyipai.activity.ShootBaseInfoActivity.class, "ID", "999");
        // Nothing on screen changes to wait for, so the test waits for the detail request and then
        // a fixed second for its answer.
        waitFor(() -> backend.server().seen.contains("GET api.portal.example Yipai/detail_data"));
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered); // the 404 reaches the screen
        assertNull(((ViewPager) spot.findViewById(R.id.viewpager)).getAdapter());
        assertFalse(spot.findViewById(R.id.call_phone).isEnabled());
        // Base 114 has no phone: the call button is enabled after loading, but the tap gives a
        // toast instead of a dialog.
        Activity island = start(ShootBaseInfoActivity.class, "ID", "114");
        waitFor(() -> island.findViewById(R.id.call_phone).isEnabled());
        island.findViewById(R.id.call_phone).performClick();
        assertEquals("暂无商家电话~", ShadowToast.getTextOfLatestToast());
        Activity trip = start(XinFuListActivity.class);
        waitFor(() -> ((ViewPager) trip.findViewById(R.id.viewpager)).getAdapter() != null);
        ((ViewPager) trip.findViewById(R.id.viewpager)).setCurrentItem(2); // 欧洲: no bases
        RecyclerView europe = pageList(trip, R.id.viewpager, 2);
        // Counts adapter items directly, since the one item is the empty view, not a base row.
        waitFor(() -> europe.getAdapter().getItemCount() == 1); // the empty view
        row(europe, 0);
        assertTrue(shows(trip, "暂无数据"));
    }

    @Test
    public void mapShowsTheBaseFromTheHomeTab() throws Exception {
        Activity base = start(ShootBaseInfoActivity.class, "ID", "101"); // a 旅拍 list row
        waitFor(() -> shows(base, "三亚旅拍基地"));
        // The map button sends the coordinates as strings; xpoint is the longitude, as the camera
        // check below shows.
        base.findViewById(R.id.btn_map).performClick();
        Intent intent = started(base, AmapActivity.class);
        assertEquals("109.5120", intent.getStringExtra("xpoint"));
        // The map screen is built from the exact Intent the base screen sent, so the test covers
        // what the caller hands over.
        ActivityController<AmapActivity> screen = Robolectric.buildActivity(AmapActivity.class, intent).setup();
        AmapActivity map = screen.get();
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        assertEquals(18.2528, aMap.getCameraPosition().target.latitude, 1e-5);
        assertEquals(109.5120, aMap.getCameraPosition().target.longitude, 1e-5);
        Marker marker = aMap.getMapScreenMarkers().get(0);
        assertEquals("三亚旅拍基地", marker.getTitle());
        screen.pause().stop().destroy(); // the map view goes with its screen
    }
}
