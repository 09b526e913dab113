/*
 * Connects the views of an inflated layout to the fields of a BaseOutingDispatchFragment, and
 * disconnects them again. The constructor first lets the base binding fill the inherited fields.
 * It then looks up each id under the given root view and stores the match in the field of the same
 * name. unbind reverses this: it clears the stored fragment reference, nulls every field it set,
 * and then hands off to the base unbind. Construct it once for an inflated view and call unbind at
 * most once, because a second call throws.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.RatingView;

public class BaseOutingDispatchFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled; it stays non-null until unbind runs, and null afterwards
   * marks the binding as cleared.
   */
  private BaseOutingDispatchFragment target;

  /**
   * source is the root of the inflated layout; every id below must be present somewhere under it.
   */
  public BaseOutingDispatchFragment_ViewBinding(BaseOutingDispatchFragment target, View source) {
    // Runs the base binding before the subclass lookups, so the inherited fields are set before
    // any field declared by BaseOutingDispatchFragment.
    super(target, source);

    // Kept so that unbind can later reach the same fragment and null its fields.
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException if the id is absent under source
    // or the view is not of the given class; the quoted field text is used in that message.
    target.llReportToDuty = Utils.findRequiredViewAsType(source, R.id.ll_report_to_duty, "field 'llReportToDuty'", LinearLayout.class);
    // CustomTextView fields such as this one are checked against that class, so a plain TextView
    // in the layout at this id would make the lookup fail.
    target.tvReportToDuty = Utils.findRequiredViewAsType(source, R.id.tv_report_to_duty, "field 'tvReportToDuty'", CustomTextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.llInfoHeader = Utils.findRequiredViewAsType(source, R.id.ll_info_header, "field 'llInfoHeader'", LinearLayout.class);
    target.ivStatusRefuse = Utils.findRequiredViewAsType(source, R.id.iv_status_refuse, "field 'ivStatusRefuse'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", CustomTextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CustomTextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    // The header image must be a RadiusImageView in the layout; a plain ImageView at this id would
    // fail the type check.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", CustomTextView.class);
    target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
    target.llMmatronInfo = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_info, "field 'llMmatronInfo'", LinearLayout.class);
    target.tvWorkRequirements = Utils.findRequiredViewAsType(source, R.id.tv_work_requirements, "field 'tvWorkRequirements'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", CustomTextView.class);
    target.tvDispatchSubsy = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_subsy, "field 'tvDispatchSubsy'", TextView.class);
    target.tvWarningMessage = Utils.findRequiredViewAsType(source, R.id.tv_warning_message, "field 'tvWarningMessage'", CustomTextView.class);
    target.tvProcessTitle = Utils.findRequiredViewAsType(source, R.id.tv_process_title, "field 'tvProcessTitle'", CustomTextView.class);
    target.llProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
    target.llProcessContainer = Utils.findRequiredViewAsType(source, R.id.ll_process_container, "field 'llProcessContainer'", LinearLayout.class);
    // Custom widgets such as OrderHistoryOptionsView, RatingView and PhotoLayout are matched by
    // their exact class and its subclasses, just like platform views.
    target.viewOrderHistoryOptions = Utils.findRequiredViewAsType(source, R.id.view_order_history_options, "field 'viewOrderHistoryOptions'", OrderHistoryOptionsView.class);
    target.tvContractServer = Utils.findRequiredViewAsType(source, R.id.tv_contract_server, "field 'tvContractServer'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvCustomerEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_customer_evaluate_date, "field 'tvCustomerEvaluateDate'", TextView.class);
    // The customer and subsy evaluation blocks each bind a date, a RatingView, a score, a text and
    // a PhotoLayout, with ids that mirror each other.
    target.ratingCustomer = Utils.findRequiredViewAsType(source, R.id.rating_customer, "field 'ratingCustomer'", RatingView.class);
    target.tvCustomerScore = Utils.findRequiredViewAsType(source, R.id.tv_customer_score, "field 'tvCustomerScore'", CustomTextView.class);
    target.tvCustomerEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_customer_evaluate, "field 'tvCustomerEvaluate'", TextView.class);
    target.plCustomerEvaluate = Utils.findRequiredViewAsType(source, R.id.pl_customer_evaluate, "field 'plCustomerEvaluate'", PhotoLayout.class);
    target.tvSubsyEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_subsy_evaluate_date, "field 'tvSubsyEvaluateDate'", TextView.class);
    target.ratingSubsy = Utils.findRequiredViewAsType(source, R.id.rating_subsy, "field 'ratingSubsy'", RatingView.class);
    target.tvSubsyScore = Utils.findRequiredViewAsType(source, R.id.tv_subsy_score, "field 'tvSubsyScore'", CustomTextView.class);
    target.tvSubsyEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_subsy_evaluate, "field 'tvSubsyEvaluate'", TextView.class);
    target.plSubsyEvaluate = Utils.findRequiredViewAsType(source, R.id.pl_subsy_evaluate, "field 'plSubsyEvaluate'", PhotoLayout.class);
    target.plWorkStyleEvaluate = Utils.findRequiredViewAsType(source, R.id.pl_work_style_evaluate, "field 'plWorkStyleEvaluate'", PhotoLayout.class);
    target.ivDispatchApproveArrow = Utils.findRequiredViewAsType(source, R.id.iv_dispatch_approve_arrow, "field 'ivDispatchApproveArrow'", ImageView.class);
    target.rlDispatchApproveRecord = Utils.findRequiredViewAsType(source, R.id.rl_dispatch_approve_record, "field 'rlDispatchApproveRecord'", RelativeLayout.class);
    // RecyclerView fields are only looked up here; setting their adapter and layout manager is
    // left to the fragment.
    target.rvDispatchApproveRecord = Utils.findRequiredViewAsType(source, R.id.rv_dispatch_approve_record, "field 'rvDispatchApproveRecord'", RecyclerView.class);
    target.llDispatchOptionList = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_option_list, "field 'llDispatchOptionList'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", CustomTextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", CustomTextView.class);
    target.llMmatronTag = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_tag, "field 'llMmatronTag'", LinearLayout.class);
    target.llContractServer = Utils.findRequiredViewAsType(source, R.id.ll_contract_server, "field 'llContractServer'", LinearLayout.class);
    target.tvContractRequirement = Utils.findRequiredViewAsType(source, R.id.tv_contract_requirement, "field 'tvContractRequirement'", TextView.class);
    target.llContractSupplier = Utils.findRequiredViewAsType(source, R.id.ll_contract_supplier, "field 'llContractSupplier'", LinearLayout.class);
    // The module_* containers are bound as LinearLayout, so each id must name a LinearLayout or
    // one of its subclasses in the layout.
    target.moduleCustomerEvaluate = Utils.findRequiredViewAsType(source, R.id.module_customer_evaluate, "field 'moduleCustomerEvaluate'", LinearLayout.class);
    target.moduleSubsyEvaluate = Utils.findRequiredViewAsType(source, R.id.module_subsy_evaluate, "field 'moduleSubsyEvaluate'", LinearLayout.class);
    target.moduleWorkStyle = Utils.findRequiredViewAsType(source, R.id.module_work_style, "field 'moduleWorkStyle'", LinearLayout.class);
    target.rvServiceTime = Utils.findRequiredViewAsType(source, R.id.rv_service_time, "field 'rvServiceTime'", RecyclerView.class);
    target.ivBaitian = Utils.findRequiredViewAsType(source, R.id.iv_baitian, "field 'ivBaitian'", ImageView.class);
    target.llWorkRequirements = Utils.findRequiredViewAsType(source, R.id.ll_work_requirements, "field 'llWorkRequirements'", LinearLayout.class);
    // Last lookup; if any earlier id is missing, the constructor throws before reaching this line
    // and later fields stay unset.
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Local copy, so the fragment can still be reached after the field is cleared on the next
    // lines.
    BaseOutingDispatchFragment target = this.target;
    // Guards against a second unbind; the first call leaves target null, so a repeat ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, the binding already counts as
    // released.
    this.target = null;

    // Each field set in the constructor is nulled, so the fragment keeps no view references after
    // its view is torn down.
    target.llReportToDuty = null;
    target.tvReportToDuty = null;
    target.llTags = null;
    target.llInfoHeader = null;
    target.ivStatusRefuse = null;
    target.tvStatus = null;
    target.tvAddressTitle = null;
    target.tvAddress = null;
    target.tvCopy = null;
    target.rivHeader = null;
    target.tvMmatronName = null;
    target.tvSubsyName = null;
    target.llMmatronInfo = null;
    target.tvWorkRequirements = null;
    target.llDetail = null;
    target.tvFee = null;
    target.tvDispatchSubsy = null;
    target.tvWarningMessage = null;
    target.tvProcessTitle = null;
    target.llProcess = null;
    target.llProcessContainer = null;
    target.viewOrderHistoryOptions = null;
    target.tvContractServer = null;
    target.rlBottom = null;
    target.tvCustomerEvaluateDate = null;
    target.ratingCustomer = null;
    target.tvCustomerScore = null;
    target.tvCustomerEvaluate = null;
    target.plCustomerEvaluate = null;
    target.tvSubsyEvaluateDate = null;
    target.ratingSubsy = null;
    target.tvSubsyScore = null;
    target.tvSubsyEvaluate = null;
    target.plSubsyEvaluate = null;
    target.plWorkStyleEvaluate = null;
    target.ivDispatchApproveArrow = null;
    target.rlDispatchApproveRecord = null;
    target.rvDispatchApproveRecord = null;
    target.llDispatchOptionList = null;
    target.tvCustomerName = null;
    target.tvServiceTime = null;
    target.llMmatronTag = null;
    target.llContractServer = null;
    target.tvContractRequirement = null;
    target.llContractSupplier = null;
    target.moduleCustomerEvaluate = null;
    target.moduleSubsyEvaluate = null;
    target.moduleWorkStyle = null;
    target.rvServiceTime = null;
    target.ivBaitian = null;
    target.llWorkRequirements = null;
    target.tvAmountTitle = null;

    // The base unbind runs last, the reverse of the constructor, where the base binding ran first.
    super.unbind();
  }
}
