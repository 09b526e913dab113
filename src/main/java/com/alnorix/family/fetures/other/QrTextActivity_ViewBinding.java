/*
 * Finds the left row and text view of a QrTextActivity and stores them in its fields, after the
 * base binding has bound the views it inherits. unbind nulls both, then lets the base clear its
 * own.
 */
package com.alnorix.family.fetures.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class QrTextActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QrTextActivity target;

  public QrTextActivity_ViewBinding(QrTextActivity target) {
    // With no root view given, the activity window's decor view is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public QrTextActivity_ViewBinding(QrTextActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    QrTextActivity target = this.target;
    // A second unbind throws because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tv = null;

    super.unbind();
  }
}
