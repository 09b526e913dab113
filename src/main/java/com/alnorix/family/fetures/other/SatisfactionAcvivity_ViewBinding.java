/*
 * Finds the left row and fragment container of a SatisfactionAcvivity and stores them in its
 * fields, after the base binding has bound the views it inherits. unbind nulls both, then lets the
 * base clear its own.
 */
package com.alnorix.family.fetures.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SatisfactionAcvivity_ViewBinding extends BaseActivity_ViewBinding {
  private SatisfactionAcvivity target;

  public SatisfactionAcvivity_ViewBinding(SatisfactionAcvivity target) {
    // With no root view given, the activity window's decor view is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public SatisfactionAcvivity_ViewBinding(SatisfactionAcvivity target, View source) {
    super(target, source);

    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SatisfactionAcvivity target = this.target;
    // A second unbind throws because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.fl = null;

    super.unbind();
  }
}
