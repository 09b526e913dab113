/*
 * Connects the dialog's view fields to the views in a given root view and clears them again. The
 * constructor looks up every field by its resource id and stores the result in the dialog. unbind
 * sets each of those fields back to null, and it works only once per binding.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.DatePickerView;

public class ChooseTimeRangeDialog_ViewBinding implements Unbinder {
  private ChooseTimeRangeDialog target;

  /**
   * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, so every
   * listed view must be present in the layout. The quoted field name only appears in that error
   * message.
   */
  public ChooseTimeRangeDialog_ViewBinding(ChooseTimeRangeDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.dpvStart = Utils.findRequiredViewAsType(source, R.id.dpv_start, "field 'dpvStart'", DatePickerView.class);
    target.dpvEnd = Utils.findRequiredViewAsType(source, R.id.dpv_end, "field 'dpvEnd'", DatePickerView.class);
    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseTimeRangeDialog target = this.target;
    // A second call to unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the fields, so the binding no longer refers to the dialog
    // afterwards.
    this.target = null;

    // Sets every view field to null, so the dialog keeps no references to the views once unbound.
    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.rlHeader = null;
    target.dpvStart = null;
    target.dpvEnd = null;
    target.tvDateRange = null;
    target.tvConfirm = null;
    target.rlFooter = null;
  }
}
