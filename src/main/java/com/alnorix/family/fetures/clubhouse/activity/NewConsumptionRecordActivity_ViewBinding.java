/*
 * Binds NewConsumptionRecordActivity's annotated views and routes clicks on the save text and the
 * add image to its onClick. Each lookup is required, so a layout missing any of the five ids fails
 * at bind time. Both click handlers use ButterKnife's debouncing listener, which drops a click
 * that arrives right after another one. The clicked views are kept so that unbind can detach their
 * listeners. unbind throws when called twice, nulls the fields, removes both listeners and then
 * lets the base binding clean up.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class NewConsumptionRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewConsumptionRecordActivity target;

  private View tvSaveView;
  private View imvAddView;

  @UiThread
  public NewConsumptionRecordActivity_ViewBinding(NewConsumptionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewConsumptionRecordActivity_ViewBinding(final NewConsumptionRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvResvUserName = Utils.findRequiredViewAsType(source, R.id.tvResvUserName, "field 'tvResvUserName'", TextView.class);
    // One lookup serves both the field and the click binding, and the description names both if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sp_order_name = Utils.findRequiredViewAsType(source, R.id.sp_order_name, "field 'sp_order_name'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.imv_add_consumption, "field 'mImvAddConsumption' and method 'onClick'");
    target.mImvAddConsumption = Utils.castView(view, R.id.imv_add_consumption, "field 'mImvAddConsumption'", ImageView.class);
    imvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerViewConsumption = Utils.findRequiredViewAsType(source, R.id.recycler_view_consumption, "field 'mRecyclerViewConsumption'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewConsumptionRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResvUserName = null;
    target.tvSave = null;
    target.sp_order_name = null;
    target.mImvAddConsumption = null;
    target.mRecyclerViewConsumption = null;

    // Detaching the listeners drops their references to the activity, which they hold through the
    // final target parameter.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imvAddView.setOnClickListener(null);
    imvAddView = null;

    super.unbind();
  }
}
