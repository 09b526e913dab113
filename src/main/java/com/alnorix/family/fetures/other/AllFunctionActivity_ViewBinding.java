/*
 * Binds views from the layout onto the package-private fields of AllFunctionActivity and wires the
 * save button to its onClick through a debouncing listener. Construction fills every field, and
 * unbind nulls them again and detaches the listener. The one-argument constructor looks the views
 * up in the activity window's decor view. A second unbind throws instead of clearing twice.
 */
package com.alnorix.family.fetures.other;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class AllFunctionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AllFunctionActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been nulled.
   */
  private View tvToolsSaveView;

  @UiThread
  public AllFunctionActivity_ViewBinding(AllFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllFunctionActivity_ViewBinding(final AllFunctionActivity target, View source) {
    // The base binding fills the inherited views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.market = Utils.findRequiredViewAsType(source, R.id.rc_market, "field 'market'", RecyclerView.class);
    target.nursing = Utils.findRequiredViewAsType(source, R.id.rc_nursing, "field 'nursing'", RecyclerView.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.rc_customer, "field 'customer'", RecyclerView.class);
    target.house = Utils.findRequiredViewAsType(source, R.id.rc_house, "field 'house'", RecyclerView.class);
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_tools_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_tools_save, "field 'mTvSave'", TextView.class);
    tvToolsSaveView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so one burst of taps calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLayoutScSale = Utils.findRequiredViewAsType(source, R.id.ll_sc_sale, "field 'mLayoutScSale'", LinearLayout.class);
    target.mLayoutScNurse = Utils.findRequiredViewAsType(source, R.id.ll_sc_nurse, "field 'mLayoutScNurse'", LinearLayout.class);
    target.mLayoutScService = Utils.findRequiredViewAsType(source, R.id.ll_sc_service, "field 'mLayoutScService'", LinearLayout.class);
    target.mLayoutScRooms = Utils.findRequiredViewAsType(source, R.id.ll_sc_rooms, "field 'mLayoutScRooms'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllFunctionActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.market = null;
    target.nursing = null;
    target.customer = null;
    target.house = null;
    target.mTvSave = null;
    target.mLayoutScSale = null;
    target.mLayoutScNurse = null;
    target.mLayoutScService = null;
    target.mLayoutScRooms = null;

    tvToolsSaveView.setOnClickListener(null);
    tvToolsSaveView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
