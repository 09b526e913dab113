/*
 * Binds AssignSubsyActivity's rv field to the view with that id under the given root, on top of
 * the base binding. unbind clears it and throws if the binding was already cleared.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class AssignSubsyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssignSubsyActivity target;

  @UiThread
  public AssignSubsyActivity_ViewBinding(AssignSubsyActivity target) {
    // Defaults the search root to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignSubsyActivity_ViewBinding(AssignSubsyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssignSubsyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
