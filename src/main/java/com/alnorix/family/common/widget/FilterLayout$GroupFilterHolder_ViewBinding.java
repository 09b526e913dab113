/*
 * Fills sixteen view fields of a FilterLayout.GroupFilterHolder row from source and nulls all
 * sixteen in unbind(), which may run only once. The constructor is marked for the main thread, and
 * any overriding unbind() must call this one.
 */
package com.alnorix.family.common.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

/**
 * ButterKnife view binding for GroupFilterHolder. Each lookup requires that id in the row's layout with a
 * matching type, or binding throws.
 */
public class FilterLayout$GroupFilterHolder_ViewBinding implements Unbinder {
  private FilterLayout.GroupFilterHolder target;

  @UiThread
  public FilterLayout$GroupFilterHolder_ViewBinding(FilterLayout.GroupFilterHolder target, View source) {
    // Kept so unbind() clears the same holder it filled.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlYear = Utils.findRequiredViewAsType(source, R.id.rl_year, "field 'rlYear'", RelativeLayout.class);
    // scb and scbInputNumber must both be the app's SimpleCheckBox.
    target.scb = Utils.findRequiredViewAsType(source, R.id.scb, "field 'scb'", SimpleCheckBox.class);
    target.scbInputNumber = Utils.findRequiredViewAsType(source, R.id.scb_input_number, "field 'scbInputNumber'", SimpleCheckBox.class);
    // llInputNumber is a LinearLayout, while llChooseDate and llTwoLevel, despite the same prefix,
    // are looked up as RelativeLayout; the row layout must match each type.
    target.llInputNumber = Utils.findRequiredViewAsType(source, R.id.ll_input_number, "field 'llInputNumber'", LinearLayout.class);
    // etMin and etMax must be EditText views, not plain TextViews.
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llChooseDate = Utils.findRequiredViewAsType(source, R.id.ll_choose_date, "field 'llChooseDate'", RelativeLayout.class);
    target.llTwoLevel = Utils.findRequiredViewAsType(source, R.id.ll_two_level, "field 'llTwoLevel'", RelativeLayout.class);
    target.tvTwoLevel = Utils.findRequiredViewAsType(source, R.id.tv_two_level, "field 'tvTwoLevel'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLayout.GroupFilterHolder target = this.target;
    // target is cleared before the fields, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
    target.tvYear = null;
    target.llLeft = null;
    target.llRight = null;
    target.rlYear = null;
    target.scb = null;
    target.scbInputNumber = null;
    target.llInputNumber = null;
    target.etMin = null;
    target.etMax = null;
    target.tvDate = null;
    target.llChooseDate = null;
    target.llTwoLevel = null;
    target.tvTwoLevel = null;
    target.ivArrow = null;
  }
}
