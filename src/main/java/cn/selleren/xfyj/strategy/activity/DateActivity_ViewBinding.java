/*
 * Connects DateActivity's toolbar, date picker, result texts and result panel to their views.
 * Clicks on the back button go to leftClick and clicks on the hide control go to hideButton, each
 * through a debouncing listener that ignores rapid repeat clicks. unbind reverses all of this: it
 * clears the fields, detaches both listeners and drops the views it kept for that purpose.
 */
package cn.selleren.xfyj.strategy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aigestudio.datepicker.views.DatePicker;
import cn.selleren.xfyj.R;

public class DateActivity_ViewBinding implements Unbinder {
    private DateActivity target;

    private View view2131755287;
    private View view2131755267;

    @UiThread
    public DateActivity_ViewBinding(DateActivity target) {
        // Without an explicit source, views are searched in the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DateActivity_ViewBinding(final DateActivity target, View source) {
        this.target = target;

        View view;
        target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
        // One lookup serves both the field and the click binding, and a missing view fails with an
        // error naming both.
        view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mTopLeftButton' and method 'leftClick'");
        target.mTopLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mTopLeftButton'", ImageButton.class);
        view2131755287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftClick(p0);
            }
        });
        target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
        target.mDateLunar = Utils.findRequiredViewAsType(source, R.id.date_lunar, "field 'mDateLunar'", TextView.class);
        target.mDateSuit = Utils.findRequiredViewAsType(source, R.id.suit, "field 'mDateSuit'", TextView.class);
        target.mDateAvoid = Utils.findRequiredViewAsType(source, R.id.avoid, "field 'mDateAvoid'", TextView.class);
        target.mDateCheck = Utils.findRequiredViewAsType(source, R.id.date_select, "field 'mDateCheck'", RelativeLayout.class);
        // A click binding only: the hide control has no field, so the view is kept just to detach
        // its listener later.
        view = Utils.findRequiredView(source, R.id.hide_luckyday, "method 'hideButton'");
        view2131755267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DateActivity target = this.target;
        // Throws on a second call to unbind instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopName = null;
        target.mTopLeftButton = null;
        target.mDatePicker = null;
        target.mDateLunar = null;
        target.mDateSuit = null;
        target.mDateAvoid = null;
        target.mDateCheck = null;

        view2131755287.setOnClickListener(null);
        view2131755287 = null;
        view2131755267.setOnClickListener(null);
        view2131755267 = null;
    }
}
