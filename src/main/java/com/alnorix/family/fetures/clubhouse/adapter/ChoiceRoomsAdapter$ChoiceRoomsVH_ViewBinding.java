/*
 * Connects the five view fields of a ChoiceRoomsAdapter row holder to views found by id in the row
 * view, and clears them again on unbind. The constructor must run with the inflated row before the
 * holder's fields are read, and unbind may be called once, after which those fields are null.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChoiceRoomsAdapter$ChoiceRoomsVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private ChoiceRoomsAdapter.ChoiceRoomsVH target;

  @UiThread
  public ChoiceRoomsAdapter$ChoiceRoomsVH_ViewBinding(ChoiceRoomsAdapter.ChoiceRoomsVH target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is missing from source or
    // the view has another type, and the quoted field name appears in its message.
    target.tv_room_num = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tv_room_num'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_nurse_name = Utils.findRequiredViewAsType(source, R.id.tv_nurse_name, "field 'tv_nurse_name'", TextView.class);
    target.iv_choice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'iv_choice'", ImageView.class);
    // The field layout_root is bound to the view with id rl_root, so the field name and the id
    // differ.
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'layout_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceRoomsAdapter.ChoiceRoomsVH target = this.target;
    // A repeated unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_room_num = null;
    target.tv_user_name = null;
    target.tv_nurse_name = null;
    target.iv_choice = null;
    target.layout_root = null;
  }
}
