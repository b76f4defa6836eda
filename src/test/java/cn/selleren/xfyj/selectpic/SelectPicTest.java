/*
 * Runs the photo-selection order flow under Robolectric from the mine tab, with user 1 logged in,
 * against the Backend rule's server and store. The helpers chain: start logs in and opens the
 * order list, list waits for rows and lays them out, order taps a row and builds its details
 * screen, and pickRaw goes on through the photo picker to the product screen. Robolectric only
 * records the activities a screen starts, so started takes the next recorded Intent and builds
 * that activity itself. Tests then check view texts, toasts and the status field that each step
 * writes to the xp_processes records.
 */
package cn.selleren.xfyj.selectpic;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;

import com.caimuhao.rxpicker.ui.PreviewActivity;
import com.google.gson.JsonObject;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.mine.MineTabTest;
import cn.selleren.xfyj.modules.selectpic.activity.JinXiuPingLunActivity;
import cn.selleren.xfyj.modules.selectpic.activity.ProductSelectActivity;
import stubserver.StubServer;
import stubserver.Store;

import static cn.selleren.xfyj.AppLauncher.find;
import static cn.selleren.xfyj.AppLauncher.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo-selection orders (PIC-1 … PIC-10), from the app's start: mine tab → 选片订单, user 1 logged in. */
@RunWith(RobolectricTestRunner.class)
public class SelectPicTest {
    /**
     * Supplies the server whose store the steps read and whose handlers some tests replace.
     */
    @Rule
    public final Backend backend = new Backend();
    /**
     * Used with the ButterKnife-bound buttons of the screens under test.
     */
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    @Test
    public void pic1_listShowsMyOrdersWithTheirStep() throws Exception {
        List<String> texts = AppLauncher.visibleTexts(list());
        assertTrue(texts.containsAll(java.util.Arrays.asList("XF201709010001", "选片号: 101", "客人在线选片", "精修中", "发货")));
        // Only user 1's orders are listed.
        assertFalse(texts.contains("XF201709050201")); // another user's order
    }

    @Test
    public void pic2_detailsShowTheOrderAndOpenSections() throws Exception {
        Activity info = order("XF201709010001").get();
        List<String> texts = AppLauncher.visibleTexts(info);
        assertTrue(texts.containsAll(java.util.Arrays.asList("套餐：三亚旅拍尊享套餐", "选片进度：客人在线选片", "客服：小美")));
        // The customer section is collapsed until its title is tapped.
        assertFalse(AppLauncher.visibleTexts(info).contains("新郎姓名：张小明"));
        info.findViewById(R.id.btn_title_kehu).performClick();
        assertTrue(AppLauncher.visibleTexts(info).contains("新郎姓名：张小明"));
    }

    @Test
    public void pic3_pickRawPhotos() throws Exception {
        pickRaw();
        // The three picked photos are stored against process 101.
        assertEquals(3, backend.server().store.where("xp_ruce_images", "process_id", "101").size());
        assertEquals("已选3张照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pic4_assignPhotosToProductsAndSubmit() throws Exception {
        Activity ps = pickRaw();
        // A max of 2 on the product screen shows the first product is selected.
        await(() -> text(ps, R.id.txt_select_number_max).equals("2")); // first product is selected
        ps.findViewById(R.id.btn_add).performClick();
        pick(ps, 0, 1);
        await(() -> text(ps, R.id.txt_select_number).equals("2"));
        // Laying out the right list first gives it children; tapping one starts a full-size
        // preview.
        layout(ps.findViewById(R.id.recyclerview_right)).getChildAt(0).performClick(); // full-size preview
        assertEquals(PreviewActivity.class.getName(), shadowOf(ps).getNextStartedActivity().getComponent().getClassName());
        ps.findViewById(R.id.btn_submit).performClick();
        confirmDialog();
        await(ps::isFinishing);
        // Submitting the products moves process 101 to status 80.
        assertEquals("80", status("101"));
    }

    @Test
    public void pic5_confirmRefinedPhotos() throws Exception {
        Activity jx = open(order("XF201708150002").get(), R.id.btn_info_jingxiu).get();
        RecyclerView rv = jx.findViewById(R.id.recyclerview);
        // Order 102 has three refined photos.
        await(() -> rv.getAdapter().getItemCount() == 3);
        jx.findViewById(R.id.btn_submit).performClick();
        confirmDialog();
        await(jx::isFinishing);
        // Confirming them moves process 102 to status 100.
        assertEquals("100", status("102"));
    }

    @Test
    public void pic6_discussOneRefinedPhoto() throws Exception {
        Activity jx = open(order("XF201708150002").get(), R.id.btn_info_jingxiu).get();
        RecyclerView rv = jx.findViewById(R.id.recyclerview);
        await(() -> rv.getAdapter().getItemCount() == 3);
        // Tapping a refined photo opens its discussion screen.
        layout(rv).getChildAt(0).performClick();
        Activity pl = AppLauncher.next(jx);
        assertTrue(pl instanceof JinXiuPingLunActivity);
        await(() -> visible(pl).contains("客服:小美"));
        ((EditText) pl.findViewById(R.id.edit_content)).setText("天空再蓝一点");
        pl.findViewById(R.id.btn_submit).performClick();
        // The customer's own name appears once the message is posted, and the input is emptied.
        await(() -> visible(pl).contains("张小明"));
        assertTrue(visible(pl).contains("天空再蓝一点"));
        assertEquals("", text(pl, R.id.edit_content));
    }

    @Test
    public void pic7_confirmTheDesign() throws Exception {
        Activity sj = open(order("XF201707200003").get(), R.id.btn_info_shejiban).get();
        await(() -> text(sj, R.id.txt_select_number).equals("1"));
        // row() below scans laid-out children, so the left list is laid out first.
        layout(sj.findViewById(R.id.recyclerview_left));
        row(sj.findViewById(R.id.recyclerview_left), "水晶相册").performClick();
        // Tapping the 水晶相册 row raises the count from 1 to 2.
        await(() -> text(sj, R.id.txt_select_number).equals("2"));
        sj.findViewById(R.id.btn_submit).performClick();
        confirmDialog();
        await(sj::isFinishing);
        // Confirming the design moves process 103 to status 130.
        assertEquals("130", status("103"));
    }

    @Test
    public void pic8_confirmDelivery() throws Exception {
        Activity info = order("XF201706010005").get();
        info.findViewById(R.id.btn_info_querenshouhuo).performClick();
        confirmDialog();
        await(() -> "确认收货成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming delivery moves process 105 to status 170.
        assertEquals("170", status("105"));
    }

    @Test
    public void pic9_rateTheShootThenSeeTheRating() throws Exception {
        // The details controller is kept so the test can pause and resume that screen later.
        ActivityController<Activity> ctl = order("XF201709100004");
        Activity pj = open(ctl.get(), R.id.btn_pingjia).get();
        ((RadioButton) pj.findViewById(R.id.radio_custume_2)).setChecked(true);
        ((EditText) pj.findViewById(R.id.edit_content)).setText("服装少了点");
        pj.findViewById(R.id.btn_submit).performClick();
        await(pj::isFinishing);
        JsonObject review = backend.server().store.find("xp_shoot_reviews", "process_id", "104");
        // The second costume button is stored as -1 and the shoot rating, left alone, as 1.
        assertEquals("-1", Store.str(review, "costume_rate"));
        assertEquals("1", Store.str(review, "shoot_rate"));
        ctl.pause().resume(); // back on the details: reloaded
        await(() -> text(ctl.get(), R.id.txt_info_jincheng).equals("选片进度：拍摄评价"));
        // Reopened after rating, the screen only shows the saved review: its text and choice are
        // filled in and submit is hidden.
        Activity seen = open(ctl.get(), R.id.btn_pingjia).get();
        await(() -> text(seen, R.id.edit_content).equals("服装少了点"));
        assertEquals(View.GONE, seen.findViewById(R.id.btn_submit).getVisibility());
        assertTrue(((RadioButton) seen.findViewById(R.id.radio_custume_2)).isChecked());
    }

    @Test
    public void pic10_customerService() throws Exception {
        Activity info = order("XF201709010001").get();
        info.findViewById(R.id.btn_info_kefu).performClick();
        // The customer-service button opens the chat screen.
        assertEquals(MQConversationActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checks_pickerMinimumAndProductQuantity() throws Exception {
        Activity ps = pickRaw();
        await(() -> text(ps, R.id.txt_select_number_max).equals("2"));
        ps.findViewById(R.id.btn_add).performClick();
        // Button 0 means no click here: btn_add already started the picker.
        Activity picker = open(ps, 0).get();
        // Confirming with nothing picked is refused with a toast.
        find(picker.getWindow().getDecorView(), "确定(0)").performClick();
        assertEquals("至少选择1张", ShadowToast.getTextOfLatestToast());
        pickIn(picker, 0, 1, 2); // 3 photos for a product of 2
        await(() -> "超出可选数量(2张)".equals(ShadowToast.getTextOfLatestToast()));
        // The refused pick adds nothing to the product.
        assertEquals("0", text(ps, R.id.txt_select_number));
    }

    @Test
    public void checks_listSurvivesAServerError() throws Exception {
        // Every list request on that host answers 500 with an empty body.
        backend.server().register("xpapi.company.example", "process/list_data",
                r -> new StubServer.Reply(500, "text/plain", new byte[0]));
        Activity a = start();
        await(() -> "获取数据错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the error toast the list is empty rather than crashed.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.lv_listorder)).getAdapter().getItemCount());
    }

    @Test
    public void checks_orderWithoutTravelOrDeliveryData() throws Exception {
        JsonObject p = backend.server().store.byId("xp_processes", "101");
        // Removes the travel and delivery fields from order 101's record before the app reads it.
        for (String k : new String[]{"flight_start_time", "hotel_check_in_time", "delivery_send_time", "has_flight_songji", "has_hotel"})
            p.remove(k);
        p.addProperty("flight_end_time", "");
        Activity info = order("XF201709010001").get();
        // A missing or empty time shows the bare label, and a missing hotel flag shows as no
        // hotel.
        assertEquals("到达时间：", text(info, R.id.txt_jipiao_daodashijian));
        assertEquals("包含酒店：否", text(info, R.id.txt_jiudian_baohanjiudian));
        assertEquals("发货时间：", text(info, R.id.txt_wuliu_fahuoshijian));
    }

    @Test
    public void checks_failedAddSaysSo() throws Exception {
        Activity ps = pickRaw();
        await(() -> text(ps, R.id.txt_select_number_max).equals("2"));
        // The request that adds photos to a product answers 500 from now on.
        backend.server().register("xpapi.company.example", "select/update_product_images",
                r -> new StubServer.Reply(500, "application/json", "{}".getBytes()));
        ps.findViewById(R.id.btn_add).performClick();
        pick(ps, 0, 1);
        await(() -> "加入选片失败！".equals(ShadowToast.getTextOfLatestToast()));
        // The failed add leaves the product's count at 0.
        assertEquals("0", text(ps, R.id.txt_select_number));
    }

    // ---------------------------------------------------------------- steps

    /** The app from its start, user 1 logged in: mine tab → 选片订单. */
    private Activity start() throws Exception {
        AppLauncher.logIn(backend.server(), 1);
        // Logs in as user, then opens the mine tab and taps the photo-selection entry.
        return AppLauncher.open(MineTabTest.mineTab(), R.id.mine_select);
    }

    private Activity list() throws Exception {
        Activity a = start();
        RecyclerView rv = a.findViewById(R.id.lv_listorder);
        // Waits for the first rows, then lays the list out so row() can find them among its
        // children.
        await(() -> rv.getAdapter().getItemCount() > 0);
        layout(rv);
        return a;
    }

    /** Taps the order's row in the list and waits for its details. */
    private ActivityController<Activity> order(String sn) throws Exception {
        Activity a = list();
        // row() searches the laid-out children, so the order must be among the rows list() laid
        // out.
        row(a.findViewById(R.id.lv_listorder), sn).performClick();
        ActivityController<Activity> info = started(a);
        // The details load asynchronously; the order number appears only once they are shown.
        await(() -> text(info.get(), R.id.txt_info_dingdanhao).contains(sn));
        return info;
    }

    /** PIC-3: on the open order 101, 选片 → picker → three photos → 确定; returns the product screen. */
    private Activity pickRaw() throws Exception {
        Activity info = order("XF201709010001").get();
        info.findViewById(R.id.btn_info_xuanpian).performClick();
        // The selection button starts the picker, and pick confirms positions 0, 1 and 2 in it.
        pick(info, 0, 1, 2);
        // The product screen is started only after the picked photos are saved.
        await(() -> shadowOf(info).peekNextStartedActivity() != null);
        Activity ps = AppLauncher.next(info);
        assertTrue(ps instanceof ProductSelectActivity);
        return ps;
    }

    /** Waits for the picker from, checks the photos at the positions and confirms. */
    private void pick(Activity from, int... positions) throws Exception {
        // Button 0: the caller has already started the picker.
        pickIn(open(from, 0).get(), positions);
    }

    private void pickIn(Activity picker, int... positions) {
        // The first GridView found in the picker's view tree holds the photos.
        GridView grid = first(picker.getWindow().getDecorView(), GridView.class);
        // Each position gets its own item click, with a fresh item view from the adapter.
        for (int p : positions) grid.performItemClick(grid.getAdapter().getView(p, null, grid), p, p);
        // The confirm label counts the taps: three positions give 确定(3).
        find(picker.getWindow().getDecorView(), "确定(" + positions.length + ")").performClick();
    }

    /** Clicks button (0: none) on from, waits for the activity it starts and shows it. */
    private ActivityController<Activity> open(Activity from, int button) throws Exception {
        if (button != 0) from.findViewById(button).performClick();
        // Some screens start their next activity only after a server answer, so this waits for the
        // Intent.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from);
    }

    @SuppressWarnings("unchecked")
    private ActivityController<Activity> started(Activity from) throws Exception {
        // getNextStartedActivity consumes the Intent, so each started activity is built only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume with the Intent it was started
        // with.
        ActivityController<Activity> c = Robolectric.buildActivity(cls, intent).setup();
        // Runs what the new screen posted while starting, such as its first request.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return c;
    }

    private void confirmDialog() {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    private String status(String id) {
        // Reads the status that the steps change on the server's process record.
        return Store.str(backend.server().store.byId("xp_processes", id), "status");
    }

    /** AppLauncher.waitFor with more time: TLS through the stand-in is slow on a busy machine. */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Tries waitFor up to three times and throws the third failure (i == 2); the first two are
        // swallowed.
        for (int i = 0; ; i++) {
            try {
                AppLauncher.waitFor(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    // ---------------------------------------------------------------- views

    private static List<String> visible(Activity a) {
        // Lays out the screen's list first so its rows are counted among the visible texts.
        layout(a.findViewById(R.id.recyclerview));
        return AppLauncher.visibleTexts(a);
    }

    private static ViewGroup layout(View v) {
        // Exact 1080×1920 specs followed by layout give a list its children even when it has not
        // been drawn.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return (ViewGroup) v;
    }

    /** The row (child of the list) that shows the text. */
    private static View row(ViewGroup list, String text) {
        // Returns the first row that has a view with the text, checking rows in order.
        for (int i = 0; i < list.getChildCount(); i++)
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    private static <T> T first(View v, Class<T> type) {
        // Depth-first, with v itself checked before its children; null when nothing in the tree
        // matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }
}
