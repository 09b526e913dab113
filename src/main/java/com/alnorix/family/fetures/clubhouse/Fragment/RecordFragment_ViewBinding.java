/*
 * Looks up the required rv_record RecyclerView for RecordFragment when constructed and sets the
 * field back to null on unbind. The base class binds its own views first and releases them last.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;

public class RecordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RecordFragment target;

  @UiThread
  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecordList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    // Because target is cleared on the first unbind, a repeat call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecordList = null;

    super.unbind();
  }
}
