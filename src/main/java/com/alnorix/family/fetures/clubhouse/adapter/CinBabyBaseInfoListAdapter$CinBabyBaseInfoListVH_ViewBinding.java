/*
 * Connects the row holder of the baby check-in list to the views of its item layout. The
 * constructor looks up each required view in the source view by id, checks its class, and stores
 * it in the matching package-visible field of the holder, so the holder can use those fields as
 * soon as binding returns. unbind() drops the holder reference first and then sets every field
 * back to null, and a second call throws IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class CinBabyBaseInfoListAdapter$CinBabyBaseInfoListVH_ViewBinding implements Unbinder {
  private CinBabyBaseInfoListAdapter.CinBabyBaseInfoListVH target;

  @UiThread
  public CinBabyBaseInfoListAdapter$CinBabyBaseInfoListVH_ViewBinding(CinBabyBaseInfoListAdapter.CinBabyBaseInfoListVH target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is absent from the
    // layout or the view found is of another class.
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    target.tvBaby = Utils.findRequiredViewAsType(source, R.id.tv_baby, "field 'tvBaby'", TextView.class);
    target.tvCheckInStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_in_status, "field 'tvCheckInStatus'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvHeightWeight = Utils.findRequiredViewAsType(source, R.id.tv_height_weight, "field 'tvHeightWeight'", TextView.class);
    target.tvMmatronName = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'tvMmatronName'", TextView.class);
    target.llMmatronName = Utils.findRequiredViewAsType(source, R.id.ll_mmatron_name, "field 'llMmatronName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinBabyBaseInfoListAdapter.CinBabyBaseInfoListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItem = null;
    target.tvBaby = null;
    target.tvCheckInStatus = null;
    target.tvBirthday = null;
    target.tvHeightWeight = null;
    target.tvMmatronName = null;
    target.llMmatronName = null;
  }
}
