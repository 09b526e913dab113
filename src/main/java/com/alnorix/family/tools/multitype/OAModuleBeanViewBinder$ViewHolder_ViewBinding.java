/*
 * Butter Knife binding for OAModuleBeanViewBinder.ViewHolder. The constructor looks up the module
 * type name text and the module info list by id and writes them into the holder's fields. unbind
 * clears them once and throws on a second call.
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

public class OAModuleBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private OAModuleBeanViewBinder.ViewHolder target;

  @UiThread
  public OAModuleBeanViewBinder$ViewHolder_ViewBinding(OAModuleBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // given type; the quoted field name is used in that error message.
    target.mTvModuleTypeName = Utils.findRequiredViewAsType(source, R.id.tv_module_type_name, "field 'mTvModuleTypeName'", TextView.class);
    target.mRvModuleInfo = Utils.findRequiredViewAsType(source, R.id.rv_module_info, "field 'mRvModuleInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAModuleBeanViewBinder.ViewHolder target = this.target;
    // Nulling target on the first call makes any repeat unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvModuleTypeName = null;
    target.mRvModuleInfo = null;
  }
}
