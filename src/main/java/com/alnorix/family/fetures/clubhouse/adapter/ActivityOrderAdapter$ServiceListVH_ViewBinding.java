/*
 * Connects the nine views of ActivityOrderAdapter.ServiceListVH, one image and eight text views,
 * to an activity-order row, and clears them again. The constructor resolves each field by id in
 * source. unbind nulls the holder reference before clearing the fields, so a second call fails
 * with IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ActivityOrderAdapter$ServiceListVH_ViewBinding implements Unbinder {
  private ActivityOrderAdapter.ServiceListVH target;

  @UiThread
  public ActivityOrderAdapter$ServiceListVH_ViewBinding(ActivityOrderAdapter.ServiceListVH target,
      View source) {
    this.target = target;

    // Some field names differ from their ids: iv_pic comes from iv_photo, tv_category from
    // category and tv_status from status. The quoted string only names the field in the error
    // raised when the id is missing or has the wrong type.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_pic'", ImageView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tvAttendQtyNum = Utils.findRequiredViewAsType(source, R.id.tvAttendQtyNum, "field 'tvAttendQtyNum'", TextView.class);
    target.tvResvQtyNum = Utils.findRequiredViewAsType(source, R.id.tvResvQtyNum, "field 'tvResvQtyNum'", TextView.class);
    target.tv_act_name = Utils.findRequiredViewAsType(source, R.id.tv_act_name, "field 'tv_act_name'", TextView.class);
    target.tv_orgman = Utils.findRequiredViewAsType(source, R.id.tv_orgman, "field 'tv_orgman'", TextView.class);
    target.tv_actcontent = Utils.findRequiredViewAsType(source, R.id.tv_actcontent, "field 'tv_actcontent'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.category, "field 'tv_category'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOrderAdapter.ServiceListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_start_date = null;
    target.tvAttendQtyNum = null;
    target.tvResvQtyNum = null;
    target.tv_act_name = null;
    target.tv_orgman = null;
    target.tv_actcontent = null;
    target.tv_category = null;
    target.tv_status = null;
  }
}
