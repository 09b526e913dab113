/*
 * Binds a NewDispatchOrder screen's layout views to its fields and sends clicks on six of those
 * views to the screen's single onClick method, then undoes all of it in unbind. The constructor
 * looks up each view by id under the source view and assigns it to the matching target field. A
 * view that also takes a click is kept in a private field here, so its listener can be removed
 * later. unbind clears the target's fields and detaches the six listeners before passing on to the
 * parent binding, and a second unbind throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CleanAbleEditText;
import com.alnorix.family.common.widget.DyncRadioGroup;

public class NewDispatchOrder_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind tells the bindings
   * were already cleared.
   */
  private NewDispatchOrder target;

  /**
   * Each clickable view is held here as well as in the target's field, because unbind nulls the
   * target fields first and still needs these references to remove the listeners.
   */
  private View tvStartDateView;
  private View tvEndDateView;
  private View tvMmatronGradeView;
  private View tvMmatronView;
  private View tvDispatchAuditorView;
  private View tvSaveView;

  @UiThread
  public NewDispatchOrder_ViewBinding(NewDispatchOrder target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDispatchOrder_ViewBinding(final NewDispatchOrder target, View source) {
    // The parent binding is set up before any of this class's lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error, and this holds for every lookup
    // below.
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    target.tvSubsy = Utils.findRequiredViewAsType(source, R.id.tv_subsy, "field 'tvSubsy'", TextView.class);
    target.llServiceType = Utils.findRequiredViewAsType(source, R.id.ll_service_type, "field 'llServiceType'", DyncRadioGroup.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", CleanAbleEditText.class);
    target.etServiceAddress = Utils.findRequiredViewAsType(source, R.id.et_service_address, "field 'etServiceAddress'", CleanAbleEditText.class);
    target.etServiceRegion = Utils.findRequiredViewAsType(source, R.id.et_service_region, "field 'etServiceRegion'", CleanAbleEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", CleanAbleEditText.class);
    target.etRoomNum = Utils.findRequiredViewAsType(source, R.id.et_room_num, "field 'etRoomNum'", CleanAbleEditText.class);
    // Reused for each clickable view: it is found, cast into the target field, remembered in a
    // private field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession. All six
    // listeners call the same target.onClick, so that method has to tell the views apart by the id
    // of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mmatron_grade, "field 'tvMmatronGrade' and method 'onClick'");
    target.tvMmatronGrade = Utils.castView(view, R.id.tv_mmatron_grade, "field 'tvMmatronGrade'", TextView.class);
    tvMmatronGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mmatron, "field 'tvMmatron' and method 'onClick'");
    target.tvMmatron = Utils.castView(view, R.id.tv_mmatron, "field 'tvMmatron'", TextView.class);
    tvMmatronView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvFestivalAmount = Utils.findRequiredViewAsType(source, R.id.tv_festival_amount, "field 'tvFestivalAmount'", TextView.class);
    target.tvDispatchAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount, "field 'tvDispatchAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dispatch_auditor, "field 'tvDispatchAuditor' and method 'onClick'");
    target.tvDispatchAuditor = Utils.castView(view, R.id.tv_dispatch_auditor, "field 'tvDispatchAuditor'", TextView.class);
    tvDispatchAuditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remark field is typed as an AutoCompleteTextView rather than the CleanAbleEditText used
    // for the other input fields.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDiffTime = Utils.findRequiredViewAsType(source, R.id.tv_diff_time, "field 'tvDiffTime'", TextView.class);
    target.llServiceAddress = Utils.findRequiredViewAsType(source, R.id.ll_service_address, "field 'llServiceAddress'", LinearLayout.class);
    target.llServiceRegion = Utils.findRequiredViewAsType(source, R.id.ll_service_region, "field 'llServiceRegion'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llRoomNum = Utils.findRequiredViewAsType(source, R.id.ll_room_num, "field 'llRoomNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewDispatchOrder target = this.target;
    // The guard makes unbind single-use, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call hit the guard above.
    this.target = null;

    // Every target field the constructor assigned is nulled, so the activity holds no view
    // references after unbinding.
    target.rlCommonTitle = null;
    target.tvSubsy = null;
    target.llServiceType = null;
    target.llOrder = null;
    target.etCustomerName = null;
    target.etServiceAddress = null;
    target.etServiceRegion = null;
    target.etAddress = null;
    target.etRoomNum = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvMmatronGrade = null;
    target.tvMmatron = null;
    target.tvShop = null;
    target.tvFestivalAmount = null;
    target.tvDispatchAmount = null;
    target.tvDispatchAuditor = null;
    target.etRemark = null;
    target.tvSave = null;
    target.tvDiffTime = null;
    target.llServiceAddress = null;
    target.llServiceRegion = null;
    target.llAddress = null;
    target.llRoomNum = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the target. The private field is then nulled.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvMmatronGradeView.setOnClickListener(null);
    tvMmatronGradeView = null;
    tvMmatronView.setOnClickListener(null);
    tvMmatronView = null;
    tvDispatchAuditorView.setOnClickListener(null);
    tvDispatchAuditorView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    // The parent binding is released last, the reverse of the constructor, which set it up first.
    super.unbind();
  }
}
