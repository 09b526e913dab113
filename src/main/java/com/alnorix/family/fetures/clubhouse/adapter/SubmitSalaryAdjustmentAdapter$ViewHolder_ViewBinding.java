/*
 * Binds the nine views of a salary adjustment row holder. The constructor looks up each view by id
 * in the row and stores it in the matching holder field, and unbind() sets all nine back to null.
 * The holder attaches listeners to rlDelete and tvAdditional right after ButterKnife.bind returns,
 * so those two must be set by then.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class SubmitSalaryAdjustmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmitSalaryAdjustmentAdapter.ViewHolder target;

  @UiThread
  public SubmitSalaryAdjustmentAdapter$ViewHolder_ViewBinding(
      SubmitSalaryAdjustmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the layout must contain all nine ids.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAdditional = Utils.findRequiredViewAsType(source, R.id.tv_additional, "field 'tvAdditional'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSalaryAdjustmentAdapter.ViewHolder target = this.target;
    // A second unbind() throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvAdditional = null;
    target.tvAmount = null;
    target.rlDelete = null;
    target.tvDate = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}
