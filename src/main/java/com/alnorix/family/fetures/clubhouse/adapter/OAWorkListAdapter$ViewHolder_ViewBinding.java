/*
 * Binds the three text views of an OAWorkListAdapter.ViewHolder to views found in a row layout,
 * and clears them again. The constructor looks up each id and throws if a view is missing or has
 * the wrong type. unbind may run only once, since it nulls the stored target and a second call
 * throws.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OAWorkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OAWorkListAdapter.ViewHolder target;

  @UiThread
  public OAWorkListAdapter$ViewHolder_ViewBinding(OAWorkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a layout missing an id reports which
    // holder field could not be filled.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'mTvCreateUser'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAWorkListAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCreateUser = null;
    target.mTvStartTime = null;
  }
}
