package cn.selleren.xfyj.seller;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.modules.seller.SellerInfoActivity;

import static cn.selleren.xfyj.AppLauncher.find;
import static cn.selleren.xfyj.AppLauncher.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** What the seller and deal tests share: opening a page as its callers do, waiting, finding and tapping. */
final class Shop {
    /**
     * Only static helpers; never instantiated.
     */
    private Shop() {
    }

    /** The shop page as FindActivity, DetailEventActivity and the home tab's scan start it. */
    static SellerInfoActivity seller(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerInfoActivity.class).putExtra("mSellerid", id);
        SellerInfoActivity shop = Robolectric.buildActivity(SellerInfoActivity.class, intent).setup().get();
        // The six tabs appear only after the shop's data arrives; tab() needs them.
        waitFor(() -> ((ViewGroup) shop.findViewById(R.id.tab_layout)).getChildCount() == 6);
        return shop;
    }

    /** Taps the tab with this title and returns its fragment once it has its view. */
    static <T extends Fragment> T tab(FragmentActivity page, String title, Class<T> type) throws InterruptedException {
        find(page.findViewById(R.id.tab_layout), title).performClick();
        // The lambda cannot assign a local, so the match is collected in a list. The first
        // fragment of the type that has a view is returned, in the manager's order.
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /**
     * The texts of the view with this id in each row, the list laid out tall enough to show them all (so that,
     * as a scroll to its end does, it asks for the next page).
     */
    static List<String> rows(RecyclerView list, int id) {
        // At 720 by 8000 pixels every stub row can be bound at once. A shorter list would show
        // only the rows on screen and never reach its end.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // Rows without a view of this id, such as a header or footer, are skipped.
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }

    /** Taps the entry with this text: a row of a list, or a view. */
    static void tap(View root, String text) throws InterruptedException {
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        // The text may sit deep inside a list row, so the climb stops at the child of the
        // RecyclerView and taps that row.
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent())
            if (p.getParent() instanceof RecyclerView) v = p; // a list row is tapped as a whole
        // Rows of an AdapterView must go through performItemClick, or its item listener never
        // fires.
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        // Work the tap posts to the main thread runs before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
