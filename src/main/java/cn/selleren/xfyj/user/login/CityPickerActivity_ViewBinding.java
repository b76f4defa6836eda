/*
 * Connects a CityPickerActivity to its layout by storing six views into its fields and wiring the
 * two toolbar controls to its click methods. The right toolbar text is both a stored field and a
 * click target, while the left toolbar image is only a click target. Both clicked views are kept
 * in fields of this object so unbind can detach their listeners as well as null the activity's
 * fields.
 */
package cn.selleren.xfyj.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.aigestudio.wheelpicker.WheelPicker;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  private View view2131755287;

  private View view2131756243;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    View view;
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    // Looked up once as a plain View and then cast, because the same view serves both the
    // mRightText field and the click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'mRightText' and method 'click'");
    target.mRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'mRightText'", TextView.class);
    view2131756243 = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier tap is still
    // being handled, so rapid taps cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.wheelLeft = Utils.findRequiredViewAsType(source, R.id.city_left, "field 'wheelLeft'", WheelPicker.class);
    target.wheelCenter = Utils.findRequiredViewAsType(source, R.id.city_center, "field 'wheelCenter'", WheelPicker.class);
    target.wheelMiddle = Utils.findRequiredViewAsType(source, R.id.city_middle, "field 'wheelMiddle'", WheelPicker.class);
    target.wheelRight = Utils.findRequiredViewAsType(source, R.id.city_right, "field 'wheelRight'", WheelPicker.class);
    // This view feeds no field; it is kept in view2131755287 only so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "method 'leftClick'");
    view2131755287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopName = null;
    target.mRightText = null;
    target.wheelLeft = null;
    target.wheelCenter = null;
    target.wheelMiddle = null;
    target.wheelRight = null;

    // Clearing both listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view2131756243.setOnClickListener(null);
    view2131756243 = null;
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
