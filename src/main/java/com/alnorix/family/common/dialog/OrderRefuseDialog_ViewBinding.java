/*
 * Binds the four view fields of OrderRefuseDialog by id from the source view, throwing if any is
 * missing or has another type, and nulls them on unbind. A second unbind throws
 * IllegalStateException because target is cleared on the first.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OrderRefuseDialog_ViewBinding implements Unbinder {
  private OrderRefuseDialog target;

  public OrderRefuseDialog_ViewBinding(OrderRefuseDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRefuseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvHint = null;
    target.etRemark = null;
    target.tvSubmit = null;
  }
}
