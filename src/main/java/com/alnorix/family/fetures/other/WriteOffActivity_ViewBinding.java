/*
 * Binds WriteOffActivity's annotated view fields to views found by id in its layout, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. Each lookup is required, so a missing id or a wrong view type fails at bind time with the
 * field name in the message. unbind clears its own target first, so a second call throws, then
 * nulls every field before the base binding is released.
 */
package com.alnorix.family.fetures.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartEditText;

public class WriteOffActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WriteOffActivity target;

  @UiThread
  public WriteOffActivity_ViewBinding(WriteOffActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteOffActivity_ViewBinding(WriteOffActivity target, View source) {
    // The base activity's bindings are made first.
    super(target, source);

    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvActivities = Utils.findRequiredViewAsType(source, R.id.tv_activities, "field 'tvActivities'", TextView.class);
    // The indicators are bound as plain View with no cast, since only their visibility is used.
    target.vActivities = Utils.findRequiredView(source, R.id.v_activities, "field 'vActivities'");
    target.llActivities = Utils.findRequiredViewAsType(source, R.id.ll_activities, "field 'llActivities'", LinearLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.vCoupon = Utils.findRequiredView(source, R.id.v_coupon, "field 'vCoupon'");
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.btScan = Utils.findRequiredViewAsType(source, R.id.bt_scan, "field 'btScan'", RelativeLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SmartEditText.class);
  }

  @Override
  public void unbind() {
    WriteOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvActivities = null;
    target.vActivities = null;
    target.llActivities = null;
    target.tvCoupon = null;
    target.vCoupon = null;
    target.llCoupon = null;
    target.header = null;
    target.btScan = null;
    target.footer = null;
    target.etSearch = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
