/*
 * Looks up the activity's three filter views by id when constructed and clears them on unbind,
 * letting BaseActivity_ViewBinding handle the shared views first.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class ActivityOrderUserListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityOrderUserListActivity target;

  @UiThread
  public ActivityOrderUserListActivity_ViewBinding(ActivityOrderUserListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityOrderUserListActivity_ViewBinding(ActivityOrderUserListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is of the
    // wrong type.
    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
  }

  @Override
  public void unbind() {
    ActivityOrderUserListActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFliter = null;
    target.mMaskView = null;
    target.mFilterMenu = null;

    super.unbind();
  }

}
