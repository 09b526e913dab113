/*
 * Copies the filter popup's two radio groups, its reset and confirm text views and its
 * outside-area view from the inflated layout onto the popup's fields, and unbind clears them
 * again. The constructor must run after the layout is inflated, and unbind can succeed only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.SimpleRadioGroup;

public class ChooseMmatroActivityV3$FilterDialog_ViewBinding implements Unbinder {
  private ChooseMmatroActivityV3.FilterDialog target;

  public ChooseMmatroActivityV3$FilterDialog_ViewBinding(ChooseMmatroActivityV3.FilterDialog target,
      View source) {
    this.target = target;

    target.rgGrade = Utils.findRequiredViewAsType(source, R.id.rg_grade, "field 'rgGrade'", SimpleRadioGroup.class);
    target.rgUsed = Utils.findRequiredViewAsType(source, R.id.rg_used, "field 'rgUsed'", SimpleRadioGroup.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tvReset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.vOther = Utils.findRequiredView(source, R.id.v_other, "field 'vOther'");
  }

  @Override
  public void unbind() {
    ChooseMmatroActivityV3.FilterDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding instance supports
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgGrade = null;
    target.rgUsed = null;
    target.tvReset = null;
    target.tvSure = null;
    target.vOther = null;
  }
}
