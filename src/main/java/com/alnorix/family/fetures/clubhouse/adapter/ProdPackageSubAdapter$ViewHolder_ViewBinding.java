/*
 * Connects a ProdPackageSubAdapter.ViewHolder to its three views. The constructor looks each view
 * up by id with its expected type and stores it in the holder, failing if a view is missing or of
 * another type. unbind sets those fields back to null.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ProdPackageSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProdPackageSubAdapter.ViewHolder target;

  @UiThread
  public ProdPackageSubAdapter$ViewHolder_ViewBinding(ProdPackageSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'mTvProdName'", TextView.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.mImvJianjiao = Utils.findRequiredViewAsType(source, R.id.imv_jianjiao, "field 'mImvJianjiao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdPackageSubAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProdName = null;
    target.mClContent = null;
    target.mImvJianjiao = null;
  }
}
