/*
 * Assigns ContactsLeftHolder's single role text view by id and clears it on unbind.
 */
package com.alnorix.postpartum.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ContactsLeftHolder_ViewBinding implements Unbinder {
  private ContactsLeftHolder target;

  @UiThread
  public ContactsLeftHolder_ViewBinding(ContactsLeftHolder target, View source) {
    this.target = target;

    target.tvRoll = Utils.findRequiredViewAsType(source, R.id.tv_roll, "field 'tvRoll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsLeftHolder target = this.target;
    // The target is nulled on the first unbind, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoll = null;
  }
}
