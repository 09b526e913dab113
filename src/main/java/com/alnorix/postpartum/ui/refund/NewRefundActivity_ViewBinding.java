/*
 * Connects the new refund activity's view fields to the views with matching ids under a root view
 * and wires five of those views to the activity's onClick. Each click-bound view is looked up
 * untyped, cast to the field's type and also kept in a private reference, so that unbind can
 * detach its listener later. The listeners pass clicks through DebouncingOnClickListener, which
 * drops rapid repeat taps before they reach onClick. unbind clears every field and listener it
 * set, and a second call throws.
 */
package com.alnorix.postpartum.ui.refund;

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
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.RefuseServiceLayout;

public class NewRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it back to null and uses that null to refuse a second call.
   */
  private NewRefundActivity target;

  /**
   * Untyped references to the click-bound views, kept only so unbind can remove their listeners
   * and then release them.
   */
  private View rlServiceOrderView;
  private View tvSubmitView;
  private View llCompanyView;
  private View tvReceiptDateView;
  private View tvUploadStandardView;

  /**
   * Uses the activity window's decor view as the root to search.
   */
  public NewRefundActivity_ViewBinding(NewRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it. The base binding runs
   * first, and each lookup after it is required and typed, so a missing id or a view of another
   * class fails here rather than later.
   */
  public NewRefundActivity_ViewBinding(final NewRefundActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each click-bound view: it holds the untyped view between the lookup, the cast
    // into the field and the listener setup.
    View view;
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
    // The description names both the field and the onClick method, so a failed lookup reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.rl_service_order, "field 'rlServiceOrder' and method 'onClick'");
    target.rlServiceOrder = Utils.castView(view, R.id.rl_service_order, "field 'rlServiceOrder'", RelativeLayout.class);
    rlServiceOrderView = view;
    // Every click-bound view forwards to the same target.onClick with itself as argument, so
    // onClick has to tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oudService = Utils.findRequiredViewAsType(source, R.id.oud_service, "field 'oudService'", OrderUpgradeDetail.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
    target.rlAddService = Utils.findRequiredViewAsType(source, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
    target.refuseServiceLayout = Utils.findRequiredViewAsType(source, R.id.refuse_service_layout, "field 'refuseServiceLayout'", RefuseServiceLayout.class);
    target.tvTotalReceivables = Utils.findRequiredViewAsType(source, R.id.tv_total_receivables, "field 'tvTotalReceivables'", TextView.class);
    // The field tvRefundRatio is bound to R.id.tv_refuse_ratio; the name and id differ, so
    // searching by one will not find the other.
    target.tvRefundRatio = Utils.findRequiredViewAsType(source, R.id.tv_refuse_ratio, "field 'tvRefundRatio'", TextView.class);
    target.etRefuseAmount = Utils.findRequiredViewAsType(source, R.id.et_refuse_amount, "field 'etRefuseAmount'", EditText.class);
    target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);
    target.rlChannelSource = Utils.findRequiredViewAsType(source, R.id.rl_channel_source, "field 'rlChannelSource'", RelativeLayout.class);
    target.tvNetRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_net_refund_amount, "field 'tvNetRefundAmount'", TextView.class);
    target.tvNetRefundRatio = Utils.findRequiredViewAsType(source, R.id.tv_net_refund_ratio, "field 'tvNetRefundRatio'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The submit button is both a field and a click source, while tvCancel just above is bound as
    // a field only and gets no listener here.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.llServiceDetail = Utils.findRequiredViewAsType(source, R.id.ll_service_detail, "field 'llServiceDetail'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llServiceItem = Utils.findRequiredViewAsType(source, R.id.ll_service_item, "field 'llServiceItem'", LinearLayout.class);
    target.tvServiceOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_service_order_code, "field 'tvServiceOrderCode'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.tvPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
    target.tvTitleRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_real_amount, "field 'tvTitleRealAmount'", TextView.class);
    target.ivAddService = Utils.findRequiredViewAsType(source, R.id.iv_add_service, "field 'ivAddService'", ImageView.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // The company row forwards taps to the same onClick as the other click-bound views.
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onClick'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReceiptDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date_title, "field 'tvReceiptDateTitle'", TextView.class);
    // The receipt date text view is itself clickable and forwards taps to onClick.
    view = Utils.findRequiredView(source, R.id.tv_receipt_date, "field 'tvReceiptDate' and method 'onClick'");
    target.tvReceiptDate = Utils.castView(view, R.id.tv_receipt_date, "field 'tvReceiptDate'", TextView.class);
    tvReceiptDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four refund account inputs are plain field bindings and get no listeners here.
    target.etRefundName = Utils.findRequiredViewAsType(source, R.id.et_refund_name, "field 'etRefundName'", EditText.class);
    target.etRefundBank = Utils.findRequiredViewAsType(source, R.id.et_refund_bank, "field 'etRefundBank'", EditText.class);
    target.etRefundBranch = Utils.findRequiredViewAsType(source, R.id.et_refund_branch, "field 'etRefundBranch'", EditText.class);
    target.etRefundCardNumber = Utils.findRequiredViewAsType(source, R.id.et_refund_card_number, "field 'etRefundCardNumber'", EditText.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.tvCurrentReceiptAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_receipt_amount_title, "field 'tvCurrentReceiptAmountTitle'", TextView.class);
    target.tvRefundTag = Utils.findRequiredViewAsType(source, R.id.tv_refund_tag, "field 'tvRefundTag'", TextView.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    // tvRefundDesc is bound to R.id.tv_photo_desc, not to an id named after the field.
    target.tvRefundDesc = Utils.findRequiredViewAsType(source, R.id.tv_photo_desc, "field 'tvRefundDesc'", TextView.class);
    // Last of the five click-bound views; its untyped reference is kept for unbind like the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_upload_standard, "field 'tvUploadStandard' and method 'onClick'");
    target.tvUploadStandard = Utils.castView(view, R.id.tv_upload_standard, "field 'tvUploadStandard'", TextView.class);
    tvUploadStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target reference first, then nulls each field, then detaches and releases the five
   * listeners, and finally lets the base binding clear its own views.
   */
  @Override
  public void unbind() {
    NewRefundActivity target = this.target;
    // Reached on a second unbind, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerNameEdit = null;
    target.tvServiceOrder = null;
    target.rlServiceOrder = null;
    target.oudService = null;
    target.tvProjectName = null;
    target.tvAddService = null;
    target.rlAddService = null;
    target.refuseServiceLayout = null;
    target.tvTotalReceivables = null;
    target.tvRefundRatio = null;
    target.etRefuseAmount = null;
    target.tvChannelSource = null;
    target.rlChannelSource = null;
    target.tvNetRefundAmount = null;
    target.tvNetRefundRatio = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;
    target.llServiceDetail = null;
    target.etRemark = null;
    target.llServiceItem = null;
    target.tvServiceOrderCode = null;
    target.pl = null;
    target.llPhoto = null;
    target.tvPhotoTitle = null;
    target.tvTitleRealAmount = null;
    target.ivAddService = null;
    target.tvCompanyTitle = null;
    target.tvCompany = null;
    target.llCompany = null;
    target.tvReceiptDateTitle = null;
    target.tvReceiptDate = null;
    target.etRefundName = null;
    target.etRefundBank = null;
    target.etRefundBranch = null;
    target.etRefundCardNumber = null;
    target.llRefund = null;
    target.tvCurrentReceiptAmountTitle = null;
    target.tvRefundTag = null;
    target.tvAmountTitle = null;
    target.tvRefundDesc = null;
    target.tvUploadStandard = null;

    // Removing the listeners stops further taps from calling onClick on an activity whose fields
    // are now null.
    rlServiceOrderView.setOnClickListener(null);
    rlServiceOrderView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    tvReceiptDateView.setOnClickListener(null);
    tvReceiptDateView = null;
    tvUploadStandardView.setOnClickListener(null);
    tvUploadStandardView = null;

    // The base bindings are cleared last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
