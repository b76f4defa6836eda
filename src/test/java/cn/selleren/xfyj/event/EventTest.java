/*
 * Drives the event screens under Robolectric against the stub backend that the Backend rule
 * supplies. Each test edits or reads that backend's store to set up and check data. The list and
 * detail helpers start a screen and block until its rows or its sign-up count have arrived, so the
 * assertions that follow see loaded data. The tests cover the city's hot-event list, the logged-in
 * user's events, the detail page and its popup, and signing up. They also check that error
 * replies, a missing login and an ended event each keep a sign-up from going through.
 */
package cn.selleren.xfyj.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.activity.DetailEventActivity;
import cn.selleren.xfyj.home.activity.EventActivity;
import cn.selleren.xfyj.home.activity.MineEventActivity;
import stubserver.StubServer;

import static cn.selleren.xfyj.AppLauncher.logIn;
import static cn.selleren.xfyj.AppLauncher.start;
import static cn.selleren.xfyj.AppLauncher.tap;
import static cn.selleren.xfyj.AppLauncher.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** EVENT-1 … EVENT-4: hot events, my events, an event's details, signing up. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {
    /**
     * Gives each test the stub server; its store, request log and handlers are reached through
     * backend.server().
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Returns the list only after an adapter is set and at least one row is laid out, since before
     * the reply arrives there is no adapter and getChildAt would return null.
     */
    static RecyclerView list(Activity a) throws InterruptedException {
        RecyclerView rv = a.findViewById(R.id.lv_evevt);
        AppLauncher.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        return rv;
    }

    @Test
    public void hotEventsOfTheCityShowCountAndCountdownAndOpenTheDetail() throws Exception {
        // commit writes synchronously, so the city id is stored before EventActivity starts and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("SP_NAME", Context.MODE_PRIVATE).edit().putString("city_id", "22").commit();
        // A deadline 2 days, 3 hours, 4 minutes and 30 seconds ahead: (2*24+3)*60+4 is 3064
        // minutes, times 60 plus 30 gives 183870 seconds; the extra 30 seconds keep the countdown
        // at 2天03时04分 while the test runs.
        long end = System.currentTimeMillis() / 1000 + ((2 * 24 + 3) * 60 + 4) * 60 + 30;
        // Event 2 gets that deadline as a string of epoch seconds before the list is requested.
        backend.server().store.byId("events", 2).addProperty("submit_end_time", String.valueOf(end));
        RecyclerView rv = list(start(EventActivity.class, new Intent()));
        assertEquals(3, rv.getAdapter().getItemCount()); // the city's events, most popular first
        assertEquals("5报名", text(rv.getChildAt(0), R.id.tv_baoming));
        // Only the prefix is compared because the seconds keep ticking; the message argument shows
        // the actual countdown if the check fails.
        assertTrue(text(rv.getChildAt(0), R.id.tdv), text(rv.getChildAt(0), R.id.tdv).startsWith("2天03时04分"));
        assertEquals("12报名", text(rv.getChildAt(1), R.id.tv_baoming));
        // Brings row 2 into the layout, as findViewHolderForAdapterPosition returns null for a
        // position with no laid-out holder.
        AppLauncher.row(rv, 2);
        RecyclerView.ViewHolder over = rv.findViewHolderForAdapterPosition(2), open = rv.findViewHolderForAdapterPosition(0);
        // Swapping the bindings checks that each holder is fully reset for its new event: the
        // holder from row 2 must show a visible countdown and no color filter on iv_event for row
        // 0's event, and the holder from row 0 must show rl_iv for row 2's event.
        rv.getAdapter().bindViewHolder(over, 0); // rows taken again for another event, as scrolling does
        rv.getAdapter().bindViewHolder(open, 2);
        assertEquals(View.VISIBLE, over.itemView.findViewById(R.id.tdv).getVisibility());
        assertNull(((android.widget.ImageView) over.itemView.findViewById(R.id.iv_event)).getColorFilter());
        assertEquals(View.VISIBLE, open.itemView.findViewById(R.id.rl_iv).getVisibility());
        // The first row must open DetailEventActivity with id "2" in Activity_id, the event whose
        // deadline was set above.
        tap(rv, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailEventActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("Activity_id"));
    }

    @Test
    public void myEventsListTheEventsISignedUpFor() throws Exception {
        // User 1 has exactly one sign-up, the event checked below.
        logIn(backend.server(), 1);
        RecyclerView rv = list(start(MineEventActivity.class, new Intent()));
        assertEquals(1, rv.getAdapter().getItemCount());
        View card = rv.getChildAt(0);
        assertEquals("208报名", text(card, R.id.tv_baoming));
        assertEquals(View.GONE, card.findViewById(R.id.tdv).getVisibility()); // over
        tap(rv, 0);
        assertEquals("3", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("Activity_id"));
    }

    /**
     * Starts the detail screen for the id and waits until tv_num has text, which shows the detail
     * reply has been bound.
     */
    static DetailEventActivity detail(String id) throws InterruptedException {
        DetailEventActivity a = start(DetailEventActivity.class, new Intent().putExtra("Activity_id", id));
        AppLauncher.waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_num).length() > 0);
        return a;
    }

    @Test
    public void eventDetailShowsPageCountAndPopupWithPeriodDeadlineAddress() throws Exception {
        logIn(backend.server(), 2);
        DetailEventActivity a = detail("1");
        assertEquals("http://m.portal.example/wap/event/1.html", shadowOf((android.webkit.WebView) a.findViewById(R.id.wv_de)).getLastLoadedUrl());
        // tv_num holds the event's sign-up count, 12 in the stub data, and subit holds the label
        // for a user not yet signed up.
        assertEquals("12", text(a.getWindow().getDecorView(), R.id.tv_num));
        assertEquals("我要报名", text(a.getWindow().getDecorView(), R.id.subit));
        // rl_book opens the popup, which is then read through the application shadow's latest
        // popup window.
        a.findViewById(R.id.rl_book).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("2035年06月01日-2035年06月03日", text(popup, R.id.tv_time));
        assertEquals("2035年05月20日", text(popup, R.id.end_time));
        assertEquals("佛山市禅城区祖庙路18号", text(popup, R.id.tv_place));
    }

    @Test
    public void signingUpCountsMeInAndListsTheEventInMyEvents() throws Exception {
        logIn(backend.server(), 2);
        DetailEventActivity a = detail("1");
        a.findViewById(R.id.rl_book).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // rl_sub sends the sign-up; the wait ends when subit switches to the signed-up label.
        popup.getContentView().findViewById(R.id.rl_sub).performClick();
        AppLauncher.waitFor(() -> "已报名".equals(text(a.getWindow().getDecorView(), R.id.subit)));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The stored count for event 1 must now be 13, one more than the 12 shown before.
        JsonObject event = backend.server().store.byId("events", 1);
        assertEquals("13", event.get("submit_count").getAsString());
        // Opening the event anew checks that the count and the label come from the backend, not
        // from the first screen's state.
        DetailEventActivity again = detail("1");
        assertEquals("13", text(again.getWindow().getDecorView(), R.id.tv_num));
        assertEquals("已报名", text(again.getWindow().getDecorView(), R.id.subit));
        // The same user's event list must now hold this event with the new count.
        RecyclerView mine = list(start(MineEventActivity.class, new Intent()));
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals("13报名", text(mine.getChildAt(0), R.id.tv_baoming));
    }

    /**
     * A 500 reply with an empty JSON object, used to make a stub endpoint fail.
     */
    static StubServer.Reply error() {
        return new StubServer.Reply(500, "application/json", "{}".getBytes());
    }

    @Test
    public void listsAnsweredWithAnErrorShowNothing() throws Exception {
        logIn(backend.server(), 1);
        backend.server().register("Event/list_data", r -> error());
        backend.server().register("Event/user_submissions", r -> error());
        Activity hot = start(EventActivity.class, new Intent());
        AppLauncher.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast makes the next wait depend on MineEventActivity's own toast rather
        // than the one EventActivity already showed.
        ShadowToast.reset();
        Activity mine = start(MineEventActivity.class, new Intent());
        AppLauncher.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // With failed replies, neither list may get an adapter.
        assertNull(((RecyclerView) hot.findViewById(R.id.lv_evevt)).getAdapter());
        assertNull(((RecyclerView) mine.findViewById(R.id.lv_evevt)).getAdapter());
    }

    @Test
    public void aDetailAnsweredWithAnErrorSignsNobodyUp() throws Exception {
        logIn(backend.server(), 2);
        // The detail request fails, so the screen has no event data when sign-up is tapped.
        backend.server().register("Event/detail_data", r -> error());
        DetailEventActivity a = start(DetailEventActivity.class, new Intent().putExtra("Activity_id", "1"));
        AppLauncher.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.rl_book).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_sub).performClick();
        assertEquals("报名失败", ShadowToast.getTextOfLatestToast());
        // The request log must hold no path ending in Event/submit, so the failure toast comes
        // without any call to the server.
        assertTrue(backend.server().seen.stream().noneMatch(s -> s.endsWith("Event/submit")));
    }

    @Test
    public void aRefusedOrFailedSignUpIsNotShownAsDone() throws Exception {
        DetailEventActivity a = detail("1"); // nobody logged in
        a.findViewById(R.id.rl_book).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_sub).performClick();
        // Without a login, the sign-up is refused with a login prompt and the label stays
        // unchanged.
        AppLauncher.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我要报名", text(a.getWindow().getDecorView(), R.id.subit));

        logIn(backend.server(), 2);
        // Logged in now, but the submit endpoint answers 500; the label must stay as it was and
        // the stored count must remain 12.
        backend.server().register("Event/submit", r -> error());
        DetailEventActivity b = detail("1");
        b.findViewById(R.id.rl_book).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_sub).performClick();
        AppLauncher.waitFor(() -> "报名失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我要报名", text(b.getWindow().getDecorView(), R.id.subit));
        assertEquals("12", backend.server().store.byId("events", 1).get("submit_count").getAsString());
    }

    @Test
    public void anEndedEventCannotBeSignedUpFor() throws Exception {
        logIn(backend.server(), 2);
        // Event 3 has ended, so the label shows the closed text and rl_book must open no popup;
        // the null check holds only because no popup was opened earlier in this test.
        DetailEventActivity a = detail("3");
        assertEquals("已截止", text(a.getWindow().getDecorView(), R.id.subit));
        a.findViewById(R.id.rl_book).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null);
    }
}
