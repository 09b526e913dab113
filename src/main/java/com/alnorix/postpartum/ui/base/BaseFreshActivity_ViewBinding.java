/*
 * Extends BaseActivity's binding with the multiple-status view. The super constructor fills the
 * base fields first, then this class adds its own field. unbind clears that field and then defers
 * to super, which clears the rest and throws if it was already cleared.
 */
package com.alnorix.postpartum.ui.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.MultipleStatusView;

public class BaseFreshActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseFreshActivity target;

  @UiThread
  public BaseFreshActivity_ViewBinding(BaseFreshActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFreshActivity_ViewBinding(BaseFreshActivity target, View source) {
    super(target, source);

    this.target = target;

    target.multipleStatusView = Utils.findOptionalViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    BaseFreshActivity target = this.target;
    // Checked here as well because super's target field is private to that class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;

    super.unbind();
  }
}
