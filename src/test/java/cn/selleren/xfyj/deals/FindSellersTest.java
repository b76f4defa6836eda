/*
 * Drives FindActivity, the seller list, through Robolectric with the Screens helpers against the
 * stub server of the Backend rule. start() opens the screen for city 22, keeps the activity and
 * list in fields that the rest of the test uses, and waits for the first 10 rows. Tests then page,
 * filter by area, sort and category, tap grid cells or rows, and wait for each asynchronous
 * reload. One test makes the list endpoint fail first, to check that the grid still works after a
 * failed load.
 */
package cn.selleren.xfyj.deals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.activity.FindActivity;
import cn.selleren.xfyj.modules.seller.SellerInfoActivity;
import stubserver.DealApi;
import stubserver.StubServer;

import static cn.selleren.xfyj.deals.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** FIND-1 … FIND-4: the city's sellers (FindActivity), opened as the home tab's channel icon does. */
@RunWith(RobolectricTestRunner.class)
public class FindSellersTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /**
     * Set by start() or directly by a test; JUnit makes a fresh instance for each test, so these
     * never carry over between tests.
     */
    private FindActivity a;
    private ListView list;

    private List<String> start() throws Exception {
        a = open(FindActivity.class, "CityName", "22");
        list = a.findViewById(R.id.listView);
        return waitRows(list, 10);
    }

    @Test
    public void sellersWithDistancePagedAndOpened() throws Exception {
        backend.server().store.byId("supplier_locations", 11).remove("avg_point"); // not rated yet
        // Rows show name, address and distance; the first page has 10 rows and the scroll brings
        // it to 15, so row 14 is the last seller.
        assertEquals("美丽婚纱摄影 佛山市禅城区祖庙路18号 0.82km", start().get(0));
        scrollToEnd(list);
        assertEquals("禅城婚礼采购中心 佛山市禅城区同济路3号 1.29km", waitRows(list, 15).get(14));
        // Opening the last row hands its seller to SellerInfoActivity, which must show the same
        // name and address.
        tapRow(list, 14);
        Activity seller = AppLauncher.next(a);
        assertTrue(seller instanceof SellerInfoActivity);
        AppLauncher.waitFor(() -> AppLauncher.shows(seller, "禅城婚礼采购中心") && AppLauncher.shows(seller, "佛山市禅城区同济路3号"));
    }

    @Test
    public void filterByAreaSortAndCategory() throws Exception {
        start();
        // The area filter leaves 7 sellers. Sorting keeps all 7, puts 湖畔婚宴酒店 first, and keeps
        // every address in the chosen district.
        filter(a, 2, "南海区");
        waitRows(list, 7);
        filter(a, 1, "好评最多");
        AppLauncher.waitFor(() -> rows(list).size() == 7 && rows(list).get(0).startsWith("湖畔婚宴酒店"));
        for (String row : rows(list)) assertTrue(row, row.contains("佛山市南海区"));
        // Category and sub-type keep the area in force and narrow the list to a single seller.
        filter(a, 0, "婚纱摄影", "旅拍婚纱照");
        assertTrue(waitRows(list, 1).get(0).startsWith("南海旅拍婚纱馆"));
        filter(a, 0, "婚礼策划"); // a category without sub-types
        AppLauncher.waitFor(() -> rows(list).size() == 1 && rows(list).get(0).startsWith("百合婚礼策划"));
        // Switching back from the category without sub-types must apply the sub-type choice again.
        filter(a, 0, "婚纱摄影", "旅拍婚纱照");
        AppLauncher.waitFor(() -> rows(list).size() == 1 && rows(list).get(0).startsWith("南海旅拍婚纱馆"));
        tapCell((ViewGroup) a.findViewById(R.id.gridview_find), 1); // 婚礼策划 in the grid
        AppLauncher.waitFor(() -> rows(list).size() == 1 && rows(list).get(0).startsWith("百合婚礼策划"));
    }

    /** The grid keeps the chosen sort (nearest first): order, direction and recommended flag now go in place. */
    @Test
    public void categoryGridKeepsTheSort() throws Exception {
        start();
        // Nearest first puts 喜庆婚车租赁 at the top; the grid's category then has to list its three
        // studios in distance order.
        filter(a, 1, "距离最近");
        AppLauncher.waitFor(() -> rows(list).get(0).startsWith("喜庆婚车租赁"));
        tapCell((ViewGroup) a.findViewById(R.id.gridview_find), 0);
        AppLauncher.waitFor(() -> rows(list).size() == 3);
        assertEquals(Arrays.asList("美丽婚纱摄影", "爱尚婚纱摄影", "南海旅拍婚纱馆"),
                Arrays.asList(rows(list).get(0).split(" ")[0], rows(list).get(1).split(" ")[0], rows(list).get(2).split(" ")[0]));
    }

    @Test
    public void hotelsPickedWhileTheSellersFailedToLoad() throws Exception {
        // Every request to the seller list endpoint now answers 500 with an empty JSON body, so
        // the first load fails and shows the toast.
        backend.server().register("SupplierLocation/list_data", r -> new StubServer.Reply(500, "application/json", "{}".getBytes()));
        a = open(FindActivity.class, "CityName", "22");
        list = a.findViewById(R.id.listView);
        AppLauncher.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // The deal API handlers are registered on the same server again before the grid is tapped.
        DealApi.register(backend.server());
        tapCell((ViewGroup) a.findViewById(R.id.gridview_find), 2);
        // The adapter type is checked first because rows() casts the adapter to
        // HeaderViewListAdapter and would throw on any other.
        AppLauncher.waitFor(() -> list.getAdapter() instanceof android.widget.HeaderViewListAdapter && rows(list).size() == 3);
        assertTrue(rows(list).get(0).startsWith("皇冠婚宴酒店"));
    }

    @Test
    public void weddingHotelsShowTablesAndPrices() throws Exception {
        start();
        // Grid cell 2 is the hotel category; hotel rows add a table capacity and a per-table price
        // range between the seller name and the address.
        tapCell((ViewGroup) a.findViewById(R.id.gridview_find), 2);
        AppLauncher.waitFor(() -> rows(list).size() == 3);
        assertEquals("皇冠婚宴酒店 容纳10-50桌 佛山市禅城区魁奇路12号 ￥2988-4988/桌 0.80km", rows(list).get(0));
    }
}
