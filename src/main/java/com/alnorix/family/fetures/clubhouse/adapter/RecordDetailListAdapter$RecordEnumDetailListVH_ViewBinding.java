/*
 * Finds the single-choice row's name label and radio group by id in a row view and assigns them to
 * the holder's fields. unbind later sets those fields and the stored target back to null. It may
 * run once per binding: a second call finds no target and throws.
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

public class RecordDetailListAdapter$RecordEnumDetailListVH_ViewBinding implements Unbinder {
  private RecordDetailListAdapter.RecordEnumDetailListVH target;

  @UiThread
  public RecordDetailListAdapter$RecordEnumDetailListVH_ViewBinding(RecordDetailListAdapter.RecordEnumDetailListVH target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup throw.
    target.tv_enum_name = Utils.findRequiredViewAsType(source, R.id.tv_enum_detail_name, "field 'tv_enum_name'", TextView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", DyncRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailListAdapter.RecordEnumDetailListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_enum_name = null;
    target.radio_group = null;
  }
}
