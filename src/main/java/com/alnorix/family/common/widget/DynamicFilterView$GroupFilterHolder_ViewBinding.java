/*
 * Binds ten views of a DynamicFilterView.GroupFilterHolder row from source into its fields and
 * nulls them in unbind(). Every lookup throws if its id is missing or the view has another type,
 * so the row layout must hold all ten ids.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class DynamicFilterView$GroupFilterHolder_ViewBinding implements Unbinder {
  private DynamicFilterView.GroupFilterHolder target;

  public DynamicFilterView$GroupFilterHolder_ViewBinding(DynamicFilterView.GroupFilterHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.rlYear = Utils.findRequiredViewAsType(source, R.id.rl_year, "field 'rlYear'", RelativeLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // llChooseDate is looked up as a RelativeLayout despite its prefix, so the view with this id
    // must be a RelativeLayout or subclass.
    target.llChooseDate = Utils.findRequiredViewAsType(source, R.id.ll_choose_date, "field 'llChooseDate'", RelativeLayout.class);
    // scb must be the app's SimpleCheckBox, not a framework check box.
    target.scb = Utils.findRequiredViewAsType(source, R.id.scb, "field 'scb'", SimpleCheckBox.class);
  }

  @Override
  public void unbind() {
    DynamicFilterView.GroupFilterHolder target = this.target;
    // target is cleared right after this check, so a second unbind() throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivArrow = null;
    target.llLeft = null;
    target.tvYear = null;
    target.rlYear = null;
    target.llRight = null;
    target.rv = null;
    target.tvDate = null;
    target.llChooseDate = null;
    target.scb = null;
  }
}
