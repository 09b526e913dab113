/*
 * Binds the check-in activity's fields from a source view and routes five clickable views to
 * target.onClick through debouncing listeners. The constructor runs the base binding first, then
 * looks up each view; unbind nulls every field, detaches the click listeners and then calls the
 * base unbind. The five view references are kept only so unbind can remove their listeners.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;

public class HomeLivingEnterRoomRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private HomeLivingEnterRoomRecordActivity target;

  /**
   * Kept only so unbind can detach the click listener from each view.
   */
  private View saveView;
  private View orderView;
  private View clearNamesView;
  private View mamaAgeView;
  private View childbirthView;

  @UiThread
  public HomeLivingEnterRoomRecordActivity_ViewBinding(HomeLivingEnterRoomRecordActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeLivingEnterRoomRecordActivity_ViewBinding(HomeLivingEnterRoomRecordActivity target, View source) {
    // The base binding runs before this class assigns its own fields.
    super(target, source);
    this.target = target;
    View view;
    // Clickable views take two steps, finding the view and then casting it, so the same view
    // object can be stored for unbind and given a listener; the string names the field and method
    // in any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    this.saveView = view;
    // The debouncing wrapper drops repeat clicks that arrive before it re-enables, then forwards
    // to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call and are not kept here.
    target.mEditTextNotice = Utils.findRequiredViewAsType(source, R.id.input_notice, "field 'mEditTextNotice'", SmartEditText.class);
    target.mAutoEditName = Utils.findRequiredViewAsType(source, R.id.et_input_customer_name, "field 'mAutoEditName'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    this.orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLayoutOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_all_name, "field 'mIvClearNames' and method 'onClick'");
    target.mIvClearNames = Utils.castView(view, R.id.iv_clear_all_name, "field 'mIvClearNames'", ImageView.class);
    this.clearNamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtMamaLastName = Utils.findRequiredViewAsType(source, R.id.house_mama_cin_last_name, "field 'mEtMamaLastName'", EditText.class);
    target.mEtMamaFirstName = Utils.findRequiredViewAsType(source, R.id.house_mama_cin_first_name, "field 'mEtMamaFirstName'", EditText.class);
    target.mEtMamaMob = Utils.findRequiredViewAsType(source, R.id.et_mama_mob, "field 'mEtMamaMob'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_mama_age, "field 'mEtMamaAge' and method 'onClick'");
    target.mEtMamaAge = Utils.castView(view, R.id.et_mama_age, "field 'mEtMamaAge'", TextView.class);
    this.mamaAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_childbirth, "field 'mEtChildBirth' and method 'onClick'");
    target.mEtChildBirth = Utils.castView(view, R.id.et_childbirth, "field 'mEtChildBirth'", TextView.class);
    this.childbirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMamaDelevery = Utils.findRequiredViewAsType(source, R.id.group_mama_delevery, "field 'mMamaDelevery'", DyncRadioGroup.class);
    target.mEtRankCount = Utils.findRequiredViewAsType(source, R.id.et_mama_rank_count, "field 'mEtRankCount'", EditText.class);
    target.mRvBabyBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_baby_base_info, "field 'mRvBabyBaseInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeLivingEnterRoomRecordActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.mTvSave = null;
    target.mEditTextNotice = null;
    target.mAutoEditName = null;
    target.mTvOrder = null;
    target.mLayoutOrder = null;
    target.mIvClearNames = null;
    target.mEtMamaLastName = null;
    target.mEtMamaFirstName = null;
    target.mEtMamaMob = null;
    target.mEtMamaAge = null;
    target.mEtChildBirth = null;
    target.mMamaDelevery = null;
    target.mEtRankCount = null;
    target.mRvBabyBaseInfo = null;

    // Detaching the listeners drops the anonymous classes that reference the target.
    saveView.setOnClickListener(null);
    saveView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    clearNamesView.setOnClickListener(null);
    clearNamesView = null;
    mamaAgeView.setOnClickListener(null);
    mamaAgeView = null;
    childbirthView.setOnClickListener(null);
    childbirthView = null;

    // The base fields are cleared after this class's own.
    super.unbind();
  }
}
