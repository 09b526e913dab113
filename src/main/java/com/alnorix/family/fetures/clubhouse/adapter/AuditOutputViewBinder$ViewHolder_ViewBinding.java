/*
 * Finds the audit time, auditing user name and remark text views of an audit row by id and stores
 * them in the holder; unbind sets them back to null, and a second unbind throws.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AuditOutputViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AuditOutputViewBinder.ViewHolder target;

  @UiThread
  public AuditOutputViewBinder$ViewHolder_ViewBinding(AuditOutputViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field name in its
    // message.
    target.mTvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'mTvAuditTime'", TextView.class);
    target.mTvAuditUserName = Utils.findRequiredViewAsType(source, R.id.tv_audit_user_name, "field 'mTvAuditUserName'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditOutputViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAuditTime = null;
    target.mTvAuditUserName = null;
    target.mTvRemark = null;
  }
}
