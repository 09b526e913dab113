/*
 * Binds DepositManagerActivity's view fields to views in its layout and routes clicks on the arrow
 * icon, balance row and save button to its onClick. The constructor finds each view by id under
 * the given root and casts it to the field's type. It keeps the clickable views so unbind can
 * detach their listeners, then nulls the activity fields; unbind can run only once per binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class DepositManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DepositManagerActivity target;

  private View mIvUserNameArrowView;
  private View mTvSaveView;
  private View mRlLeftMoneyView;

  @UiThread
  public DepositManagerActivity_ViewBinding(DepositManagerActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositManagerActivity_ViewBinding(final DepositManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field or method in the error raised when a required view is
    // missing from the layout.
    target.mAutoEtUserName = Utils.findRequiredViewAsType(source, R.id.et_input_user_name, "field 'mAutoEtUserName'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_name_arrow, "field 'mIvUserNameArrow' and method 'onClick'");
    target.mIvUserNameArrow = Utils.castView(view, R.id.iv_user_name_arrow, "field 'mIvUserNameArrow'", ImageView.class);
    mIvUserNameArrowView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money_name, "field 'mTvLeftMoney'", TextView.class);
    target.mTvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_put_deposit_money, "field 'mTvDepositMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    mTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The balance row has a click handler but no field, so only its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_left_money, "method 'onClick'");
    mRlLeftMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositManagerActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoEtUserName = null;
    target.mIvUserNameArrow = null;
    target.mTvLeftMoney = null;
    target.mTvDepositMoney = null;
    target.mTvSave = null;

    // Listeners are removed through the saved views, since the activity fields were just set to
    // null.
    mIvUserNameArrowView.setOnClickListener(null);
    mIvUserNameArrowView = null;
    mTvSaveView.setOnClickListener(null);
    mTvSaveView = null;
    mRlLeftMoneyView.setOnClickListener(null);
    mRlLeftMoneyView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
