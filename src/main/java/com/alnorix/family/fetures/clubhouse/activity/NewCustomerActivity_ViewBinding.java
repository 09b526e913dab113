/*
 * Binds the views of the new-customer screen to the fields of a NewCustomerActivity and routes
 * clicks on seven of them to its onClick method. The constructor looks up every view by id under a
 * root view after the base class has bound its own views, and assigns each one to a field on the
 * target. Each clickable view is also kept in a field of this class so its listener can be
 * detached later. unbind reverses the work: it nulls the target's fields, removes those seven
 * listeners, then lets the base class clear its own bindings, and it may run only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.common.widget.SmartEditText;

public class NewCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; a null value here is how a second unbind call is
   * detected.
   */
  private NewCustomerActivity target;

  /**
   * This field and the six after it keep the raw clickable views so unbind can remove their
   * listeners after the target's typed fields have been set to null.
   */
  private View tvFoldView;
  private View tvDueDateView;
  private View etFromView;
  private View tvSaveView;
  private View tvMamaBirthdayView;
  private View tvRoomEntertimeView;
  private View tvOwnerSalesView;

  @UiThread
  public NewCustomerActivity_ViewBinding(NewCustomerActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCustomerActivity_ViewBinding(final NewCustomerActivity target, View source) {
    // The base binding runs first, so any views it binds are assigned on the target before the
    // fields of this screen.
    super(target, source);

    this.target = target;

    View view;
    // Butterknife's findRequiredView throws if the id is absent, and the quoted description names
    // the field and method in that error; the same lookup, cast, keep and listen pattern repeats
    // for each clickable view below.
    view = Utils.findRequiredView(source, R.id.tv_fold, "field 'mTvFold' and method 'onClick'");
    target.mTvFold = Utils.castView(view, R.id.tv_fold, "field 'mTvFold'", TextView.class);
    tvFoldView = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on, so the
    // activity's single onClick must tell the seven sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field and no click handler are found and cast in one call, which
    // fails if the view is missing or of another type.
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mEtLastName = Utils.findRequiredViewAsType(source, R.id.et_customer_last_name, "field 'mEtLastName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_due_date, "field 'mTvDueDate' and method 'onClick'");
    target.mTvDueDate = Utils.castView(view, R.id.tv_due_date, "field 'mTvDueDate'", TextView.class);
    tvDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAge = Utils.findRequiredViewAsType(source, R.id.et_customer_age, "field 'mEtAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_customer_from, "field 'mEtFrom' and method 'onClick'");
    target.mEtFrom = Utils.castView(view, R.id.et_customer_from, "field 'mEtFrom'", TextView.class);
    etFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtNotice'", EditText.class);
    target.scbCustomerIntent = Utils.findRequiredViewAsType(source, R.id.scb_customer_intent, "field 'scbCustomerIntent'", SimpleCheckBox.class);
    target.mEtHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'mEtHospital'", EditText.class);
    target.mEtHouse = Utils.findRequiredViewAsType(source, R.id.et_house, "field 'mEtHouse'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtWX = Utils.findRequiredViewAsType(source, R.id.et_wx_account, "field 'mEtWX'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtQQ = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQQ'", EditText.class);
    // Both contact fields are cast to the custom SmartEditText type, so the layout must declare
    // that widget for these ids or the cast fails at bind time.
    target.mEtContract = Utils.findRequiredViewAsType(source, R.id.contract, "field 'mEtContract'", SmartEditText.class);
    target.mEtContractMobile = Utils.findRequiredViewAsType(source, R.id.contract_mobile, "field 'mEtContractMobile'", SmartEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_customer_id_card = Utils.findRequiredViewAsType(source, R.id.et_customer_id_card, "field 'et_customer_id_card'", SmartEditText.class);
    target.et_customer_car_number = Utils.findRequiredViewAsType(source, R.id.et_customer_car_number, "field 'et_customer_car_number'", SmartEditText.class);
    target.rl_channel_remark = Utils.findRequiredViewAsType(source, R.id.rl_channel_remark, "field 'rl_channel_remark'", RelativeLayout.class);
    // The channel remark field must be an AutoCompleteTextView in the layout; a plain EditText at
    // this id would fail the cast.
    target.et_channel_remark = Utils.findRequiredViewAsType(source, R.id.et_channel_remark, "field 'et_channel_remark'", AutoCompleteTextView.class);
    target.ivUserSourceArrow = Utils.findRequiredViewAsType(source, R.id.iv_user_source_arrow, "field 'ivUserSourceArrow'", ImageView.class);
    target.ivClearDueDate = Utils.findRequiredViewAsType(source, R.id.iv_clear_due_date, "field 'ivClearDueDate'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mama_birthday, "field 'tvMamaBirthday' and method 'onClick'");
    target.tvMamaBirthday = Utils.castView(view, R.id.tv_mama_birthday, "field 'tvMamaBirthday'", TextView.class);
    tvMamaBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivClearMamaBirthday = Utils.findRequiredViewAsType(source, R.id.iv_clear_mama_birthday, "field 'ivClearMamaBirthday'", ImageView.class);
    target.rlRoomEntertime = Utils.findRequiredViewAsType(source, R.id.rl_room_entertime, "field 'rlRoomEntertime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_room_entertime, "field 'tvRoomEntertime' and method 'onClick'");
    target.tvRoomEntertime = Utils.castView(view, R.id.tv_room_entertime, "field 'tvRoomEntertime'", TextView.class);
    tvRoomEntertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivClearRoomEntertime = Utils.findRequiredViewAsType(source, R.id.iv_clear_room_entertime, "field 'ivClearRoomEntertime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_owner_sales, "field 'tvOwnerSales' and method 'onClick'");
    target.tvOwnerSales = Utils.castView(view, R.id.tv_owner_sales, "field 'tvOwnerSales'", TextView.class);
    tvOwnerSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivClearOwnerSales = Utils.findRequiredViewAsType(source, R.id.iv_clear_owner_sales, "field 'ivClearOwnerSales'", ImageView.class);
    target.rlOwnerSales = Utils.findRequiredViewAsType(source, R.id.rl_owner_sales, "field 'rlOwnerSales'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewCustomerActivity target = this.target;
    // A second call finds the target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field work means an exception part way through still
    // leaves this binding marked as cleared.
    this.target = null;

    target.mTvFold = null;
    target.mMoreLayout = null;
    target.mEtLastName = null;
    target.mEtPhone = null;
    target.mTvDueDate = null;
    target.mEtAge = null;
    target.mEtFrom = null;
    target.mEtNotice = null;
    target.scbCustomerIntent = null;
    target.mEtHospital = null;
    target.mEtHouse = null;
    target.mEtAddress = null;
    target.mEtWX = null;
    target.mEtEmail = null;
    target.mEtQQ = null;
    target.mEtContract = null;
    target.mEtContractMobile = null;
    target.mTvSave = null;
    target.et_customer_id_card = null;
    target.et_customer_car_number = null;
    target.rl_channel_remark = null;
    target.et_channel_remark = null;
    target.ivUserSourceArrow = null;
    target.ivClearDueDate = null;
    target.tvSource = null;
    target.tvMamaBirthday = null;
    target.ivClearMamaBirthday = null;
    target.rlRoomEntertime = null;
    target.tvRoomEntertime = null;
    target.ivClearRoomEntertime = null;
    target.tvOwnerSales = null;
    target.ivClearOwnerSales = null;
    target.rlOwnerSales = null;

    // Listeners are removed through the fields kept by this class because the target's own
    // references are already null at this point.
    tvFoldView.setOnClickListener(null);
    tvFoldView = null;
    tvDueDateView.setOnClickListener(null);
    tvDueDateView = null;
    etFromView.setOnClickListener(null);
    etFromView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvMamaBirthdayView.setOnClickListener(null);
    tvMamaBirthdayView = null;
    tvRoomEntertimeView.setOnClickListener(null);
    tvRoomEntertimeView = null;
    tvOwnerSalesView.setOnClickListener(null);
    tvOwnerSalesView = null;

    // The base class unbinds last, after every field of this screen is released.
    super.unbind();
  }
}
