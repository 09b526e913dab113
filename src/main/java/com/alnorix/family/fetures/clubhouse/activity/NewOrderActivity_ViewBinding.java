/*
 * Binds NewOrderActivity's total-price label and sends clicks on the submit view to its onClick;
 * unbind undoes both and then calls the base unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class NewOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOrderActivity target;

  /**
   * Held only so unbind can detach the submit listener.
   */
  private View view2131298360;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    // tv_submit is bound only for its click handler, not to a field, so the view is never cast.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131298360 = view;
    // Debounced, so several quick taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewOrderActivity target = this.target;
    // A repeated unbind throws instead of touching a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalPrice = null;

    view2131298360.setOnClickListener(null);
    view2131298360 = null;

    super.unbind();
  }
}
