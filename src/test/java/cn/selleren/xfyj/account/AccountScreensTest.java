/*
 * Drives account screens against a stub backend that is fresh for each test. The screens are the
 * four-wheel home region picker reached from the mine tab, its handling of a district without
 * towns and a city without districts, merchant login with a wrong then a right password, the
 * update dialog offered at launch with its download service, and the plain web page screen. Each
 * test edits or reads the stub store, acts through clicks, drags and typing, then checks toasts,
 * started intents, the request log or the stored rows. The debounce rule re-arms click handling so
 * clicks are not swallowed.
 */
package cn.selleren.xfyj.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommomWebViewActivity;
import cn.selleren.xfyj.base.MainActivity;
import cn.selleren.xfyj.common.utils.AccountSupplierUtils;
import cn.selleren.xfyj.core.update.DownLoadService;
import cn.selleren.xfyj.mine.MineTabTest;
import stubserver.Store;


import static cn.selleren.xfyj.AppLauncher.click;
import static cn.selleren.xfyj.AppLauncher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ACC-7 home region, ACC-8 merchant login, ACC-9 update, ACC-10 web page. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /**
     * A wheel's current row is read from its content description; String.valueOf turns a missing
     * description into the text "null" rather than throwing, so a wait on it keeps polling.
     */
    private static String shown(Activity a, int wheel) {
        return String.valueOf(a.findViewById(wheel).getContentDescription());
    }

    /** The user drags the wheel by whole rows (positive: towards later rows). */
    private static void drag(View wheel, int rows) {
        // A row is taken as a fifth of the wheel's height: for rows = -1 on a 500-pixel wheel, y
        // goes from 250 to 350, a downward drag towards earlier rows.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, to = y - rows * wheel.getHeight() / 5f;
        // Down, move and up share down time 0 with event times 0, 10 and 20 ms, so they form one
        // quick gesture along the wheel's centre column.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, to, 0));
    }

    @Test
    public void homeRegionWithFourLinkedWheels() throws Exception {
        // The later check reads this same object, so it relies on the saved city and town landing
        // in it.
        JsonObject user = backend.server().store.byId("users", 1);
        AppLauncher.logIn(backend.server(), 1);
        // The inner open goes from the mine tab's account card to the profile screen; its address
        // button then opens the picker.
        Activity picker = AppLauncher.open(AppLauncher.open(MineTabTest.mineTab(), R.id.mine_info_message), R.id.btn_address);
        // The rightmost wheel showing its town is the sign that loading is done before the other
        // three wheels are read.
        AppLauncher.waitFor(() -> "祖庙街道".equals(shown(picker, R.id.city_right)));
        assertEquals("广东省 佛山市 禅城区", shown(picker, R.id.city_left) + " " + shown(picker, R.id.city_center) + " " + shown(picker, R.id.city_middle));
        // Dragging the city wheel back one row selects the previous city, and its districts and
        // towns follow.
        drag(picker.findViewById(R.id.city_center), -1);
        AppLauncher.waitFor(() -> "石牌街道".equals(shown(picker, R.id.city_right)));
        assertEquals("广州市 天河区", shown(picker, R.id.city_center) + " " + shown(picker, R.id.city_middle));
        click(picker, R.id.toolbar_right_text);
        AppLauncher.waitFor(picker::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Only the city and the town are checked in the stored user, not the province or the
        // district.
        assertEquals("广州市 石牌街道", Store.str(user, "city") + " " + Store.str(user, "town"));
        // Saving finishes the picker and starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void regionWithoutDistrictsOrTowns() throws Exception {
        // These rows must be the ones the drags below reach: two rows down the district wheel,
        // then one row down the city wheel.
        backend.server().store.add("regions", region(103, 22, "高明区")); // a district without towns
        backend.server().store.add("regions", region(23, 19, "东莞市")); // a city without districts
        AppLauncher.logIn(backend.server(), 1);
        Activity picker = AppLauncher.open(AppLauncher.open(MineTabTest.mineTab(), R.id.mine_info_message), R.id.btn_address);
        AppLauncher.waitFor(() -> "祖庙街道".equals(shown(picker, R.id.city_right)));
        // Counting town requests before each drag lets the waits below key on each reload request,
        // since an empty wheel gives no new text to wait for.
        int towns = AppLauncher.asked(backend.server(), "GET api.portal.example User/towns");
        drag(picker.findViewById(R.id.city_middle), 2);
        AppLauncher.waitForAnswers(() -> AppLauncher.asked(backend.server(), "GET api.portal.example User/towns") == towns + 1);
        // An empty town list shows as an empty description, so the joined text ends in a space.
        assertEquals("高明区 ", shown(picker, R.id.city_middle) + " " + shown(picker, R.id.city_right));
        drag(picker.findViewById(R.id.city_center), 1);
        AppLauncher.waitForAnswers(() -> AppLauncher.asked(backend.server(), "GET api.portal.example User/towns") == towns + 2);
        // With no districts, both the district and the town wheels are empty, leaving two trailing
        // spaces; the wait before still needs one more towns request.
        assertEquals("东莞市  ", shown(picker, R.id.city_center) + " " + shown(picker, R.id.city_middle) + " " + shown(picker, R.id.city_right));
        click(picker, R.id.toolbar_right_text);
        // Saving with an empty level is refused with a toast.
        assertEquals("未设置完整信息", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a region row with the fields the store's regions use; is_overseas is given as a
     * string.
     */
    private static JsonObject region(int id, int parent, String name) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("parent_id", parent);
        r.addProperty("name", name);
        r.addProperty("is_overseas", "0");
        return r;
    }

    @Test
    public void merchantLogin() throws Exception {
        // The merchant login is opened from the mine tab without any user logged in.
        Activity login = AppLauncher.open(MineTabTest.mineTab(), R.id.btn_supplier_pay);
        type(login, R.id.supplier_account, "meili_studio");
        type(login, R.id.supplier_password, "shop000");
        click(login, R.id.supplier_login_btn);
        AppLauncher.waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A wrong password leaves the merchant account logged out.
        assertFalse(AccountSupplierUtils.isLogin(login));
        type(login, R.id.supplier_password, "shop888");
        click(login, R.id.supplier_login_btn);
        AppLauncher.waitFor(login::isFinishing);
        assertEquals("meili_studio", AccountSupplierUtils.getUserName(login));
        // After success, the user name is saved, but the password must appear nowhere among the
        // merchant preferences' values.
        assertFalse(login.getSharedPreferences(AccountSupplierUtils.ConfigName, 0).getAll().containsValue("shop888"));
    }

    @Test
    public void updateOfferedAtStartAndDownloaded() throws Exception {
        // Raising the stored Android version value to 2 makes the launch see a newer version and
        // offer the update.
        backend.server().store.where("app_versions", "code", "android_version").get(0).addProperty("val", "2");
        Activity main = AppLauncher.launch();
        AppLauncher.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("新增婚礼直播"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the button run before the started service
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records the service start, so the service is built from that intent and
        // its command is run by hand with start id 1.
        Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
        AppLauncher.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // When the download ends, the service starts an activity typed as an Android package
        // archive.
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
        assertTrue(backend.server().seen.contains("GET www.wedding-app.example download/xfyj.apk"));
    }

    @Test
    public void webPageWithTitle() {
        // The URL and the title travel as the web_url and top_name extras; the WebView only
        // records the URL it was asked to load.
        String url = "http://www.app.example/wap/index.php?ctl=store&act=brief&id=11";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommomWebViewActivity.class)
                .putExtra("web_url", url).putExtra("top_name", "美丽婚纱摄影");
        Activity page = Robolectric.buildActivity(CommomWebViewActivity.class, intent).setup().get();
        assertTrue(AppLauncher.visibleTexts(page).contains("美丽婚纱摄影"));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.maney_content)).getLastLoadedUrl());
        // The toolbar's left image acts as back and finishes the page.
        page.findViewById(R.id.toolbar_left_img).performClick();
        assertTrue(page.isFinishing());
    }
}
