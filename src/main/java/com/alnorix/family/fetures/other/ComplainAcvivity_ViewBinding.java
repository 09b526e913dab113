/*
 * ButterKnife binding for ComplainAcvivity. It looks up ll_left and fl in the given view, on top
 * of the base activity bindings, and clears them on unbind.
 */
package com.alnorix.family.fetures.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ComplainAcvivity_ViewBinding extends BaseActivity_ViewBinding {
  private ComplainAcvivity target;

  @UiThread
  public ComplainAcvivity_ViewBinding(ComplainAcvivity target) {
    // Without an explicit source view, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainAcvivity_ViewBinding(ComplainAcvivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, so the layout must
    // contain both views.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ComplainAcvivity target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.fl = null;

    super.unbind();
  }
}
