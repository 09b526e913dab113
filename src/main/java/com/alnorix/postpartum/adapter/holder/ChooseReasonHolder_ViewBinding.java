/*
 * Links the reason row's text, check mark and container to the holder fields. It looks each up as
 * a required view of the given class, which throws when an id is missing or the type differs.
 * unbind clears all three.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseReasonHolder_ViewBinding implements Unbinder {
  private ChooseReasonHolder target;

  public ChooseReasonHolder_ViewBinding(ChooseReasonHolder target, View source) {
    this.target = target;

    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseReasonHolder target = this.target;
    // target is set to null before the fields are cleared, so any later unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.ivCheck = null;
    target.rlReason = null;
  }
}
