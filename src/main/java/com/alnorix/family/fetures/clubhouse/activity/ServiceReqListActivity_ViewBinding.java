/*
 * Binds ServiceReqListActivity's two filter buttons, its mask and its two dropdown menus by id
 * after the base-class bindings; findRequired* reports an error if a view is absent. unbind nulls
 * those fields again.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class ServiceReqListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceReqListActivity target;

  @UiThread
  public ServiceReqListActivity_ViewBinding(ServiceReqListActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceReqListActivity_ViewBinding(ServiceReqListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
  }

  @Override
  public void unbind() {
    ServiceReqListActivity target = this.target;
    // A second unbind throws, because the first call nulls target. super.unbind runs last, so the
    // base fields are cleared after these.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSort = null;
    target.mBtnFliter = null;
    target.mMaskView = null;
    target.mSortMenu = null;
    target.mFilterMenu = null;

    super.unbind();
  }
}
