package cn.selleren.xfyj;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does: the Application from the manifest, then the MAIN/LAUNCHER activity; and what the
 * tests then do on its screens as a user: wait, tap, type, read.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    @SuppressWarnings("unchecked")
    public static Activity launch() throws ClassNotFoundException {
        // The singletons are cleared first; otherwise a tab built in an earlier test would be
        // reused by this launch.
        forgetTabs();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The screen started is whatever the manifest marks as the launcher, so changing the start
        // screen needs no change here.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        // idle() runs only the tasks that are due now. Delayed ones need waitFor.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** The tabs' fragments are process-wide singletons: each launch starts without them, as a fresh process would. */
    private static void forgetTabs() {
        forget(cn.selleren.xfyj.home.fragment.index.HomeFragment.class, "mHomeFragment");
        forget(cn.selleren.xfyj.strategy.fragment.StrategyFragment.class, "mStrategyFragment");
        forget(cn.selleren.xfyj.mine.fragment.MineFragment.class, "mMineFragment");
    }

    private static void forget(Class<?> tab, String field) {
        try {
            java.lang.reflect.Field f = tab.getDeclaredField(field);
            f.setAccessible(true);
            // The target is null because the fields are static. A renamed or missing field fails
            // the test instead of leaving old state behind.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the main looper run, its clock too (timers fire), until the condition holds (network answers arrive on
     * other threads), at most 10 s.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 200 rounds × 50 ms gives 10 s of looper time. Each round also sleeps 50 ms of real time
        // so answers from other threads can arrive.
        for (int i = 0; i < 200; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met in 10 s");
    }

    /**
     * Waits until the condition holds and the app's API client (MyApplication's Retrofit) has no call on its way, then
     * lets the main looper lay out the answers those calls posted.
     */
    public static void waitForAnswers(java.util.function.BooleanSupplier condition) throws InterruptedException {
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) cn.selleren.xfyj.base.MyApplication.getRetrofit().callFactory();
        // Both must hold in the same check, because the condition may already be true while a
        // later call is still running.
        waitFor(() -> condition.getAsBoolean() && client.dispatcher().runningCallsCount() == 0);
        // This runs the callbacks those answers posted, so their views are laid out before this
        // returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The activity the app started last (the top of the stack), created and shown as Android would. */
    public static Activity next(Activity from) {
        // getNextStartedActivity consumes the intent, so two calls return two different
        // activities.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees on the activity's window. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Since the walk stops at any view that is not VISIBLE, that
        // view's children are skipped too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The screen started with the Intent its caller builds: the class and the given String extras. */
    public static <T extends Activity> T start(Class<T> cls, String... extras) {
        Intent intent = new Intent();
        // extras come in name, value pairs. An odd count throws on the last name.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return start(cls, intent);
    }

    /** The screen started with this Intent, aimed at the class. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass replaces any component the intent already had.
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** Logs in the stand-in's user with this id, as a login answer does. */
    public static void logIn(stubserver.StubServer server, int id) {
        cn.selleren.xfyj.common.utils.AccountUtils.setLoginSuccess(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                stubserver.AccountApi.publicUser(server.store.byId("users", id)), cn.selleren.xfyj.user.entity.UserInfo.class));
    }

    /** How many times the stand-in has seen this request ("METHOD host key"), read while no answer adds one. */
    public static int asked(stubserver.StubServer server, String request) {
        synchronized (server.seen) {
            return java.util.Collections.frequency(server.seen, request);
        }
    }

    public static void click(Activity a, int id) {
        // performClick runs the listener directly, then idle() runs what it posted.
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the view with this id and returns the activity it starts. */
    public static Activity open(Activity from, int id) {
        click(from, id);
        return next(from);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the window shows a view with exactly this text. */
    public static boolean shows(Activity activity, String text) {
        return visibleTexts(activity).contains(text);
    }

    /** The first shown view under root whose text is exactly this, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** Clicks the first view under root whose text is this label; false if there is none. */
    public static boolean tapText(View root, String label) {
        View v = find(root, label);
        return v != null && v.performClick();
    }

    /** The number of rows of a list with a BaseQuickAdapter (0 while it has none). */
    public static int rows(RecyclerView list) {
        // The cast assumes a BaseQuickAdapter; any other adapter throws ClassCastException.
        return list == null || list.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row at the adapter position, scrolled to and laid out (binding the last row asks for the next page). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // An exact 720×1280 measure and layout makes the list bind the scrolled-to row. Without
        // it, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger tap on the row (for lists whose clicks come from an item-touch listener). */
    public static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // The tap lands at the row's centre, in the list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP at the same point, 50 ms apart, are read as a tap, not a drag or a long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
