/*
 * Binds the three tab views of Phone400Activity by id, on top of the base class bindings, and
 * clears them again on unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class Phone400Activity_ViewBinding extends BaseActivity_ViewBinding {
  private Phone400Activity target;

  @UiThread
  public Phone400Activity_ViewBinding(Phone400Activity target) {
    // With no root view given, the window's decor view is used, so the ids are looked up across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Phone400Activity_ViewBinding(Phone400Activity target, View source) {
    super(target, source);

    this.target = target;

    target.rbAllPhone = Utils.findRequiredViewAsType(source, R.id.rb_all_phone, "field 'rbAllPhone'", RadioButton.class);
    target.rbUncatchPhone = Utils.findRequiredViewAsType(source, R.id.rb_uncatch_phone, "field 'rbUncatchPhone'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    Phone400Activity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAllPhone = null;
    target.rbUncatchPhone = null;
    target.rgTab = null;

    super.unbind();
  }
}
