/*
 * Fills the fields of the row holder that the activity's adapter actually creates, looking each
 * one up in an inflated item view, and clears them in unbind. After the lookups, the holder's
 * constructor adds click listeners to the whole row and to the reason toggle, and initData fills
 * the rest from each LocalBean. That covers the name, grade, age and place, price, subsidiary,
 * rating, the four status marks, the dispatch button and the reason panel. All the lookups are
 * required, so a missing id or a view of another type stops the holder from being built, with the
 * field named in the error. unbind clears every field, and it can only run once, because the
 * target is dropped first.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class ChooseMmatroActivityV2$MmatronHolderV3_ViewBinding implements Unbinder {
  private ChooseMmatroActivityV2.MmatronHolderV3 target;

  @UiThread
  public ChooseMmatroActivityV2$MmatronHolderV3_ViewBinding(
      ChooseMmatroActivityV2.MmatronHolderV3 target, View source) {
    this.target = target;

    // tvTitle is the pinyin letter header, shown only on the first row of each group.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivUserAva = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'ivUserAva'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    // tvAgeProv holds the combined age and place text and is hidden when both are empty.
    target.tvAgeProv = Utils.findRequiredViewAsType(source, R.id.tv_age_prov, "field 'tvAgeProv'", TextView.class);
    target.tvSubsy = Utils.findRequiredViewAsType(source, R.id.tv_subsy, "field 'tvSubsy'", TextView.class);
    // tvDispatch and llDispatch together form the dispatch button; its style and its listener are
    // set on every bind, from whether the row can be dispatched.
    target.tvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'tvDispatch'", TextView.class);
    target.rbWork = Utils.findRequiredViewAsType(source, R.id.rb_work, "field 'rbWork'", RadioButton.class);
    target.rbSchedule = Utils.findRequiredViewAsType(source, R.id.rb_schedule, "field 'rbSchedule'", RadioButton.class);
    target.rbGrade = Utils.findRequiredViewAsType(source, R.id.rb_grade, "field 'rbGrade'", RadioButton.class);
    target.rbArea = Utils.findRequiredViewAsType(source, R.id.rb_area, "field 'rbArea'", RadioButton.class);
    target.llSpacial = Utils.findRequiredViewAsType(source, R.id.ll_spacial, "field 'llSpacial'", LinearLayout.class);
    // The toggle label, its arrow icon and the container below make up the reason control, and
    // only the container receives clicks.
    target.tvToggleReason = Utils.findRequiredViewAsType(source, R.id.tv_toggle_reason, "field 'tvToggleReason'", TextView.class);
    target.ivToggleReason = Utils.findRequiredViewAsType(source, R.id.iv_toggle_reason, "field 'ivToggleReason'", ImageView.class);
    target.llToggleReason = Utils.findRequiredViewAsType(source, R.id.ll_toggle_reason, "field 'llToggleReason'", LinearLayout.class);
    // tvReason shows the fetched remark while the row's reason panel is expanded.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The field is ratingView, but the layout id is rating.
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingView'", FloatRatingView.class);
    target.llDispatch = Utils.findRequiredViewAsType(source, R.id.ll_dispatch, "field 'llDispatch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMmatroActivityV2.MmatronHolderV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind fails at the null check because the target has already been dropped here.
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
