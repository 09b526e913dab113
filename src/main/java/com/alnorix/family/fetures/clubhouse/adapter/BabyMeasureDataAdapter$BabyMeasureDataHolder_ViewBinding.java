/*
 * Binds the five view fields of a measurement row holder to views found by id in the row, and
 * nulls them on unbind. Each lookup throws if the view is missing or of another type. unbind
 * throws when called a second time.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class BabyMeasureDataAdapter$BabyMeasureDataHolder_ViewBinding implements Unbinder {
  private BabyMeasureDataAdapter.BabyMeasureDataHolder target;

  public BabyMeasureDataAdapter$BabyMeasureDataHolder_ViewBinding(
      BabyMeasureDataAdapter.BabyMeasureDataHolder target, View source) {
    this.target = target;

    // The message passed with each lookup names the holder field, so a failure points to the
    // member that did not resolve.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BabyMeasureDataAdapter.BabyMeasureDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call trips the null check above.
    this.target = null;

    target.tvDate = null;
    target.tvContent = null;
    target.tvUnit = null;
    target.iv = null;
    target.cl = null;
  }
}
