/*
 * Links DailyActionHolder's eight view fields to views found by id in the item layout, and sets
 * them all back to null on unbind. DailyActionHolder's constructor uses llContent right after
 * super returns, so this binding must have run by that point.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class DailyActionHolder_ViewBinding implements Unbinder {
  private DailyActionHolder target;

  public DailyActionHolder_ViewBinding(DailyActionHolder target, View source) {
    this.target = target;

    // vSpace is bound as a plain View, because the holder only toggles its visibility.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    // The avatar must be a CircleImageView, or the typed lookup fails.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This field must be non-null before DailyActionHolder's constructor adds its click listener
    // to it.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyActionHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSpace = null;
    target.tvDay = null;
    target.tvYearMonth = null;
    target.tvTitle = null;
    target.tvBody = null;
    target.ivHeader = null;
    target.tvName = null;
    target.llContent = null;
  }
}
