/*
 * Binds the price popup's grade and price labels, RangeSeekBar, Reset and Sure buttons and footer
 * by id onto FilterPricePopupWindow's fields, and nulls them all on unbind.
 */
package com.alnorix.family.common.widget.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.jaygoo.widget.RangeSeekBar;

public class FilterPricePopupWindow_ViewBinding implements Unbinder {
  private FilterPricePopupWindow target;

  public FilterPricePopupWindow_ViewBinding(FilterPricePopupWindow target, View source) {
    this.target = target;

    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_max_price, "field 'tvMaxPrice'", TextView.class);
    // The range bar is looked up as the RangeSeekBar class, so the view with id rsb must be that
    // widget or a subclass, or binding throws.
    target.rsb = Utils.findRequiredViewAsType(source, R.id.rsb, "field 'rsb'", RangeSeekBar.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tvReset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilterPricePopupWindow target = this.target;
    // Unbinding twice throws. After the first call all of the popup's view fields are null, so its
    // methods that touch them must not run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrade = null;
    target.tvMinPrice = null;
    target.tvMaxPrice = null;
    target.rsb = null;
    target.tvReset = null;
    target.tvSure = null;
    target.llFooter = null;
  }
}
