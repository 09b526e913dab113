/*
 * Connects the class list row holder to the views of its item layout. The constructor finds each
 * required view in the source by id, checks its class and stores it in the holder's matching
 * field; for iv_ava, pb_join and tv_percent the field names differ from the ids. unbind() clears
 * the stored holder first, then nulls each field, and a second call throws IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ClassListAdapter$ClasListVH_ViewBinding implements Unbinder {
  private ClassListAdapter.ClasListVH target;

  @UiThread
  public ClassListAdapter$ClasListVH_ViewBinding(ClassListAdapter.ClasListVH target, View source) {
    this.target = target;

    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'iv_ava'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_join_class = Utils.findRequiredViewAsType(source, R.id.tv_join_class, "field 'tv_join_class'", TextView.class);
    target.pb_join = Utils.findRequiredViewAsType(source, R.id.progress_join, "field 'pb_join'", ProgressBar.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_join_percent, "field 'tv_percent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListAdapter.ClasListVH target = this.target;
    // A null target means unbind already ran, so a repeat call is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ava = null;
    target.tv_name = null;
    target.tv_group = null;
    target.tv_join_class = null;
    target.pb_join = null;
    target.tv_percent = null;
  }
}
