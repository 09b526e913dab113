/*
 * Fills BaseFragment's optional view fields from the fragment's inflated root and clears them on
 * unbind. There is only a constructor taking a source view; BaseFragment passes the root from
 * onCreateView. A missing id leaves a field null, and a view of the wrong class raises an error
 * that names the field. unbind may be called only once per instance.
 */
package com.alnorix.postpartum.ui.base;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.MessageTab;

public class BaseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it is what makes a second unbind throw.
   */
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // The fields are protected and this class is in BaseFragment's package, so it can assign them
    // directly.
    target.llMessageTab = Utils.findOptionalViewAsType(source, R.id.ll_message_tab, "field 'llMessageTab'", LinearLayout.class);
    target.mtAll = Utils.findOptionalViewAsType(source, R.id.mt_all, "field 'mtAll'", MessageTab.class);
    target.mtWait = Utils.findOptionalViewAsType(source, R.id.mt_wait, "field 'mtWait'", MessageTab.class);
    target.mtError = Utils.findOptionalViewAsType(source, R.id.mt_error, "field 'mtError'", MessageTab.class);
    target.mtNotification = Utils.findOptionalViewAsType(source, R.id.mt_notification, "field 'mtNotification'", MessageTab.class);
    target.tvLeft = Utils.findOptionalViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = Utils.findOptionalViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findOptionalViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.rbUnprocessed = Utils.findOptionalViewAsType(source, R.id.rb_unprocessed, "field 'rbUnprocessed'", RadioButton.class);
    target.rbProcessed = Utils.findOptionalViewAsType(source, R.id.rb_processed, "field 'rbProcessed'", RadioButton.class);
    target.rgTab = Utils.findOptionalViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.etSearch = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findOptionalViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivRightSecond = Utils.findOptionalViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    target.tvRightSecond = Utils.findOptionalViewAsType(source, R.id.tv_right_second, "field 'tvRightSecond'", TextView.class);
    target.rlRightSecond = Utils.findOptionalViewAsType(source, R.id.rl_right_second, "field 'rlRightSecond'", RelativeLayout.class);
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findOptionalViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Plain findViewById is enough because vStatusBar is typed as View; BaseFragment never resizes
    // it, unlike BaseActivity.
    target.vStatusBar = source.findViewById(R.id.v_status_bar);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // BaseFragment calls unbind from onDestroyView, once per bound view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields after onDestroyView stops the fragment holding the old view tree while
    // it sits on the back stack; code reading them then gets null.
    target.llMessageTab = null;
    target.mtAll = null;
    target.mtWait = null;
    target.mtError = null;
    target.mtNotification = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.rbUnprocessed = null;
    target.rbProcessed = null;
    target.rgTab = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivRightSecond = null;
    target.tvRightSecond = null;
    target.rlRightSecond = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvTitle = null;
    target.vStatusBar = null;
  }
}
