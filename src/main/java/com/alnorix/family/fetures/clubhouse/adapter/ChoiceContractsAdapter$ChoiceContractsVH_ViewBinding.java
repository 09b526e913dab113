/*
 * Looks up the checkbox, avatar and three text views of a contact row by id and assigns them to
 * the fields of ChoiceContractsAdapter.ChoiceContractsVH, then nulls those fields again in unbind.
 * The holder's constructor triggers this through ButterKnife.bind before it sets its click
 * listener.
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

public class ChoiceContractsAdapter$ChoiceContractsVH_ViewBinding implements Unbinder {
  private ChoiceContractsAdapter.ChoiceContractsVH target;

  @UiThread
  public ChoiceContractsAdapter$ChoiceContractsVH_ViewBinding(ChoiceContractsAdapter.ChoiceContractsVH target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, raises an exception that names the field.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cb'", CheckBox.class);
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'iv_ava'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceContractsAdapter.ChoiceContractsVH target = this.target;
    // Clearing twice is rejected, because target stays null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.iv_ava = null;
    target.tv_name = null;
    target.tv_job = null;
    target.tv_group = null;
  }
}
