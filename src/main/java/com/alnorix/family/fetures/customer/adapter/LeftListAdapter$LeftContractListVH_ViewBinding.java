/*
 * Fills the avatar, name and date fields of the left-customer row holder from the source view by
 * id. unbind nulls them again.
 */
package com.alnorix.family.fetures.customer.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class LeftListAdapter$LeftContractListVH_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, and is null afterwards.
   */
  private LeftListAdapter.LeftContractListVH target;

  @UiThread
  public LeftListAdapter$LeftContractListVH_ViewBinding(LeftListAdapter.LeftContractListVH target,
      View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is not in the inflated layout or the view
    // has another type.
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'iv_ava'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftListAdapter.LeftContractListVH target = this.target;
    // Guards against a second unbind, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ava = null;
    target.tv_name = null;
    target.tv_date = null;
  }
}
