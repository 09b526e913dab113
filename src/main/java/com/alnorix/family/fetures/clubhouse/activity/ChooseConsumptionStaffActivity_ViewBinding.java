/*
 * Binds the name input of ChooseConsumptionStaffActivity from its layout and forwards clicks on
 * tv_right to the activity's onClick; unbind clears both.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ChooseConsumptionStaffActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseConsumptionStaffActivity target;

  /**
   * Held so unbind can remove the click listener it installed.
   */
  private View view7f0803fb;

  @UiThread
  public ChooseConsumptionStaffActivity_ViewBinding(ChooseConsumptionStaffActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseConsumptionStaffActivity_ViewBinding(final ChooseConsumptionStaffActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if et_input_name is missing, and the message names the field.
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtUserName'", AutoCompleteTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view7f0803fb = view;
    // Repeat clicks in quick succession are dropped, so a double tap does not deliver two onClick
    // calls at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseConsumptionStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.mEtUserName = null;

    // Detaching the listener drops its reference to the activity.
    view7f0803fb.setOnClickListener(null);
    view7f0803fb = null;

    super.unbind();
  }
}
