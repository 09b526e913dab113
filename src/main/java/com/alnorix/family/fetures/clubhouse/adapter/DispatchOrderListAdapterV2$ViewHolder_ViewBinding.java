/*
 * Links each view field of a DispatchOrderListAdapterV2.ViewHolder to its view in the inflated
 * row, and clears those fields again later. The constructor looks up every id under the given
 * source view and stores the result on the holder. unbind then nulls the same fields and drops its
 * holder reference. The field names and ids here must stay in step with the @BindView annotations
 * on the holder.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.SwipeMenuLayout;

public class DispatchOrderListAdapterV2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it, and unbind clears it and uses null to detect a
   * second call.
   */
  private DispatchOrderListAdapterV2.ViewHolder target;

  /**
   * findRequiredView throws when an id is not found under source, so the row layout must contain
   * each id below. The AsType variant also checks the view's class, so a wrong view type such as a
   * non-TextView at tv_order_no fails here rather than at first use.
   */
  @UiThread
  public DispatchOrderListAdapterV2$ViewHolder_ViewBinding(
      DispatchOrderListAdapterV2.ViewHolder target, View source) {
    this.target = target;

    // Looked up as a plain View because the holder only toggles its visibility.
    target.vFirst = Utils.findRequiredView(source, R.id.v_first, "field 'vFirst'");
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeMenuLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvAuditorName = Utils.findRequiredViewAsType(source, R.id.tv_auditor_name, "field 'tvAuditorName'", TextView.class);
    target.llAuditorName = Utils.findRequiredViewAsType(source, R.id.ll_auditor_name, "field 'llAuditorName'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RadiusImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvDispatchAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount, "field 'tvDispatchAmount'", TextView.class);
    target.tvMmatronAmount = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_amount, "field 'tvMmatronAmount'", TextView.class);
    target.tvAdjustAmount = Utils.findRequiredViewAsType(source, R.id.tv_adjust_amount, "field 'tvAdjustAmount'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    target.tvOrderRejuct = Utils.findRequiredViewAsType(source, R.id.tv_order_rejuct, "field 'tvOrderRejuct'", TextView.class);
    target.tvOrderAgree = Utils.findRequiredViewAsType(source, R.id.tv_order_agree, "field 'tvOrderAgree'", TextView.class);
    target.tvOrderChoiceApprove = Utils.findRequiredViewAsType(source, R.id.tv_order_choice_approve, "field 'tvOrderChoiceApprove'", TextView.class);
    target.llOrderDispatch = Utils.findRequiredViewAsType(source, R.id.ll_order_dispatch, "field 'llOrderDispatch'", LinearLayout.class);
    target.llAddMmatron = Utils.findRequiredViewAsType(source, R.id.ll_add_mmatron, "field 'llAddMmatron'", LinearLayout.class);
    target.llMmatron = Utils.findRequiredViewAsType(source, R.id.ll_mmatron, "field 'llMmatron'", LinearLayout.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  /**
   * Reads the holder and clears this.target before nulling the fields. A second unbind then finds
   * null and throws instead of running again. Afterwards every bound view field on the holder is
   * null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    DispatchOrderListAdapterV2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFirst = null;
    target.swipe = null;
    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.tvAuditorName = null;
    target.llAuditorName = null;
    target.ivIcon = null;
    target.tvTag = null;
    target.tvMmatronName = null;
    target.llTag = null;
    target.tvDispatchAmount = null;
    target.tvMmatronAmount = null;
    target.tvAdjustAmount = null;
    target.layoutItem = null;
    target.tvOrderRejuct = null;
    target.tvOrderAgree = null;
    target.tvOrderChoiceApprove = null;
    target.llOrderDispatch = null;
    target.llAddMmatron = null;
    target.llMmatron = null;
    target.tvCustomer = null;
    target.tvDate = null;
  }
}
