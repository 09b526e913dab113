/*
 * Looks up the seven views of a PriceListActivity layout and stores them in its package-visible
 * fields, after the base binding has bound the views it inherits. On unbind it nulls all seven
 * before the base clears its own.
 */
package com.alnorix.family.fetures.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class PriceListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PriceListActivity target;

  public PriceListActivity_ViewBinding(PriceListActivity target) {
    // With no root view given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PriceListActivity_ViewBinding(PriceListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    target.rlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
    // The untyped lookup fits here because the field is a plain View, so no class check is needed.
    target.vTouch = Utils.findRequiredView(source, R.id.v_touch, "field 'vTouch'");
  }

  @Override
  public void unbind() {
    PriceListActivity target = this.target;
    // A second unbind throws because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.llMenu = null;
    target.llLogout = null;
    target.rv = null;
    target.llAction = null;
    target.rlMask = null;
    target.vTouch = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
