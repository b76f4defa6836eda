/*
 * Fills eighteen view fields of a StrategyFragment by looking each one up by id under a supplied
 * root view and casting it to its declared widget type. The constructor does all the binding at
 * once, and unbind reverses it by nulling the same eighteen fields. The binding object keeps the
 * fragment only until unbind runs. A second unbind throws rather than silently doing nothing.
 */
package cn.selleren.xfyj.strategy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class StrategyFragment_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until the first unbind; null afterwards means the bindings are
   * already cleared.
   */
  private StrategyFragment target;

  @UiThread
  public StrategyFragment_ViewBinding(StrategyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    target.mCashNote = Utils.findRequiredViewAsType(source, R.id.cash_note_ll, "field 'mCashNote'", LinearLayout.class);
    target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.good_day_query_ll, "field 'mDatePicker'", LinearLayout.class);
    target.mRegisterPlace = Utils.findRequiredViewAsType(source, R.id.register_place_ll, "field 'mRegisterPlace'", LinearLayout.class);
    target.mMarriageFlow = Utils.findRequiredViewAsType(source, R.id.marriage_flow_ll, "field 'mMarriageFlow'", LinearLayout.class);
    target.mMoreTV = Utils.findRequiredViewAsType(source, R.id.hot_item_more_tv, "field 'mMoreTV'", TextView.class);
    target.mInvitation = Utils.findRequiredViewAsType(source, R.id.strategy_invitation, "field 'mInvitation'", ImageView.class);
    // This field is bound to the id imageView, not to an id matching its own name, so layout
    // renames must keep that id.
    target.mArticle = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mArticle'", ImageView.class);
    target.mStrategyImg1 = Utils.findRequiredViewAsType(source, R.id.s_img1, "field 'mStrategyImg1'", ImageView.class);
    target.mStrategyImg2 = Utils.findRequiredViewAsType(source, R.id.s_img2, "field 'mStrategyImg2'", ImageView.class);
    target.mStrategyImg3 = Utils.findRequiredViewAsType(source, R.id.s_img3, "field 'mStrategyImg3'", ImageView.class);
    target.mStrategyImg4 = Utils.findRequiredViewAsType(source, R.id.s_img4, "field 'mStrategyImg4'", ImageView.class);
    target.mArticleFirst = Utils.findRequiredViewAsType(source, R.id.strategy_article_1, "field 'mArticleFirst'", LinearLayout.class);
    target.mArticle2 = Utils.findRequiredViewAsType(source, R.id.strategy_article_2, "field 'mArticle2'", LinearLayout.class);
    target.mArticle1_title = Utils.findRequiredViewAsType(source, R.id.article1_title, "field 'mArticle1_title'", TextView.class);
    target.mArticle2_title = Utils.findRequiredViewAsType(source, R.id.article2_title, "field 'mArticle2_title'", TextView.class);
    target.mArticle1_brief = Utils.findRequiredViewAsType(source, R.id.article1_brief, "field 'mArticle1_brief'", TextView.class);
    target.mArticle2_brief = Utils.findRequiredViewAsType(source, R.id.article2_brief, "field 'mArticle2_brief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise null already-null fields without
    // complaint.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later unbind call fails the check above
    // even if field clearing were interrupted.
    this.target = null;

    target.mTopName = null;
    target.mCashNote = null;
    target.mDatePicker = null;
    target.mRegisterPlace = null;
    target.mMarriageFlow = null;
    target.mMoreTV = null;
    target.mInvitation = null;
    target.mArticle = null;
    target.mStrategyImg1 = null;
    target.mStrategyImg2 = null;
    target.mStrategyImg3 = null;
    target.mStrategyImg4 = null;
    target.mArticleFirst = null;
    target.mArticle2 = null;
    target.mArticle1_title = null;
    target.mArticle2_title = null;
    target.mArticle1_brief = null;
    target.mArticle2_brief = null;
  }
}
