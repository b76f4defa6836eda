package cn.selleren.xfyj.trip;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

/** What the travel photo tests share: starting a screen with its caller's Intent, waiting, lists and rows. */
final class Trip {
    private Trip() {
    }

    /** The list of the pager's page at position (a FragmentPagerAdapter page). */
    static RecyclerView pageList(Activity activity, int pagerId, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". A page not
        // made yet gives null, and getView then throws NullPointerException.
        View page = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pagerId + ":" + position).getView();
        return page.findViewById(cn.selleren.xfyj.R.id.recyclerView);
    }

    /** The Intent the activity started last, checked to open cls. */
    static Intent started(Activity from, Class<?> cls) {
        // This takes the Intent off Robolectric's queue, so the next call sees the one started
        // after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + cls.getSimpleName() + ", started " + intent);
        return intent;
    }
}
