package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class RefuseReasonDialog_ViewBinding implements Unbinder {
  private RefuseReasonDialog target;

  public RefuseReasonDialog_ViewBinding(RefuseReasonDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvChooseFauseReason = Utils.findRequiredViewAsType(source, R.id.tv_choose_fause_reason, "field 'tvChooseFauseReason'", TextView.class);
    target.etRefuseReason = Utils.findRequiredViewAsType(source, R.id.et_refuse_reason, "field 'etRefuseReason'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    RefuseReasonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvChooseFauseReason = null;
    target.etRefuseReason = null;
    target.tvSubmit = null;
  }
}
