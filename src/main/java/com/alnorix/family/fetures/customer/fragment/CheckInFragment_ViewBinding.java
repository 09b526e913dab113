/*
 * Binds the floor list and status header of CheckInFragment by view id when constructed, and nulls
 * them on unbind. The base fragment's bindings are left to the superclass.
 */
package com.alnorix.family.fetures.customer.fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class CheckInFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CheckInFragment target;

  @UiThread
  public CheckInFragment_ViewBinding(CheckInFragment target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the layout lacks this id or the view has a
    // different type.
    target.mRvFloatsList = Utils.findRequiredViewAsType(source, R.id.rv_float_list, "field 'mRvFloatsList'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.ll_check_in_head, "field 'mLayoutStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckInFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFloatsList = null;
    target.mLayoutStatus = null;

    super.unbind();
  }
}
