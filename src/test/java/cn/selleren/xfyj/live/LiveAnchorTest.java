/*
 * Tests the anchor side of live streaming against the stub server of the Backend rule. It covers
 * logging in on LiveLoginActivity, the schedule screen LiveDateActivity that login starts,
 * applying for a session on CreateLiveActivity, and running one on LiveCameraActivity. schedule()
 * chains login() with waits for the started screen and for its first tab's rows, and most tests
 * begin from it. The schedule tabs are fragments told apart by their KEY_STATUS argument, which is
 * how list() finds a tab's RecyclerView. Dialogs and popups are driven by walking their view trees
 * for NumberPicker wheels and labelled buttons.
 */
package cn.selleren.xfyj.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.AccountLiveUtils;
import cn.selleren.xfyj.modules.live.anchor.activity.CreateLiveActivity;
import cn.selleren.xfyj.modules.live.anchor.activity.LiveCameraActivity;
import cn.selleren.xfyj.modules.live.anchor.activity.LiveDateActivity;
import cn.selleren.xfyj.modules.live.anchor.activity.LiveLoginActivity;
import cn.selleren.xfyj.modules.live.anchor.model.LiveSection;

import static cn.selleren.xfyj.AppLauncher.find;
import static cn.selleren.xfyj.AppLauncher.row;
import static cn.selleren.xfyj.AppLauncher.shows;
import static cn.selleren.xfyj.AppLauncher.text;
import static cn.selleren.xfyj.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LIVE-4..7, started as the mine tab's merchant-live row starts the anchor login (no extras). */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /**
     * Builds the login screen with an explicit intent and no extras, fills in the account and
     * password, and taps login without waiting for the reply.
     */
    private Activity login(String user, String password) {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), LiveLoginActivity.class);
        Activity login = Robolectric.buildActivity(LiveLoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /** Logs in as anchor 小雅 and returns the schedule screen, its first tab loaded. */
    private Activity schedule() throws InterruptedException {
        return schedule("meili_live", "live888");
    }

    /**
     * Waits until login has started a screen, takes that screen, then waits until tab 0's list has
     * items.
     */
    private Activity schedule(String user, String password) throws InterruptedException {
        Activity login = login(user, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity date = AppLauncher.next(login);
        waitFor(() -> list(date, 0).getAdapter().getItemCount() > 0);
        return date;
    }

    /** The schedule list of one tab (the tab must be selected or next to the selected one). */
    private static RecyclerView list(Activity date, int tab) {
        // Tab index maps to status through {1, 0, -1}, so tab 0 shows status 1, tab 1 status 0 and
        // tab 2 status -1; fragments without a view are skipped because their list does not exist
        // yet.
        for (android.support.v4.app.Fragment f : ((FragmentActivity) date).getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("KEY_STATUS") == new int[]{1, 0, -1}[tab] && f.getView() != null)
                return f.getView().findViewById(R.id.recyclerview);
        // When no fragment matches, a new RecyclerView with no adapter is returned instead of
        // null.
        return new RecyclerView(date);
    }

    /** Taps the schedule row with this title. */
    private static void tapSession(RecyclerView list, String title) {
        // The adapter's data holds header sections and session rows together, so a data index is
        // also the row's adapter position.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            LiveSection s = (LiveSection) data.get(i);
            // Headers are skipped; every session whose title matches is laid out and clicked.
            if (!s.isHeader && title.equals(s.t.getTitle())) row(list, i).performClick();
        }
    }

    private static List<NumberPicker> wheels(View root) {
        // Searches depth-first, so wheels come back in tree order; index 2 below is the hour wheel
        // of the time dialog.
        List<NumberPicker> out = new ArrayList<>();
        if (root instanceof NumberPicker) out.add((NumberPicker) root);
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(wheels(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    @Test
    public void anchorLogsIn() throws Exception {
        Activity login = login("meili_live", "live888");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(LiveDateActivity.class.getName(), shadowOf(login).peekNextStartedActivity().getComponent().getClassName());
        // The token the app saved must appear exactly once in the server's tokens table.
        String token = AccountLiveUtils.getToken(login);
        assertEquals(1, backend.server().store.where("tokens", "token", token).size());
        // The anchor's nickname must be saved in the live account preferences.
        assertEquals("小雅", login.getSharedPreferences(AccountLiveUtils.CONFIGNAME, 0).getString(AccountLiveUtils.KEY_nickname, null));
    }

    @Test
    public void scheduleByReviewState() throws Exception {
        Activity date = schedule();
        // Row 1 of the first tab must show a start-time line ending in the go-live label.
        View live = row(list(date, 0), 1);
        assertTrue(shows(date, "2030-05-01") && shows(date, "古镇婚纱外景直播") && text(live, R.id.txt_start_time).endsWith("  开播"));
        TabLayout tabs = date.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        // Tab 1 lists pending sessions in four adapter items; row 3's time line ends with the
        // under-review label.
        waitFor(() -> list(date, 1).getAdapter().getItemCount() == 4);
        View pending = row(list(date, 1), 3);
        assertTrue(shows(date, "婚纱新品发布") && text(pending, R.id.txt_start_time).endsWith("  审核中"));
        tabs.getTabAt(2).select();
        waitFor(() -> list(date, 2).getAdapter().getItemCount() == 2);
        View refused = row(list(date, 2), 1);
        // On the refused tab, the time line holds only the refusal text.
        assertTrue(shows(date, "婚礼跟拍体验") && text(refused, R.id.txt_start_time).equals("拒绝"));
    }

    @Test
    public void applyForSession() throws Exception {
        Activity date = schedule();
        date.findViewById(R.id.toolbar_right_img).performClick();
        // The right toolbar icon starts CreateLiveActivity.
        FragmentActivity create = (FragmentActivity) AppLauncher.next(date);
        assertTrue(create instanceof CreateLiveActivity);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the live types have come in
        ((EditText) create.findViewById(R.id.edit_title)).setText("秋季婚纱展");
        ((EditText) create.findViewById(R.id.edit_brief)).setText("新款婚纱一次看够");

        create.findViewById(R.id.btn_live_type).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        // Wheel value 1 selects 婚礼现场, which the server must store as cate_id 2.
        wheels(types.getWindow().getDecorView()).get(0).setValue(1);
        find(types.getWindow().getDecorView(), "确定").performClick();
        assertEquals("婚礼现场", ((Button) create.findViewById(R.id.btn_live_type)).getText().toString());

        for (int id : new int[]{R.id.btn_start_time, R.id.btn_end_time}) {
            create.findViewById(id).performClick();
            // Idling lets the time dialog appear before it is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Dialog time = ShadowDialog.getLatestDialog();
            NumberPicker hour = wheels(time.getWindow().getDecorView()).get(2);
            // The end hour is set two hours past the value the end dialog shows, wrapping at 24,
            // so 23 becomes 1.
            if (id == R.id.btn_end_time) hour.setValue((hour.getValue() + 2) % 24);
            find(time.getWindow().getDecorView(), "确定").performClick();
            // Idling again applies the picked time before the next dialog opens.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        // A temp file holding the four PNG signature bytes serves as the cover image.
        File cover = File.createTempFile("cover", ".png");
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The image picker is given this path through the matisse.image property to return as its
        // pick.
        System.setProperty("matisse.image", cover.getPath());
        create.findViewById(R.id.btn_upload_logo).performClick();
        // The upload button must start the picker for a result; the picker is built with that
        // intent and its result handed back to the create screen.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(com.zhihu.matisse.ui.MatisseActivity.class, pick).setup().get();
        shadowOf(create).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // String.valueOf turns a missing toast into "null", so the comparison never throws.
        waitFor(() -> "封面上传成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        create.findViewById(R.id.btn_submit).performClick();
        waitFor(create::isFinishing);
        JsonObject made = backend.server().store.find("live_streams", "title", "秋季婚纱展");
        // Status "0" is the pending state that the schedule's second tab lists.
        assertEquals("0", made.get("status").getAsString());
        assertEquals("2", made.get("cate_id").getAsString());
        // The stream's image must be the URL of the first upload the server recorded.
        assertEquals(backend.server().store.all("live_uploads").get(0).get("url"), made.get("image"));
    }

    @Test
    public void goLiveWithDanmuThenStop() throws Exception {
        Activity date = schedule("xingfu_live", "live999"); // 14 approved sessions, the ones still to run on page 1
        tapSession(list(date, 0), "宴会厅实景看场");
        waitFor(() -> shadowOf(date).peekNextStartedActivity() != null);
        Activity camera = AppLauncher.next(date);
        assertTrue(camera instanceof LiveCameraActivity);
        // Waits for the viewer count "0人" before checking the anchor name.
        waitFor(() -> shows(camera, "0人"));
        assertTrue(shows(camera, "阿杰"));

        camera.findViewById(R.id.btn_comment).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.edit_message)).setText("开播啦");
        pop.getContentView().findViewById(R.id.btn_send).performClick();
        RecyclerView danmu = camera.findViewById(R.id.recyclerview_message);
        // Sending must add one item to the message list; row(danmu, 0) lays it out so its text can
        // be found.
        waitFor(() -> danmu.getAdapter().getItemCount() == 1);
        row(danmu, 0);
        assertTrue(shows(camera, "开播啦"));

        camera.findViewById(R.id.img_stop_live).performClick();
        waitFor(camera::isFinishing);
        // Stopping must finish the screen and mark stream 19 as ended in the store.
        assertEquals("ended", backend.server().store.byId("live_streams", 19).get("state").getAsString());
    }

    @Test
    public void loginAndScheduleRules() throws Exception {
        Activity bad = login("meili_live", "wrong");
        // A wrong password must show the failure toast and start no screen.
        waitFor(() -> "登录失败！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(bad).peekNextStartedActivity());

        Activity date = schedule();
        tapSession(list(date, 0), "婚纱选款直播"); // a past session
        // A past session gives the cannot-go-live toast.
        assertEquals("暂时无法开播", ShadowToast.getTextOfLatestToast());
        date.<TabLayout>findViewById(R.id.tablayout).getTabAt(1).select();
        waitFor(() -> list(date, 1).getAdapter().getItemCount() == 4);
        tapSession(list(date, 1), "摄影师问答");
        // A pending session gives the under-review toast.
        assertEquals("正在审核", ShadowToast.getTextOfLatestToast());
        // Neither tap may have sent a Stream/start request.
        assertTrue(!backend.server().seen.toString().contains("Stream/start"));
    }
}
