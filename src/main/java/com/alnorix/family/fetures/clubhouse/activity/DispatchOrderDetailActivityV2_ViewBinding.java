/*
 * Butter Knife binding for the activity: the constructor looks up each @BindView id in the source
 * view and casts it to the field's type, after the base class binds its own views. unbind clears
 * this class's reference, nulls the same fields and then lets the base class clear its own. A
 * second unbind throws, because the first has already cleared the reference.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class DispatchOrderDetailActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  private DispatchOrderDetailActivityV2 target;

  @UiThread
  public DispatchOrderDetailActivityV2_ViewBinding(DispatchOrderDetailActivityV2 target) {
    // Without an explicit view, the window's decor view is searched, so any id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchOrderDetailActivityV2_ViewBinding(DispatchOrderDetailActivityV2 target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is absent or has another
    // type, so every one of these ids must exist in the layout.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rbDispatchBaseInfo = Utils.findRequiredViewAsType(source, R.id.rb_dispatch_base_info, "field 'rbDispatchBaseInfo'", RadioButton.class);
    target.rbMmatronSalary = Utils.findRequiredViewAsType(source, R.id.rb_mmatron_salary, "field 'rbMmatronSalary'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvEditDispatch = Utils.findRequiredViewAsType(source, R.id.tv_edit_dispatch, "field 'tvEditDispatch'", TextView.class);
    target.tvCloseDispatch = Utils.findRequiredViewAsType(source, R.id.tv_close_dispatch, "field 'tvCloseDispatch'", TextView.class);
    target.llChangeMmatron = Utils.findRequiredViewAsType(source, R.id.ll_change_mmatron, "field 'llChangeMmatron'", LinearLayout.class);
    target.tvRejuct = Utils.findRequiredViewAsType(source, R.id.tv_rejuct, "field 'tvRejuct'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.llOrderBtn = Utils.findRequiredViewAsType(source, R.id.ll_order_btn, "field 'llOrderBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DispatchOrderDetailActivityV2 target = this.target;
    // Clearing target first turns any later unbind into this IllegalStateException instead of a
    // second pass over the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv = null;
    target.llLeft = null;
    target.llRight = null;
    target.rbDispatchBaseInfo = null;
    target.rbMmatronSalary = null;
    target.rgTab = null;
    target.fl = null;
    target.tvEditDispatch = null;
    target.tvCloseDispatch = null;
    target.llChangeMmatron = null;
    target.tvRejuct = null;
    target.tvAgree = null;
    target.llOrderBtn = null;

    // The base class clears its own bindings last, after this class's fields are nulled.
    super.unbind();
  }
}
