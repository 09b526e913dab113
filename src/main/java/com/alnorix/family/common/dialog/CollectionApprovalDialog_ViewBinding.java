/*
 * Connects the dialog's view fields to the views of an inflated layout and later releases them.
 * The constructor looks up each view ID in source and assigns the view to the matching field of
 * target. unbind sets the same fields back to null. The binding keeps the dialog as target until
 * unbind, and a second unbind is rejected.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class CollectionApprovalDialog_ViewBinding implements Unbinder {
  private CollectionApprovalDialog target;

  /**
   * Each lookup is required and type-checked: a missing ID or a view of another class stops
   * binding with an exception that names the field in its message.
   */
  @UiThread
  public CollectionApprovalDialog_ViewBinding(CollectionApprovalDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    target.tvApproveTitle = Utils.findRequiredViewAsType(source, R.id.tv_approve_title, "field 'tvApproveTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llSpot = Utils.findRequiredViewAsType(source, R.id.ll_spot, "field 'llSpot'", LinearLayout.class);
    target.layoutApprove = Utils.findRequiredViewAsType(source, R.id.layout_approve, "field 'layoutApprove'", LinearLayout.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.tvReceiptCount = Utils.findRequiredViewAsType(source, R.id.tv_receipt_count, "field 'tvReceiptCount'", TextView.class);
    target.llRvTitle = Utils.findRequiredViewAsType(source, R.id.ll_rv_title, "field 'llRvTitle'", LinearLayout.class);
    target.llWarningHeader = Utils.findRequiredViewAsType(source, R.id.ll_warning_header, "field 'llWarningHeader'", LinearLayout.class);
    target.tvWarningContent = Utils.findRequiredViewAsType(source, R.id.tv_warning_content, "field 'tvWarningContent'", TextView.class);
  }

  /**
   * Clearing target first makes any later unbind throw, so each binding can be released only once.
   * Nulling the fields then lets the dialog drop its references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollectionApprovalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.rv = null;
    target.etRemark = null;
    target.rlHeader = null;
    target.llCenter = null;
    target.llFooter = null;
    target.tvCenter = null;
    target.llControl = null;
    target.tvApproveTitle = null;
    target.tvHint = null;
    target.vp = null;
    target.llSpot = null;
    target.layoutApprove = null;
    target.tvRemarkTitle = null;
    target.tvReceiptCount = null;
    target.llRvTitle = null;
    target.llWarningHeader = null;
    target.tvWarningContent = null;
  }
}
