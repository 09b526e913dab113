/*
 * Looks up an AssignSubsyHolder row's check box, name and address text views and parent
 * LinearLayout by id, stores them in the holder's fields and clears them on unbind.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AssignSubsyAdapter$AssignSubsyHolder_ViewBinding implements Unbinder {
  private AssignSubsyAdapter.AssignSubsyHolder target;

  @UiThread
  public AssignSubsyAdapter$AssignSubsyHolder_ViewBinding(AssignSubsyAdapter.AssignSubsyHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field name in its
    // message.
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    target.tvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'tvSubsyName'", TextView.class);
    target.tvSubsyAddress = Utils.findRequiredViewAsType(source, R.id.tv_subsy_address, "field 'tvSubsyAddress'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignSubsyAdapter.AssignSubsyHolder target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItem = null;
    target.tvSubsyName = null;
    target.tvSubsyAddress = null;
    target.parent = null;
  }
}
