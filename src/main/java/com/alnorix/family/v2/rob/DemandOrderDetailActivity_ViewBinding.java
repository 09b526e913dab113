/*
 * Binds the order detail screen's views into the activity's fields by looking each one up by id
 * under one root view, and clears those fields again in unbind. The base binding runs first in the
 * constructor and last in unbind, so the base activity's views are bound before this class's
 * fields and released after them. The target reference doubles as the bound-state flag: it is set
 * once on construction and nulled on the first unbind, so a second unbind throws. Every lookup is
 * required, so the layout must supply each id with a matching view type.
 */
package com.alnorix.family.v2.rob;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;

public class DemandOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and the first unbind, which nulls it to mark the bindings
   * as cleared.
   */
  private DemandOrderDetailActivity target;

  public DemandOrderDetailActivity_ViewBinding(DemandOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public DemandOrderDetailActivity_ViewBinding(DemandOrderDetailActivity target, View source) {
    // The base binding resolves the base activity's own views from the same root before this class
    // binds anything.
    super(target, source);

    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // cannot be cast to the given class, so layout ids and field types must stay in step.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.llOrderTitle = Utils.findRequiredViewAsType(source, R.id.ll_order_title, "field 'llOrderTitle'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.llSalary = Utils.findRequiredViewAsType(source, R.id.ll_salary, "field 'llSalary'", LinearLayout.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.llBaseRemark = Utils.findRequiredViewAsType(source, R.id.ll_base_remark, "field 'llBaseRemark'", LinearLayout.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    // The layout element for this id must be a RadiusImageView; a plain ImageView would fail the
    // typed lookup.
    target.rivInstitution = Utils.findRequiredViewAsType(source, R.id.riv_institution, "field 'rivInstitution'", RadiusImageView.class);
    target.tvInstitutionName = Utils.findRequiredViewAsType(source, R.id.tv_institution_name, "field 'tvInstitutionName'", TextView.class);
    target.rlInstitutionRight = Utils.findRequiredViewAsType(source, R.id.rl_institution_right, "field 'rlInstitutionRight'", RelativeLayout.class);
    target.rlInstitution = Utils.findRequiredViewAsType(source, R.id.rl_institution, "field 'rlInstitution'", RelativeLayout.class);
    target.llCallInstitution = Utils.findRequiredViewAsType(source, R.id.ll_call_institution, "field 'llCallInstitution'", LinearLayout.class);
    // The title must be the CustomTextView widget, not a plain TextView, for the cast to succeed.
    target.tvResumeTitle = Utils.findRequiredViewAsType(source, R.id.tv_resume_title, "field 'tvResumeTitle'", CustomTextView.class);
    target.llShowAll = Utils.findRequiredViewAsType(source, R.id.ll_show_all, "field 'llShowAll'", LinearLayout.class);
    // Bound as a TextView despite its prefix, so the layout element with this id must be a
    // TextView.
    target.rvNoData = Utils.findRequiredViewAsType(source, R.id.rv_no_data, "field 'rvNoData'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.tvDispatchNow = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_now, "field 'tvDispatchNow'", TextView.class);
    // Bound as a RelativeLayout even though the field name begins with ll, so the layout element
    // must be a RelativeLayout.
    target.llReceiveBottom = Utils.findRequiredViewAsType(source, R.id.ll_receive_bottom, "field 'llReceiveBottom'", RelativeLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    // This lookup has no type argument, so any View subclass satisfies it.
    target.vCallInstitutionSplitLine = Utils.findRequiredView(source, R.id.v_call_institution_split_line, "field 'vCallInstitutionSplitLine'");
    target.llOverTime = Utils.findRequiredViewAsType(source, R.id.ll_over_time, "field 'llOverTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the field be nulled first while the fields below are still cleared through
    // the copy.
    DemandOrderDetailActivity target = this.target;
    // A second unbind lands here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no references to these views after unbinding.
    target.llLeft = null;
    target.ivRight2 = null;
    target.llOrderTitle = null;
    target.tvAddress = null;
    target.tvSalary = null;
    target.llSalary = null;
    target.llBaseInfo = null;
    target.llBaseRemark = null;
    target.tvSendTime = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.rivInstitution = null;
    target.tvInstitutionName = null;
    target.rlInstitutionRight = null;
    target.rlInstitution = null;
    target.llCallInstitution = null;
    target.tvResumeTitle = null;
    target.llShowAll = null;
    target.rvNoData = null;
    target.rv = null;
    target.llEdit = null;
    target.llDown = null;
    target.llDelete = null;
    target.tvDispatchNow = null;
    target.llReceiveBottom = null;
    target.tvSubmit = null;
    target.llFooter = null;
    target.vCallInstitutionSplitLine = null;
    target.llOverTime = null;

    // The base bindings are released last, the reverse of their order in the constructor.
    super.unbind();
  }
}
