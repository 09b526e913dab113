/*
 * Binds EditDispatchActivity's view fields to views found by id under a root view, and clears them
 * again on unbind. The superclass binding runs first, then each field is looked up. unbind nulls
 * the fields in the same order and then hands off to the superclass. The activity's fields are
 * package-private, which lets this class, in the same package, assign them.
 */
package com.alnorix.family.v2.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.dispatch.view.DispatchHeaderView;

public class EditDispatchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept from construction until unbind; setting it to null is what marks the binding as cleared.
   */
  private EditDispatchActivity target;

  /**
   * Searches from the window's decor view, so the whole activity layout is in reach.
   */
  public EditDispatchActivity_ViewBinding(EditDispatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDispatchActivity_ViewBinding(EditDispatchActivity target, View source) {
    // The base binding binds its own fields before this class binds the activity's.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error. So construction stops at the
    // first mismatch.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.dispatchHeader = Utils.findRequiredViewAsType(source, R.id.dispatch_header, "field 'dispatchHeader'", DispatchHeaderView.class);
    target.rlNightAverageSalary = Utils.findRequiredViewAsType(source, R.id.rl_night_average_salary, "field 'rlNightAverageSalary'", RelativeLayout.class);
    target.llDispatchMmatron = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_mmatron, "field 'llDispatchMmatron'", LinearLayout.class);
    target.llAddMmatron = Utils.findRequiredViewAsType(source, R.id.ll_add_mmatron, "field 'llAddMmatron'", LinearLayout.class);
    target.llAddOtherMmatron = Utils.findRequiredViewAsType(source, R.id.ll_add_other_mmatron, "field 'llAddOtherMmatron'", LinearLayout.class);
    target.llNoMmatron = Utils.findRequiredViewAsType(source, R.id.ll_no_mmatron, "field 'llNoMmatron'", LinearLayout.class);
    target.tvDispatchHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_hint_title, "field 'tvDispatchHintTitle'", TextView.class);
    target.tvDispatchHint = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_hint, "field 'tvDispatchHint'", TextView.class);
    target.llDispatchHint = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_hint, "field 'llDispatchHint'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.tvAssociationOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_association_order_count, "field 'tvAssociationOrderCount'", TextView.class);
    target.rvAssociationOrder = Utils.findRequiredViewAsType(source, R.id.rv_association_order, "field 'rvAssociationOrder'", RecyclerView.class);
    target.moduleAssociationOrder = Utils.findRequiredViewAsType(source, R.id.module_association_order, "field 'moduleAssociationOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditDispatchActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the activity's fields no longer hold the views once the
    // binding is cleared.
    target.llLeft = null;
    target.ivRight2 = null;
    target.searchHeader = null;
    target.header = null;
    target.dispatchHeader = null;
    target.rlNightAverageSalary = null;
    target.llDispatchMmatron = null;
    target.llAddMmatron = null;
    target.llAddOtherMmatron = null;
    target.llNoMmatron = null;
    target.tvDispatchHintTitle = null;
    target.tvDispatchHint = null;
    target.llDispatchHint = null;
    target.tvAmount = null;
    target.llDetail = null;
    target.tvSubmit = null;
    target.footer = null;
    target.tvAssociationOrderCount = null;
    target.rvAssociationOrder = null;
    target.moduleAssociationOrder = null;

    // The base fields are cleared last, the reverse of the constructor, where they were bound
    // first.
    super.unbind();
  }
}
