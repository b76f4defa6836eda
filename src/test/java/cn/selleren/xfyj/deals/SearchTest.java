/*
 * Checks the search screen: a keyword typed into the search field and sent with the search button
 * fills one RecyclerView of deals and one of sellers. Tapping those rows opens the deal and seller
 * pages. A blank keyword must raise a toast and send nothing, which the test checks against the
 * stub server's record of seen requests.
 */
package cn.selleren.xfyj.deals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.activity.SearchActivity;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.seller.SellerInfoActivity;

import static cn.selleren.xfyj.deals.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** SEARCH-1: the home tab's search button opens SearchActivity; a keyword finds the city's deals and sellers. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    @Test
    public void keywordFindsDealsAndSellers() throws Exception {
        SearchActivity a = open(SearchActivity.class);
        RecyclerView deals = a.findViewById(R.id.rv_search_deals), sellers = a.findViewById(R.id.rv_search_sellers);
        ((EditText) a.findViewById(R.id.et_search)).setText("婚宴");
        a.findViewById(R.id.tv_search).performClick();
        // The test waits on the sellers list, then expects the 3 deals to be laid out as well.
        AppLauncher.waitFor(() -> sellers.getChildCount() == 3);
        assertEquals(3, deals.getChildCount());
        // Deal rows show the title, the seller, two prices without the currency sign, and a
        // purchase count.
        assertEquals("[皇冠婚宴十桌套餐, 皇冠婚宴酒店, 29880.00, 35880.00, 购买数6]", texts(deals.getChildAt(0)).toString());
        // The second seller row's third text is empty for this seller.
        assertEquals("[湖畔婚宴酒店, 佛山市南海区千灯湖畔6号, ]", texts(sellers.getChildAt(1)).toString());
        deals.getChildAt(0).performClick();
        Activity deal = AppLauncher.next(a);
        assertTrue(deal instanceof ProductInfoActivity);
        AppLauncher.waitFor(() -> AppLauncher.shows(deal, "皇冠婚宴十桌套餐") && AppLauncher.shows(deal, "￥29880.00"));
        // Both taps start from the search activity, so each next(a) reads the activity launched by
        // that tap.
        sellers.getChildAt(1).performClick();
        Activity seller = AppLauncher.next(a);
        assertTrue(seller instanceof SellerInfoActivity);
        AppLauncher.waitFor(() -> AppLauncher.shows(seller, "湖畔婚宴酒店") && AppLauncher.shows(seller, "佛山市南海区千灯湖畔6号"));
    }

    @Test
    public void emptyKeywordIsNotSent() {
        SearchActivity a = open(SearchActivity.class);
        ((EditText) a.findViewById(R.id.et_search)).setText("  ");
        a.findViewById(R.id.tv_search).performClick();
        idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // seen records the server's requests, and no search request may appear in it.
        assertFalse(backend.server().seen.toString().contains("Search/index"));
    }
}
