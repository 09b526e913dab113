/*
 * Binds the filter fragment's single SimpleCheckBox field from the layout id scb and clears it on
 * unbind. The parent binding is set up before this field and torn down after it.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class CommonMmatronFilterFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CommonMmatronFilterFragment target;

  public CommonMmatronFilterFragment_ViewBinding(CommonMmatronFilterFragment target, View source) {
    super(target, source);
    this.target = target;

    target.scb = Utils.findRequiredViewAsType(source, R.id.scb, "field 'scb'", SimpleCheckBox.class);
  }

  @Override
  public void unbind() {
    CommonMmatronFilterFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scb = null;

    super.unbind();
  }
}
