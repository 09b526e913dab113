/*
 * Connects PostpartumRepairFragment's grid field to the rv_common_head_list view when constructed,
 * after the base class binds its own views. The lookup is required, so a layout without that id,
 * or with another view type there, fails at bind time.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class PostpartumRepairFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private PostpartumRepairFragment target;

  @UiThread
  public PostpartumRepairFragment_ViewBinding(PostpartumRepairFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvNurseList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRvNurseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostpartumRepairFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNurseList = null;

    super.unbind();
  }
}
