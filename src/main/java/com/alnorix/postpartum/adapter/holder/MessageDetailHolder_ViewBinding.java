/*
 * Assigns MessageDetailHolder's avatar and four text views by id from the row's view tree, and
 * clears them on unbind. A missing id or a view of the wrong class makes construction throw,
 * naming the field.
 */
package com.alnorix.postpartum.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.CircleImageView;

public class MessageDetailHolder_ViewBinding implements Unbinder {
  private MessageDetailHolder target;

  @UiThread
  public MessageDetailHolder_ViewBinding(MessageDetailHolder target, View source) {
    this.target = target;

    // The avatar id must resolve to the project's CircleImageView class.
    target.ivServiceDispatchAva = Utils.findRequiredViewAsType(source, R.id.iv_service_dispatch_ava, "field 'ivServiceDispatchAva'", CircleImageView.class);
    target.tvDispatchName = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_name, "field 'tvDispatchName'", TextView.class);
    target.tvDispatchJob = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_job, "field 'tvDispatchJob'", TextView.class);
    target.tvDispatchTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_time, "field 'tvDispatchTime'", TextView.class);
    target.tvServiceDispatchOpinion = Utils.findRequiredViewAsType(source, R.id.tv_service_dispatch_opinion, "field 'tvServiceDispatchOpinion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailHolder target = this.target;
    // unbind is single-use: the target is nulled before the fields are cleared, so a repeat call
    // throws without touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceDispatchAva = null;
    target.tvDispatchName = null;
    target.tvDispatchJob = null;
    target.tvDispatchTime = null;
    target.tvServiceDispatchOpinion = null;
  }
}
