/*
 * Butter Knife binding for ProdPackageSubBeanViewBinder.ViewHolder. The constructor finds the
 * point text, the product name text and the sub list by id and stores them in the holder. unbind
 * clears all three, and a second unbind throws instead of clearing again.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ProdPackageSubBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ProdPackageSubBeanViewBinder.ViewHolder target;

  @UiThread
  public ProdPackageSubBeanViewBinder$ViewHolder_ViewBinding(ProdPackageSubBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not the expected type,
    // naming the field in the message.
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    target.mTvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'mTvProdName'", TextView.class);
    target.mRvSub = Utils.findRequiredViewAsType(source, R.id.rv_sub, "field 'mRvSub'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdPackageSubBeanViewBinder.ViewHolder target = this.target;
    // target is nulled on the first unbind, so this guard rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPoint = null;
    target.mTvProdName = null;
    target.mRvSub = null;
  }
}
