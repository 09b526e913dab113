/*
 * Looks up each of the activity's fourteen annotated view fields in a root view and casts each one
 * to its declared type. For each click target, it installs a listener that calls the activity's
 * onClick with the tapped view. It keeps references to those target views so that unbind can
 * detach their listeners after nulling the activity's fields. Every lookup needs the layout
 * already in place, and unbind may be called only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

/**
 * Binds the activity's view fields to the layout and routes clicks on six of those views to the
 * activity's onClick.
 */
public class ContinuedRegistrationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind nulls it and treats a null value as proof that the bindings were
   * already cleared.
   */
  private ContinuedRegistrationActivity target;

  /**
   * Each of these six fields holds one click target, so unbind can remove that target's listener.
   */
  private View view2131296780;

  private View view2131298172;

  private View view2131297879;

  private View view2131298299;

  private View view2131296772;

  private View view2131296719;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public ContinuedRegistrationActivity_ViewBinding(ContinuedRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinuedRegistrationActivity_ViewBinding(final ContinuedRegistrationActivity target,
      View source) {
    // The base binding runs first, with the same target and root.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is absent from the
    // root or the view is of another type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'mRlCommonTitle'", RelativeLayout.class);
    target.mEtInputCustomerName = Utils.findRequiredViewAsType(source, R.id.et_input_customer_name, "field 'mEtInputCustomerName'", AutoCompleteTextView.class);
    // A view that fills a field and also takes clicks is found untyped first and then cast. The
    // same reference then serves as both the field value and the listener host.
    view = Utils.findRequiredView(source, R.id.iv_clear_user_name, "field 'mIvClearUserName' and method 'onClick'");
    target.mIvClearUserName = Utils.castView(view, R.id.iv_clear_user_name, "field 'mIvClearUserName'", ImageView.class);
    view2131296780 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the main thread has come
    // round again after the first one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", AutoCompleteTextView.class);
    view2131298172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInputCheckInRoom = Utils.findRequiredViewAsType(source, R.id.et_input_check_in_room, "field 'mEtInputCheckInRoom'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_in_time, "field 'mTvCheckInTime' and method 'onClick'");
    target.mTvCheckInTime = Utils.castView(view, R.id.tv_check_in_time, "field 'mTvCheckInTime'", TextView.class);
    view2131297879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131298299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLayoutOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_check_in_time, "field 'mIvClearCheckInTime' and method 'onClick'");
    target.mIvClearCheckInTime = Utils.castView(view, R.id.iv_clear_check_in_time, "field 'mIvClearCheckInTime'", ImageView.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_order, "field 'mIvClearOrder' and method 'onClick'");
    target.mIvClearOrder = Utils.castView(view, R.id.iv_clear_order, "field 'mIvClearOrder'", ImageView.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call, because the first call nulls target. The fields are nulled before the
   * listeners are detached, and the base class unbinds last.
   */
  @Override
  public void unbind() {
    ContinuedRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlCommonTitle = null;
    target.mEtInputCustomerName = null;
    target.mIvClearUserName = null;
    target.mTvOrder = null;
    target.mEtInputCheckInRoom = null;
    target.mTvCheckInTime = null;
    target.mTvSave = null;
    target.mLayoutOrder = null;
    target.mIvClearCheckInTime = null;
    target.mIvClearOrder = null;

    // Removing the listeners keeps later taps from reaching an activity whose view fields are now
    // null.
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131298172.setOnClickListener(null);
    view2131298172 = null;
    view2131297879.setOnClickListener(null);
    view2131297879 = null;
    view2131298299.setOnClickListener(null);
    view2131298299 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;

    super.unbind();
  }
}
