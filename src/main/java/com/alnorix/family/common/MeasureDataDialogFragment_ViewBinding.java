/*
 * Fills MeasureDataDialogFragment's nine annotated view fields from a view by id, and nulls each
 * of them in unbind.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class MeasureDataDialogFragment_ViewBinding implements Unbinder {
  private MeasureDataDialogFragment target;

  @UiThread
  public MeasureDataDialogFragment_ViewBinding(MeasureDataDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // field name is put into that error, so a broken layout fails here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.dp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'dp'", DatePicker.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureDataDialogFragment target = this.target;
    // A second call throws IllegalStateException. Nulling target before the fields drops this
    // object's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from holding the old views after unbinding.
    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.dp = null;
    target.tvSubTitle = null;
    target.llClear = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.etContent = null;
  }
}
