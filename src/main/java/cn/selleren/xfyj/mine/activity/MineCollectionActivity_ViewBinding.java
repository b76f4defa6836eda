/*
 * Looks up MineCollectionActivity's tab strip, page pager, title text and back button in a view
 * tree and stores them in the activity's fields. Back-button clicks go to leftClick through a
 * debouncing listener. unbind later clears those fields and removes the listener, so it belongs
 * after the constructor and runs once.
 */
package cn.selleren.xfyj.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.flyco.tablayout.SlidingTabLayout;

public class MineCollectionActivity_ViewBinding implements Unbinder {
  private MineCollectionActivity target;

  private View view7f080050;

  @UiThread
  public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCollectionActivity_ViewBinding(final MineCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.mCollectionTab = Utils.findRequiredViewAsType(source, R.id.collection_tab, "field 'mCollectionTab'", SlidingTabLayout.class);
    target.mCollectionPageContent = Utils.findRequiredViewAsType(source, R.id.collection_page_content, "field 'mCollectionPageContent'", ViewPager.class);
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    // One lookup serves both the field and the click handler, and its message names both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mTopLeftButton' and method 'leftClick'");
    target.mTopLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mTopLeftButton'", ImageButton.class);
    // The view is kept here only so unbind can detach its listener after the activity's fields are
    // cleared.
    view7f080050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.leftClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectionTab = null;
    target.mCollectionPageContent = null;
    target.mTopName = null;
    target.mTopLeftButton = null;

    view7f080050.setOnClickListener(null);
    view7f080050 = null;
  }
}
