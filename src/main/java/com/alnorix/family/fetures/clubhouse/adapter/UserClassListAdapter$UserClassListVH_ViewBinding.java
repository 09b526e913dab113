/*
 * Attaches the five views of one class row to a UserClassListAdapter.UserClassListVH, looking up
 * each by id in the row and casting it to the field's type. unbind detaches them again.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class UserClassListAdapter$UserClassListVH_ViewBinding implements Unbinder {
  /**
   * unbind clears this field. A null value marks the bindings as released, so a second unbind
   * throws.
   */
  private UserClassListAdapter.UserClassListVH target;

  @UiThread
  public UserClassListAdapter$UserClassListVH_ViewBinding(UserClassListAdapter.UserClassListVH target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field. This
    // happens before the holder's constructor goes on to use rl_content and iv_class.
    target.iv_class = Utils.findRequiredViewAsType(source, R.id.iv_user_class, "field 'iv_class'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_class_desc, "field 'tv_desc'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_class_status, "field 'tv_status'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_class_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserClassListAdapter.UserClassListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_class = null;
    target.tv_desc = null;
    target.tv_time = null;
    target.tv_status = null;
    target.rl_content = null;
  }
}
