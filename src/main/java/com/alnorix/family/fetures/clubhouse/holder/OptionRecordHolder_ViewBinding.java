/*
 * ButterKnife view binding for OptionRecordHolder. The constructor looks up four required text
 * views by id in the source view and assigns them to the holder's fields. unbind nulls those
 * fields and drops the target, and it may run only once, because a second call throws
 * IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OptionRecordHolder_ViewBinding implements Unbinder {
  private OptionRecordHolder target;

  @UiThread
  public OptionRecordHolder_ViewBinding(OptionRecordHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a TextView, so the layout must
    // contain all four ids.
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
    target.tvAuditUserName = Utils.findRequiredViewAsType(source, R.id.tv_audit_user_name, "field 'tvAuditUserName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvVerifyReason = Utils.findRequiredViewAsType(source, R.id.tv_verify_reason, "field 'tvVerifyReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuditTime = null;
    target.tvAuditUserName = null;
    target.tvRemark = null;
    target.tvVerifyReason = null;
  }
}
