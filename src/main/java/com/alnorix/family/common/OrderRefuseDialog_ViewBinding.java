/*
 * Connects OrderRefuseDialog's four annotated view fields to the views in its layout, and releases
 * them. The constructor looks each one up by id under the source view with a type check. unbind()
 * nulls the fields and the target.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OrderRefuseDialog_ViewBinding implements Unbinder {
  private OrderRefuseDialog target;

  @UiThread
  public OrderRefuseDialog_ViewBinding(OrderRefuseDialog target, View source) {
    this.target = target;

    // Throws if any of these ids is missing from the layout or has another view type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRefuseDialog target = this.target;
    // Because target is nulled next, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvHint = null;
    target.etRemark = null;
    target.tvSubmit = null;
  }
}
