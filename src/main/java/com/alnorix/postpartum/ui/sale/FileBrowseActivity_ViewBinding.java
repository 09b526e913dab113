/*
 * Butterknife view binding for FileBrowseActivity. It looks up the list and the empty-state layout
 * by id in a root view and assigns them to the activity's fields. unbind() clears those fields
 * before the base binding releases its own.
 */
package com.alnorix.postpartum.ui.sale;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;

public class FileBrowseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FileBrowseActivity target;

  @UiThread
  public FileBrowseActivity_ViewBinding(FileBrowseActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileBrowseActivity_ViewBinding(FileBrowseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FileBrowseActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rlEmpty = null;

    super.unbind();
  }
}
