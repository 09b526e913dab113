/*
 * Connects ServiceChangeHolder to its row by finding each of its six text views by id and
 * assigning it to the matching field; unbind sets them back to null.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ServiceChangeHolder_ViewBinding implements Unbinder {
  private ServiceChangeHolder target;

  public ServiceChangeHolder_ViewBinding(ServiceChangeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or its view is not a
    // TextView.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMealName = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tvMealName'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceChangeHolder target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvMealName = null;
    target.tvShop = null;
    target.tvUpdateDate = null;
  }
}
