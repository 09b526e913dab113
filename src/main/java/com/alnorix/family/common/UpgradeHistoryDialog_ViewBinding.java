/*
 * Connects the upgrade history dialog's title, list, content container and close icon to their
 * views by id, and clears those fields in unbind. Each lookup throws if the view is missing or of
 * another class. unbind throws on a second call because it first nulls the target reference.
 */
package com.alnorix.family.common;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class UpgradeHistoryDialog_ViewBinding implements Unbinder {
  private UpgradeHistoryDialog target;

  @UiThread
  public UpgradeHistoryDialog_ViewBinding(UpgradeHistoryDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeHistoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a later unbind call fail the null check above.
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
    target.llContent = null;
    target.ivClose = null;
  }
}
