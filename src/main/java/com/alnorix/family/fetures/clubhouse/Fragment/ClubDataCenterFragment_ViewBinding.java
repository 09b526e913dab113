/*
 * Connects ClubDataCenterFragment's report list field to the view with id rv_table, failing when
 * that view is missing or has the wrong type. unbind clears the field, throws if it is called a
 * second time, and then hands off to the base binding.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class ClubDataCenterFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private ClubDataCenterFragment target;

  @UiThread
  public ClubDataCenterFragment_ViewBinding(ClubDataCenterFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvTableList = Utils.findRequiredViewAsType(source, R.id.rv_table, "field 'mRvTableList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClubDataCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTableList = null;

    super.unbind();
  }
}
