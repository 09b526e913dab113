/*
 * Copies the salary-adjustment screen's views into the activity's fields when it is built, and
 * nulls those same fields again in unbind. The base binding runs first in the constructor and last
 * in unbind, so its own fields are set before this class's fields and cleared after them. A
 * missing view stops the binding at once. After unbind the binding cannot be used again.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class NewSalaryAdjustmentActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity; unbind sets it to null, and that null is what marks the binding as
   * spent.
   */
  private NewSalaryAdjustmentActivityV2 target;

  public NewSalaryAdjustmentActivityV2_ViewBinding(NewSalaryAdjustmentActivityV2 target) {
    // With no explicit root, the activity window's decor view is searched, so any view in the
    // whole window can match.
    this(target, target.getWindow().getDecorView());
  }

  public NewSalaryAdjustmentActivityV2_ViewBinding(NewSalaryAdjustmentActivityV2 target,
      View source) {
    // The base binding fills its own fields first, before the lookups below.
    super(target, source);

    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is absent under source or the
    // view is not of the given class. The quoted text names the field in that error.
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.tvDispatchDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_date, "field 'tvDispatchDate'", CustomTextView.class);
    target.tvOwnerMonth = Utils.findRequiredViewAsType(source, R.id.tv_owner_month, "field 'tvOwnerMonth'", TextView.class);
    target.rlOwnerMonth = Utils.findRequiredViewAsType(source, R.id.rl_owner_month, "field 'rlOwnerMonth'", RelativeLayout.class);
    target.scbCostStream = Utils.findRequiredViewAsType(source, R.id.scb_cost_stream, "field 'scbCostStream'", SimpleCheckBox.class);
    target.tvCostHint = Utils.findRequiredViewAsType(source, R.id.tv_cost_hint, "field 'tvCostHint'", TextView.class);
    target.scbProject = Utils.findRequiredViewAsType(source, R.id.scb_project, "field 'scbProject'", SimpleCheckBox.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlCount'", Shadow.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    target.rlEvaluateClose = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_close, "field 'rlEvaluateClose'", RelativeLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.rlEvaluateContent = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_content, "field 'rlEvaluateContent'", RelativeLayout.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", Shadow.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.rlClear = Utils.findRequiredViewAsType(source, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
  }

  /**
   * Clears every field set by the constructor, so the activity no longer refers to the views it
   * was bound to.
   */
  @Override
  public void unbind() {
    NewSalaryAdjustmentActivityV2 target = this.target;
    // A second call throws here instead of nulling fields on an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; if a later line threw, the binding
    // would still count as unbound.
    this.target = null;

    target.tvAgree = null;
    target.footer = null;
    target.tvDispatchDate = null;
    target.tvOwnerMonth = null;
    target.rlOwnerMonth = null;
    target.scbCostStream = null;
    target.tvCostHint = null;
    target.scbProject = null;
    target.tvType = null;
    target.rlType = null;
    target.tvCount = null;
    target.rlCount = null;
    target.tvEvaluateCount = null;
    target.rlEvaluateClose = null;
    target.tvEvaluate = null;
    target.rlEvaluateContent = null;
    target.llEvaluate = null;
    target.etAmount = null;
    target.rlClear = null;
    target.pl = null;
    target.searchHeader = null;

    // The base fields are cleared last, the reverse of the order they were bound in.
    super.unbind();
  }
}
