/*
 * Looks up the number row's name label, input field and unit label in a row view and assigns them
 * to the holder's fields, so the adapter's text watcher and its checks can read the input. unbind
 * nulls the three fields and the target, and throws if called again.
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

public class RecordDetailListAdapter$RecordNumberDetailListVH_ViewBinding implements Unbinder {
  private RecordDetailListAdapter.RecordNumberDetailListVH target;

  @UiThread
  public RecordDetailListAdapter$RecordNumberDetailListVH_ViewBinding(RecordDetailListAdapter.RecordNumberDetailListVH target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or names a view of another type.
    target.tv_number_name = Utils.findRequiredViewAsType(source, R.id.tv_number_detail_name, "field 'tv_number_name'", TextView.class);
    target.et_number_input = Utils.findRequiredViewAsType(source, R.id.et_number_detail_input, "field 'et_number_input'", EditText.class);
    target.tv_number_symbol = Utils.findRequiredViewAsType(source, R.id.tv_number_detail_symbol, "field 'tv_number_symbol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailListAdapter.RecordNumberDetailListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number_name = null;
    target.et_number_input = null;
    target.tv_number_symbol = null;
  }
}
