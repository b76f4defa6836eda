// Stand-in for ExpandableLayout (net.cachapa, not served by any registry): only the members the app calls.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A section that is collapsed (hidden) until expanded; tells its listener the state (0 collapsed, 3 expanded). */
public class ExpandableLayout extends FrameLayout {
    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private boolean expanded;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        set(true);
    }

    public void collapse() {
        set(false);
    }

    private void set(boolean expand) {
        expanded = expand;
        setVisibility(expand ? VISIBLE : GONE);
        // The library animates, reporting every fraction; here one call at once.
        if (listener != null) listener.onExpansionUpdate(expand ? 1f : 0f, expand ? 3 : 0);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }
}
