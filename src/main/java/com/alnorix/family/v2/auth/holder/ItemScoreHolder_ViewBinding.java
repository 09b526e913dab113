/*
 * Attaches an ItemScoreHolder to the five views of its row and detaches it again. The constructor
 * resolves each id in source, checks the view's type and assigns it to the matching holder field.
 * unbind reverses this by nulling the same five fields, and it rejects a second call.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RatingView;

public class ItemScoreHolder_ViewBinding implements Unbinder {
  private ItemScoreHolder target;

  public ItemScoreHolder_ViewBinding(ItemScoreHolder target, View source) {
    this.target = target;

    // Throws if tv_date is absent or is not a CustomTextView, so a mismatch between layout and
    // holder surfaces as soon as the row is bound.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", CustomTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.skillRating = Utils.findRequiredViewAsType(source, R.id.skill_rating, "field 'skillRating'", RatingView.class);
    target.serviceRating = Utils.findRequiredViewAsType(source, R.id.service_rating, "field 'serviceRating'", RatingView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemScoreHolder target = this.target;
    // target is cleared before the fields are, which makes this check the guard against a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvStatus = null;
    target.skillRating = null;
    target.serviceRating = null;
    target.tvEvaluate = null;
  }
}
