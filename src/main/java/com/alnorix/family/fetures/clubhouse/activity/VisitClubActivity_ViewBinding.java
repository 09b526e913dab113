/*
 * Looks up the filter button, the mask view and the dropdown filter menu by id and assigns them to
 * a VisitClubActivity's fields, then clears them in unbind. Base-class fields are bound first and
 * released last.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class VisitClubActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VisitClubActivity target;

  @UiThread
  public VisitClubActivity_ViewBinding(VisitClubActivity target) {
    // Searches the ids across the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitClubActivity_ViewBinding(VisitClubActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
    // The mask field is a plain View, so it is looked up without a type check; the other two
    // lookups also check the view's class.
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
  }

  @Override
  public void unbind() {
    VisitClubActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFliter = null;
    target.mMaskView = null;
    target.mFilterMenu = null;

    super.unbind();
  }
}
