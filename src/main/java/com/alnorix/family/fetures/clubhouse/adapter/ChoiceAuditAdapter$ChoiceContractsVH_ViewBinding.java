/*
 * Finds the five views of an approver row by their ids and stores them in the matching fields of
 * ChoiceAuditAdapter.ChoiceContractsVH, then clears those fields again in unbind. The holder's
 * constructor reaches this class through ButterKnife.bind.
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

public class ChoiceAuditAdapter$ChoiceContractsVH_ViewBinding implements Unbinder {
  private ChoiceAuditAdapter.ChoiceContractsVH target;

  @UiThread
  public ChoiceAuditAdapter$ChoiceContractsVH_ViewBinding(ChoiceAuditAdapter.ChoiceContractsVH target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view found has a different type.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cb'", CheckBox.class);
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'iv_ava'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAuditAdapter.ChoiceContractsVH target = this.target;
    // A second unbind call throws, so the holder's fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.iv_ava = null;
    target.tv_name = null;
    target.tv_job = null;
    target.tv_group = null;
  }
}
