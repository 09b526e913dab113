/*
 * Binds each field of NextEnterRoomRecordActivity to its view by resource id, and routes clicks on
 * the birth-date field, the baby-manager text and the save text to the activity's onClick. unbind
 * reverses this by clearing the fields and listeners.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartEditText;

public class NextEnterRoomRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; null means the bindings were already released.
   */
  private NextEnterRoomRecordActivity target;

  /**
   * This field and the next two keep the views that received click listeners, so unbind can detach
   * those listeners.
   */
  private View view7f0907fb;

  private View view7f090121;

  private View view7f09062a;

  @UiThread
  public NextEnterRoomRecordActivity_ViewBinding(NextEnterRoomRecordActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NextEnterRoomRecordActivity_ViewBinding(final NextEnterRoomRecordActivity target,
      View source) {
    // The base binding handles the base activity's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    target.etInputMamaName = Utils.findRequiredViewAsType(source, R.id.et_input_mama_name, "field 'etInputMamaName'", AutoCompleteTextView.class);
    target.etMamaMob = Utils.findRequiredViewAsType(source, R.id.et_mama_mob, "field 'etMamaMob'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.et_mama_age, "field 'etMamaAge' and method 'onClick'");
    target.etMamaAge = Utils.castView(view, R.id.et_mama_age, "field 'etMamaAge'", TextView.class);
    view7f090121 = view;
    // A DebouncingOnClickListener ignores a click that arrives too soon after another, which
    // limits repeated dialogs or requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputNotice = Utils.findRequiredViewAsType(source, R.id.input_notice, "field 'inputNotice'", SmartEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_baby_manager, "field 'tvBabyManager' and method 'onClick'");
    target.tvBabyManager = Utils.castView(view, R.id.tv_baby_manager, "field 'tvBabyManager'", TextView.class);
    view7f09062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBabyBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_baby_base_info, "field 'rlBabyBaseInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0907fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NextEnterRoomRecordActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCommonTitle = null;
    target.etInputMamaName = null;
    target.etMamaMob = null;
    target.etMamaAge = null;
    target.inputNotice = null;
    target.tvBabyManager = null;
    target.rlBabyBaseInfo = null;
    target.tvSave = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;
    view7f0907fb.setOnClickListener(null);
    view7f0907fb = null;

    // The subclass clears its own bindings before the base class clears its views.
    super.unbind();
  }
}
