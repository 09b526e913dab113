/*
 * Binds the single-select activity's views. The base binding sets its views first; then the list,
 * refresh layout, prompt, cancel and submit views are looked up by id, and the lookup fails if any
 * is missing. unbind clears those fields before the base unbind runs.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChooseServiceChangeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseServiceChangeListActivity target;

  public ChooseServiceChangeListActivity_ViewBinding(ChooseServiceChangeListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseServiceChangeListActivity_ViewBinding(ChooseServiceChangeListActivity target,
      View source) {
    super(target, source);
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseServiceChangeListActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;

    super.unbind();
  }
}
