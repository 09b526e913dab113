/*
 * Butter Knife style binding for the detail activity. It looks up its four text views under a root
 * view and stores them in the activity's fields, after the base binding has bound the shared
 * views. unbind reverses this by clearing the fields.
 */
package com.alnorix.family.fetures.messenger.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SystemMsgDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SystemMsgDetailActivity target;

  @UiThread
  public SystemMsgDetailActivity_ViewBinding(SystemMsgDetailActivity target) {
    // With no root given, views are searched from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMsgDetailActivity_ViewBinding(SystemMsgDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type makes this throw instead of leaving the field null;
    // the quoted name appears in that message.
    target.mTvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'mTvMsgType'", TextView.class);
    target.mTvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_title, "field 'mTvMsgTitle'", TextView.class);
    target.mTvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_content, "field 'mTvMsgContent'", TextView.class);
    target.tvCrtTime = Utils.findRequiredViewAsType(source, R.id.tvCrtTime, "field 'tvCrtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMsgDetailActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsgType = null;
    target.mTvMsgTitle = null;
    target.mTvMsgContent = null;
    target.tvCrtTime = null;

    // Subclass fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
