/*
 * Binds HelpReportActivity's back button, list and title views from its layout, and clears them on
 * unbind. The base binding runs first when binding and last when clearing. Nulling the target
 * makes a second unbind throw.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class HelpReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; this marks the binding as cleared.
   */
  private HelpReportActivity target;

  @UiThread
  public HelpReportActivity_ViewBinding(HelpReportActivity target) {
    // Searches the whole decor view of the activity's window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpReportActivity_ViewBinding(HelpReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if iv_back is absent or not an ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call fails the null check.
    this.target = null;

    target.ivBack = null;
    target.rv = null;
    target.tvTitle = null;

    super.unbind();
  }
}
