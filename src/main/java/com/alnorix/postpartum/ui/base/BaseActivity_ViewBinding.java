/*
 * Copies the optional views of BaseActivity's layout into its fields and later clears them. The
 * one-argument constructor searches the window decor view, so it finds views only after
 * setContentView. Each lookup yields null when the id is absent, and it fails only when a view
 * exists but has the wrong class. unbind nulls every field and detaches from the activity; a
 * second call throws, so each instance unbinds once.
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

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as cleared.
   */
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The decor view holds the whole window, including the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the view with this id isn't a
    // MessageTab.
    target.mtAll = Utils.findOptionalViewAsType(source, R.id.mt_all, "field 'mtAll'", MessageTab.class);
    target.mtWait = Utils.findOptionalViewAsType(source, R.id.mt_wait, "field 'mtWait'", MessageTab.class);
    target.mtError = Utils.findOptionalViewAsType(source, R.id.mt_error, "field 'mtError'", MessageTab.class);
    target.mtNotification = Utils.findOptionalViewAsType(source, R.id.mt_notification, "field 'mtNotification'", MessageTab.class);
    target.llMessageTab = Utils.findOptionalViewAsType(source, R.id.ll_message_tab, "field 'llMessageTab'", LinearLayout.class);
    target.tvLeft = Utils.findOptionalViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // vStatusBar is typed as View, so a plain findViewById with no cast is enough; it is null when
    // the layout has no such id.
    target.vStatusBar = source.findViewById(R.id.v_status_bar);
    target.ivLeft = Utils.findOptionalViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findOptionalViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbUnprocessed = Utils.findOptionalViewAsType(source, R.id.rb_unprocessed, "field 'rbUnprocessed'", RadioButton.class);
    target.rbProcessed = Utils.findOptionalViewAsType(source, R.id.rb_processed, "field 'rbProcessed'", RadioButton.class);
    target.rgTab = Utils.findOptionalViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.etSearch = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findOptionalViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findOptionalViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.ivRightSecond = Utils.findOptionalViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    target.tvRightSecond = Utils.findOptionalViewAsType(source, R.id.tv_right_second, "field 'tvRightSecond'", TextView.class);
    target.rlRightSecond = Utils.findOptionalViewAsType(source, R.id.rl_right_second, "field 'rlRightSecond'", RelativeLayout.class);
    target.tvWithdraw = Utils.findOptionalViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvReceipt = Utils.findOptionalViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    target.tvHelp = Utils.findOptionalViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // Guards against a second unbind; BaseActivity calls it once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the destroyed view tree; BaseActivity
    // code that reads them after onDestroy gets null.
    target.mtAll = null;
    target.mtWait = null;
    target.mtError = null;
    target.mtNotification = null;
    target.llMessageTab = null;
    target.tvLeft = null;
    target.vStatusBar = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.rbUnprocessed = null;
    target.rbProcessed = null;
    target.rgTab = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.ivRightSecond = null;
    target.tvRightSecond = null;
    target.rlRightSecond = null;
    target.tvWithdraw = null;
    target.tvReceipt = null;
    target.tvHelp = null;
  }
}
