/*
 * Fills ChooseProvCityDialog's title, close icon, close row, header and both RecyclerViews from
 * the inflated view, then clears them on unbind. Binding must be complete before initView runs,
 * because initView sets layout managers and adapters on rvProv and rvCity and a listener on
 * rlClose.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class ChooseProvCityDialog_ViewBinding implements Unbinder {
  private ChooseProvCityDialog target;

  public ChooseProvCityDialog_ViewBinding(ChooseProvCityDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.rvProv = Utils.findRequiredViewAsType(source, R.id.rv_prov, "field 'rvProv'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseProvCityDialog target = this.target;
    // Target doubles as the bound flag, so a second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.rlHeader = null;
    target.rvProv = null;
    target.rvCity = null;
  }
}
