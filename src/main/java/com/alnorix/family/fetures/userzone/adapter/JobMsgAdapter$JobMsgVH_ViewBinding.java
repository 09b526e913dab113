/*
 * Fills the two TextView fields of a JobMsgAdapter.JobMsgVH from its item view by resource id, and
 * unbind later sets them to null so the holder no longer points at those views.
 */
package com.alnorix.family.fetures.userzone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class JobMsgAdapter$JobMsgVH_ViewBinding implements Unbinder {
  private JobMsgAdapter.JobMsgVH target;

  @UiThread
  public JobMsgAdapter$JobMsgVH_ViewBinding(JobMsgAdapter.JobMsgVH target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_job_msg_room_number, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_job_msg_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobMsgAdapter.JobMsgVH target = this.target;
    // Setting target to null before the fields are cleared means unbind can run only once; a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
  }
}
