/*
 * Connects NewOrderActivity's view fields to the views of a layout and routes clicks on four of
 * them to the activity's single onClick. The constructor looks each view up by id under the source
 * root, checks its type and stores it in the matching field; the four clickable views are also
 * kept in fields here. unbind reverses this: it nulls every field, removes the four listeners and
 * then lets the base binding clear its own part. An instance binds once, and a second unbind
 * throws.
 */
package com.alnorix.postpartum.ui.order;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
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
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderTypeLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class NewOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private NewOrderActivity target;

  /**
   * Holds the rl_add_service view only so unbind can remove its click listener.
   */
  private View view2131297491;

  /**
   * Same role for the rl_pay_type view.
   */
  private View view2131297566;

  /**
   * Same role for the rl_channel_source view.
   */
  private View view2131297508;

  /**
   * Same role for the tv_submit view.
   */
  private View view2131298821;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    // Uses the window's decor view as root, so any id in the activity's content can be found; the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    // The base binding runs first with the same target and root.
    super(target, source);

    this.target = target;

    View view;
    // A missing id makes the lookup throw IllegalStateException naming the field, and a view of
    // the wrong class fails the type check, so a layout change shows up here instead of as a later
    // null.
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    // The description names both the field and the method, so the error for a missing view says
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.rl_add_service, "field 'rlAddService' and method 'onClick'");
    target.rlAddService = Utils.castView(view, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
    view2131297491 = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, and that
    // flag is shared by all such listeners, so a fast double tap on any of these views calls
    // onClick once; onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvServiceList = Utils.findRequiredViewAsType(source, R.id.rv_service_list, "field 'rvServiceList'", RecyclerView.class);
    target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
    target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tvDiscountRate'", TextView.class);
    target.etOrderAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_order_amount, "field 'etOrderAmountMoney'", EditText.class);
    target.etRealAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_real_amount_money, "field 'etRealAmountMoney'", EditText.class);
    target.tvChineseAmount = Utils.findRequiredViewAsType(source, R.id.tv_chinese_amount, "field 'tvChineseAmount'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // Same lookup, cast, store and debounced listener pattern for the pay type row.
    view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onClick'");
    target.rlPayType = Utils.castView(view, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    view2131297566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    // Same pattern for the channel source row.
    view = Utils.findRequiredView(source, R.id.rl_channel_source, "field 'rlChannelSource' and method 'onClick'");
    target.rlChannelSource = Utils.castView(view, R.id.rl_channel_source, "field 'rlChannelSource'", RelativeLayout.class);
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llProofUpload = Utils.findRequiredViewAsType(source, R.id.ll_proof_upload, "field 'llProofUpload'", LinearLayout.class);
    target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Same pattern for the submit button, so repeated quick taps reach onClick only once.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131298821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'rlFooter'", RelativeLayout.class);
    target.tvAddServiceHint = Utils.findRequiredViewAsType(source, R.id.tv_add_service_hint, "field 'tvAddServiceHint'", TextView.class);
    target.orderTypeLayout = Utils.findRequiredViewAsType(source, R.id.order_type_layout, "field 'orderTypeLayout'", OrderTypeLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rlRealAmount = Utils.findRequiredViewAsType(source, R.id.rl_real_amount, "field 'rlRealAmount'", RelativeLayout.class);
    target.plAgreement = Utils.findRequiredViewAsType(source, R.id.pl_agreement, "field 'plAgreement'", PhotoLayout.class);
    target.llAgreementUpload = Utils.findRequiredViewAsType(source, R.id.ll_agreement_upload, "field 'llAgreementUpload'", LinearLayout.class);
    target.tvMustOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_must_order_amount, "field 'tvMustOrderAmount'", TextView.class);
    target.tvMustPayType = Utils.findRequiredViewAsType(source, R.id.tv_must_pay_type, "field 'tvMustPayType'", TextView.class);
    target.ivRightArrowPayType = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow_pay_type, "field 'ivRightArrowPayType'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewOrderActivity target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first leaves this binding unusable even if a later step throws.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object itself is still
    // alive.
    target.customerNameEdit = null;
    target.rlAddService = null;
    target.rvServiceList = null;
    target.tvAddService = null;
    target.tvDiscountRate = null;
    target.etOrderAmountMoney = null;
    target.etRealAmountMoney = null;
    target.tvChineseAmount = null;
    target.tvPayType = null;
    target.rlPayType = null;
    target.tvChannelSource = null;
    target.rlChannelSource = null;
    target.tvIncome = null;
    target.tvIncomeRatio = null;
    target.pl = null;
    target.llProofUpload = null;
    target.llServiceOther = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;
    target.tvAddServiceHint = null;
    target.orderTypeLayout = null;
    target.etRemark = null;
    target.rlRealAmount = null;
    target.plAgreement = null;
    target.llAgreementUpload = null;
    target.tvMustOrderAmount = null;
    target.tvMustPayType = null;
    target.ivRightArrowPayType = null;

    // Removing each listener drops the views' reference to the anonymous class, which captures
    // target.
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131298821.setOnClickListener(null);
    view2131298821 = null;

    // The base class clears its fields last, after this class's own.
    super.unbind();
  }
}
