/*
 * Connects PostpartumRepairActivity's annotated fields to views under a root view and sends taps
 * on the right title icon to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the root. The base binding handles its own fields first. unbind nulls the
 * fields and removes the click listener before unbinding the base. A second call throws
 * IllegalStateException.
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

public class PostpartumRepairActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PostpartumRepairActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View ivRightView;

  @UiThread
  public PostpartumRepairActivity_ViewBinding(PostpartumRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostpartumRepairActivity_ViewBinding(final PostpartumRepairActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails if the id is absent from source, and the quoted text names the
    // field in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_title_search, "field 'mEtSearch'", EditText.class);
    target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    // DebouncingOnClickListener drops a click that follows closely on another one, so a rapid
    // double tap opens the create screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostpartumRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mBtnSort = null;
    target.mBtnFliter = null;
    target.mMaskView = null;
    target.mSortMenu = null;
    target.mFilterMenu = null;

    ivRightView.setOnClickListener(null);
    this.ivRightView = null;

    super.unbind();
  }
}
