/*
 * Extends the base binding with the capture screen's content view. The parent constructor binds
 * the shared title views first, then tv_capture_content is bound as a required view, so binding
 * fails if the layout lacks it. unbind clears this field and then lets the parent clear its own.
 */
package com.alnorix.family.common.base.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;

public class BaseCaptureTextActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseCaptureTextActivity target;

  @UiThread
  public BaseCaptureTextActivity_ViewBinding(BaseCaptureTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCaptureTextActivity_ViewBinding(BaseCaptureTextActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_capture_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseCaptureTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    // Runs last, after this class has released its own field.
    super.unbind();
  }
}
