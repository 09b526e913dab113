/*
 * Connects an AddValueListAdapter.AddValueVH to its row layout. The constructor looks up each of
 * the seven views by id and stores it in the matching holder field, and unbind later sets them all
 * back to null. Every lookup goes through Utils.findRequiredViewAsType, which throws when source
 * lacks the id or the view has another type, so the row layout must contain all seven views. The
 * holder stays in target between the two calls.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AddValueListAdapter$AddValueVH_ViewBinding implements Unbinder {
  private AddValueListAdapter.AddValueVH target;

  @UiThread
  public AddValueListAdapter$AddValueVH_ViewBinding(AddValueListAdapter.AddValueVH target,
      View source) {
    this.target = target;

    // The quoted field names are used only in the error message of a failed lookup.
    target.tv_prod_name = Utils.findRequiredViewAsType(source, R.id.tv_add_value_name, "field 'tv_prod_name'", TextView.class);
    target.tv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus_symbol, "field 'tv_minus'", ImageView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_add_value_data, "field 'tv_value'", TextView.class);
    target.tv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus_symbol, "field 'tv_plus'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_add_value_original_price = Utils.findRequiredViewAsType(source, R.id.tv_add_value_original_price, "field 'tv_add_value_original_price'", TextView.class);
    target.edt_add_value_original_price = Utils.findRequiredViewAsType(source, R.id.edt_add_value_original_price, "field 'edt_add_value_original_price'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddValueListAdapter.AddValueVH target = this.target;
    // unbind works once; a second call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prod_name = null;
    target.tv_minus = null;
    target.tv_value = null;
    target.tv_plus = null;
    target.tv_price = null;
    target.tv_add_value_original_price = null;
    target.edt_add_value_original_price = null;
  }
}
