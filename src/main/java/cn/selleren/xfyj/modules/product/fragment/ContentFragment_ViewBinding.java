/*
 * Binds and releases the fifteen TextView fields of ContentFragment. The constructor finds each id
 * inside source, the fragment's root view, casts it to TextView and assigns it to target. unbind
 * reverses this by setting the same fields to null. The pair is one-shot: one construction, one
 * unbind, and a second unbind throws. No listeners are set, so the binding holds only the fragment
 * reference.
 */
package cn.selleren.xfyj.modules.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class ContentFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which fragment to clear, and null once unbound.
   */
  private ContentFragment target;

  @UiThread
  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw and name the field
    // from the quoted text. The layout must therefore contain every id below.
    target.mDetailAddresss = Utils.findRequiredViewAsType(source, R.id.detail_address_tv, "field 'mDetailAddresss'", TextView.class);
    target.mDetailTicket = Utils.findRequiredViewAsType(source, R.id.detail_ticket_tv, "field 'mDetailTicket'", TextView.class);
    target.mDetailHotel = Utils.findRequiredViewAsType(source, R.id.detail_hotel_tv, "field 'mDetailHotel'", TextView.class);
    target.mDetailWomenModelling = Utils.findRequiredViewAsType(source, R.id.detail_women_modelling_tv, "field 'mDetailWomenModelling'", TextView.class);
    target.mDetailManModelling = Utils.findRequiredViewAsType(source, R.id.detail_man_modelling_tv, "field 'mDetailManModelling'", TextView.class);
    target.mDetailSelectModelling = Utils.findRequiredViewAsType(source, R.id.detail_select_modelling_tv, "field 'mDetailSelectModelling'", TextView.class);
    target.mDetailShoot = Utils.findRequiredViewAsType(source, R.id.detail_shoot_tv, "field 'mDetailShoot'", TextView.class);
    target.mDetailNegative = Utils.findRequiredViewAsType(source, R.id.detail_negative_tv, "field 'mDetailNegative'", TextView.class);
    target.mDetailInTray = Utils.findRequiredViewAsType(source, R.id.detail_in_tray_tv, "field 'mDetailInTray'", TextView.class);
    target.mDetailPhotography = Utils.findRequiredViewAsType(source, R.id.detail_photography_tv, "field 'mDetailPhotography'", TextView.class);
    target.mDetailMakeup = Utils.findRequiredViewAsType(source, R.id.detail_makeup_tv, "field 'mDetailMakeup'", TextView.class);
    target.mDetailAlbum = Utils.findRequiredViewAsType(source, R.id.detail_album_tv, "field 'mDetailAlbum'", TextView.class);
    target.mDetailAttention = Utils.findRequiredViewAsType(source, R.id.detail_attention_tv, "field 'mDetailAttention'", TextView.class);
    target.mDetailShootingSpot = Utils.findRequiredViewAsType(source, R.id.detail_shooting_spot_tv, "field 'mDetailShootingSpot'", TextView.class);
    target.mDetailBusinessAddress = Utils.findRequiredViewAsType(source, R.id.detail_business_address_tv, "field 'mDetailBusinessAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentFragment target = this.target;
    // Clearing target before the fields turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, code in the fragment that reads these fields sees null until a new binding
    // is made.
    target.mDetailAddresss = null;
    target.mDetailTicket = null;
    target.mDetailHotel = null;
    target.mDetailWomenModelling = null;
    target.mDetailManModelling = null;
    target.mDetailSelectModelling = null;
    target.mDetailShoot = null;
    target.mDetailNegative = null;
    target.mDetailInTray = null;
    target.mDetailPhotography = null;
    target.mDetailMakeup = null;
    target.mDetailAlbum = null;
    target.mDetailAttention = null;
    target.mDetailShootingSpot = null;
    target.mDetailBusinessAddress = null;
  }
}
