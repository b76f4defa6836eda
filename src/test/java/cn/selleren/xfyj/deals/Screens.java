package cn.selleren.xfyj.deals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.SPUtils;

import static org.robolectric.Shadows.shadowOf;

/** What the deal list, seller finder and search tests do as a user. */
final class Screens {
    private Screens() {
    }

    /** The screen as the home tab opens it: city 佛山 (22) chosen, the Intent's extras as the home tab sends them. */
    static <T extends Activity> T open(Class<T> cls, String... extras) {
        // The city goes into preferences before the start, so the screen's first request is for
        // city 22.
        new SPUtils(RuntimeEnvironment.getApplication(), "SP_NAME").putString("city_id", "22");
        return AppLauncher.start(cls, extras);
    }

    static void idle() {
        // Runs queued main-thread work, so clicks and adapter updates take effect before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data rows of the list (below its header rows), each as the texts it shows. */
    static List<String> rows(ListView list) {
        // Unwrapping skips the header rows, so index 0 is the first data row.
        Adapter a = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> rows = new ArrayList<>();
        // A null convertView makes the adapter build a fresh row, so off-screen rows are read too.
        for (int i = 0; i < a.getCount(); i++) rows.add(String.join(" ", texts(a.getView(i, null, list))));
        return rows;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Texts come depth-first, in the order of the row's views.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Waits until the list shows n data rows. */
    static List<String> waitRows(ListView list, int n) throws InterruptedException {
        // A non-empty first row means the data is bound, not just counted.
        AppLauncher.waitFor(() -> list.getAdapter() instanceof HeaderViewListAdapter && rows(list).size() == n
                && !rows(list).get(0).isEmpty());
        return rows(list);
    }

    /** Taps a tab of the filter bar in the list's header (0 category, 1 sort, 2 area), then entries of the panel. */
    static void filter(Activity a, int tab, String... entries) {
        View bar = a.findViewById(R.id.fv_filter);
        // Any tab number other than 0 or 1 opens the area tab.
        bar.findViewById(tab == 0 ? R.id.ll_category : tab == 1 ? R.id.ll_sort : R.id.ll_filter).performClick();
        idle();
        View panel = a.findViewById(R.id.filterview);
        // The first entry is picked on the left list and every later one on the right.
        for (int i = 0; i < entries.length; i++)
            pick((ListView) panel.findViewById(i == 0 ? R.id.lv_left : R.id.lv_right), entries[i]);
    }

    static void pick(ListView lv, String text) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (text.equals(lv.getAdapter().getItem(i))) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                idle();
                return;
            }
        // An entry that is not offered fails the test instead of being skipped.
        throw new AssertionError(text + " not offered");
    }

    /** Taps a row of the list (position counts the list's header rows, as Android does). */
    static void tapRow(ListView list, int dataRow) {
        // performItemClick positions count the header rows, so data row 0 is at
        // getHeaderViewsCount().
        int p = list.getHeaderViewsCount() + dataRow;
        list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
        idle();
    }

    /** Scrolls to the end of the list and drags on up, as a user asking for more. */
    static void scrollToEnd(ListView list) {
        list.setSelection(list.getCount() - 1);
        idle();
        // Selecting the last item alone only scrolls; the drag from 80% to 20% of the height is
        // the pull for more.
        drag(list, list.getWidth() / 2f, list.getHeight() * 0.8f, list.getHeight() * 0.2f);
        idle();
    }

    /** A tap on the cell of a grid (RecyclerView) at that index. */
    static void tapCell(ViewGroup grid, int index) {
        View c = grid.getChildAt(index);
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        // The same start and end point sends no move, so the grid takes it as a tap and not a
        // scroll.
        drag(grid, x, y, y);
        idle();
    }

    private static void drag(View v, float x, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // All events share down time t; the move comes 50 ms later and the up 100 ms later.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        if (from != to) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, to, 0));
    }

    static Intent started(Activity a) {
        // Each call takes the next started intent off the queue.
        return shadowOf(a).getNextStartedActivity();
    }
}
