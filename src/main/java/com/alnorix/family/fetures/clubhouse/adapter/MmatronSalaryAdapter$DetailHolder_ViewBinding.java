/*
 * Wires the views of one reward or deduction sub-item row into its holder. The constructor finds
 * each required id under the inflated source view, checks its class and stores it in the matching
 * holder field. unbind later clears the target and every field, and only works once after
 * construction.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class MmatronSalaryAdapter$DetailHolder_ViewBinding implements Unbinder {
  private MmatronSalaryAdapter.DetailHolder target;

  @UiThread
  public MmatronSalaryAdapter$DetailHolder_ViewBinding(MmatronSalaryAdapter.DetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is missing from the layout or
    // the view is not of the given class.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAdditional = Utils.findRequiredViewAsType(source, R.id.tv_additional, "field 'tvAdditional'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llCostStream = Utils.findRequiredViewAsType(source, R.id.ll_cost_stream, "field 'llCostStream'", LinearLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MmatronSalaryAdapter.DetailHolder target = this.target;
    // A second call finds target already null and throws, so unbind is a one-shot operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's view references while the holder object itself may
    // stay alive.
    target.tvType = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.tvCount = null;
    target.tvAdditional = null;
    target.tvDate = null;
    target.llCostStream = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}
