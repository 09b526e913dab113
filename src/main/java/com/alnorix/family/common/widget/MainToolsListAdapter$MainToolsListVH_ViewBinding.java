/*
 * Binds the two views of a MainToolsListVH holder to its fields by id and clears them on unbind.
 * ButterKnife.bind creates it in the holder's constructor, and a missing view or one of the wrong
 * type fails there rather than later.
 */
package com.alnorix.family.common.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class MainToolsListAdapter$MainToolsListVH_ViewBinding implements Unbinder {
  private MainToolsListAdapter.MainToolsListVH target;

  @UiThread
  public MainToolsListAdapter$MainToolsListVH_ViewBinding(
      MainToolsListAdapter.MainToolsListVH target, View source) {
    this.target = target;

    target.iv_tool_pic = Utils.findRequiredViewAsType(source, R.id.iv_tool_pic,
        "field 'iv_tool_pic'", ImageView.class);
    target.tv_tool_name = Utils.findRequiredViewAsType(source, R.id.tv_tool_name,
        "field 'tv_tool_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainToolsListAdapter.MainToolsListVH target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind reaches the IllegalStateException above.
    this.target = null;

    target.iv_tool_pic = null;
    target.tv_tool_name = null;
  }
}
