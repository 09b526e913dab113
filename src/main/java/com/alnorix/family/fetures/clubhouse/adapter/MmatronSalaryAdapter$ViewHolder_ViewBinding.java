/*
 * Binds the twelve views of one salary record card to its holder. The constructor looks up each
 * required id under the source view, checks the view class and assigns it to the matching holder
 * field. unbind clears the target reference and then all twelve fields. Construction must come
 * first, and unbind is valid only once after that.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class MmatronSalaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MmatronSalaryAdapter.ViewHolder target;

  @UiThread
  public MmatronSalaryAdapter$ViewHolder_ViewBinding(MmatronSalaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent or the view has
    // another class.
    target.llRecordDetail = Utils.findRequiredViewAsType(source, R.id.ll_record_detail, "field 'llRecordDetail'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvRejuct = Utils.findRequiredViewAsType(source, R.id.tv_rejuct, "field 'tvRejuct'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", LinearLayout.class);
    target.approveDetail = Utils.findRequiredViewAsType(source, R.id.approve_detail, "field 'approveDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MmatronSalaryAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated call throws instead of running over an
    // already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecordDetail = null;
    target.tvRemark = null;
    target.fl = null;
    target.tvRejuct = null;
    target.tvAgree = null;
    target.llAction = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.tvStatus = null;
    target.bg = null;
    target.detail = null;
    target.approveDetail = null;
  }
}
