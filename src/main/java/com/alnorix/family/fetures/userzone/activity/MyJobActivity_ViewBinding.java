/*
 * Connects MyJobActivity's @BindView fields and its @OnClick handler to views in the inflated
 * layout, and detaches them on unbind. The constructor looks up each required view, failing if one
 * is absent, and installs a debounced click listener on iv_right that forwards to onClick. unbind
 * clears every field, the listener and the target reference, then calls the base class.
 */
package com.alnorix.family.fetures.userzone.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.haibin.calendarview.CalendarView;

public class MyJobActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyJobActivity target;

  private View ivRightView;

  @UiThread
  public MyJobActivity_ViewBinding(MyJobActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJobActivity_ViewBinding(final MyJobActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.mLayoutNormalMsg = Utils.findRequiredViewAsType(source, R.id.ll_normal_msg, "field 'mLayoutNormalMsg'", LinearLayout.class);
    target.mLayoutWarningMsg = Utils.findRequiredViewAsType(source, R.id.ll_warning_msg, "field 'mLayoutWarningMsg'", LinearLayout.class);
    target.mRvTodoList = Utils.findRequiredViewAsType(source, R.id.rv_todo_list, "field 'mRvTodoList'", RecyclerView.class);
    target.mRvWarningList = Utils.findRequiredViewAsType(source, R.id.rv_warning_list, "field 'mRvWarningList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyJobActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTextCurrentDay = null;
    target.mLayoutNormalMsg = null;
    target.mLayoutWarningMsg = null;
    target.mRvTodoList = null;
    target.mRvWarningList = null;

    // Removing the listener stops the view from keeping a reference to this binding and, through
    // it, the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    super.unbind();
  }
}
