/*
 * Exercises the viewer side of live streaming on Robolectric, with the Backend rule's server
 * answering requests. Each test builds IndexLiveActivity from an intent with no extras through
 * liveHome, waits for its list, then follows clicks into the all-streams screen or the player.
 * AppLauncher.next fetches each screen a click starts. waitFor polls until the screen or the
 * server store reaches the expected state. The danmu test logs in first, and the last test checks
 * that without a login no watch request reaches the server.
 */
package cn.selleren.xfyj.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.modules.live.user.IndexLiveActivity;
import cn.selleren.xfyj.modules.live.user.PlayerLiveActivity;
import cn.selleren.xfyj.modules.live.user.fragment.LiveListFragment;

import static cn.selleren.xfyj.AppLauncher.find;
import static cn.selleren.xfyj.AppLauncher.logIn;
import static cn.selleren.xfyj.AppLauncher.row;
import static cn.selleren.xfyj.AppLauncher.shows;
import static cn.selleren.xfyj.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LIVE-1..3, started as the home tab's channel grid starts the live home (no extras). */
@RunWith(RobolectricTestRunner.class)
public class LiveViewerTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own Backend
     * and reaches its server through backend.server().
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Returns the live home only once its first list answer has landed and its rows have been laid
     * out, so callers can read texts or click rows right away.
     */
    private Activity liveHome() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent();
        intent.setClass(app, IndexLiveActivity.class);
        // setup() drives the activity through create, start and resume, so the screen sends its
        // first requests here.
        Activity home = Robolectric.buildActivity(IndexLiveActivity.class, intent).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 4); // the header row + 3 streams on air
        // Scrolls to row 3, the last of the four, so every stream row has been bound before
        // shows() looks for its texts.
        row(list, 3);
        return home;
    }

    @Test
    public void liveHomeShowsBannerAndHotStreams() throws Exception {
        Activity home = liveHome();
        assertTrue(shows(home, "婚礼季直播节")); // the first banner's title
        assertTrue(shows(home, "海景婚纱拍摄现场") && shows(home, "草坪婚礼全程直播") && shows(home, "阿杰"));
        assertTrue(shows(home, "全部直播"));
    }

    @Test
    public void allStreamsByCategoryLoadMorePages() throws Exception {
        Activity home = liveHome();
        // The all-streams screen is taken from the activities the home screen started.
        home.findViewById(R.id.btn_all_live).performClick();
        Activity all = AppLauncher.next(home);
        TabLayout tabs = all.findViewById(R.id.tablayout);
        // The three category tabs come from the server's answer, and the grid below belongs to the
        // first tab.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("婚纱摄影", tabs.getTabAt(0).getText().toString());
        RecyclerView grid = all.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // Twelve items make a full first page. Scrolling to position 12, just past them, asks for
        // page 2, which holds the remaining 2 items.
        waitFor(() -> adapter.getData().size() == 12);
        row(grid, 12); // scrolled to the end: the next page
        waitFor(() -> adapter.getData().size() == 14);
        // A set of titles shows that page 2 was appended rather than repeated: 14 items must give
        // 14 distinct titles.
        Set<Object> titles = new HashSet<>();
        for (Object item : adapter.getData()) titles.add(((cn.selleren.xfyj.modules.live.user.model.LiveListModel.DataBean) item).getTitle());
        assertEquals(14, titles.size());
        // Row 14 is the footer after the 14 items, and its end text appears once the last page has
        // come back short.
        waitFor(() -> find(row(grid, 14), "没有更多数据") != null);
        // Finds the fragment whose view holds this grid and calls its refresh directly, as a
        // pull-down would.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) all).getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getView().findViewById(R.id.recyclerview) == grid) ((LiveListFragment) f).onRefresh(); // a pull down
        // A refresh replaces the data with page 1, so the size drops back to 12 rather than
        // growing. Loading more then works again from page 2.
        waitFor(() -> adapter.getData().size() == 12); // page 1 again
        row(grid, 12);
        waitFor(() -> adapter.getData().size() == 14);
    }

    @Test
    public void watchStreamSendDanmuAndQuit() throws Exception {
        // User 1 is logged in before the home opens, because watching needs an account (see
        // listNeedsLoginToWatch).
        logIn(backend.server(), 1);
        Activity home = liveHome();
        // Position 1 is the first stream after the header row at position 0.
        row(home.<RecyclerView>findViewById(R.id.recyclerview), 1).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity player = AppLauncher.next(home);
        assertTrue(player instanceof PlayerLiveActivity);
        RecyclerView danmu = player.findViewById(R.id.recyclerview_message);
        // Waits for both the viewer count and the stream's two existing messages before touching
        // the list.
        waitFor(() -> shows(player, "129人") && danmu.getAdapter().getItemCount() == 2);
        row(danmu, 0);
        assertTrue(shows(player, "海景婚纱拍摄现场") && shows(player, "这片海好美！"));

        // The input sits in a popup, and Robolectric keeps the last popup shown on the
        // application's shadow.
        player.findViewById(R.id.btn_comment).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.edit_message)).setText("新婚快乐");
        pop.getContentView().findViewById(R.id.btn_send).performClick();
        // The sent message is added as a third item, shown after the sender's name.
        waitFor(() -> danmu.getAdapter().getItemCount() == 3);
        row(danmu, 2);
        assertTrue(shows(player, "张小明:") && shows(player, "新婚快乐"));

        // Stopping finishes the player at once. The server then takes the stream's viewers from
        // the 129 shown down to 128.
        player.findViewById(R.id.img_stop_live).performClick();
        assertTrue(player.isFinishing());
        JsonObject stream = backend.server().store.byId("live_streams", 1);
        waitFor(() -> stream.get("viewers").getAsInt() == 128);
    }

    @Test
    public void listNeedsLoginToWatch() throws Exception {
        Activity home = liveHome();
        home.findViewById(R.id.btn_all_live).performClick();
        Activity all = AppLauncher.next(home);
        // The grid may not exist yet, so the wait checks for it first and then for more than one
        // item in its adapter.
        waitFor(() -> all.<RecyclerView>findViewById(R.id.recyclerview) != null
                && all.<RecyclerView>findViewById(R.id.recyclerview).getAdapter().getItemCount() > 1);
        row(all.<RecyclerView>findViewById(R.id.recyclerview), 0).performClick();
        // Logged out, the tap only shows a toast: no watch request reaches the server and no
        // player is started.
        assertEquals("您还没有登录！", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.server().seen.toString().contains("Live/watch"));
        assertNull(shadowOf(all).peekNextStartedActivity());
    }
}
