/*
 * Wires the six view fields of TaskHolder to views in an item layout and nulls them on unbind;
 * ButterKnife finds this class from the holder's name.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class TaskHolder_ViewBinding implements Unbinder {
  private TaskHolder target;

  @UiThread
  public TaskHolder_ViewBinding(TaskHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or, for typed lookups, when the view has another
    // class; the quoted field name goes into the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scbCustomer = Utils.findRequiredViewAsType(source, R.id.scb_customer, "field 'scbCustomer'", SimpleCheckBox.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // vLine only needs View methods, so it is fetched without a type check.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHolder target = this.target;
    // Calling unbind twice throws rather than ignoring the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.scbCustomer = null;
    target.ivTag = null;
    target.tvContent = null;
    target.tvTag = null;
    target.vLine = null;
  }
}
