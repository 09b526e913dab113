/*
 * Binds the single WebView of the web page screen to NetShopActivity's wv field and clears it on
 * unbind, throwing if unbind is called a second time.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class NetShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NetShopActivity target;

  @UiThread
  public NetShopActivity_ViewBinding(NetShopActivity target) {
    // Uses the window's decor view, so the WebView is searched across the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetShopActivity_ViewBinding(NetShopActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an error naming wv if the layout has no WebView with this id.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    NetShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;

    super.unbind();
  }
}
