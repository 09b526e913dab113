/*
 * Attaches an AssignSubsyDialog's view fields to the views of its inflated layout, and detaches
 * them on unbind. The constructor looks up each required view by id in the source view and assigns
 * it to the dialog's package-private field. unbind sets those fields and the held reference to
 * null, and it may be called once.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AssignSubsyDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null marks the bindings as cleared.
   */
  private AssignSubsyDialog target;

  @UiThread
  public AssignSubsyDialog_ViewBinding(AssignSubsyDialog target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class, so the layout must
    // contain all eleven ids.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llSpot = Utils.findRequiredViewAsType(source, R.id.ll_spot, "field 'llSpot'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkHint = Utils.findRequiredViewAsType(source, R.id.tv_remark_hint, "field 'tvRemarkHint'", TextView.class);
    target.layoutApprove = Utils.findRequiredViewAsType(source, R.id.layout_approve, "field 'layoutApprove'", LinearLayout.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.tvApproveTitle = Utils.findRequiredViewAsType(source, R.id.tv_approve_title, "field 'tvApproveTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignSubsyDialog target = this.target;
    // A second unbind call throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the dialog object may stay alive.
    target.ivClose = null;
    target.tvHint = null;
    target.vp = null;
    target.llSpot = null;
    target.etRemark = null;
    target.tvAgree = null;
    target.tvRemark = null;
    target.tvRemarkHint = null;
    target.layoutApprove = null;
    target.layoutRemark = null;
    target.tvApproveTitle = null;
  }
}
