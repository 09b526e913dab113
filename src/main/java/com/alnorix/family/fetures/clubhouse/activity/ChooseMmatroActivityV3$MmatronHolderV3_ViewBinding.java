/*
 * Finds each view of one list row by id inside the row's inflated view, casts it to the widget
 * type of the matching holder field and stores it there, and unbind sets the same fields back to
 * null. The holder's fields are usable only between this constructor and unbind, because before
 * and after that they hold nothing.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.FloatRatingView;

public class ChooseMmatroActivityV3$MmatronHolderV3_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which marks the binding as spent.
   */
  private ChooseMmatroActivityV3.MmatronHolderV3 target;

  public ChooseMmatroActivityV3$MmatronHolderV3_ViewBinding(ChooseMmatroActivityV3.MmatronHolderV3 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or its view is not
    // the requested type, and it names the quoted field in the message; all nineteen lookups here
    // are required, so the row layout must contain every one of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivUserAva = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'ivUserAva'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvAgeProv = Utils.findRequiredViewAsType(source, R.id.tv_age_prov, "field 'tvAgeProv'", TextView.class);
    target.tvSubsy = Utils.findRequiredViewAsType(source, R.id.tv_subsy, "field 'tvSubsy'", TextView.class);
    target.tvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'tvDispatch'", TextView.class);
    target.rbWork = Utils.findRequiredViewAsType(source, R.id.rb_work, "field 'rbWork'", RadioButton.class);
    target.rbSchedule = Utils.findRequiredViewAsType(source, R.id.rb_schedule, "field 'rbSchedule'", RadioButton.class);
    target.rbGrade = Utils.findRequiredViewAsType(source, R.id.rb_grade, "field 'rbGrade'", RadioButton.class);
    target.rbArea = Utils.findRequiredViewAsType(source, R.id.rb_area, "field 'rbArea'", RadioButton.class);
    target.llSpacial = Utils.findRequiredViewAsType(source, R.id.ll_spacial, "field 'llSpacial'", LinearLayout.class);
    target.tvToggleReason = Utils.findRequiredViewAsType(source, R.id.tv_toggle_reason, "field 'tvToggleReason'", TextView.class);
    target.ivToggleReason = Utils.findRequiredViewAsType(source, R.id.iv_toggle_reason, "field 'ivToggleReason'", ImageView.class);
    target.llToggleReason = Utils.findRequiredViewAsType(source, R.id.ll_toggle_reason, "field 'llToggleReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The field is named ratingView while the id is rating, so renaming either one means updating
    // this lookup, its error text and the matching null assignment together.
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingView'", FloatRatingView.class);
    target.llDispatch = Utils.findRequiredViewAsType(source, R.id.ll_dispatch, "field 'llDispatch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseMmatroActivityV3.MmatronHolderV3 target = this.target;
    // The field is read into a local and then cleared before the views are released, so a repeated
    // unbind sees null and throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivUserAva = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvGrade = null;
    target.tvAgeProv = null;
    target.tvSubsy = null;
    target.tvDispatch = null;
    target.rbWork = null;
    target.rbSchedule = null;
    target.rbGrade = null;
    target.rbArea = null;
    target.llSpacial = null;
    target.tvToggleReason = null;
    target.ivToggleReason = null;
    target.llToggleReason = null;
    target.tvReason = null;
    target.ratingView = null;
    target.llDispatch = null;
  }
}
