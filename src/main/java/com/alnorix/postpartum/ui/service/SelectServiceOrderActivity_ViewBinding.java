/*
 * Connects the service package list, refresh layout, prompt, service text and submit text of the
 * selection screen to the matching fields of its activity. Each view is looked up by id under the
 * source view, and its type is checked as it is bound. unbind releases those fields again and may
 * be called only once.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.HeadFixationRecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectServiceOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectServiceOrderActivity target;

  @UiThread
  public SelectServiceOrderActivity_ViewBinding(SelectServiceOrderActivity target) {
    // Uses the window's decor view as the search root for the layout's ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectServiceOrderActivity_ViewBinding(SelectServiceOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", HeadFixationRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectServiceOrderActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.tvPrompt = null;
    target.tvService = null;
    target.tvSubmit = null;

    // The base binding's fields are released after this class's own.
    super.unbind();
  }
}
