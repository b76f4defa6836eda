/*
 * Wires JinXiuPingLunActivity's title, city text, back button, comment list, input box and submit
 * button to its fields. Only the back button gets a listener here, which sends its taps to
 * leftClick. unbind clears all six fields and the listener, and may run only once.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class JinXiuPingLunActivity_ViewBinding implements Unbinder {
  private JinXiuPingLunActivity target;

  /**
   * Keeps the back button view so unbind can detach its listener.
   */
  private View view2131755287;

  @UiThread
  public JinXiuPingLunActivity_ViewBinding(JinXiuPingLunActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinXiuPingLunActivity_ViewBinding(final JinXiuPingLunActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
    // Looked up once as a plain View because it serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
    target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    view2131755287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // btnSubmit gets no listener from this binding; any handling of its taps is left to the
    // activity.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.toolbarCity = Utils.findRequiredViewAsType(source, R.id.toolbar_city, "field 'toolbarCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinXiuPingLunActivity target = this.target;
    // Throws if the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarContentName = null;
    target.toolbarLeftImg = null;
    target.recyclerview = null;
    target.editContent = null;
    target.btnSubmit = null;
    target.toolbarCity = null;

    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
