/*
 * Wires the view fields of an OrderDetailListAdapter.OrderDetailListVH to the views in its row
 * layout, and later clears them. The constructor looks up each field by its resource ID under
 * source and casts it to the field's type. unbind then sets every one of those same fields to
 * null. The holder is kept in target between the two calls, and a null target marks the binding as
 * spent, so unbind can succeed only once.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class OrderDetailListAdapter$OrderDetailListVH_ViewBinding implements Unbinder {
  private OrderDetailListAdapter.OrderDetailListVH target;

  @UiThread
  public OrderDetailListAdapter$OrderDetailListVH_ViewBinding(OrderDetailListAdapter.OrderDetailListVH target,
      View source) {
    this.target = target;

    // Each lookup throws if source holds no view with that ID, or if the view is not of the given
    // class. The quoted string names the field in that error message.
    target.tvSingleTitle = Utils.findRequiredViewAsType(source, R.id.tv_single_title, "field 'tvSingleTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSingleContent = Utils.findRequiredViewAsType(source, R.id.tv_single_content, "field 'tvSingleContent'", TextView.class);
    target.llSingle = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'llSingle'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llImageGroup = Utils.findRequiredViewAsType(source, R.id.ll_image_group, "field 'llImageGroup'", LinearLayout.class);
    target.llDescBlock = Utils.findRequiredViewAsType(source, R.id.ll_desc_block, "field 'llDescBlock'", LinearLayout.class);
    target.tvProjectDesc = Utils.findRequiredViewAsType(source, R.id.tv_project_desc, "field 'tvProjectDesc'", TextView.class);
    target.llProjectBlock = Utils.findRequiredViewAsType(source, R.id.ll_project_block, "field 'llProjectBlock'", LinearLayout.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
    target.tvServiceDays = Utils.findRequiredViewAsType(source, R.id.tv_service_days, "field 'tvServiceDays'", TextView.class);
    target.llServiceBlock = Utils.findRequiredViewAsType(source, R.id.ll_service_block, "field 'llServiceBlock'", LinearLayout.class);
    target.tvSourcePrice = Utils.findRequiredViewAsType(source, R.id.tv_source_price, "field 'tvSourcePrice'", TextView.class);
    target.rlPriceBlock = Utils.findRequiredViewAsType(source, R.id.rl_price_block, "field 'rlPriceBlock'", LinearLayout.class);
    // vDivider is typed as a plain View, so it is looked up without a class check.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvSwitchArrangeRoom = Utils.findRequiredViewAsType(source, R.id.tv_switch_arrange_room, "field 'tvSwitchArrangeRoom'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.tvSingleDesc = Utils.findRequiredViewAsType(source, R.id.tv_single_desc, "field 'tvSingleDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListAdapter.OrderDetailListVH target = this.target;
    // A second call fails here, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty fields the constructor set, in the same order, so the holder keeps no
    // view references after unbind.
    target.tvSingleTitle = null;
    target.tvTitle = null;
    target.tvSingleContent = null;
    target.llSingle = null;
    target.tvType = null;
    target.llTag = null;
    target.tvContent = null;
    target.llImageGroup = null;
    target.llDescBlock = null;
    target.tvProjectDesc = null;
    target.llProjectBlock = null;
    target.tvServiceDate = null;
    target.tvServiceDays = null;
    target.llServiceBlock = null;
    target.tvSourcePrice = null;
    target.rlPriceBlock = null;
    target.vDivider = null;
    target.tvSwitchArrangeRoom = null;
    target.btn = null;
    target.tvSingleDesc = null;
  }
}
