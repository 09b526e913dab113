/*
 * Binds the customer-search screen's input field and save button by id, and sends debounced save
 * clicks to the activity's onClick. unbind clears both fields and removes the listener, and it
 * throws if it is called twice.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;

/**
 * 描述：选择客户进行体形监测。
 */

public class ShapeMonitoringUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ShapeMonitoringUserActivity target;

  private View viewTvSave;

  @UiThread
  public ShapeMonitoringUserActivity_ViewBinding(ShapeMonitoringUserActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShapeMonitoringUserActivity_ViewBinding(final ShapeMonitoringUserActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtInputName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtInputName'", SmartAutoCompleteTextView.class);
    // One lookup serves both the mTvSave field and the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    viewTvSave = view;
    // Repeated quick taps on save are ignored, so a double tap does not open the next screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShapeMonitoringUserActivity target = this.target;
    // A second unbind throws instead of reaching the listener view that was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputName = null;
    target.mTvSave = null;

    // Detaching the listener drops the view's reference to the listener, which captures the
    // activity.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;

    super.unbind();
  }
}
