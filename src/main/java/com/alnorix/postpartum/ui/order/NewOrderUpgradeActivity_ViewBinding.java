/*
 * Binds NewOrderUpgradeActivity's view fields to the views in a layout and sends clicks on seven
 * of them to the activity's onClick method. The constructor looks up each view by id and assigns
 * it to the matching activity field. It then gives each clickable view a debouncing click listener
 * and keeps that view in a field of its own. unbind reverses this: it nulls every activity field,
 * removes the seven listeners through the kept views, and only then lets the base binding release
 * its own bindings. A binding can be unbound only once; a second unbind throws.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.ServiceCountLayout;

public class NewOrderUpgradeActivity_ViewBinding extends BaseActivity_ViewBinding{
  /**
   * Holds the activity so unbind can reach it. unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private NewOrderUpgradeActivity target;

  /**
   * Each clickable view is kept here as well as in its activity field. unbind nulls the activity
   * fields first, so these copies are what it uses afterwards to remove the listeners.
   */
  private View salemanClickView;
  private View orderDateClickView;
  private View serviceOrderClickView;
  private View upgradeToClickView;
  private View payTypeClickView;
  private View channelSourceClickView;
  private View submitClickView;

  /**
   * Uses the window's decor view as the search root, so every id lookup covers the whole window.
   * The layout must already be inflated into the window, or the required-view lookups below throw.
   */
  public NewOrderUpgradeActivity_ViewBinding(NewOrderUpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewOrderUpgradeActivity_ViewBinding(final NewOrderUpgradeActivity target, View source) {
    // The base binding receives the same target and root before this class binds its own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The exception names the quoted field, so a layout that drops or retypes a view
    // fails here at bind time, not later as a null field.
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
    target.tvSaleman = Utils.findRequiredViewAsType(source, R.id.tv_saleman, "field 'tvSaleman'", TextView.class);
    // A clickable view takes two steps. findRequiredView fetches the plain View, and castView
    // checks it against the field's type. The same View is then kept for removing the listener
    // later. The description names both the field and onClick, so an error for a missing id
    // mentions both.
    View views = Utils.findRequiredView(source,R.id.ll_saleman,"field 'llSaleman' and method 'onClick'");
    target.llSaleman = Utils.castView(views,R.id.ll_saleman,"field 'llSaleman'",LinearLayout.class);
    salemanClickView= views;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches onClick once.
    // All seven listeners call the same target.onClick and pass it the clicked view.
    views.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    views = Utils.findRequiredView(source,R.id.ll_order_date,"field 'llOrderDate' and method 'onClick'");
    target.llOrderDate = Utils.castView(views,R.id.ll_order_date,"field 'llOrderDate'",LinearLayout.class);
    orderDateClickView = views;
    views.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
    views = Utils.findRequiredView(source,R.id.rl_service_order,"field 'rlServiceOrder' and method 'onClick'");
    target.rlServiceOrder = Utils.castView(views,R.id.rl_service_order,"field 'rlServiceOrder'",RelativeLayout.class);
    serviceOrderClickView = views;
    views.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.tvUpgradeTo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_to, "field 'tvUpgradeTo'", TextView.class);
    views = Utils.findRequiredView(source,R.id.rl_upgrade_to,"field 'rlUpgradeTo' and method 'onClick'");
    target.rlUpgradeTo = Utils.castView(views,R.id.rl_upgrade_to,"field 'rlUpgradeTo'",RelativeLayout.class);
    upgradeToClickView = views;
    views.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tvDiscountRate'", TextView.class);
    target.etOrderAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_order_amount, "field 'etOrderAmountMoney'", EditText.class);
    target.etRealAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_real_amount_money, "field 'etRealAmountMoney'", EditText.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // The layout id rl_pay_type fills the field rlBuyType, and the error text names rlBuyType, so
    // a missing view is reported under that field name.
    views = Utils.findRequiredView(source,R.id.rl_pay_type,"field 'rlBuyType' and method 'onClick'");
    target.rlBuyType = Utils.castView(views,R.id.rl_pay_type,"field 'rlBuyType'",RelativeLayout.class);
    payTypeClickView=views;
    views.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    views = Utils.findRequiredView(source,R.id.rl_channel_source,"field 'rlChannelSource' and method 'onClick'");
    target.rlChannelSource = Utils.castView(views,R.id.rl_channel_source,"field 'rlChannelSource'",RelativeLayout.class);
    channelSourceClickView = views;
    views.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
    target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // tvCancel is bound only as a field; this binding gives it no click listener.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The submit view is the last of the seven clickable views. Like the others, its listener
    // forwards to target.onClick.
    views = Utils.findRequiredView(source,R.id.tv_submit,"field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(views,R.id.tv_submit,"field 'tvSubmit'",TextView.class);
    submitClickView = views;
    views.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.oudService = Utils.findRequiredViewAsType(source, R.id.oud_service, "field 'oudService'", OrderUpgradeDetail.class);
    target.oudUpgrade = Utils.findRequiredViewAsType(source, R.id.oud_upgrade, "field 'oudUpgrade'", OrderUpgradeDetail.class);
    target.scl = Utils.findRequiredViewAsType(source, R.id.scl, "field 'scl'", ServiceCountLayout.class);
    target.tvChineseAmount = Utils.findRequiredViewAsType(source, R.id.tv_chinese_amount, "field 'tvChineseAmount'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llProofUpload = Utils.findRequiredViewAsType(source, R.id.ll_proof_upload, "field 'llProofUpload'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTitleRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_real_amount, "field 'tvTitleRealAmount'", TextView.class);
    target.tvTitleOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_order_amount, "field 'tvTitleOrderAmount'", TextView.class);
    target.tvServiceOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_service_order_code, "field 'tvServiceOrderCode'", TextView.class);

    // Each of these lookups is independent of the others, so their order in the constructor does
    // not affect the result.
    target.giftCountLayout = Utils.findRequiredViewAsType(source, R.id.gift_count_layout, "field 'giftCountLayout'", CountLayout.class);
    target.rlGiftCount = Utils.findRequiredViewAsType(source, R.id.rl_gift_count, "field 'rlGiftCount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // null the activity's references.
    NewOrderUpgradeActivity target = this.target;
    // On a second call target is already null and this throws, so each binding may be unbound once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After these assignments any use of the activity's view fields sees null, and the activity no
    // longer holds the views.
    target.customerNameEdit = null;
    target.tvOrderType = null;
    target.rlOrderType = null;
    target.tvSaleman = null;
    target.llSaleman = null;
    target.tvOrderDate = null;
    target.llOrderDate = null;
    target.tvServiceOrder = null;
    target.rlServiceOrder = null;
    target.tvUpgradeTo = null;
    target.rlUpgradeTo = null;
    target.tvDiscountRate = null;
    target.etOrderAmountMoney = null;
    target.etRealAmountMoney = null;
    target.tvPayType = null;
    target.rlBuyType = null;
    target.tvChannelSource = null;
    target.rlChannelSource = null;
    target.tvIncome = null;
    target.tvIncomeRatio = null;
    target.llServiceOther = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;
    target.oudService = null;
    target.oudUpgrade = null;
    target.scl = null;
    target.tvChineseAmount = null;
    target.pl = null;
    target.llProofUpload = null;
    target.etRemark = null;
    target.ivArrow = null;
    target.tvTitleRealAmount = null;
    target.tvTitleOrderAmount = null;
    target.tvServiceOrderCode = null;
    target.giftCountLayout = null;
    target.rlGiftCount = null;

    // The listeners are removed through the kept views because the matching activity fields were
    // nulled above. Each anonymous listener captures target, so removing it also drops the view's
    // hold on the activity.
    this.salemanClickView.setOnClickListener(null);
    this.orderDateClickView.setOnClickListener(null);
    this.serviceOrderClickView.setOnClickListener(null);
    this.upgradeToClickView.setOnClickListener(null);
    this.payTypeClickView.setOnClickListener(null);
    this.channelSourceClickView.setOnClickListener(null);
    this.submitClickView.setOnClickListener(null);

    // The kept views are cleared as well. The base binding is unbound last, after this class has
    // released everything it set up.
    this.salemanClickView = null;
    this.orderDateClickView = null;
    this.serviceOrderClickView = null;
    this.upgradeToClickView = null;
    this.payTypeClickView = null;
    this.channelSourceClickView = null;
    this.submitClickView = null;
    super.unbind();
  }

}
