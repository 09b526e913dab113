/*
 * Finds the web view, title text, close row and header row of a JoinWebViewActivity and stores
 * them in its fields, after the base binding has bound the views it inherits. On unbind it nulls
 * them before the base clears its own.
 */
package com.alnorix.family.fetures.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class JoinWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JoinWebViewActivity target;

  public JoinWebViewActivity_ViewBinding(JoinWebViewActivity target) {
    // With no root view given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public JoinWebViewActivity_ViewBinding(JoinWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, and names
    // the field in the message.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JoinWebViewActivity target = this.target;
    // A second unbind throws because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.tvTitle = null;
    target.rlClose = null;
    target.rlHeader = null;

    super.unbind();
  }
}
