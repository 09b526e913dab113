/*
 * Connects the evaluation row holder to its six child views. The constructor finds each view by id
 * in source, checks it against its field's class and stores it on the holder. unbind sets the same
 * fields to null and drops target. Binding must come first, and calling unbind a second time
 * throws.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.FloatRatingView;
import com.alnorix.family.common.widget.PhotoLayout;

public class ServiceEvaluationDetailAdapter$ServiceEvaluationDetailHolder_ViewBinding implements Unbinder {
  private ServiceEvaluationDetailAdapter.ServiceEvaluationDetailHolder target;

  public ServiceEvaluationDetailAdapter$ServiceEvaluationDetailHolder_ViewBinding(ServiceEvaluationDetailAdapter.ServiceEvaluationDetailHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes Utils throw IllegalStateException naming the
    // quoted field.
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", FloatRatingView.class);
    target.tvSubmitDate = Utils.findRequiredViewAsType(source, R.id.tv_submit_date, "field 'tvSubmitDate'", TextView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
  }

  @Override
  public void unbind() {
    ServiceEvaluationDetailAdapter.ServiceEvaluationDetailHolder target = this.target;
    // target is cleared just after this check, which is what makes a repeated unbind land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ = null;
    target.tvCustomerName = null;
    target.rating = null;
    target.tvSubmitDate = null;
    target.tvEvaluation = null;
    target.pl = null;
  }
}
