/*
 * Binds the filter button, mask, dropdown and search box of ActivityOrderActivity to views under a
 * root view, after the parent binding has bound its own fields. unbind clears these four fields
 * before releasing the parent binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class ActivityOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityOrderActivity target;

  @UiThread
  public ActivityOrderActivity_ViewBinding(ActivityOrderActivity target) {
    // When no root is given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityOrderActivity_ViewBinding(ActivityOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ActivityOrderActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFliter = null;
    target.mMaskView = null;
    target.mFilterMenu = null;
    target.mEtSearch = null;

    // The parent binding is released last, after this class's four fields are cleared.
    super.unbind();
  }
}
