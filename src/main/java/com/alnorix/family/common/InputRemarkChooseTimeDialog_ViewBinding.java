/*
 * Wires the views of an InputRemarkChooseTimeDialog to its fields in the ButterKnife pattern: the
 * constructor looks each required view up under the given root and stores it on the dialog, and
 * unbind nulls them all so the dialog stops holding its views.
 */
package com.alnorix.family.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class InputRemarkChooseTimeDialog_ViewBinding implements Unbinder {
  private InputRemarkChooseTimeDialog target;

  public InputRemarkChooseTimeDialog_ViewBinding(InputRemarkChooseTimeDialog target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another class; the quoted field
    // name only feeds that error message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    target.rlAlarmTime = Utils.findRequiredViewAsType(source, R.id.rl_alarm_time, "field 'rlAlarmTime'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
  }

  @Override
  public void unbind() {
    InputRemarkChooseTimeDialog target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rlClose = null;
    target.etRemark = null;
    target.tvSave = null;
    target.tvAlarmTime = null;
    target.rlAlarmTime = null;
    target.etTitle = null;
  }
}
