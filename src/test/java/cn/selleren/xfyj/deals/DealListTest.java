/*
 * Drives ClassifyActivity through Robolectric as a user would, using the Screens helpers, and
 * checks its list against the data the Backend rule's stub server holds for city 22. Each test
 * opens a fresh activity and waits for the first page of rows. It then pages, filters or taps, and
 * waits again, because every load finishes asynchronously. Rows are compared as the space-joined
 * texts of each data row, so a change to a row's layout or text order changes the expected
 * strings.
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
import cn.selleren.xfyj.home.activity.ClassifyActivity;
import cn.selleren.xfyj.home.xingfulvpai2.activity.XinFuListActivity;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;

import static cn.selleren.xfyj.deals.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** DEAL-1 … DEAL-4: the city's deals (ClassifyActivity), opened as the home tab's channel icon and shortcuts do. */
@RunWith(RobolectricTestRunner.class)
public class DealListTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    @Test
    public void dealsOfTheCityPagedAndOpened() throws Exception {
        // Opened with CityName 22, the first page holds 10 rows, and each scrollToEnd asks for the
        // next page.
        ClassifyActivity a = open(ClassifyActivity.class, "CityName", "22");
        ListView list = a.findViewById(R.id.classitf_listView);
        assertEquals("韩式唯美婚纱照套餐 美丽婚纱摄影 ￥3999.00 ￥5999.00", waitRows(list, 10).get(0));
        scrollToEnd(list);
        List<String> rows = waitRows(list, 20);
        assertEquals("婚礼喜糖礼盒 禅城婚礼采购中心 ￥199.00 ￥259.00", rows.get(19));
        // Pages fill as 10 + 10 + 2: the second scroll brings the list to 20 rows and the third
        // only to 22, so 22 is the whole set.
        scrollToEnd(list);
        waitRows(list, 22);
        // A scroll past the last row loads nothing more and raises the toast checked next.
        scrollToEnd(list);
        assertEquals("没用更多了", ShadowToast.getTextOfLatestToast());
        // Data row 19 is the 20th and last row of the second page; tapRow adds the header count to
        // reach its list position.
        tapRow(list, 19);
        Activity deal = AppLauncher.next(a);
        assertTrue(deal instanceof ProductInfoActivity);
        AppLauncher.waitFor(() -> AppLauncher.shows(deal, "婚礼喜糖礼盒") && AppLauncher.shows(deal, "￥199.00")
                && AppLauncher.shows(deal, "禅城婚礼采购中心"));
    }

    @Test
    public void filterByAreaCategorySubTypeAndSort() throws Exception {
        ClassifyActivity a = open(ClassifyActivity.class, "CityName", "22");
        ListView list = a.findViewById(R.id.classitf_listView);
        waitRows(list, 10);
        // Tab 2 is the area panel; choosing 南海区 leaves 9 rows, each from one of the sellers in the
        // pattern below.
        filter(a, 2, "南海区");
        for (String row : waitRows(list, 9)) assertTrue(row, row.matches(".* (爱尚婚纱摄影|南海旅拍婚纱馆|百合婚礼策划|动态婚礼摄像|金话筒婚礼司仪|湖畔婚宴酒店|南海婚纱礼服馆) .*"));
        // A category plus its sub-type from the right panel narrows the 9 area rows to 3, and the
        // area choice stays in force.
        filter(a, 0, "婚纱摄影", "旅拍婚纱照");
        waitRows(list, 3);
        // Tab 1 sorts; the two picks each put a different deal first while the count stays 3.
        filter(a, 1, "价格最低");
        AppLauncher.waitFor(() -> rows(list).get(0).startsWith("西樵山山水旅拍 南海旅拍婚纱馆 ￥2599.00"));
        filter(a, 1, "价钱最高");
        AppLauncher.waitFor(() -> rows(list).get(0).startsWith("千灯湖夜景旅拍"));
        assertEquals(3, rows(list).size());
        filter(a, 0, "全部"); // the sub-type goes with its category
        AppLauncher.waitFor(() -> rows(list).size() == 9);
        // A category with no deals in the area empties the list and shows the toast, rather than
        // keeping the old rows.
        filter(a, 0, "婚车租赁");
        AppLauncher.waitFor(() -> rows(list).isEmpty());
        assertEquals("该类型暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryPicksACategory() throws Exception {
        ClassifyActivity a = open(ClassifyActivity.class, "CityName", "22");
        ListView list = a.findViewById(R.id.classitf_listView);
        waitRows(list, 10);
        ViewGroup gallery = a.findViewById(R.id.gridview_find);
        // Gallery cell 3 filters the list to exactly these three hotel deals, in this order.
        tapCell(gallery, 3);
        List<String> rows = waitRows(list, 3);
        assertEquals(Arrays.asList("皇冠婚宴十桌套餐 皇冠婚宴酒店 ￥29880.00 ￥35880.00", "湖畔婚宴二十桌套餐 湖畔婚宴酒店 ￥71760.00 ￥79800.00",
                "花园婚宴十桌套餐 花园婚宴酒店 ￥19880.00 ￥25880.00"), rows);
        // Cell 0 does not filter; it starts XinFuListActivity, read from the shadow's next started
        // intent.
        tapCell(gallery, 0);
        assertEquals(XinFuListActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void homeShortcutPresetsTheList() throws Exception {
        // The home shortcuts pass a type extra instead of a city name. open still stores city 22,
        // and each type presets a different order of the same three deals.
        ClassifyActivity a = open(ClassifyActivity.class, "type", "rexiao");
        List<String> rows = waitRows(a.findViewById(R.id.classitf_listView), 3);
        assertTrue(rows.get(0), rows.get(0).startsWith("千灯湖夜景旅拍 南海旅拍婚纱馆 ￥3899.00"));
        assertTrue(rows.get(2), rows.get(2).startsWith("西樵山山水旅拍 南海旅拍婚纱馆 ￥2599.00"));
        List<String> mostReviewed = waitRows(open(ClassifyActivity.class, "type", "tese").findViewById(R.id.classitf_listView), 3);
        assertTrue(mostReviewed.get(0), mostReviewed.get(0).startsWith("千灯湖夜景旅拍"));
        assertTrue(mostReviewed.get(2), mostReviewed.get(2).startsWith("清晖园古风旅拍"));
    }
}
