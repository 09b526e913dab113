/*
 * Butter Knife binder that looks up the dialog's six views by id in the inflated view and assigns
 * them to its fields, then clears them again on unbind.
 */
package com.alnorix.family.common.EventDialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class GlobalDialogFragment_ViewBinding implements Unbinder {
  private GlobalDialogFragment target;

  @UiThread
  public GlobalDialogFragment_ViewBinding(GlobalDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btClose = Utils.findRequiredViewAsType(source, R.id.bt_close, "field 'btClose'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.btDetail = Utils.findRequiredViewAsType(source, R.id.bt_detail, "field 'btDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalDialogFragment target = this.target;
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.tvTitle = null;
    target.btClose = null;
    target.ivBg = null;
    target.tvRank = null;
    target.tvShop = null;
    target.btDetail = null;
  }
}
