/*
 * Binds the approver-row holder's checkbox, round avatar and three text views by id, and clears
 * them on unbind. The checkbox comes from cb_item and the avatar from iv_user_ava, which must be a
 * CircleImageView. The constructor fills all five fields before the holder is used. Unbind nulls
 * the stored holder first, so a repeated call throws.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class ChoiceApproveAdapter$ApproveViewHolder_ViewBinding implements Unbinder {
  private ChoiceApproveAdapter.ApproveViewHolder target;

  @UiThread
  public ChoiceApproveAdapter$ApproveViewHolder_ViewBinding(ChoiceApproveAdapter.ApproveViewHolder target,
      View source) {
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cb'", CheckBox.class);
    // The avatar lookup checks for CircleImageView specifically, so a plain ImageView under that
    // id would fail here.
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'iv_ava'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceApproveAdapter.ApproveViewHolder target = this.target;
    // Nulling this.target before the fields makes a second unbind throw instead of repeating work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.iv_ava = null;
    target.tv_name = null;
    target.tv_job = null;
    target.tv_group = null;
  }
}
