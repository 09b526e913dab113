/*
 * Binds the rv_oa RecyclerView into CooperationFragment.mRvOa when the view is created, and unbind
 * clears that field again.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class CooperationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CooperationFragment target;

  @UiThread
  public CooperationFragment_ViewBinding(CooperationFragment target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife throws if rv_oa is missing from the layout or is not a RecyclerView.
    target.mRvOa = Utils.findRequiredViewAsType(source, R.id.rv_oa, "field 'mRvOa'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CooperationFragment target = this.target;
    // The target is set to null before the field is cleared, so a second unbind call fails here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOa = null;

    super.unbind();
  }
}
