/*
 * Binds ChangeRoomRecordActivity's user-name, room-number, date, description and save views to its
 * fields, and sends clicks on the date, save and clear-name views to its single onClick. The
 * constructor looks up each view under one root and keeps the clickable views so that unbind can
 * detach their listeners. unbind may run once, and after it the activity's bound fields are null.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartEditText;

public class ChangeRoomRecordActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ChangeRoomRecordActivity target;

  private View view2131297868;
  private View view2131298299;
  private View view2131296780;

  @UiThread
  public ChangeRoomRecordActivity_ViewBinding(ChangeRoomRecordActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeRoomRecordActivity_ViewBinding(final ChangeRoomRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has the wrong type.
    target.mAutoUserName = Utils
        .findRequiredViewAsType(source, R.id.et_exchange_user_name, "field 'mAutoUserName'",
            AutoCompleteTextView.class);
    target.mAutoChangeRoomNum = Utils
        .findRequiredViewAsType(source, R.id.et_change_room_num, "field 'mAutoChangeRoomNum'",
            AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_date, "field 'mTvChangeDate' and method 'onClick'");
    target.mTvChangeDate = Utils.castView(view, R.id.tv_change_date, "field 'mTvChangeDate'", TextView.class);
    view2131297868 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on the date reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_change_desc, "field 'mEtDesc'", SmartEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_save, "field 'mTvSubmit'", TextView.class);
    view2131298299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear button only gets a listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.iv_clear_user_name, "method 'onClick'");
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeRoomRecordActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoUserName = null;
    target.mAutoChangeRoomNum = null;
    target.mTvChangeDate = null;
    target.mEtDesc = null;
    target.mTvSubmit = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131297868.setOnClickListener(null);
    view2131297868 = null;
    view2131298299.setOnClickListener(null);
    view2131298299 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;

    super.unbind();
  }
}
