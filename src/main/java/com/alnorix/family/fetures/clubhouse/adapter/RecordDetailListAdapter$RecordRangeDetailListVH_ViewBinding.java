/*
 * Looks up the range row's name label, low and high input fields and unit label in a row view and
 * assigns them to the holder's fields. The adapter later reads both inputs to build a pair of
 * entries. unbind nulls all four fields and the target, and a repeated call throws.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class RecordDetailListAdapter$RecordRangeDetailListVH_ViewBinding implements Unbinder {
  private RecordDetailListAdapter.RecordRangeDetailListVH target;

  @UiThread
  public RecordDetailListAdapter$RecordRangeDetailListVH_ViewBinding(RecordDetailListAdapter.RecordRangeDetailListVH target,
      View source) {
    this.target = target;

    target.tv_range_name = Utils.findRequiredViewAsType(source, R.id.tv_range_detail_name, "field 'tv_range_name'", TextView.class);
    // The low and high inputs have separate ids. Swapping them would swap which value the adapter
    // sends under the row's item code and which under its range item code.
    target.et_range_low_input = Utils.findRequiredViewAsType(source, R.id.et_range_detail_low_input, "field 'et_range_low_input'", EditText.class);
    target.et_range_high_input = Utils.findRequiredViewAsType(source, R.id.et_range_detail_high_input, "field 'et_range_high_input'", EditText.class);
    target.tv_range_symbol = Utils.findRequiredViewAsType(source, R.id.tv_range_detail_symbol, "field 'tv_range_symbol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailListAdapter.RecordRangeDetailListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_range_name = null;
    target.et_range_low_input = null;
    target.et_range_high_input = null;
    target.tv_range_symbol = null;
  }
}
