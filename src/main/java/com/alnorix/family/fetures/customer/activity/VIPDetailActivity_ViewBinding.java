/*
 * Binds the avatar, status, name, baby, stay-date, room, note and matron views of
 * VIPDetailActivity by id. There are no click bindings, so unbind only nulls the fields and then
 * hands over to the base binding.
 */
package com.alnorix.family.fetures.customer.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;

public class VIPDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private VIPDetailActivity target;

  @UiThread
  public VIPDetailActivity_ViewBinding(VIPDetailActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPDetailActivity_ViewBinding(VIPDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required and cast to the field's type, so a missing id or a wrong view type
    // fails here instead of at first use.
    target.mUserAva = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'mUserAva'", CircleImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'mTvStatus'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvBabyNames = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'mTvBabyNames'", TextView.class);
    target.mTvBabyBirthday = Utils.findRequiredViewAsType(source, R.id.tv_baby_birthday, "field 'mTvBabyBirthday'", TextView.class);
    target.mTvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'mTvCheckInTime'", TextView.class);
    target.mTvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'mTvCheckOutTime'", TextView.class);
    target.mTvCheckInRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_check_in_house, "field 'mTvCheckInRoomNum'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_special_notie, "field 'mTvDesc'", TextView.class);
    target.mTvMmatron = Utils.findRequiredViewAsType(source, R.id.tv_mmatron_name, "field 'mTvMmatron'", TextView.class);
    target.mTvBabyMmatron = Utils.findRequiredViewAsType(source, R.id.tv_baby_mmatron, "field 'mTvBabyMmatron'", TextView.class);
  }

  @Override
  public void unbind() {
    VIPDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAva = null;
    target.mTvStatus = null;
    target.mTvUserName = null;
    target.mTvBabyNames = null;
    target.mTvBabyBirthday = null;
    target.mTvCheckInTime = null;
    target.mTvCheckOutTime = null;
    target.mTvCheckInRoomNum = null;
    target.mTvDesc = null;
    target.mTvMmatron = null;
    target.mTvBabyMmatron = null;

    super.unbind();
  }
}
