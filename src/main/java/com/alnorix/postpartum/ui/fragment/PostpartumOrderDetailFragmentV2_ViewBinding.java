/*
 * Binds the views of the postpartum order detail screen into the fields of its fragment and sends
 * clicks on four of those views to the fragment's onClick. The constructor lets the base binding
 * run first. It then looks up each required view in the source view by resource id, casts it and
 * stores it on the target. The service record row and the cancel, submit and withdraw views also
 * keep a reference here so their listeners can be removed later. unbind reverses all of this: it
 * clears every field, detaches the four listeners and then calls the base class. It may run only
 * once per binding.
 */
package com.alnorix.postpartum.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.postpartum.ui.base.BaseFragment_ViewBinding;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class PostpartumOrderDetailFragmentV2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind, which treats the null as the sign that the
   * bindings were already cleared.
   */
  private PostpartumOrderDetailFragmentV2 target;

  /**
   * This field and the three below keep each clickable view apart from the fragment's typed field,
   * so unbind can still remove the listener after that field has been nulled.
   */
  private View llServiceRecordClickView;

  private View tvCancelClickView;

  private View tvSubmitClickView;

  private View tvWithdrawClickView;

  /**
   * Each lookup below throws if the layout lacks the id or the view has a different type. The
   * quoted description is used only in that error message, so the inflated layout must contain
   * every id listed here.
   */
  public PostpartumOrderDetailFragmentV2_ViewBinding(PostpartumOrderDetailFragmentV2 target,
          View source) {
    super(target, source);

    this.target = target;

    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // Clickable views are looked up untyped first, because the same View object is needed for both
    // the typed field and the listener.
    View view = Utils.findRequiredView(source, R.id.ll_service_record, "field 'llServiceRecord' and method 'onClick'");
    target.llServiceRecord = Utils.castView(view, R.id.ll_service_record, "field 'llServiceRecord'", LinearLayout.class);
    llServiceRecordClickView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one. onClick
    // receives the tapped view and has to tell the four click sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceLostCount = Utils.findRequiredViewAsType(source, R.id.tv_service_lost_count, "field 'tvServiceLostCount'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSaleman = Utils.findRequiredViewAsType(source, R.id.tv_saleman, "field 'tvSaleman'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.rlAddService = Utils.findRequiredViewAsType(source, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tvDiscountRate'", TextView.class);
    // Field names and ids don't always match, as here and with tvBuyType, which reads tv_pay_type.
    // Match fields by id when editing the layout.
    target.tvOrderAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmountMoney'", TextView.class);
    target.tvRealAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmountMoney'", TextView.class);
    target.tvRealAmountChina = Utils.findRequiredViewAsType(source, R.id.tv_real_amount_china, "field 'tvRealAmountChina'", TextView.class);
    target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvBuyType'", TextView.class);
    target.rlBuyType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlBuyType'", RelativeLayout.class);
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
    // pl and plAgreement are two separate PhotoLayout views bound from different ids.
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    // Reusing the local view variable is possible because the previous clickable view was already
    // saved to its own field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.createMemberLayout = Utils.findRequiredViewAsType(source, R.id.create_member_layout, "field 'createMemberLayout'", CreateMemberLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    // Only the RecyclerView itself is bound here; any adapter or layout manager has to be set by
    // the fragment after binding.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitleOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_order_amount, "field 'tvTitleOrderAmount'", TextView.class);
    target.tvTitleRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_real_amount, "field 'tvTitleRealAmount'", TextView.class);
    target.rlIncomeRatio = Utils.findRequiredViewAsType(source, R.id.rl_income_ratio, "field 'rlIncomeRatio'", RelativeLayout.class);
    target.rlIncome = Utils.findRequiredViewAsType(source, R.id.rl_income, "field 'rlIncome'", RelativeLayout.class);
    //上传协议文件
    target.plAgreement = Utils.findRequiredViewAsType(source, R.id.pl_agreement, "field 'plAgreement'", PhotoLayout.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    //撤回审批
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //历史记录列表和协助开单人
    target.viewOrderHistoryOptions = Utils.findRequiredViewAsType(source, R.id.view_order_history_options, "field 'viewOrderHistoryOptions'", OrderHistoryOptionsView.class);
    target.tvAssistingTheSigner = Utils.findRequiredViewAsType(source, R.id.tv_assisting_the_signer, "field 'tvAssistingTheSigner'", TextView.class);
    target.tvAssistingTheSignerTitle = Utils.findRequiredViewAsType(source, R.id.tv_assisting_signer_title, "field 'tvAssistingTheSignerTitle'", TextView.class);
    target.rlAssistingSigner = Utils.findRequiredViewAsType(source, R.id.rl_assisting_signer, "field 'rlAssistingSigner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so the field can be cleared before the views. A second unbind
    // then fails at the null check below.
    PostpartumOrderDetailFragmentV2 target = this.target;
    // A second call on the same binding is reported with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the old view hierarchy. Fragment
    // code that touches these views after unbind will find null.
    target.tvOrderStatus = null;
    target.llServiceRecord = null;
    target.tvServiceLostCount = null;
    target.tvOrderRemark = null;
    target.statusBar = null;
    target.customerNameEdit = null;
    target.tvOrderType = null;
    target.tvSaleman = null;
    target.tvOrderDate = null;
    target.rlAddService = null;
    target.tvServiceCount = null;
    target.tvDiscountRate = null;
    target.tvOrderAmountMoney = null;
    target.tvRealAmountMoney = null;
    target.tvRealAmountChina = null;
    target.tvBuyType = null;
    target.rlBuyType = null;
    target.tvChannelSource = null;
    target.tvIncome = null;
    target.tvIncomeRatio = null;
    target.pl = null;
    target.llServiceOther = null;
    target.tvPrompt = null;
    target.rlFooter = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.tvRemark = null;
    target.createMemberLayout = null;
    target.llPhoto = null;
    target.rv = null;
    target.tvTitleOrderAmount = null;
    target.tvTitleRealAmount = null;
    target.rlIncomeRatio = null;
    target.rlIncome = null;
    target.plAgreement = null;
    target.llAgreement = null;
    target.tvWithdraw = null;
    target.viewOrderHistoryOptions = null;
    target.tvAssistingTheSigner = null;
    target.tvAssistingTheSignerTitle = null;
    target.rlAssistingSigner = null;

    // Listeners are cleared through the saved views because the fragment fields are already null.
    // Each anonymous listener captures target, so removing it also stops the view from holding the
    // fragment.
    llServiceRecordClickView.setOnClickListener(null);
    llServiceRecordClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    tvWithdrawClickView.setOnClickListener(null);
    tvWithdrawClickView = null;

    // The base class clears its own bindings only after this class is done.
    super.unbind();
  }
}
