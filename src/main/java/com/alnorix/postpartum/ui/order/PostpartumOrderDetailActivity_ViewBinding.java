/*
 * Binds the order detail activity's view fields to views in its window by resource id, and sends
 * clicks on six views to the activity's single onClick method through debouncing listeners. The
 * constructor looks up each required view, stores it on the activity, and keeps each clickable
 * view in a private field so unbind can detach its listener later. Construction must come before
 * unbind, and unbind may run only once: it clears the activity's fields, removes the six
 * listeners, and then hands over to the base binding.
 */
package com.alnorix.postpartum.ui.order;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class PostpartumOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity while the binding is live; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private PostpartumOrderDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the service record row; the other five
   * View fields below do the same job for their own clickable views.
   */
  private View view2131297233;

  private View view2131298189;

  private View view2131298821;

  private View view2131297579;

  private View view2131298941;

  private View view2131298669;

  @UiThread
  public PostpartumOrderDetailActivity_ViewBinding(PostpartumOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so each id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostpartumOrderDetailActivity_ViewBinding(final PostpartumOrderDetailActivity target,
      View source) {
    // The base binding runs first, so the fields it manages are set before this class does its own
    // lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error message.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    View view;
    // When a view is both a field and a click target, lookup and cast are separate steps, so that
    // one View object can be stored, cast to the field's type and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_service_record, "field 'llServiceRecord' and method 'onClick'");
    target.llServiceRecord = Utils.castView(view, R.id.ll_service_record, "field 'llServiceRecord'", LinearLayout.class);
    view2131297233 = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick call, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick and pass the clicked view, so the activity must
        // tell the clicks apart by the view's id.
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
    target.tvOrderAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmountMoney'", TextView.class);
    target.tvRealAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmountMoney'", TextView.class);
    target.tvRealAmountChina = Utils.findRequiredViewAsType(source, R.id.tv_real_amount_china, "field 'tvRealAmountChina'", TextView.class);
    target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvBuyType'", TextView.class);
    target.rlBuyType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlBuyType'", RelativeLayout.class);
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    // Cancel and submit follow the same steps as the service record row: the field is set, the
    // view is stored for unbind, and clicks go to onClick.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131298189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131298821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.createMemberLayout = Utils.findRequiredViewAsType(source, R.id.create_member_layout, "field 'createMemberLayout'", CreateMemberLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.plAgreement = Utils.findRequiredViewAsType(source, R.id.pl_agreement, "field 'plAgreement'", PhotoLayout.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    // This view, like the withdraw and receipt views below, has no field on the activity; it is
    // looked up only to get a listener, and it is still kept here so unbind can remove that
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    view2131298941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt, "method 'onClick'");
    view2131298669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostpartumOrderDetailActivity target = this.target;
    // A second unbind call fails here with IllegalStateException instead of running into the
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other step, so this binding no longer points at the
    // activity.
    this.target = null;

    // Nulling the fields releases the activity's references to its views; after this, any code
    // that reads them gets null.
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
    target.plAgreement = null;
    target.llAgreement = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captured the activity as target.
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131298189.setOnClickListener(null);
    view2131298189 = null;
    view2131298821.setOnClickListener(null);
    view2131298821 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131298941.setOnClickListener(null);
    view2131298941 = null;
    view2131298669.setOnClickListener(null);
    view2131298669 = null;

    // Base cleanup runs last, the reverse of the constructor, where the base ran first.
    super.unbind();
  }
}
