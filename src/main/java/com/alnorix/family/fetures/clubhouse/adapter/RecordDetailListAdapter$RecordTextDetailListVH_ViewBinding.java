/*
 * Looks up the text row's name label and input field in a row view and assigns them to the
 * holder's fields. unbind nulls both and the stored target, and a second unbind throws because the
 * target is already gone.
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

public class RecordDetailListAdapter$RecordTextDetailListVH_ViewBinding implements Unbinder {
  private RecordDetailListAdapter.RecordTextDetailListVH target;

  @UiThread
  public RecordDetailListAdapter$RecordTextDetailListVH_ViewBinding(RecordDetailListAdapter.RecordTextDetailListVH target,
      View source) {
    this.target = target;

    target.tv_text_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_text_name, "field 'tv_text_name'", TextView.class);
    // A lookup throws if the id is missing or the view is not of the named type.
    target.et_text_input = Utils.findRequiredViewAsType(source, R.id.et_detail_text_input, "field 'et_text_input'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailListAdapter.RecordTextDetailListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text_name = null;
    target.et_text_input = null;
  }
}
