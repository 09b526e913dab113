/*
 * Binds the views of the receipt record fragment's layout to fields of ReceiptRecordFragment by
 * id, and clears those fields again in unbind. Only a constructor taking an explicit root exists,
 * since a fragment has no window of its own, so the caller passes the view to search. Lookups
 * happen once at construction, after the base binding. Unbind reverses this, clearing these fields
 * before the base binding's. Once unbound, the instance rejects another unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.Shadow;

public class ReceiptRecordFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled on unbind; null is how unbind detects that it already ran.
   */
  private ReceiptRecordFragment target;

  public ReceiptRecordFragment_ViewBinding(ReceiptRecordFragment target, View source) {
    // Runs the base binding over the same root before any of this class's lookups.
    super(target, source);

    // Stored so unbind can later clear the fragment's fields.
    this.target = target;

    // Every lookup below throws an IllegalStateException naming its quoted field if the id is not
    // found under source or the view there is not of the stated class. The fragment's layout must
    // therefore contain all of these ids with matching widget types, and a failure leaves the
    // following fields unassigned.
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", TextView.class);
    target.llWarningHeader = Utils.findRequiredViewAsType(source, R.id.ll_warning_header, "field 'llWarningHeader'", LinearLayout.class);
    target.tvWarningContent = Utils.findRequiredViewAsType(source, R.id.tv_warning_content, "field 'tvWarningContent'", TextView.class);
    target.llWaitApproveRecord = Utils.findRequiredViewAsType(source, R.id.ll_wait_approve_record, "field 'llWaitApproveRecord'", LinearLayout.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Ids such as tv_order_no also appear in the detail screen's binding, but each lookup searches
    // only within its own source, so the two screens do not clash.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rvReceiptRecord = Utils.findRequiredViewAsType(source, R.id.rv_receipt_record, "field 'rvReceiptRecord'", RecyclerView.class);
    target.llReceiptRecord = Utils.findRequiredViewAsType(source, R.id.ll_receipt_record, "field 'llReceiptRecord'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvNewCollect = Utils.findRequiredViewAsType(source, R.id.tv_new_collect, "field 'tvNewCollect'", TextView.class);
    target.llNewCollect = Utils.findRequiredViewAsType(source, R.id.ll_new_collect, "field 'llNewCollect'", LinearLayout.class);
    // The scroll container is bound as NestedScrollView, so the layout's view with this id must be
    // that class or a subclass.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.tvCreateOrder = Utils.findRequiredViewAsType(source, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvOrderApprove = Utils.findRequiredViewAsType(source, R.id.tv_order_approve, "field 'tvOrderApprove'", TextView.class);
    target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tv_total_payment, "field 'tvTotalPayment'", TextView.class);
    target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
    target.tvAmountCollected = Utils.findRequiredViewAsType(source, R.id.tv_amount_collected, "field 'tvAmountCollected'", TextView.class);
    target.tvAmountUncollected = Utils.findRequiredViewAsType(source, R.id.tv_amount_uncollected, "field 'tvAmountUncollected'", TextView.class);
    target.rlEditHeader = Utils.findRequiredViewAsType(source, R.id.rl_edit_header, "field 'rlEditHeader'", RelativeLayout.class);
    target.tvReceiptList = Utils.findRequiredViewAsType(source, R.id.tv_receipt_list, "field 'tvReceiptList'", TextView.class);
    // pagePerson is bound as the Shadow widget, so swapping that view for another class in the
    // layout makes this lookup throw.
    target.pagePerson = Utils.findRequiredViewAsType(source, R.id.page_person, "field 'pagePerson'", Shadow.class);
    target.tvNewRefund = Utils.findRequiredViewAsType(source, R.id.tv_new_refund, "field 'tvNewRefund'", TextView.class);
    target.tvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the clearing below still has the
    // fragment.
    ReceiptRecordFragment target = this.target;
    // Thrown on any call after the first, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field stops the fragment from keeping its old view tree reachable. Code
    // reading these fields afterwards gets null until a new binding assigns them.
    target.tvEmptyTitle = null;
    target.tvEmptyDesc = null;
    target.llWarningHeader = null;
    target.tvWarningContent = null;
    target.llWaitApproveRecord = null;
    target.llPoint = null;
    target.tvName = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.tvTotalAmount = null;
    target.tvRefund = null;
    target.tvCollect = null;
    target.tvDesc = null;
    target.rvReceiptRecord = null;
    target.llReceiptRecord = null;
    target.vp = null;
    target.tvNewCollect = null;
    target.llNewCollect = null;
    target.scroll = null;
    target.tvCreateOrder = null;
    target.llControl = null;
    target.ivHeader = null;
    target.tvOrderApprove = null;
    target.tvTotalPayment = null;
    target.rlTotalAmount = null;
    target.tvAmountCollected = null;
    target.tvAmountUncollected = null;
    target.rlEditHeader = null;
    target.tvReceiptList = null;
    target.pagePerson = null;
    target.tvNewRefund = null;
    target.tvOrderCancel = null;

    // Base bindings are cleared last, the reverse of construction.
    super.unbind();
  }
}
