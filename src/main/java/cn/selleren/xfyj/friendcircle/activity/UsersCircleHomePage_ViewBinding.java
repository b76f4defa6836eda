/*
 * Looks up each required view of a UsersCircleHomePage by id, stores it in the activity's fields,
 * and wires the toolbar's left button to the activity's leftClick. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind reverses this:
 * it nulls every field, detaches the click listener and clears its own target, so a second call
 * throws. Each required lookup throws if its id is absent, naming the field in the message.
 */
package cn.selleren.xfyj.friendcircle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class UsersCircleHomePage_ViewBinding implements Unbinder {
  private UsersCircleHomePage target;

  /**
   * Kept only so unbind can remove the click listener it set on the left button.
   */
  private View leftView;

  @UiThread
  public UsersCircleHomePage_ViewBinding(UsersCircleHomePage target) {
    // Uses the decor view as the search root, so setContentView must have happened before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsersCircleHomePage_ViewBinding(final UsersCircleHomePage target, View source) {
    this.target = target;

    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'mRightButton'", ImageButton.class);
    // One lookup serves both the field and the click method, which is why the error description
    // names both.
    View view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mLeftButton' and method 'leftClick'");
    target.mLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mLeftButton'", ImageButton.class);
    leftView = view;
    // The debouncing listener ignores repeat clicks that land before it re-enables itself on the
    // main thread, so a quick double tap reaches leftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mTopname = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopname'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'titleBar'", Toolbar.class);
    target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'editText'", EditText.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodylayout, "field 'bodyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersCircleHomePage target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightButton = null;
    target.mLeftButton = null;
    target.mTopname = null;
    target.titleBar = null;
    target.edittextbody = null;
    target.editText = null;
    target.sendIv = null;
    target.recyclerView = null;
    target.bodyLayout = null;

    // Removing the listener drops the anonymous class, which holds the activity through its
    // captured target.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
