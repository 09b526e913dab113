/*
 * Binds a contract row holder's nine view fields to views looked up by id in the row, and nulls
 * them again in unbind. A missing or mistyped view throws while the holder is being created.
 * unbind works once and throws on a repeat call.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ContractAdapter$ContractHolder_ViewBinding implements Unbinder {
  private ContractAdapter.ContractHolder target;

  public ContractAdapter$ContractHolder_ViewBinding(ContractAdapter.ContractHolder target,
      View source) {
    this.target = target;

    // Lookups search only inside source, which is the row view the holder passes to
    // ButterKnife.bind.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.llCb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractAdapter.ContractHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder's view fields are null, so init or onClick touching them would
    // throw.
    target.tvTag = null;
    target.cb = null;
    target.llCb = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvDesc = null;
    target.llDetail = null;
    target.tvAction = null;
  }
}
