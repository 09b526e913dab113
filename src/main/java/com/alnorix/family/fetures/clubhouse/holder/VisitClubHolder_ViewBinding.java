/*
 * Binds the title and content text views of a row into a VisitClubHolder when constructed, and
 * unbind sets both fields back to null.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class VisitClubHolder_ViewBinding implements Unbinder {
  private VisitClubHolder target;

  @UiThread
  public VisitClubHolder_ViewBinding(VisitClubHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitClubHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the check
    // above and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
