/*
 * Binds CashNoteActivity's title, amount total and back button to their views, and routes
 * back-button clicks to leftClick through a debouncing listener; unbind undoes all of this. The
 * one-argument constructor searches the activity's decor view.
 */
package cn.selleren.xfyj.strategy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class CashNoteActivity_ViewBinding implements Unbinder {
    private CashNoteActivity target;

    /**
     * The back button is kept so unbind can detach its click listener.
     */
    private View view2131755287;

    @UiThread
    public CashNoteActivity_ViewBinding(CashNoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashNoteActivity_ViewBinding(final CashNoteActivity target, View source) {
        this.target = target;

        View view;
        target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
        // Fails with an error naming the field and the method if the layout lacks this view.
        view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mLeftButton' and method 'leftClick'");
        target.mLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mLeftButton'", ImageButton.class);
        view2131755287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftClick(p0);
            }
        });
        target.mAllCash = Utils.findRequiredViewAsType(source, R.id.note_all_cash, "field 'mAllCash'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashNoteActivity target = this.target;
        // A second call to unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopName = null;
        target.mLeftButton = null;
        target.mAllCash = null;

        view2131755287.setOnClickListener(null);
        view2131755287 = null;
    }
}
