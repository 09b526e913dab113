/*
 * Looks up the row's text view by id for a SimpleDropDownHolder and stores it in the holder's tv
 * field; unbind later sets that field back to null.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class SimpleDropDownHolder_ViewBinding implements Unbinder {
  private SimpleDropDownHolder target;

  @UiThread
  public SimpleDropDownHolder_ViewBinding(SimpleDropDownHolder target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or that view is not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleDropDownHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
