/*
 * Robolectric tests for the shop page, SellerInfoActivity, against the stub backend. Each test
 * opens a shop with seller(), switches tabs with tab(), and drives the filter menus by tapping
 * their texts. rows() lays each list out tall and reads the texts of its rows; that layout is also
 * what makes paged lists ask for their next page. Intents are read back from the shadow. Failures
 * are set up by registering an error reply for an endpoint, before the taps or the refresh that
 * should hit it.
 */
package cn.selleren.xfyj.seller;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.modules.seller.SellerInfoActivity;
import cn.selleren.xfyj.modules.seller.fragment.CaseFragment;
import cn.selleren.xfyj.modules.seller.fragment.CommentFragment;
import cn.selleren.xfyj.modules.seller.fragment.DetailListFragment;
import cn.selleren.xfyj.modules.seller.fragment.HomeFragment;
import cn.selleren.xfyj.modules.seller.fragment.LvPaiListFragment;
import cn.selleren.xfyj.modules.seller.fragment.ProductInfoFragment;
import cn.selleren.xfyj.Backend;
import stubserver.StubServer;

import static cn.selleren.xfyj.AppLauncher.find;
import static cn.selleren.xfyj.AppLauncher.shows;
import static cn.selleren.xfyj.AppLauncher.waitFor;
import static cn.selleren.xfyj.seller.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SELLER-1 and SELLER-2: the shop page, its tabs and their filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: the filter menus open over the list, 200dp above its foot
public class SellerShopTest {
    /**
     * A new stub backend for each test; the error replies registered below stay within their own
     * test.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * The shop header, the home tab's content and buttons, and the share menu item.
     */
    @Test
    public void headerHomeTabAndShare() throws Exception {
        // seller() returns once the tab strip has its six tabs.
        SellerInfoActivity shop = seller("11");
        assertTrue(shows(shop, "美丽婚纱摄影") && shows(shop, "婚纱摄影"));
        View home = tab(shop, "主页", HomeFragment.class).getView();
        assertTrue(shows(shop, "佛山市禅城区祖庙路18号") && shows(shop, "十年婚纱摄影老店，内外景一站式拍摄。"));
        // The home tab lists three packages, in this order.
        assertEquals(Arrays.asList("本地婚纱照套餐A", "三亚婚纱照套餐F", "巴厘岛婚纱照套餐K"), rows(home.findViewById(R.id.recyclerview), R.id.txt_title));

        home.findViewById(R.id.btn_map).performClick();
        // The map button starts the map page with the shop's coordinate and name.
        Intent map = shadowOf(shop).getNextStartedActivity();
        assertEquals("cn.selleren.xfyj.common.citypicker.AmapActivity", map.getComponent().getClassName());
        assertEquals("113.1227", map.getStringExtra("xpoint"));
        assertEquals("美丽婚纱摄影", map.getStringExtra("basename"));
        home.findViewById(R.id.btn_tuwen_info).performClick();
        // The brief page URL is built from shop id 11.
        assertEquals("http://www.shop.example/wap/index.php?ctl=store_brief&id=11", shadowOf(shop).getNextStartedActivity().getStringExtra("web_url"));
        tap(home, "巴厘岛婚纱照套餐K");
        // A home-tab package opens its deal page with that deal's id, 211.
        assertEquals("211", shadowOf(shop).getNextStartedActivity().getStringExtra("DealDetail"));
        home.findViewById(R.id.btn_comment).performClick();
        // The comment button moves the shop pager to index 4, the fifth page.
        assertEquals(4, ((ViewPager) shop.findViewById(R.id.find_view_pager)).getCurrentItem());

        // Share is an options-menu item, so it is clicked through the shadow rather than as a
        // view.
        shadowOf(shop).clickMenuItem(R.id.menu_item_share);
        Intent share = shadowOf(shop).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end is checked: the text ends with the shop's link for id 11.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://shop.example/index.php?ctl=store&act=11"));
    }

    /**
     * The package tab narrowed by region and city, reordered by sales, then a failed reload.
     */
    @Test
    public void packagesFilteredByPlaceAndOrderAndPaged() throws Exception {
        View tab = tab(seller("11"), "套餐", DetailListFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.lv_fragment_finddetail);
        waitFor(() -> rows(list, R.id.txt_title).size() == 13); // two pages
        // Region menu → region → city, three taps in a row; each tap lets the main looper run its
        // queue.
        tap(tab, "拍摄地区");
        tap(tab, "国内");
        tap(tab, "三亚");
        waitFor(() -> rows(list, R.id.txt_title).equals(Arrays.asList("三亚婚纱照套餐F", "三亚婚纱照套餐G", "三亚婚纱照套餐H")));
        tap(tab, "默认排序");
        tap(tab, "销售数量");
        // Ordering by sales reverses the three Sanya packages.
        waitFor(() -> rows(list, R.id.txt_title).equals(Arrays.asList("三亚婚纱照套餐H", "三亚婚纱照套餐G", "三亚婚纱照套餐F")));
        // The menu's label now reads the chosen city, so it is tapped by that text to reopen the
        // menu.
        tap(tab, "三亚");
        tap(tab, "本地"); // a region without cities
        // Six local packages.
        waitFor(() -> rows(list, R.id.txt_title).size() == 6);
        // From here on the list endpoint fails, so the next reload gets 500.
        backend.server().register("SupplierLocation/deals", r -> new StubServer.Reply(500, "application/json", "{}".getBytes()));
        tap(tab, "销售数量");
        tap(tab, "收藏数量"); // its list fails: the spinner stops and says so
        SwipeRefreshLayout swipe = tab.findViewById(R.id.id_swiperefreshlayout);
        waitFor(() -> "获取数据失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the spinner must not keep spinning.
        assertFalse(swipe.isRefreshing());
    }

    /**
     * A shop's filter must not carry over to the next shop opened.
     */
    @Test
    public void secondSellerShowsItsOwnData() throws Exception {
        SellerInfoActivity first = seller("11");
        View tab = tab(first, "套餐", DetailListFragment.class).getView();
        tap(tab, "拍摄地区");
        tap(tab, "海外");
        tap(tab, "巴厘岛");
        // The first shop filtered to Bali leaves two rows before it is closed.
        waitFor(() -> rows(tab.findViewById(R.id.lv_fragment_finddetail), R.id.txt_title).size() == 2);
        first.finish();

        SellerInfoActivity second = seller("12");
        assertTrue(shows(second, "幸福婚宴酒店"));
        View own = tab(second, "套餐", DetailListFragment.class).getView();
        // Shop 12's four packages, unfiltered.
        waitFor(() -> rows(own.findViewById(R.id.lv_fragment_finddetail), R.id.txt_title)
                .equals(Arrays.asList("婚宴十人桌套餐", "婚宴套餐 十桌", "婚宴套餐 二十桌", "厦门海景婚礼")));
        // The region menu's label is back to its default text, not the first shop's city.
        assertTrue(find(own, "拍摄地区") != null);
    }

    /**
     * The travel tab's city filter down to an empty region, then the goods tab's category filter.
     */
    @Test
    public void travelShootsAndGoodsByFilter() throws Exception {
        SellerInfoActivity shop = seller("11");
        View travel = tab(shop, "旅拍", LvPaiListFragment.class).getView();
        RecyclerView trips = travel.findViewById(R.id.recyclerview);
        waitFor(() -> rows(trips, R.id.txt_title).size() == 13); // every shop's travel deals, two pages
        tap(travel, "拍摄地区");
        tap(travel, "国内");
        tap(travel, "丽江");
        waitFor(() -> rows(trips, R.id.txt_title).equals(Arrays.asList("丽江古城旅拍两日游", "丽江古城旅拍")));
        tap(travel, "丽江");
        // Switching to a region with no travel deals must clear the earlier rows.
        tap(travel, "本地"); // no travel deals there: the old rows go
        // The empty list shows the no-data text.
        waitFor(() -> rows(trips, R.id.txt_title).isEmpty() && find(travel, "暂无数据") != null);

        View goods = tab(shop, "商品", ProductInfoFragment.class).getView();
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        // The goods tab starts with three items.
        waitFor(() -> rows(list, R.id.txt_title).size() == 3);
        tap(goods, "商品分类");
        // Category, then sub-category, leave one dress.
        tap(goods, "婚纱礼服");
        tap(goods, "礼服");
        waitFor(() -> rows(list, R.id.txt_title).equals(Arrays.asList("中式敬酒礼服")));
    }

    /**
     * The review list's paging and first row, then a pull-down refresh whose request fails.
     */
    @Test
    public void reviewsPagedAndAFailedRefresh() throws Exception {
        CommentFragment reviews = tab(seller("11"), "评论", CommentFragment.class);
        RecyclerView list = reviews.getView().findViewById(R.id.recyclerview);
        waitFor(() -> rows(list, R.id.txt_pinlun).size() == 12);
        // Twelve reviews over both pages, the twelfth first, with a five-star rating.
        assertEquals("第12条评价：拍得很满意，服务周到。", rows(list, R.id.txt_pinlun).get(0));
        assertEquals(5f, ((android.widget.RatingBar) list.getChildAt(0).findViewById(R.id.star)).getRating(), 0f);
        // Every review request fails from here on.
        backend.server().register("SupplierLocation/reviews", r -> new StubServer.Reply(500, "application/json", "{}".getBytes()));
        SwipeRefreshLayout swipe = reviews.getView().findViewById(R.id.swipeLayout);
        swipe.setRefreshing(true); // a pull down
        // Called directly, as the layout's listener would be after the pull down started above.
        reviews.onRefresh();
        waitFor(() -> "获取数据失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failure must also stop the spinner that the pull started.
        assertFalse(swipe.isRefreshing());
    }

    /**
     * Both filter-menu endpoints fail, and the travel and goods lists must still load.
     */
    @Test
    public void travelAndGoodsListWhenTheirFilterMenusFail() throws Exception {
        backend.server().register("SupplierLocation/filters_lists", r -> new StubServer.Reply(500, "application/json", "{}".getBytes()));
        backend.server().register("SupplierLocation/filters_lists_v2", r -> new StubServer.Reply(500, "application/json", "{}".getBytes()));
        SellerInfoActivity shop = seller("11");
        RecyclerView trips = tab(shop, "旅拍", LvPaiListFragment.class).getView().findViewById(R.id.recyclerview);
        // Waits both for the menu request to be seen and for the 13 travel rows, so the list is
        // known to load while its menu fails.
        waitFor(() -> backend.server().seen.contains("GET api.portal.example SupplierLocation/filters_lists") && rows(trips, R.id.txt_title).size() == 13);
        RecyclerView goods = tab(shop, "商品", ProductInfoFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor(() -> backend.server().seen.contains("GET api.portal.example SupplierLocation/filters_lists_v2") && rows(goods, R.id.txt_title).size() == 3);
        // No assertion follows: the test passes if the late error replies are handled without
        // throwing.
        long answered = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > answered); // the menus' error replies reach the tabs
    }

    /**
     * The cases tab lists three cases; tapping one opens its web page.
     */
    @Test
    public void casesTabOpensACase() throws Exception {
        SellerInfoActivity shop = seller("11");
        View tab = tab(shop, "案例", CaseFragment.class).getView();
        waitFor(() -> rows(tab.findViewById(R.id.recyclerview), R.id.txt_title)
                .equals(Arrays.asList("海边婚纱 客片", "森系婚纱 客片", "中式婚纱 客片")));
        tap(tab, "森系婚纱 客片");
        Intent web = shadowOf(shop).getNextStartedActivity();
        // The case page URL carries the tapped case's id, 2 for the second row.
        assertEquals("http://www.shop.example/wap/index.php?ctl=zuopin_app&id=2", web.getStringExtra("web_url"));
    }
}
