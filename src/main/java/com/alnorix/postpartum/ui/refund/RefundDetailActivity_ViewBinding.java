/*
 * Binds the views of the refund detail screen into the fields of a RefundDetailActivity and wires
 * three clickable views to its single onClick method. The constructor looks each view up by id
 * under a root view and stores it in the matching activity field. The ids tv_cancel and tv_submit
 * get both a field and a click listener, while tv_withdraw gets only a listener. The three
 * clickable views are also kept in this object so that unbind can detach their listeners after it
 * clears every activity field. A binding can be unbound only once.
 */
package com.alnorix.postpartum.ui.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.RefuseServiceLayout;

public class RefundDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private RefundDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View tvCancelView;

  private View tvSubmitView;

  private View tvWithdrawView;

  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    // The base binding binds its own fields from the same root before this class binds the
    // refund-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, naming the field from the quoted description, so a layout change surfaces here
    // and not as a later null field.
    target.tvRefuseStatus = Utils.findRequiredViewAsType(source, R.id.tv_refuse_status, "field 'tvRefuseStatus'", TextView.class);
    target.tvRefuseRemark = Utils.findRequiredViewAsType(source, R.id.tv_refuse_remark, "field 'tvRefuseRemark'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
    target.tvServiceOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_service_order_code, "field 'tvServiceOrderCode'", TextView.class);
    target.rlServiceOrder = Utils.findRequiredViewAsType(source, R.id.rl_service_order, "field 'rlServiceOrder'", RelativeLayout.class);
    target.oudService = Utils.findRequiredViewAsType(source, R.id.oud_service, "field 'oudService'", OrderUpgradeDetail.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
    target.rlAddService = Utils.findRequiredViewAsType(source, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
    target.refuseServiceLayout = Utils.findRequiredViewAsType(source, R.id.refuse_service_layout, "field 'refuseServiceLayout'", RefuseServiceLayout.class);
    target.tvTotalReceivables = Utils.findRequiredViewAsType(source, R.id.tv_total_receivables, "field 'tvTotalReceivables'", TextView.class);
    // Ids spelled "refuse" feed fields spelled "refund"; a rename in the layout must keep these
    // ids in step.
    target.tvRefundRatio = Utils.findRequiredViewAsType(source, R.id.tv_refuse_ratio, "field 'tvRefundRatio'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refuse_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundAmountChina = Utils.findRequiredViewAsType(source, R.id.tv_refuse_amount_china, "field 'tvRefundAmountChina'", TextView.class);
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
    target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
    target.createMemberLayout = Utils.findRequiredViewAsType(source, R.id.create_member_layout, "field 'createMemberLayout'", CreateMemberLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // Looked up untyped first because the same view is needed twice: cast into the tvCancel field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables
    // itself, which guards against double taps on cancel and submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners forward to the same onClick, so the activity tells the buttons apart
        // by the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTitleRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_real_amount, "field 'tvTitleRealAmount'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.ivAddService = Utils.findRequiredViewAsType(source, R.id.iv_add_service, "field 'ivAddService'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvReceiptDate = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date, "field 'tvReceiptDate'", TextView.class);
    target.tvRefundName = Utils.findRequiredViewAsType(source, R.id.tv_refund_name, "field 'tvRefundName'", TextView.class);
    target.tvRefundBank = Utils.findRequiredViewAsType(source, R.id.tv_refund_bank, "field 'tvRefundBank'", TextView.class);
    target.tvRefundBranch = Utils.findRequiredViewAsType(source, R.id.tv_refund_branch, "field 'tvRefundBranch'", TextView.class);
    target.tvRefundCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_card_number, "field 'tvRefundCardNumber'", TextView.class);
    target.viewOrderHistoryOptions = Utils.findRequiredViewAsType(source, R.id.view_order_history_options, "field 'viewOrderHistoryOptions'", OrderHistoryOptionsView.class);
    // No field is bound for tv_withdraw, only the click handler, so tvWithdrawView is the only
    // reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RefundDetailActivity target = this.target;
    // A second call finds target already null and throws, because target is cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefuseStatus = null;
    target.tvRefuseRemark = null;
    target.statusBar = null;
    target.customerNameEdit = null;
    target.tvServiceOrder = null;
    target.tvServiceOrderCode = null;
    target.rlServiceOrder = null;
    target.oudService = null;
    target.tvProjectName = null;
    target.tvAddService = null;
    target.rlAddService = null;
    target.refuseServiceLayout = null;
    target.tvTotalReceivables = null;
    target.tvRefundRatio = null;
    target.tvRefundAmount = null;
    target.tvRefundAmountChina = null;
    target.tvChannelSource = null;
    target.tvIncome = null;
    target.tvIncomeRatio = null;
    target.llServiceOther = null;
    target.createMemberLayout = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;
    target.tvRemark = null;
    target.tvTitleRealAmount = null;
    target.pl = null;
    target.llPhoto = null;
    target.ivAddService = null;
    target.tvCompany = null;
    target.tvReceiptDate = null;
    target.tvRefundName = null;
    target.tvRefundBank = null;
    target.tvRefundBranch = null;
    target.tvRefundCardNumber = null;
    target.viewOrderHistoryOptions = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the views
    // no longer reach it through them.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;

    // The base fields are cleared last, after this class's own state.
    super.unbind();
  }
}
