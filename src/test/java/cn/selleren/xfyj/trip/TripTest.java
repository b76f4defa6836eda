/*
 * Checks three travel-photo list flows. The first is continent tabs with paged bases. The second
 * is the category path from a base to its paged packages and then to one deal. The third is yipai
 * groups, with a refresh that empties a group. Each screen is started with the extras its caller
 * sends and answered by the Backend rule's stub server, whose seen keys show which routes were
 * used. Opened screens are checked either by their Intent through Trip.started or as activities
 * through AppLauncher.next.
 */
package cn.selleren.xfyj.trip;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.xingfulvpai.activity.XinFuListActivity;
import cn.selleren.xfyj.home.xingfulvpai2.activity.TypeXingFuTaoCanListActivity;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.shootbase.ShootBaseInfoActivity;
import cn.selleren.xfyj.modules.xingfuyipai.activity.XinFuYiPaiActivity;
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
import static org.junit.Assert.assertTrue;

/** TRIP-1 … TRIP-3, each screen started with the Intent its caller sends (the home channel icons, 分类). */
@RunWith(RobolectricTestRunner.class)
public class TripTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void tripContinentsPageBasesAndOpenOne() throws Exception {
        Activity trip = start(XinFuListActivity.class); // home channel 1 / 旅拍 shortcut
        TabLayout tabs = trip.findViewById(R.id.tablayout);
        // The three continent tabs come from the city_all answer checked at the end, so their
        // count is awaited before the first page is read.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("国内", tabs.getTabAt(0).getText().toString());
        assertEquals("欧洲", tabs.getTabAt(2).getText().toString());
        RecyclerView list = pageList(trip, R.id.viewpager, 0);
        waitFor(() -> rows(list) == 10);
        assertTrue(shows(trip, "三亚旅拍基地"));
        // Reaching row 10, one past the first page of ten, asks for page 2, which brings the list
        // to 12.
        row(list, 10); // the load-more row
        waitFor(() -> rows(list) == 12);
        row(list, 0).performClick();
        Intent open = started(trip, ShootBaseInfoActivity.class);
        // The base goes out as ID 101, the extra ShootBaseTest starts the base screen with.
        assertEquals("101", open.getStringExtra("ID"));
        assertTrue(backend.server().seen.contains("GET api.shop.example Jidi/city_all"));
    }

    @Test
    public void tripPackagesOfALocationPagedAndOpenOne() throws Exception {
        // The category screen shares the simple name but lives in another package; its rows open a
        // package list rather than a base.
        Activity trip = start(cn.selleren.xfyj.home.xingfulvpai2.activity.XinFuListActivity.class); // 分类 grid 0
        TabLayout tabs = trip.findViewById(R.id.tablayout);
        waitFor(() -> tabs.getTabCount() == 3);
        RecyclerView bases = pageList(trip, R.id.viewpager, 0);
        waitFor(() -> rows(bases) == 10);
        tap(bases, 0);
        // next gives the started screen as an activity whose views can be read, whereas started
        // checks only the Intent.
        Activity packages = AppLauncher.next(trip);
        assertEquals(TypeXingFuTaoCanListActivity.class, packages.getClass());
        assertTrue(shows(packages, "三亚"));
        RecyclerView list = packages.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 10);
        assertTrue(shows(packages, "三亚海景婚纱1号套餐") && shows(packages, "￥3999.00"));
        row(list, 10);
        waitFor(() -> rows(list) == 12);
        // Row 11 is the last of twelve, so the deal opened is package 12, id 9012.
        row(list, 11).performClick();
        Activity deal = AppLauncher.next(packages);
        assertEquals("9012", deal.getIntent().getStringExtra("DealDetail"));
        assertEquals(ProductInfoActivity.class, deal.getClass());
        waitFor(() -> shows(deal, "三亚海景婚纱12号套餐") && shows(deal, "三亚旅拍基地"));
        assertTrue(backend.server().seen.contains("GET api.travelshop.example Jidi/deals"));
    }

    @Test
    public void yipaiGroupsLocationsAndOpenOne() throws Exception {
        Activity yipai = start(XinFuYiPaiActivity.class); // home channel 6
        TabLayout tabs = yipai.findViewById(R.id.tablayout);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("婚纱照", tabs.getTabAt(0).getText().toString());
        RecyclerView list = pageList(yipai, R.id.viewpager, 0);
        waitFor(() -> rows(list) == 3);
        assertTrue(shows(yipai, "岭南易拍馆"));
        row(list, 0).performClick();
        Intent open = started(yipai, cn.selleren.xfyj.modules.xingfuyipai.activity.ShootBaseInfoActivity.class);
        // 201 is the ID ShootBaseTest uses to start the yipai base screen.
        assertEquals("201", open.getStringExtra("ID"));
        assertTrue(backend.server().seen.contains("GET api.service.example Yipai/groups"));
        // From here the group's list route answers with an empty page, so the refresh below finds
        // the group empty.
        backend.server().register("Yipai/list_data", r -> Api.page(new java.util.ArrayList<com.google.gson.JsonObject>(), r));
        ((SwipeRefreshLayout.OnRefreshListener) ((android.support.v4.app.FragmentActivity) yipai).getSupportFragmentManager() // a pull down: the group is now empty
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0")).onRefresh();
        // Waiting for zero rows shows that the refresh replaces the old rows rather than adding to
        // them.
        waitFor(() -> rows(list) == 0);
        // Row 0 is now the empty view, brought into view so its text can be found.
        row(list, 0);
        assertTrue(shows(yipai, "暂无数据"));
    }
}
