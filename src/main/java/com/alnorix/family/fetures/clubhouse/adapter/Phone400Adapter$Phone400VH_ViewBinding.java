/*
 * Connects the call-record view holder's ten fields to the views in its item layout, and clears
 * them on unbind. The constructor fills each field from the source view with ButterKnife's
 * required lookup, which throws if an id is missing or the view has the wrong type. unbind nulls
 * the same fields and the target reference, so it can run only once; a second call throws
 * IllegalStateException.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.PlayerView;

public class Phone400Adapter$Phone400VH_ViewBinding implements Unbinder {
  private Phone400Adapter.Phone400VH target;

  @UiThread
  public Phone400Adapter$Phone400VH_ViewBinding(Phone400Adapter.Phone400VH target, View source) {
    this.target = target;

    // Each id here must exist in the item layout with the named type; PlayerView is the app's own
    // widget class.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    target.llPlayerWrap = Utils.findRequiredViewAsType(source, R.id.ll_player_wrap, "field 'llPlayerWrap'", LinearLayout.class);
    target.llPhoneWrap = Utils.findRequiredViewAsType(source, R.id.ll_phone_wrap, "field 'llPhoneWrap'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Phone400Adapter.Phone400VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets the null check above catch a repeated
    // unbind.
    this.target = null;

    target.llParent = null;
    target.tvCustomerName = null;
    target.tvPhone = null;
    target.tvState = null;
    target.ivPhone = null;
    target.tvContent = null;
    target.tvTime = null;
    target.playerView = null;
    target.llPlayerWrap = null;
    target.llPhoneWrap = null;
  }
}
