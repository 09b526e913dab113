/*
 * Connects HandOverActivity's annotated fields to views found under the given root view, and
 * routes clicks on the to-do row and the confirm button to its onClick. The two click views are
 * kept so unbind can detach their listeners after it clears every bound field on the activity.
 * unbind may run only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;

public class HandOverActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HandOverActivity target;

  private View todoClickView;
  private View confirmClickView;

  @UiThread
  public HandOverActivity_ViewBinding(HandOverActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandOverActivity_ViewBinding(final HandOverActivity target, View source) {
    // The base binding sets up its own fields before this class binds the handover views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.rl_todo, "field 'mLayoutToDo' and method 'onClick'");
    target.mLayoutToDo = Utils.castView(view, R.id.rl_todo, "field 'mLayoutToDo'", RelativeLayout.class);
    todoClickView = view;
    // The debouncing listener keeps rapid repeat taps from all reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTodoEvent = Utils.findRequiredViewAsType(source, R.id.tv_todo_events, "field 'mTvTodoEvent'", TextView.class);
    target.mTvCustomerNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_number, "field 'mTvCustomerNumber'", TextView.class);
    target.mLayoutItemTag = Utils.findRequiredViewAsType(source, R.id.ll_chose_object_tag, "field 'mLayoutItemTag'", DyncRadioGroup.class);
    target.mEtAddMore = Utils.findRequiredViewAsType(source, R.id.et_add_more_msg, "field 'mEtAddMore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chose_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.chose_confirm, "field 'mTvConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvToDoList = Utils.findRequiredViewAsType(source, R.id.rv_todo_list, "field 'mRvToDoList'", RecyclerView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_list_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    HandOverActivity target = this.target;
    // target is nulled just below, so a second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutToDo = null;
    target.mTvTodoEvent = null;
    target.mTvCustomerNumber = null;
    target.mLayoutItemTag = null;
    target.mEtAddMore = null;
    target.mTvConfirm = null;
    target.mRvToDoList = null;
    target.mIvArrow = null;

    // The listeners capture target, so removing them stops the views from holding the activity.
    todoClickView.setOnClickListener(null);
    todoClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
