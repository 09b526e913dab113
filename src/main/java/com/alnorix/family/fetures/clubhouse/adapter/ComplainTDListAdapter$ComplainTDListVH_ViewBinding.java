/*
 * Wires a ComplainTDListVH's five view fields to child views of its row and later clears them. The
 * constructor finds each view by resource id with Utils.findRequiredViewAsType, which fails with
 * the quoted field name when a view is missing or has the wrong type. unbind nulls the same five
 * fields.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class ComplainTDListAdapter$ComplainTDListVH_ViewBinding implements Unbinder {
  private ComplainTDListAdapter.ComplainTDListVH target;

  @UiThread
  public ComplainTDListAdapter$ComplainTDListVH_ViewBinding(
      ComplainTDListAdapter.ComplainTDListVH target, View source) {
    this.target = target;

    // Field names and layout ids differ here (iv_target_ava comes from iv_todo_target), so
    // renaming an id must be matched both here and in the holder's @BindView.
    target.iv_target_ava = Utils.findRequiredViewAsType(source, R.id.iv_todo_target, "field 'iv_target_ava'", CircleImageView.class);
    target.tv_target_name = Utils.findRequiredViewAsType(source, R.id.tv_todo_target, "field 'tv_target_name'", TextView.class);
    target.tv_target_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_target_job'", TextView.class);
    target.tv_todo_time = Utils.findRequiredViewAsType(source, R.id.tv_complain_todo_time, "field 'tv_todo_time'", TextView.class);
    target.tv_todo_result = Utils.findRequiredViewAsType(source, R.id.tv_complain_result_content, "field 'tv_todo_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainTDListAdapter.ComplainTDListVH target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_target_ava = null;
    target.tv_target_name = null;
    target.tv_target_job = null;
    target.tv_todo_time = null;
    target.tv_todo_result = null;
  }
}
