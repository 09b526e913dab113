/*
 * Assigns the activity's three view fields to views found by id under a source view, and clears
 * them again on unbind; the base binding handles the inherited views. The one-argument constructor
 * uses the window's decor view as the source.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

public class ServiceEvaluationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceEvaluationDetailActivity target;

  public ServiceEvaluationDetailActivity_ViewBinding(ServiceEvaluationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceEvaluationDetailActivity_ViewBinding(ServiceEvaluationDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecyclerViewRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceEvaluationDetailActivity target = this.target;
    // Unbinding works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The own fields are cleared before the base binding clears the inherited ones.
    super.unbind();
  }
}
