/*
 * Binds the count dialog's six annotated views by id, and each one must exist with the declared
 * type or an exception naming the field is thrown. unbind nulls all six fields. Calling unbind
 * twice throws, because the first call clears the target reference.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.contrarywind.view.WheelView;

public class BabyCountDialogFragment_ViewBinding implements Unbinder {
  private BabyCountDialogFragment target;

  public BabyCountDialogFragment_ViewBinding(BabyCountDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // rl_close is bound alongside iv_close because the dialog attaches its close click to this
    // container, not to the icon.
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WheelView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    BabyCountDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.wv = null;
    target.tvSave = null;
  }
}
