/*
 * ButterKnife-style binder for a warning-message row: the constructor looks up the row's two text
 * views in the root view and stores them on the holder, and unbind clears them again.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class WarningMsgListAdapter$WarningMsgVH_ViewBinding implements Unbinder {
  private WarningMsgListAdapter.WarningMsgVH target;

  @UiThread
  public WarningMsgListAdapter$WarningMsgVH_ViewBinding(WarningMsgListAdapter.WarningMsgVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not a
    // TextView, so a layout mismatch shows up as soon as the holder is built.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningMsgListAdapter.WarningMsgVH target = this.target;
    // unbind works only once; the target reference is dropped below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_content = null;
  }
}
