/*
 * Connects the name and price fields of an ItemMmatronGradeHolder to their views by id, and
 * releases them on unbind.
 */
package com.alnorix.family.v2.rob.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ItemMmatronGradeHolder_ViewBinding implements Unbinder {
  private ItemMmatronGradeHolder target;

  public ItemMmatronGradeHolder_ViewBinding(ItemMmatronGradeHolder target, View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if the layout lacks the id or holds
    // another view type.
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.tvGradePrice = Utils.findRequiredViewAsType(source, R.id.tv_grade_price, "field 'tvGradePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMmatronGradeHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGradeName = null;
    target.tvGradePrice = null;
  }
}
