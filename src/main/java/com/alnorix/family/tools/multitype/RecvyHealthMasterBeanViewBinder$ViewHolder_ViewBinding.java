/*
 * Connects a RecvyHealthMasterBeanViewBinder.ViewHolder to the three views of its row layout: the
 * constructor looks each one up under the given root and stores it in the holder's fields, and
 * unbind clears those fields and the held target.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class RecvyHealthMasterBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private RecvyHealthMasterBeanViewBinder.ViewHolder target;

  @UiThread
  public RecvyHealthMasterBeanViewBinder$ViewHolder_ViewBinding(RecvyHealthMasterBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the layout lacks that id or the
    // view has another type.
    target.mTvNcareItemName = Utils.findRequiredViewAsType(source, R.id.tv_ncare_item_name, "field 'mTvNcareItemName'", TextView.class);
    target.mEdtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'mEdtInput'", EditText.class);
    target.mTvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'mTvUnitName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecvyHealthMasterBeanViewBinder.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNcareItemName = null;
    target.mEdtInput = null;
    target.mTvUnitName = null;
  }
}
