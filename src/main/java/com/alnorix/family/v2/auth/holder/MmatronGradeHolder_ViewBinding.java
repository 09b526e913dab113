/*
 * Fills MmatronGradeHolder's layout, name and hint fields from the views of its row, and nulls
 * them again on unbind. Each lookup throws if its id is absent or the view's type differs.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class MmatronGradeHolder_ViewBinding implements Unbinder {
  private MmatronGradeHolder target;

  public MmatronGradeHolder_ViewBinding(MmatronGradeHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.tvGradeHint = Utils.findRequiredViewAsType(source, R.id.tv_grade_hint, "field 'tvGradeHint'", TextView.class);
  }

  @Override
  public void unbind() {
    MmatronGradeHolder target = this.target;
    // target is cleared first, so this check rejects any unbind after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvGradeName = null;
    target.tvGradeHint = null;
  }
}
