/*
 * Binds the content text and divider of one share row to ShareDialogFragment.ShareItemHolder, and
 * clears both on unbind. The holder sets the title and divider visibility through these fields, so
 * they must be bound first.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ShareDialogFragment$ShareItemHolder_ViewBinding implements Unbinder {
  private ShareDialogFragment.ShareItemHolder target;

  @UiThread
  public ShareDialogFragment$ShareItemHolder_ViewBinding(ShareDialogFragment.ShareItemHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The divider is looked up as a plain View with no type check, so any view type works for this
    // id.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialogFragment.ShareItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target was already set to null here the first time.
    this.target = null;

    target.tvContent = null;
    target.vLine = null;
  }
}
