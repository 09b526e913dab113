/*
 * Connects the write-off dialog's seven view fields to views in its layout by id, and clears them
 * in unbind. The dialog's fillData and click handling use these fields, so binding must finish
 * before the dialog fills its content.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class WriteOffDialogFragment_ViewBinding implements Unbinder {
  private WriteOffDialogFragment target;

  @UiThread
  public WriteOffDialogFragment_ViewBinding(WriteOffDialogFragment target, View source) {
    this.target = target;

    // A missing view, or one of another class, throws at once with the field name in the message.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivWriteOff = Utils.findRequiredViewAsType(source, R.id.iv_write_off, "field 'ivWriteOff'", ImageView.class);
    target.llFormInfo = Utils.findRequiredViewAsType(source, R.id.ll_form_info, "field 'llFormInfo'", LinearLayout.class);
    target.tvWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_write_off, "field 'tvWriteOff'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteOffDialogFragment target = this.target;
    // A second unbind finds the reference already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivWriteOff = null;
    target.llFormInfo = null;
    target.tvWriteOff = null;
    target.ivClose = null;
  }
}
