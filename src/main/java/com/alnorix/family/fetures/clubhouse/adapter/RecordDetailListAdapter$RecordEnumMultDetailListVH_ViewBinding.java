/*
 * Finds the multi-choice row's name label and radio group by id in a row view and assigns them to
 * the holder's fields. unbind clears them and the stored target. A second unbind call throws
 * because the target is already null.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.DyncRadioGroup;

public class RecordDetailListAdapter$RecordEnumMultDetailListVH_ViewBinding implements Unbinder {
  private RecordDetailListAdapter.RecordEnumMultDetailListVH target;

  @UiThread
  public RecordDetailListAdapter$RecordEnumMultDetailListVH_ViewBinding(RecordDetailListAdapter.RecordEnumMultDetailListVH target,
      View source) {
    this.target = target;

    target.tv_enum_mult_name = Utils.findRequiredViewAsType(source, R.id.tv_enum_mult_detail_name, "field 'tv_enum_mult_name'", TextView.class);
    target.mult_radio_group = Utils.findRequiredViewAsType(source, R.id.mult_radio_group, "field 'mult_radio_group'", DyncRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailListAdapter.RecordEnumMultDetailListVH target = this.target;
    // Guards against a repeated unbind: only the first call finds a target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_enum_mult_name = null;
    target.mult_radio_group = null;
  }
}
