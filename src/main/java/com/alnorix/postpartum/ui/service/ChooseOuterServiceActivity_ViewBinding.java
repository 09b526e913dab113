/*
 * Butterknife view binding for ChooseOuterServiceActivity. The base binding runs first. Then the
 * list, the refresh layout, the prompt and the cancel and submit buttons are looked up by id in
 * the root view and assigned to the activity's fields. unbind() clears them and then lets the base
 * binding release its own.
 */
package com.alnorix.postpartum.ui.service;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseFreshActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChooseOuterServiceActivity_ViewBinding extends BaseFreshActivity_ViewBinding {
  private ChooseOuterServiceActivity target;

  @UiThread
  public ChooseOuterServiceActivity_ViewBinding(ChooseOuterServiceActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseOuterServiceActivity_ViewBinding(ChooseOuterServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // so each of these five views must exist in the layout.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseOuterServiceActivity target = this.target;
    // Unbinding twice throws rather than being ignored.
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
