/*
 * Attaches the filter popup's three option groups, its reset and confirm labels and its outside
 * area to the popup's fields, looking each one up in a source view. unbind later clears them
 * again. The constructor has to run before unbind, and a second call to unbind throws because the
 * first call has already dropped the target.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.SimpleRadioGroup;

public class ChooseMmatroActivityV2$FilterDialog_ViewBinding implements Unbinder {
  private ChooseMmatroActivityV2.FilterDialog target;

  @UiThread
  public ChooseMmatroActivityV2$FilterDialog_ViewBinding(ChooseMmatroActivityV2.FilterDialog target,
      View source) {
    this.target = target;

    // The quoted field name goes into the lookup's error message, so a missing view or one of the
    // wrong type fails at bind time and names the field.
    target.rgSubsy = Utils.findRequiredViewAsType(source, R.id.rg_subsy, "field 'rgSubsy'", SimpleRadioGroup.class);
    target.rgGrade = Utils.findRequiredViewAsType(source, R.id.rg_grade, "field 'rgGrade'", SimpleRadioGroup.class);
    target.rgUsed = Utils.findRequiredViewAsType(source, R.id.rg_used, "field 'rgUsed'", SimpleRadioGroup.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tvReset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    // vOther is looked up without a type because the popup only attaches a click listener to it.
    target.vOther = Utils.findRequiredView(source, R.id.v_other, "field 'vOther'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMmatroActivityV2.FilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared is what makes a second unbind reach the
    // exception above.
    this.target = null;

    target.rgSubsy = null;
    target.rgGrade = null;
    target.rgUsed = null;
    target.tvReset = null;
    target.tvSure = null;
    target.vOther = null;
  }
}
