/*
 * Looks up six views by id in the given source view and assigns them, cast to their widget types,
 * to the fields of LivingInfoBeanViewBinder.ViewHolder. unbind clears them once and refuses a
 * second call.
 */
package com.alnorix.family.fetures.customer.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class LivingInfoBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private LivingInfoBeanViewBinder.ViewHolder target;

  @UiThread
  public LivingInfoBeanViewBinder$ViewHolder_ViewBinding(LivingInfoBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws, naming the quoted field, when its id is absent from the source view or
    // the view has another type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvMmatronName = Utils.findRequiredViewAsType(source, R.id.tvMmatronName, "field 'mTvMmatronName'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'mTvBirthday'", TextView.class);
    // The view with id tvIsLeaveRoom must be a RadioButton for this cast to succeed, because the
    // field is declared as RadioButton.
    target.mTvIsLeaveRoom = Utils.findRequiredViewAsType(source, R.id.tvIsLeaveRoom, "field 'mTvIsLeaveRoom'", RadioButton.class);
    target.mImgGder = Utils.findRequiredViewAsType(source, R.id.imgGder, "field 'mImgGder'", ImageView.class);
    target.mTvHeightWeight = Utils.findRequiredViewAsType(source, R.id.tvHeightWeight, "field 'mTvHeightWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingInfoBeanViewBinder.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMmatronName = null;
    target.mTvBirthday = null;
    target.mTvIsLeaveRoom = null;
    target.mImgGder = null;
    target.mTvHeightWeight = null;
  }
}
