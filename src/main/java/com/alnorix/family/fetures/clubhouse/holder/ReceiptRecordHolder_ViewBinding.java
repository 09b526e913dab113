/*
 * ButterKnife view binding for ReceiptRecordHolder. The constructor looks up seven required views
 * by id in the source view and assigns them to the holder's fields. unbind nulls every field and
 * drops the target, and it may run only once, because a second call throws IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ReceiptRecordHolder_ViewBinding implements Unbinder {
  private ReceiptRecordHolder target;

  @UiThread
  public ReceiptRecordHolder_ViewBinding(ReceiptRecordHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, so the layout
    // must contain each of these ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPayMethodName = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_name, "field 'tvPayMethodName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The divider is fetched as a plain View with no type check, so any view type with this id
    // fits.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    target.ivRefuse = Utils.findRequiredViewAsType(source, R.id.iv_refuse, "field 'ivRefuse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind fail at the check above
    // instead of running twice.
    this.target = null;

    target.ivIcon = null;
    target.tvPayMethodName = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.line = null;
    target.tvApprove = null;
    target.ivRefuse = null;
  }
}
