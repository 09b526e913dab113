/*
 * Fills the six view fields of ChooseArrangeDialog by looking up each id inside the given root
 * view and casting it to the field's type; unbind later clears them.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseArrangeDialog_ViewBinding implements Unbinder {
  private ChooseArrangeDialog target;

  @UiThread
  public ChooseArrangeDialog_ViewBinding(ChooseArrangeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another type; the quoted field name
    // is used in that error message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseArrangeDialog target = this.target;
    // target is nulled before the fields are cleared, so a second unbind reaches this guard and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivClose = null;
    target.rlClose = null;
    target.tvHint = null;
    target.rv = null;
    target.btSure = null;
  }
}
