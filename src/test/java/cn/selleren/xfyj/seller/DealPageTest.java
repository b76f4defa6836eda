/*
 * Robolectric tests for the deal page, ProductInfoActivity, run against the stub backend that the
 * Backend rule provides for each test. Most tests open the page through deal(), which waits until
 * the deal data and the tab pager are ready. One test instead reaches the page from a shop's
 * package list, using the Shop helpers seller, tab, tap and rows. Each test taps a button or tab
 * and then checks the toast, the latest dialog, or the next intent the shadow recorded. A test
 * that needs a failing endpoint registers it before the page is built, so the page's first load
 * already gets the error.
 */
package cn.selleren.xfyj.seller;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.mine.entity.ShopCar;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.product.fragment.CommentFragment;
import cn.selleren.xfyj.modules.product.fragment.HotSellerFragment;
import cn.selleren.xfyj.modules.product.fragment.WebviewFragment;
import cn.selleren.xfyj.modules.seller.SellerInfoActivity;
import cn.selleren.xfyj.modules.seller.fragment.DetailListFragment;
import cn.selleren.xfyj.user.entity.UserInfo;
import stubserver.StubServer;

import static cn.selleren.xfyj.AppLauncher.find;
import static cn.selleren.xfyj.AppLauncher.shows;
import static cn.selleren.xfyj.AppLauncher.waitFor;
import static cn.selleren.xfyj.seller.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PRODUCT-1 … PRODUCT-5 and CALL-1: the deal page, its tabs and buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class DealPageTest {
    /**
     * A new Backend for each test, so an endpoint one test makes fail does not leak into the next.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The deal page as the deal lists (ClassifyActivity, CommonFragment, the home banner) start it. */
    private static ProductInfoActivity deal(String id) throws InterruptedException {
        // "DealDetail" carries the deal id: the same extra the hot-seller tap writes for the next
        // deal in the first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductInfoActivity.class).putExtra("DealDetail", id);
        // setup() takes the activity through create, start and resume, so its first data request
        // is already under way on return.
        ProductInfoActivity page = Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
        // Returns only once both the deal data and the pager adapter exist, so callers can tap
        // buttons that read the data and tabs that live in the pager.
        waitFor(() -> page.data != null && ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter() != null);
        return page;
    }

    /**
     * Follows a package from the shop's list into its deal page, then checks each tab and the
     * hot-seller jump to another deal.
     */
    @Test
    public void dealFromASellersPackagesWithItsTabs() throws Exception {
        // The shop page first: the deal is reached as a user would, from row "本地婚纱照套餐A".
        SellerInfoActivity shop = seller("11");
        View tab = tab(shop, "套餐", DetailListFragment.class).getView();
        tap(tab, "本地婚纱照套餐A");
        // The cast checks that the tapped row really opened a deal page.
        ProductInfoActivity page = (ProductInfoActivity) AppLauncher.next(shop);
        waitFor(() -> shows(page, "本地婚纱照套餐A"));
        assertTrue(shows(page, "￥2999.00") && shows(page, "￥4999.00") && shows(page, "美丽婚纱摄影"));
        // The banner's first child is its own pager; two pages for deal 201.
        assertEquals(2, ((ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        WebView web = (WebView) tab(page, "图文详情", WebviewFragment.class).getView();
        // The detail tab's web view loads a URL built from the deal id, 201 here.
        assertEquals("http://www.shop.example/wap/index.php?ctl=deal_desc&id=201", shadowOf(web).getLastLoadedUrl());

        // Tapped on the tab strip itself, because only its shown texts are checked, not its
        // fragment.
        tap(page.findViewById(R.id.tab_layout), "套餐内容");
        waitFor(() -> shows(page, "本地内外景") && shows(page, "4套") && shows(page, "120张"));
        RecyclerView reviews = tab(page, "评论", CommentFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor(() -> rows(reviews, R.id.txt_pinlun).size() == 12); // its shop's reviews, both pages
        assertEquals("第12条评价：拍得很满意，服务周到。", rows(reviews, R.id.txt_pinlun).get(0));
        // The hot-seller tab holds 10 of the shop's deals; its first row carries both a deal title
        // and the shop name.
        HotSellerFragment hot = tab(page, "本店热卖", HotSellerFragment.class);
        RecyclerView list = hot.getView().findViewById(R.id.recyclerview);
        waitFor(() -> rows(list, R.id.iv_fragmentcase_title).size() == 10);
        assertEquals("韩式唯美婚纱照套餐", rows(list, R.id.iv_fragmentcase_title).get(0));
        assertEquals("美丽婚纱摄影", rows(list, R.id.tv_shopp_name).get(0));
        // Tapping another deal finishes this page and starts a new one with id 202, instead of
        // reloading in place.
        tap(hot.getView(), "本地婚纱照套餐B");
        assertTrue(page.isFinishing());
        assertEquals("202", shadowOf(page).getNextStartedActivity().getStringExtra("DealDetail"));
    }

    /**
     * Checks a deal whose shop sells nothing online, then the login gate, the confirm dialog and
     * the order intent for deal 206.
     */
    @Test
    public void buyNowAsksToLogInThenConfirmsAndOpensTheOrder() throws Exception {
        // Deal 220 is opened only to check that its buy button is hidden.
        assertEquals(View.GONE, deal("220").findViewById(R.id.shop_submit).getVisibility()); // its shop sells nothing online
        ProductInfoActivity page = deal("206");
        // Before any login the buy button only shows a toast.
        page.findViewById(R.id.shop_submit).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        UserInfo user = new UserInfo();
        user.setId("1");
        // Stores user id "1"; the order check reads it back through getUserId.
        AccountUtils.setLoginSuccess(page, user);
        page.findViewById(R.id.shop_submit).performClick();
        // With a user logged in, the same click shows a confirm dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(find(confirm.getWindow().getDecorView(), "确认购买?") != null);
        tap(confirm.getWindow().getDecorView(), "确定");
        Intent order = shadowOf(page).getNextStartedActivity();
        // Compared by class name.
        assertEquals("cn.selleren.xfyj.mine.activity.OrderReadyActivity", order.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ShopCar shop = ((List<ShopCar>) order.getSerializableExtra("ORDER")).get(0);
        // All order fields in one list, so a failure shows every value: shop name, shop id 11,
        // deal 206, price, quantity 1 and user id.
        assertEquals(Arrays.asList("美丽婚纱摄影", "11", "206", "7999.00", 1, "1"), Arrays.asList(shop.getSname(), shop.getSid(),
                shop.getList().get(0).getDealId(), shop.getList().get(0).getCurrentPrice(), shop.getList().get(0).getNumber(), AccountUtils.getUserId(page)));
        // The default is true, so a missing extra also fails.
        assertFalse(order.getBooleanExtra("ISJD", true));
        assertEquals("7999.00", order.getStringExtra("pay_price"));
    }

    /**
     * Booking passes the deal's shop id (11, as in the order above) and the deal id to the booking
     * form.
     */
    @Test
    public void bookOpensTheBookingForm() throws Exception {
        ProductInfoActivity page = deal("206");
        page.findViewById(R.id.btn_yuyue).performClick();
        Intent book = shadowOf(page).getNextStartedActivity();
        assertEquals("cn.selleren.xfyj.home.activity.YuyueActivity", book.getComponent().getClassName());
        assertEquals("11", book.getStringExtra("supplier_location_id"));
        assertEquals("206", book.getStringExtra("deal_id"));
    }

    /**
     * Opens the contact chooser three times: phone (then a confirm), online service, and cancel.
     */
    @Test
    public void contactOffersPhoneAndOnlineService() throws Exception {
        ProductInfoActivity page = deal("206");
        page.findViewById(R.id.call_phone).performClick();
        // Each step opens a new dialog, so the latest one is fetched again after every tap.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电话客服");
        // The phone choice leads to a second confirm dialog before anything is dialled.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Intent dial = shadowOf(page).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialler; nothing is called.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        page.findViewById(R.id.call_phone).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "在线客服");
        // Online service starts the chat activity, checked by its class name.
        assertEquals("com.meiqia.meiqiasdk.activity.MQConversationActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.call_phone).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        // Cancel on the third chooser.
        tap(choice.getWindow().getDecorView(), "取消");
        assertFalse(choice.isShowing());
        // getNextStartedActivity removes each intent it returns, and the earlier two were already
        // taken, so null here means cancel started nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /**
     * Share starts a chooser; the send intent inside it carries the deal title, a line break and
     * its link with id 206.
     */
    @Test
    public void shareSendsTheDealsLink() throws Exception {
        ProductInfoActivity page = deal("206");
        page.findViewById(R.id.share_btn).performClick();
        // The started intent is the chooser; the send intent is its EXTRA_INTENT.
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("三亚婚纱照套餐F\nhttp://www.store.example/index.php?ctl=deal&act=206", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A deal that can't load says so, and its share and booking buttons wait for it. */
    @Test
    public void failedDealSaysSoAndItsButtonsWait() throws Exception {
        // Registered before the page is built, so its very first detail request gets 503.
        backend.server().register("Deal/detail_data", r -> new StubServer.Reply(503, "application/json", "{}".getBytes()));
        // Built by hand rather than with deal(), because deal() waits for data that never arrives
        // here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductInfoActivity.class).putExtra("DealDetail", "206");
        ProductInfoActivity page = Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
        // The failed load shows this toast.
        waitFor(() -> "获取数据失败".equals(ShadowToast.getTextOfLatestToast()));
        // Share and booking are tapped while the page has no data.
        page.findViewById(R.id.share_btn).performClick();
        page.findViewById(R.id.btn_yuyue).performClick();
        // Neither button started anything: they need the deal's data.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
