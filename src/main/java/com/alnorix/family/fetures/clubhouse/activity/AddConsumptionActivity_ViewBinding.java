/*
 * Finds the consumption screen's four views by id and sends clicks on the service-name and save
 * views to the activity's onClick. unbind clears the fields and both click listeners before the
 * base class does its shared cleanup.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class AddConsumptionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddConsumptionActivity target;

  /**
   * Kept so unbind can remove the service-name click listener.
   */
  private View view2131298318;

  /**
   * Kept so unbind can remove the save click listener.
   */
  private View view2131297735;

  @UiThread
  public AddConsumptionActivity_ViewBinding(AddConsumptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddConsumptionActivity_ViewBinding(final AddConsumptionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtProduct = Utils.findRequiredViewAsType(source, R.id.et_input_product, "field 'mEtProduct'", AutoCompleteTextView.class);
    // This one view fills the field and also receives the listener, so the error text names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_service_name, "field 'mTvServiceName' and method 'onClick'");
    target.mTvServiceName = Utils.castView(view, R.id.tv_service_name, "field 'mTvServiceName'", TextView.class);
    view2131298318 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on save calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'mEdtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tvSave, "field 'mTvSave'", TextView.class);
    view2131297735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddConsumptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtProduct = null;
    target.mTvServiceName = null;
    target.mEdtRemark = null;
    target.mTvSave = null;

    // The listeners refer to the activity, so removing them stops the views from holding on to it
    // after unbind.
    view2131298318.setOnClickListener(null);
    view2131298318 = null;
    view2131297735.setOnClickListener(null);
    view2131297735 = null;

    super.unbind();
  }
}
