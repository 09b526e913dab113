/*
 * Binds the activity's annotated view fields and its right-toolbar click handler, and undoes both
 * on unbind. The one-argument constructor binds against the window's decor view. The two-argument
 * constructor looks up each required view by id, and routes clicks on iv_right through a
 * debouncing listener to the activity's onClick. unbind works only once: it clears the target
 * reference first, throws IllegalStateException on any later call, nulls the fields, detaches the
 * listener, and then unbinds the base class.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class PostpartumRepairCustomerListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PostpartumRepairCustomerListActivity target;

  /**
   * The clicked view is kept so unbind can remove its listener from that same view.
   */
  private View view2131296854;

  @UiThread
  public PostpartumRepairCustomerListActivity_ViewBinding(
      PostpartumRepairCustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostpartumRepairCustomerListActivity_ViewBinding(
      final PostpartumRepairCustomerListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_title_search, "field 'mEtSearch'", EditText.class);
    target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PostpartumRepairCustomerListActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mBtnSort = null;
    target.mBtnFliter = null;
    target.mMaskView = null;
    target.mSortMenu = null;
    target.mFilterMenu = null;

    view2131296854.setOnClickListener(null);
    view2131296854 = null;

    super.unbind();
  }
}
