/*
 * Connects the nine view fields of WaitUpgradeAdapter.WaitUpgradeHolder to views inside one item
 * view, and later releases them. The constructor looks up each view by id under source and stores
 * it on the holder. unbind nulls the same fields and works once per binding.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.Shadow;

public class WaitUpgradeAdapter$WaitUpgradeHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here means the bindings were already
   * released.
   */
  private WaitUpgradeAdapter.WaitUpgradeHolder target;

  public WaitUpgradeAdapter$WaitUpgradeHolder_ViewBinding(
      WaitUpgradeAdapter.WaitUpgradeHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // shows up when the holder is built rather than as a null field later.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvUpgradeTime = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_time, "field 'tvUpgradeTime'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvUpgradeHistory = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_history, "field 'tvUpgradeHistory'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", Shadow.class);
  }

  @Override
  public void unbind() {
    WaitUpgradeAdapter.WaitUpgradeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails the check above instead of running
    // again.
    this.target = null;

    target.civHeader = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvUpgradeTime = null;
    target.tvHint = null;
    target.tvUpgradeHistory = null;
    target.tvDetail = null;
    target.llContainer = null;
    target.shadow = null;
  }
}
