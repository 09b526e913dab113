/*
 * Connects the type list dialog's wheel, submit button and close area to their views by id, and
 * clears them on unbind.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.contrarywind.view.WheelView;

public class TypeListDialog_ViewBinding implements Unbinder {
  private TypeListDialog target;

  @UiThread
  public TypeListDialog_ViewBinding(TypeListDialog target, View source) {
    this.target = target;

    // The wheel is looked up as the picker library's WheelView; a view of another type under this
    // id fails the lookup.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WheelView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeListDialog target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views so the dialog does not hold them past its view's life.
    target.wv = null;
    target.tvSubmit = null;
    target.rlClose = null;
  }
}
