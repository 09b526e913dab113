/*
 * Binds the four views of one write-off row to the holder's fields from the row view, and nulls
 * them on unbind. Each lookup is required, so a missing id or a mismatched type fails with the
 * field name.
 */
package com.alnorix.family.fetures.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class WriteOffAdapter$WriteOffHolder_ViewBinding implements Unbinder {
  private WriteOffAdapter.WriteOffHolder target;

  @UiThread
  public WriteOffAdapter$WriteOffHolder_ViewBinding(WriteOffAdapter.WriteOffHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteOffAdapter.WriteOffHolder target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvHint = null;
    target.llDetail = null;
  }
}
