/*
 * Connects a MmatronAmountAdapter.ViewHolder to the title, subtitle and amount TextViews of one
 * row by id, and unbind sets those fields back to null. unbind throws if it is called a second
 * time, because the first call clears the target reference.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class MmatronAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MmatronAmountAdapter.ViewHolder target;

  @UiThread
  public MmatronAmountAdapter$ViewHolder_ViewBinding(MmatronAmountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the constructor throw instead of
    // leaving a field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MmatronAmountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvAmount = null;
  }
}
