/*
 * Binds ChooseCustomerActivity to its views: it sets the required input field and routes taps on
 * the tv_right view, through a debouncing listener, to the activity's onClick. unbind reverses
 * both steps and works only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ChooseCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseCustomerActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f0a0bd4;

  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCustomerActivity_ViewBinding(final ChooseCustomerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtUserName'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view7f0a0bd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCustomerActivity target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserName = null;

    view7f0a0bd4.setOnClickListener(null);
    view7f0a0bd4 = null;

    super.unbind();
  }
}
