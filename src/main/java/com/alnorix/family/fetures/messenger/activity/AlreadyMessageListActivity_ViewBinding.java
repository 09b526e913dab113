/*
 * Binds AlreadyMessageListActivity's single fl_container field, taken either from the window's
 * decor view or from a given root, and clears it again in unbind, which throws if called a second
 * time.
 */
package com.alnorix.family.fetures.messenger.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class AlreadyMessageListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlreadyMessageListActivity target;

  @UiThread
  public AlreadyMessageListActivity_ViewBinding(AlreadyMessageListActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyMessageListActivity_ViewBinding(AlreadyMessageListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AlreadyMessageListActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;

    super.unbind();
  }
}
