/*
 * Butter Knife binding for ProductBeanListBeanViewBinder.ViewHolder. The constructor finds the
 * delete, product, service name, remark and index text views by id and assigns them to the
 * holder's matching fields. unbind clears all five fields once, and throws if called again after
 * that.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ProductBeanListBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ProductBeanListBeanViewBinder.ViewHolder target;

  @UiThread
  public ProductBeanListBeanViewBinder$ViewHolder_ViewBinding(
      ProductBeanListBeanViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: it throws if the id is missing from the inflated layout or the
    // view is not a TextView, quoting the field name in the message.
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvInputProduct = Utils.findRequiredViewAsType(source, R.id.tv_input_product, "field 'mTvInputProduct'", TextView.class);
    target.mTvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mTvServiceName'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductBeanListBeanViewBinder.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeat call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder stop referencing the released views.
    target.mTvDelete = null;
    target.mTvInputProduct = null;
    target.mTvServiceName = null;
    target.mTvRemark = null;
    target.mTvIndex = null;
  }
}
