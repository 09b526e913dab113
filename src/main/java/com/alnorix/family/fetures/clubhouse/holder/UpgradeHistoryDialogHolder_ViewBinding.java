/*
 * Binds the six views of UpgradeHistoryDialogHolder by id and clears them again in unbind. The
 * constructor assigns each field from the row view and fails if an id is absent. unbind nulls the
 * target so the binding can be cleared only once, then nulls every view field.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class UpgradeHistoryDialogHolder_ViewBinding implements Unbinder {
  private UpgradeHistoryDialogHolder target;

  public UpgradeHistoryDialogHolder_ViewBinding(UpgradeHistoryDialogHolder target, View source) {
    this.target = target;

    // The two dash views are plain Views, so they use the untyped lookup. The other four are
    // checked against ImageView or TextView.
    target.vUpDash = Utils.findRequiredView(source, R.id.v_up_dash, "field 'vUpDash'");
    target.vDownDash = Utils.findRequiredView(source, R.id.v_down_dash, "field 'vDownDash'");
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpgradeHistoryDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vUpDash = null;
    target.vDownDash = null;
    target.ivTime = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivMark = null;
  }
}
