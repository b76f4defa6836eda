/*
 * Drives the order screens under Robolectric against the Backend rule's server and its store of
 * JSON records, with user 1 logged in before each test. Each test starts a screen from the main
 * activity the way the app does, waits with AppLauncher.waitFor for loaded rows, toasts or a
 * finishing activity, and then checks both the views and the store. Some tests first register
 * their own handlers on the server to produce error, unreadable or partial answers. The touch,
 * click and confirm helpers stand for a finger on the screen, a debounced tap and the dialog's
 * positive button, and productOrder builds the extras the order form reads.
 */
package cn.selleren.xfyj.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.home.activity.Double11Activity;
import cn.selleren.xfyj.mine.activity.CouponActivity;
import cn.selleren.xfyj.mine.activity.MineCollectionActivity;
import cn.selleren.xfyj.mine.activity.MineOrderActivity;
import cn.selleren.xfyj.mine.activity.MineOrderDetailsActivity;
import cn.selleren.xfyj.mine.activity.OrderReadyActivity;
import cn.selleren.xfyj.mine.entity.ShopCar;
import cn.selleren.xfyj.mine.entity.ShopCarChildrenList;
import cn.selleren.xfyj.user.entity.UserInfo;
import stubserver.Api;
import stubserver.StubServer;

import static cn.selleren.xfyj.AppLauncher.tapText;
import static cn.selleren.xfyj.AppLauncher.text;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons, favourites and orders of user 1 of data.json, each screen opened as its caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Supplies the server that logIn reads user 1 from and whose store and register calls the
     * tests use.
     */
    @Rule
    public final Backend backend = new Backend();
    /**
     * Tests that tap the same bound button more than once go through click(), which idles the
     * looper between taps.
     */
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /**
     * The launched activity that open and orderForm start screens from; logIn sets it again before
     * each test.
     */
    private Activity main;

    @Before
    public void logIn() throws Exception {
        // The login is stored before any screen is opened, from user 1's record parsed by Gson
        // into UserInfo.
        main = AppLauncher.launch();
        AccountUtils.setLoginSuccess(main, new Gson().fromJson(backend.server().store.byId("users", 1), UserInfo.class));
    }

    /** The screen started as MineFragment's rows start it: its shared Intent with only the class set. */
    private Activity open(Class<?> screen) {
        main.startActivity(new Intent().setClass(main, screen));
        // AppLauncher.next is given main, the activity that did the starting, and its result is
        // the screen the test drives.
        return AppLauncher.next(main);
    }

    private static RecyclerView list(View root, int id) {
        // Searched from a page root, not the activity, because each pager page has its own list
        // with the same id.
        return root.findViewById(id);
    }

    private static List<?> rows(RecyclerView rv) {
        // Counts the adapter's data rather than laid-out children, so rows loaded but not on
        // screen count too; the coupon test sees 10 after the first page and 12 after the second.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** A finger on the view (window coordinates) held for holdMs, then lifted. */
    private static void touch(View v, long holdMs) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // Aims at the view's centre: a 1080×150 view at window position (0, 200) gives x = 540 and
        // y = 275.
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Dispatched to the root view so the event goes through normal touch routing to whatever
        // view is under the point.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper's clock by holdMs runs whatever comes due, so a long press
        // scheduled on the down event can fire during a 1000 ms hold but not during a 10 ms one.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        // Same down time t and the same point, with event time t + holdMs, so the up ends the same
        // gesture.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + holdMs, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the up event posts, such as the click, before the caller checks the result.
        shadowOf(getMainLooper()).idle();
    }

    /** The positive button of the confirmation the screen shows (a support-library AlertDialog). */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    /** A tap on a ButterKnife-bound view; idling lets its debounce re-arm. */
    private static void click(View v) {
        v.performClick();
        // Without this idle, a second tap on the same view right after could be dropped by its
        // debounce.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Builds the form's extras for one item of quantity 1 in one shop: ORDER is a one-element
     * ShopCar list, ISJD repeats the base flag also set on the shop, and pay_price equals the item
     * price because the quantity is 1.
     */
    private static Intent productOrder(String dealId, String sid, String name, String price, boolean base) {
        ShopCarChildrenList item = new ShopCarChildrenList();
        item.setName(name);
        item.setCurrentPrice(price);
        item.setDealId(dealId);
        item.setImg("http://images.example/deal/" + dealId + ".jpg");
        item.setNumber(1);
        ShopCar shop = new ShopCar();
        // base picks the shop name as well as is_jidi; orderFormChecks uses a base shop, the other
        // order tests a non-base one.
        shop.setSname(base ? "三亚海景摄影基地" : "美丽婚纱摄影");
        shop.setSid(sid);
        shop.setIs_jidi(base);
        shop.setList(Collections.singletonList(item));
        // The cast selects the Serializable overload of putExtra; the list from
        // Collections.singletonList is serializable.
        return new Intent().putExtra("ORDER", (Serializable) Collections.singletonList(shop))
                .putExtra("ISJD", base).putExtra("pay_price", price);
    }

    private Activity orderForm(Intent extras) {
        // setClass changes the caller's Intent in place, so the same extras become the start
        // Intent.
        main.startActivity(extras.setClass(main, OrderReadyActivity.class));
        return AppLauncher.next(main);
    }

    // ------------------------------------------------------------------ coupons (MINE-3, PROMO-2)

    @Test
    public void couponsInTwoTabsPagedAndOneOpensItsPage() throws Exception {
        Activity coupons = open(CouponActivity.class);
        ViewPager pager = coupons.findViewById(R.id.coupon_page_content);
        RecyclerView unexpired = list(pager.getChildAt(0), R.id.coupon_list);
        // The first page brings 10 unexpired coupons.
        AppLauncher.waitFor(() -> rows(unexpired).size() == 10);
        assertEquals("婚纱摄影满3000减300", text(unexpired.getChildAt(0), R.id.coupon_name));
        assertEquals("有效时间：2024-01-01至2030-01-01", text(unexpired.getChildAt(0), R.id.coupon_time));
        // Position 10 is one past the last loaded row, which leads to the next page; the total
        // then reaches 12.
        unexpired.scrollToPosition(10);
        AppLauncher.waitFor(() -> rows(unexpired).size() == 12);
        // Back at the top so that child 0 used below is the first coupon again.
        unexpired.scrollToPosition(0);
        pager.setCurrentItem(1);
        RecyclerView expired = list(pager.getChildAt(1), R.id.coupon_list);
        // The expired tab is filled only after it is selected and holds a single coupon here.
        AppLauncher.waitFor(() -> rows(expired).size() == 1);
        assertEquals("已过期", text(expired.getChildAt(0), R.id.coupon_is_expired));

        pager.setCurrentItem(0);
        // Idles so the page switch settles before the first row is tapped.
        shadowOf(getMainLooper()).idle();
        unexpired.getChildAt(0).performClick();
        Activity page = AppLauncher.next(coupons);
        WebView web = page.findViewById(R.id.maney_content);
        // The opened page loads the voucher page for coupon id 1 and user 1.
        assertEquals("http://www.portal.example/wap/index.php?ctl=voucher&id=1&user_id=1", shadowOf(web).getLastLoadedUrl());
        // Calls the WebViewClient the way the page would when navigating to the use action, which
        // should start the coupon list and finish this page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.portal.example/wap/index.php?ctl=voucher&act=use");
        assertTrue(AppLauncher.next(page) instanceof CouponActivity);
        assertTrue(page.isFinishing());
    }

    @Test
    public void expiredCouponsPageThatFailedComesOnRetry() throws Exception {
        List<JsonObject> expired = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // deepCopy keeps the stored voucher 13 unchanged while each copy gets its own numbered
            // title.
            JsonObject v = backend.server().store.byId("gift_vouchers", 13).deepCopy();
            v.addProperty("title", "过期券" + i);
            expired.add(v);
        }
        AtomicBoolean cut = new AtomicBoolean(); // the first answer for page 2 arrives unreadable
        // Only an expired request for page 2 reaches cut.getAndSet, so page-1 requests do not use
        // up the single bad answer; that one gets HTML bytes labelled as JSON and every later
        // request gets Api.page.
        backend.server().register("GiftVoucher/list_gift_vouchers", r -> "1".equals(r.p("is_expired")) && "2".equals(r.p("page"))
                && !cut.getAndSet(true) ? new StubServer.Reply(200, "application/json", "<html>".getBytes()) : Api.page(expired, r));
        ViewPager pager = open(CouponActivity.class).findViewById(R.id.coupon_page_content);
        pager.setCurrentItem(1);
        RecyclerView list = list(pager.getChildAt(1), R.id.coupon_list);
        // Ten of the twelve copies form page 1.
        AppLauncher.waitFor(() -> rows(list).size() == 10);
        // Showing position 10, the row after the ten loaded ones, asks for page 2, which gets the
        // unreadable answer.
        AppLauncher.row(list, 10);
        // The bad answer shows as a network-error toast, and row 10 turns into the retry row
        // tapped next.
        AppLauncher.waitFor(() -> "网络出问题了".equals(ShadowToast.getTextOfLatestToast()));
        ((View) AppLauncher.find(AppLauncher.row(list, 10), "加载失败，请点我重试").getParent()).performClick();
        AppLauncher.row(list, 10); // the tapped row, shown again, asks for the page
        // The retry fetches the two remaining copies.
        AppLauncher.waitFor(() -> rows(list).size() == 12);
        // Position 10 is the eleventh coupon, because the titles are numbered from 1.
        assertEquals("过期券11", text(AppLauncher.row(list, 10), R.id.coupon_name));
    }

    // ------------------------------------------------------------------ favourites (MINE-4)

    @Test
    public void favouriteDeletedByLongPressIsGone() throws Exception {
        Activity fav = open(MineCollectionActivity.class);
        ViewPager pager = fav.findViewById(R.id.collection_page_content);
        RecyclerView deals = list(pager.getChildAt(0), R.id.collection_list);
        RecyclerView bases = list(pager.getChildAt(1), R.id.collection_list);
        // Both pages load when the screen opens: three deals and two bases.
        AppLauncher.waitFor(() -> rows(deals).size() == 3 && rows(bases).size() == 2);
        assertEquals("婚宴十人桌套餐", text(deals.getChildAt(0), R.id.collect_title));
        assertEquals("丽江古城摄影基地", text(bases.getChildAt(0), R.id.collect_title));

        // A 1000 ms hold is a long press, which asks for confirmation of the delete.
        touch(deals.getChildAt(0), 1000);
        confirm();
        AppLauncher.waitFor(() -> rows(deals).size() == 2);
        assertEquals("三亚海景旅拍三日游", text(deals.getChildAt(0), R.id.collect_title));
        // Two deal favourites left in the store for user 1 show the delete reached the server, not
        // just the list.
        assertEquals(2, backend.server().store.where("deal_collections", "user_id", 1).size());
    }

    @Test
    public void favouriteBasesAnsweredWithoutAPageCount() throws Exception {
        // The answer's pagination has only the page number and no count or total, and the one row
        // must still show.
        backend.server().register("UserCollections/supplier_locations", r -> new StubServer.Reply(200, "application/json",
                ("{\"code\":200,\"data\":[{\"id\":\"1\",\"name\":\"丽江古城摄影基地\",\"add_time\":\"1527811200\"}],"
                        + "\"pagination\":{\"page\":1}}").getBytes(StandardCharsets.UTF_8)));
        ViewPager pager = open(MineCollectionActivity.class).findViewById(R.id.collection_page_content);
        RecyclerView bases = list(pager.getChildAt(1), R.id.collection_list);
        AppLauncher.waitFor(() -> rows(bases).size() == 1);
        assertEquals("丽江古城摄影基地", text(AppLauncher.row(bases, 0), R.id.collect_title));
    }

    // ------------------------------------------------------------------ orders (MINE-5, MINE-6, MINE-7)

    @Test
    public void submittedOrderShowsInDetailsAndMyOrders() throws Exception {
        // A non-base shop (false), so the field asked for below is hidden.
        Activity form = orderForm(productOrder("101", "11", "韩式唯美婚纱照套餐", "3999.00", false));
        RecyclerView items = form.findViewById(R.id.order_list);
        // Row 0 is the shop header and row 1 its item.
        assertEquals("美丽婚纱摄影", text(items.getChildAt(0), R.id.header_name));
        assertEquals("韩式唯美婚纱照套餐", text(items.getChildAt(1), R.id.summary_name));
        assertEquals(View.GONE, form.findViewById(R.id.content_edit).getVisibility());
        // The phone field already holds a number before anything is typed.
        assertEquals("13800000001", text(form, R.id.order_user_phone));
        ((TextView) form.findViewById(R.id.order_remarks)).setText("周末拍");
        form.findViewById(R.id.btn_submit_order).performClick();
        // A successful submit finishes the form.
        AppLauncher.waitFor(form::isFinishing);

        // The remarks typed above end up as the order's memo, which is how the new order is found.
        JsonObject order = backend.server().store.find("orders", "memo", "周末拍");
        Activity details = AppLauncher.next(form);
        assertTrue(details instanceof MineOrderDetailsActivity);
        // The details load asynchronously, so the test waits until the shown number ends with the
        // stored order_sn.
        AppLauncher.waitFor(() -> text(details, R.id.detail_sn).endsWith(order.get("order_sn").getAsString()));
        assertEquals("订单状态: 等待付款", text(details, R.id.detail_status));
        assertEquals("订单金额: ¥3999.00", text(details, R.id.detail_price));
        assertTrue(AppLauncher.visibleTexts(details).contains("韩式唯美婚纱照套餐"));

        Activity mine = open(MineOrderActivity.class);
        RecyclerView orders = mine.findViewById(R.id.order_recycler);
        // User 1's three orders plus the new one, with the new one in the first row.
        AppLauncher.waitFor(() -> rows(orders).size() == 4);
        assertEquals(order.get("order_sn").getAsString(), text(orders.getChildAt(0), R.id.order_number));
        // A 10 ms touch is a tap, not a long press; the details Intent started from it carries the
        // order number.
        touch(orders.getChildAt(0).findViewById(R.id.summary_name), 10);
        assertEquals(order.get("order_sn").getAsString(), shadowOf(mine).getNextStartedActivity().getStringExtra("order_number"));
    }

    @Test
    public void unpaidOrderIsCancelled() throws Exception {
        Activity mine = open(MineOrderActivity.class);
        RecyclerView orders = mine.findViewById(R.id.order_recycler);
        // User 1 has three orders; the first is unpaid and has a cancel button.
        AppLauncher.waitFor(() -> rows(orders).size() == 3);
        assertEquals("等待付款", text(orders.getChildAt(0), R.id.order_status));
        touch(orders.getChildAt(0).findViewById(R.id.cancel_btn), 10);
        confirm();
        // After the confirmation the cancelled order leaves the list and the store, and the paid
        // order moves to the top.
        AppLauncher.waitFor(() -> rows(orders).size() == 2);
        assertEquals(null, backend.server().store.find("orders", "order_sn", "201806010003"));
        assertEquals("已付款", text(orders.getChildAt(0), R.id.order_status));
    }

    @Test
    public void refreshedOrderRowsShowTheButtonsOfTheirOwnStatus() throws Exception {
        Activity mine = open(MineOrderActivity.class);
        RecyclerView orders = mine.findViewById(R.id.order_recycler);
        AppLauncher.waitFor(() -> rows(orders).size() == 3);
        // Binds each of the three first rows once, so every holder has shown a status before the
        // refresh rebinds them.
        for (int i = 0; i < 3; i++) AppLauncher.row(orders, i); // unpaid, paid, done
        for (String sn : new String[]{"201806100004", "201806110005"}) { // two orders placed meanwhile, unpaid
            JsonObject o = backend.server().store.byId("orders", 3).deepCopy();
            // The copy drops order 3's id before being added as a new record.
            o.remove("id");
            o.addProperty("order_sn", sn);
            backend.server().store.add("orders", o);
        }
        ((SwipeRefreshLayout.OnRefreshListener) mine).onRefresh(); // what the pull on the list calls
        // Three old orders plus the two added ones.
        AppLauncher.waitFor(() -> rows(orders).size() == 5);
        // Each row is status, pay-button text and cancel text, with "-" where the cancel button is
        // hidden; the three unpaid orders come first, then the paid one, then the finished one.
        String[] expected = {"等待付款 立即支付 取消订单", "等待付款 立即支付 取消订单", "等待付款 立即支付 取消订单",
                "已付款 联系售后 -", "订单已完成 立刻评价 联系售后"};
        for (int i = 0; i < 5; i++) {
            View row = AppLauncher.row(orders, i), cancel = row.findViewById(R.id.cancel_btn);
            assertEquals(expected[i], text(row, R.id.order_status) + " " + text(row, R.id.pay_btn) + " "
                    + (cancel.getVisibility() == View.VISIBLE ? text(row, R.id.cancel_btn) : "-"));
        }
    }

    @Test
    public void orderGoesOverHttpsAndAFailedOneStaysOnTheForm() throws Exception {
        // A one-element array so the lambda can record the scheme it sees.
        String[] scheme = new String[1];
        // Registered on a single host, this handler records the request's scheme and answers 500.
        backend.server().register("api.shop.example", "Order/addorder", r -> {
            scheme[0] = r.scheme;
            return new StubServer.Reply(500, "application/json", "{}".getBytes());
        });
        Activity form = orderForm(productOrder("101", "11", "韩式唯美婚纱照套餐", "3999.00", false));
        click(form.findViewById(R.id.btn_submit_order));
        // A 500 answer shows the order-error toast.
        AppLauncher.waitFor(() -> "订单提交异常！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("https", scheme[0]);
        // On failure the form stays open so the customer can try again.
        assertFalse(form.isFinishing());
    }

    @Test
    public void orderFormChecks() throws Exception {
        // A base shop (true), so a merchant referral code is required before submitting.
        Activity form = orderForm(productOrder("103", "13", "三亚海景旅拍三日游", "6999.00", true));
        TextView phone = form.findViewById(R.id.order_user_phone), code = form.findViewById(R.id.edit_tujian);
        TextView confirm = form.findViewById(R.id.btn_submit);
        View submit = form.findViewById(R.id.btn_submit_order);
        // Submitting with an empty code stops at the first check.
        click(submit);
        assertEquals("商家推荐码不能为空", ShadowToast.getTextOfLatestToast());
        code.setText("999");
        confirm.performClick();
        // The code is checked with the server on confirm; 999 is rejected.
        AppLauncher.waitFor(() -> "推荐码不正确！".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("14");
        confirm.performClick();
        // Code 14 is accepted: the button turns into the edit label and the field shows the base's
        // name instead of the code.
        AppLauncher.waitFor(() -> "修改".equals(confirm.getText().toString()));
        assertEquals("丽江古城摄影基地", code.getText().toString());
        phone.setText("1380000000");
        click(submit);
        // Ten digits fail the eleven-digit length check.
        assertEquals("手机号码位数应为11位", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.order_user_name)).setText("");
        click(submit);
        // An empty name is rejected with the customer-info toast.
        assertEquals("请填写客户信息!", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.order_user_name)).setText("李雷");
        phone.setText("13900000009");
        click(submit);
        // With valid fields the order is placed and the form finishes.
        AppLauncher.waitFor(form::isFinishing);
        JsonObject order = backend.server().store.find("orders", "consignee", "李雷");
        // The order records the accepted code 14 as the supplier location, though the field shows
        // the base's name.
        assertEquals("14", order.getAsJsonArray("items").get(0).getAsJsonObject().get("supplier_location_id").getAsString());
    }

    // ------------------------------------------------------------------ promotion page (PROMO-1)

    @Test
    public void promotionBuyLinkPlacesAnOrder() throws Exception {
        Intent intent = new Intent(main, Double11Activity.class);
        intent.putExtra("web_url", "http://www.portal.example/wap/index.php?ctl=promotion&act=double11");
        intent.putExtra("many_name", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started with the extras and flag the promotion page needs, an empty many_name among
        // them.
        main.startActivity(intent);
        Activity promo = AppLauncher.next(main);
        WebView web = promo.findViewById(R.id.maney_content);
        // The buy link's query carries the deal id, price 1999, shop 14 and the percent-encoded
        // customer fields, as the page would send them.
        String buy = "http://www.portal.example/wap/index.php?ctl=promotion"
                + "&act=buy&deal_id=104&current_price=1999&sid=14&name=%E9%9F%A9%E6%A2%85%E6%A2%85"
                + "&location=%E4%B8%BD%E6%B1%9F&mobile=13900000001&wedding_date=1735704000";
        // The first order request gets HTML with status 200, which cannot be read as an order
        // result.
        backend.server().register("Order/addorder", r -> new stubserver.StubServer.Reply(200, "text/html", "<html>".getBytes()));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, buy);
        // Buying shows a confirmation dialog; tapText reports whether a view with that text was
        // tapped.
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppLauncher.waitFor(() -> "网络出现问题".equals(ShadowToast.getTextOfLatestToast())); // an answer that can't be read
        // Puts the normal order handler back before buying again.
        stubserver.OrderApi.register(backend.server());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, buy); // bought again: one package, not two
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppLauncher.waitFor(promo::isFinishing);
        JsonObject order = backend.server().store.find("orders", "consignee", "韩梅梅");
        // The memo is built from the promotion name, the customer name and the wedding date taken
        // from the link.
        assertTrue(order.get("memo").getAsString().startsWith("双11礼包，新郎新娘：韩梅梅, 婚期：2025-01-01"));
        // The link's price 1999 is stored with two decimals as 1999.00.
        assertEquals("1999.00", order.get("total_price").getAsString());
        Intent next = shadowOf(promo).getNextStartedActivity();
        // After the order the page starts the order details with the new order's number.
        assertEquals(MineOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.get("order_sn").getAsString(), next.getStringExtra("order_number"));
        assertFalse(order.get("order_sn").getAsString().isEmpty());
    }
}
