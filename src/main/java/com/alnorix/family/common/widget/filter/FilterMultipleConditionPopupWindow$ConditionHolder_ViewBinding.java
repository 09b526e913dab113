/*
 * Binds the views of one ConditionHolder row by id onto the holder's package-private fields, and
 * clears them again on unbind. ButterKnife.bind(this, itemView) in the ConditionHolder constructor
 * resolves to this class, whose name is the holder's binary class name plus _ViewBinding.
 */
package com.alnorix.family.common.widget.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class FilterMultipleConditionPopupWindow$ConditionHolder_ViewBinding implements Unbinder {
  private FilterMultipleConditionPopupWindow.ConditionHolder target;

  public FilterMultipleConditionPopupWindow$ConditionHolder_ViewBinding(
      FilterMultipleConditionPopupWindow.ConditionHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the row view or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSelectedInfo = Utils.findRequiredViewAsType(source, R.id.tv_selected_info, "field 'tvSelectedInfo'", TextView.class);
    target.tvFilterStatus = Utils.findRequiredViewAsType(source, R.id.tv_filter_status, "field 'tvFilterStatus'", TextView.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.scb = Utils.findRequiredViewAsType(source, R.id.scb, "field 'scb'", SimpleCheckBox.class);
    target.llScb = Utils.findRequiredViewAsType(source, R.id.ll_scb, "field 'llScb'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilterMultipleConditionPopupWindow.ConditionHolder target = this.target;
    // unbind may run only once per binding; a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSelectedInfo = null;
    target.tvFilterStatus = null;
    target.llTopRight = null;
    target.rlTopBar = null;
    target.scb = null;
    target.llScb = null;
    target.ivArrow = null;
  }
}
