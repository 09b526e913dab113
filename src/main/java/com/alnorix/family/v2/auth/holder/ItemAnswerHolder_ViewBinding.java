/*
 * Attaches ItemAnswerHolder's nine view fields to the views with matching ids in the row, and
 * detaches them in unbind. vHeader and vFooter are looked up as plain View with findRequiredView;
 * the other seven are checked against their declared class. unbind works once, because a second
 * call finds the target already null and throws IllegalStateException.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleColorView;

public class ItemAnswerHolder_ViewBinding implements Unbinder {
  private ItemAnswerHolder target;

  public ItemAnswerHolder_ViewBinding(ItemAnswerHolder target, View source) {
    this.target = target;

    // Any missing id stops binding with an exception that names the field, so the layout must
    // contain all nine ids.
    target.vHeader = Utils.findRequiredView(source, R.id.v_header, "field 'vHeader'");
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", CircleColorView.class);
    target.vFooter = Utils.findRequiredView(source, R.id.v_footer, "field 'vFooter'");
    target.tvAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_title, "field 'tvAnswerTitle'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvGradeLevel = Utils.findRequiredViewAsType(source, R.id.tv_grade_level, "field 'tvGradeLevel'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemAnswerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row views once binding is
    // cleared.
    target.vHeader = null;
    target.point = null;
    target.vFooter = null;
    target.tvAnswerTitle = null;
    target.tvAuth = null;
    target.tvGradeLevel = null;
    target.tvHint = null;
    target.tvStatus = null;
    target.tvCreateDate = null;
  }
}
