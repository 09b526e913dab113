/*
 * Binds the three text views of the clock-in success screen onto the activity's fields and nulls
 * them again on unbind. The base binding runs first in the constructor and last in unbind. The
 * one-argument constructor binds against the window's decor view, so it needs the activity's
 * content view to be set already.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ClockInSuccessfullyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClockInSuccessfullyActivity target;

  @UiThread
  public ClockInSuccessfullyActivity_ViewBinding(ClockInSuccessfullyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInSuccessfullyActivity_ViewBinding(ClockInSuccessfullyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPcd = Utils.findRequiredViewAsType(source, R.id.tv_pcd, "field 'mTvPcd'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ClockInSuccessfullyActivity target = this.target;
    // The first unbind nulls target, so a second unbind fails here instead of clearing twice.
    // Fields are cleared before super.unbind() so that teardown reverses the constructor's order.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvPcd = null;
    target.mTvAddress = null;

    super.unbind();
  }
}
