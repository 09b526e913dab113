/*
 * Binds the three views of a data center table row into DataCenterListAdapter.DataCenterListVH and
 * clears them again. vHeadLable is looked up as a plain View with no cast. The title is cast to
 * TextView and the tag to TagView. unbind nulls all three and throws if the bindings were already
 * cleared.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.TagView;

public class DataCenterListAdapter$DataCenterListVH_ViewBinding implements Unbinder {
  private DataCenterListAdapter.DataCenterListVH target;

  @UiThread
  public DataCenterListAdapter$DataCenterListVH_ViewBinding(DataCenterListAdapter.DataCenterListVH target,
      View source) {
    this.target = target;

    target.vHeadLable = Utils.findRequiredView(source, R.id.v_head_lable, "field 'vHeadLable'");
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tvTableName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCenterListAdapter.DataCenterListVH target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vHeadLable = null;
    target.tvTableName = null;
    target.tagView = null;
  }
}
