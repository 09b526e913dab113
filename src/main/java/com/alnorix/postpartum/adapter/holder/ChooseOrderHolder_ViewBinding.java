/*
 * Looks up the order row's name text, code text, check mark and reason container by id, casting
 * each to its expected class. A missing id or a view of the wrong type throws at once. unbind
 * nulls all four fields.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseOrderHolder_ViewBinding implements Unbinder {
  private ChooseOrderHolder target;

  public ChooseOrderHolder_ViewBinding(ChooseOrderHolder target, View source) {
    this.target = target;

    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseOrderHolder target = this.target;
    // Because target is nulled before the fields, a second unbind always throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvOrderCode = null;
    target.ivCheck = null;
    target.rlReason = null;
  }
}
