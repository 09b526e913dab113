/*
 * ButterKnife binding for RobMainFragment. The constructor finds four views by id in the inflated
 * layout, checks each against its expected class and stores it in the matching fragment field.
 * unbind nulls those four fields and then calls the base unbind. A missing id makes the lookup
 * throw, with the field named in the message.
 */
package com.alnorix.family.v2.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class RobMainFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RobMainFragment target;

  @UiThread
  public RobMainFragment_ViewBinding(RobMainFragment target, View source) {
    super(target, source);

    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'icArrow'", ImageView.class);
    target.llShowAll = Utils.findRequiredViewAsType(source, R.id.ll_show_all, "field 'llShowAll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RobMainFragment target = this.target;
    // Guards against a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.icArrow = null;
    target.llShowAll = null;
    target.rv = null;

    super.unbind();
  }
}
