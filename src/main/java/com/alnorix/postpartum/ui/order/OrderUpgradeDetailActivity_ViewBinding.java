/*
 * Attaches the views of an order-upgrade detail screen to fields of the activity and sends clicks
 * on the cancel, submit and withdraw views to the activity's single onClick. The constructor first
 * lets the base binding attach its own views, then looks up each view by id under the given root.
 * Each lookup fails with the quoted field description if the id is absent or the view has another
 * type. unbind reverses the work: it nulls the activity's fields, detaches the three listeners and
 * finally lets the base binding clear its own views.
 */
package com.alnorix.postpartum.ui.order;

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
import com.alnorix.postpartum.ui.widget.ServiceCountLayout;

/**
 * Keeps the target and the three clickable views so that unbind can reach them after construction.
 */
public class OrderUpgradeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and a null here is how a second unbind call is detected.
   */
  private OrderUpgradeDetailActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity also has its own field for
   * this view.
   */
  private View viewTvCancel;

  private View viewTvSubmit;

  /**
   * The withdraw view has no field on the activity, so this reference is the only handle unbind
   * has for removing its listener.
   */
  private View viewTvWithdraw;

  /**
   * Uses the window's decor view as the root, so lookups succeed only once the activity's layout
   * is in its window.
   */
  public OrderUpgradeDetailActivity_ViewBinding(OrderUpgradeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderUpgradeDetailActivity_ViewBinding(final OrderUpgradeDetailActivity target,
      View source) {
    // The base binding runs first against the same root, so base-class fields are already set
    // before any of these lookups.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a listener, or a listener alone.
    View view;
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvServiceRecord = Utils.findRequiredViewAsType(source, R.id.tv_service_record, "field 'tvServiceRecord'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSaleman = Utils.findRequiredViewAsType(source, R.id.tv_saleman, "field 'tvSaleman'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
    target.rlServiceOrder = Utils.findRequiredViewAsType(source, R.id.rl_service_order, "field 'rlServiceOrder'", RelativeLayout.class);
    target.oudService = Utils.findRequiredViewAsType(source, R.id.oud_service, "field 'oudService'", OrderUpgradeDetail.class);
    target.tvUpgradeTo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_to, "field 'tvUpgradeTo'", TextView.class);
    target.rlUpgradeTo = Utils.findRequiredViewAsType(source, R.id.rl_upgrade_to, "field 'rlUpgradeTo'", RelativeLayout.class);
    target.oudUpgrade = Utils.findRequiredViewAsType(source, R.id.oud_upgrade, "field 'oudUpgrade'", OrderUpgradeDetail.class);
    target.scl = Utils.findRequiredViewAsType(source, R.id.scl, "field 'scl'", ServiceCountLayout.class);
    target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tvDiscountRate'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmount'", TextView.class);
    target.tvRealAmountChina = Utils.findRequiredViewAsType(source, R.id.tv_real_amount_china, "field 'tvRealAmountChina'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.rlPayType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.createMemberLayout = Utils.findRequiredViewAsType(source, R.id.create_member_layout, "field 'createMemberLayout'", CreateMemberLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // Looked up untyped so that the same View can be cast into the field, kept for unbind and
    // given a listener; the description names both uses so a failure message mentions both.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener swallows a rapid second click, so a double tap on cancel reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so the activity must tell cancel, submit and
        // withdraw apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTitleOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_order_amount, "field 'tvTitleOrderAmount'", TextView.class);
    target.tvTitleRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_real_amount, "field 'tvTitleRealAmount'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);
    target.viewOrderHistoryOptions = Utils.findRequiredViewAsType(source, R.id.view_order_history_options, "field 'viewOrderHistoryOptions'", OrderHistoryOptionsView.class);
    // Only a listener is bound here, which is why the description mentions the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    viewTvWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run at most once per binding, and only after construction has finished.
   */
  @Override
  public void unbind() {
    OrderUpgradeDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the binding itself no longer refers to the
    // activity.
    this.target = null;

    // Dropping these references lets the views be collected along with the window while the
    // activity object is still held elsewhere.
    target.tvOrderStatus = null;
    target.tvServiceRecord = null;
    target.tvOrderRemark = null;
    target.statusBar = null;
    target.customerNameEdit = null;
    target.tvOrderType = null;
    target.tvSaleman = null;
    target.tvOrderDate = null;
    target.tvServiceOrder = null;
    target.rlServiceOrder = null;
    target.oudService = null;
    target.tvUpgradeTo = null;
    target.rlUpgradeTo = null;
    target.oudUpgrade = null;
    target.scl = null;
    target.tvDiscountRate = null;
    target.tvOrderAmount = null;
    target.tvRealAmount = null;
    target.tvRealAmountChina = null;
    target.tvPayType = null;
    target.rlPayType = null;
    target.tvChannelSource = null;
    target.tvIncomeRatio = null;
    target.tvIncome = null;
    target.pl = null;
    target.llPhoto = null;
    target.llServiceOther = null;
    target.tvRemark = null;
    target.createMemberLayout = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;
    target.ivArrow = null;
    target.tvTitleOrderAmount = null;
    target.tvTitleRealAmount = null;
    target.tvGiftCount = null;
    target.rlGiftCount = null;
    target.viewOrderHistoryOptions = null;

    // The anonymous listeners capture the target, so each one is removed before its view reference
    // is released.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;

    // The base binding is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
