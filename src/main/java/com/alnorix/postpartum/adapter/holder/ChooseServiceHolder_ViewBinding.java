/*
 * Assigns ChooseServiceHolder's six view fields by looking up each id in the row's view tree, and
 * nulls them again on unbind. Utils.findRequiredViewAsType throws when an id is missing or has the
 * wrong view class, and its message names the field.
 */
package com.alnorix.postpartum.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseServiceHolder_ViewBinding implements Unbinder {
  private ChooseServiceHolder target;

  @UiThread
  public ChooseServiceHolder_ViewBinding(ChooseServiceHolder target, View source) {
    // The holder is kept so that unbind can clear the same fields it assigned here.
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvBaseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_base_service_count, "field 'tvBaseServiceCount'", TextView.class);
    target.tvFreeServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_free_service_count, "field 'tvFreeServiceCount'", TextView.class);
    target.tvTotleAmount = Utils.findRequiredViewAsType(source, R.id.tv_totle_amount, "field 'tvTotleAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseServiceHolder target = this.target;
    // unbind works only once: the target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.ivImage = null;
    target.tvServiceName = null;
    target.tvBaseServiceCount = null;
    target.tvFreeServiceCount = null;
    target.tvTotleAmount = null;
  }
}
