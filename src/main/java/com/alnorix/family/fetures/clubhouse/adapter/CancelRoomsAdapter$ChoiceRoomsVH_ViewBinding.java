/*
 * Binds the room-row holder's four views and its root layout by id, and clears them on unbind. The
 * root is looked up under R.id.rl_root and must be a LinearLayout. The holder attaches its click
 * listener to that root right after binding. Unbind drops the holder reference first, so calling
 * it twice throws.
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

public class CancelRoomsAdapter$ChoiceRoomsVH_ViewBinding implements Unbinder {
  private CancelRoomsAdapter.ChoiceRoomsVH target;

  @UiThread
  public CancelRoomsAdapter$ChoiceRoomsVH_ViewBinding(CancelRoomsAdapter.ChoiceRoomsVH target,
      View source) {
    this.target = target;

    target.tv_room_num = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tv_room_num'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_nurse_name = Utils.findRequiredViewAsType(source, R.id.tv_nurse_name, "field 'tv_nurse_name'", TextView.class);
    target.iv_choice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'iv_choice'", ImageView.class);
    // The field name differs from the id: layout_root is filled from rl_root, and a wrong view
    // type fails the lookup.
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'layout_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelRoomsAdapter.ChoiceRoomsVH target = this.target;
    // Clearing this.target before the fields makes any repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_room_num = null;
    target.tv_user_name = null;
    target.tv_nurse_name = null;
    target.iv_choice = null;
    target.layout_root = null;
  }
}
