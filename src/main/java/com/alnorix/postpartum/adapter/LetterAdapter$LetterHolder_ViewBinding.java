/*
 * Connects a LetterHolder's six view fields to the views with matching ids in its item layout, and
 * clears them again on unbind. The constructor fails if any required view is missing or has
 * another type.
 */
package com.alnorix.postpartum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class LetterAdapter$LetterHolder_ViewBinding implements Unbinder {
  private LetterAdapter.LetterHolder target;

  @UiThread
  public LetterAdapter$LetterHolder_ViewBinding(LetterAdapter.LetterHolder target, View source) {
    this.target = target;

    // The text argument names the field, so a missing or mistyped view reports which binding
    // failed.
    target.tvLetterIndex = Utils.findRequiredViewAsType(source, R.id.tv_letter_index, "field 'tvLetterIndex'", TextView.class);
    target.rbMember = Utils.findRequiredViewAsType(source, R.id.rb_member, "field 'rbMember'", RadioButton.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterAdapter.LetterHolder target = this.target;
    // Nulling target before the fields are cleared lets unbind run only once: a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLetterIndex = null;
    target.rbMember = null;
    target.ivMember = null;
    target.tvName = null;
    target.tvClass = null;
    target.llMember = null;
  }
}
