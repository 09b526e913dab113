/*
 * Links the activity's annotated fields to views found under a root view and sends clicks on four
 * of them to the activity's onClick, each through a debouncing listener. unbind undoes all of this
 * in reverse.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;

public class NewEventActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and used as the guard against a second unbind.
   */
  private NewEventActivityV2 target;

  /**
   * These four views are kept so unbind can remove the click listeners set on them.
   */
  private View tvAddAttachmentView;
  private View btnSubmitView;
  private View tvCustomerNameView;
  private View tvEventDateView;

  @UiThread
  public NewEventActivityV2_ViewBinding(NewEventActivityV2 target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEventActivityV2_ViewBinding(final NewEventActivityV2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired helpers throw if a view is absent or has the wrong type, and the
    // description string names the field in that error.
    target.mLayoutEventTag = Utils.findRequiredViewAsType(source, R.id.ll_new_event_tag, "field 'mLayoutEventTag'", DyncRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_add_attachment, "field 'mTvAddAttachment' and method 'onClick'");
    target.mTvAddAttachment = Utils.castView(view, R.id.tv_add_attachment, "field 'mTvAddAttachment'", TextView.class);
    tvAddAttachmentView = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after the previous
    // one, so a fast double tap on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_name, "field 'mTvCustomerName' and method 'onClick'");
    target.mTvCustomerName = Utils.castView(view, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    tvCustomerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_date, "field 'mTvEventDate' and method 'onClick'");
    target.mTvEventDate = Utils.castView(view, R.id.tv_event_date, "field 'mTvEventDate'", TextView.class);
    tvEventDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtEventContent = Utils.findRequiredViewAsType(source, R.id.edt_event_content, "field 'mEdtEventContent'", SmartEditText.class);
    target.mRecyclerAttachment = Utils.findRequiredViewAsType(source, R.id.recycler_attachment, "field 'mRecyclerAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewEventActivityV2 target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutEventTag = null;
    target.mTvAddAttachment = null;
    target.mBtnSubmit = null;
    target.mTvCustomerName = null;
    target.mTvEventDate = null;
    target.mEdtEventContent = null;
    target.mRecyclerAttachment = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    tvAddAttachmentView.setOnClickListener(null);
    tvAddAttachmentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvCustomerNameView.setOnClickListener(null);
    tvCustomerNameView = null;
    tvEventDateView.setOnClickListener(null);
    tvEventDateView = null;

    // The base binding then clears the views it bound for BaseActivity.
    super.unbind();
  }
}
