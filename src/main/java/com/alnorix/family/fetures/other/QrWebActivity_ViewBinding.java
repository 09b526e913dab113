/*
 * Finds the left row, progress bar and web view of a QrWebActivity and stores them in its fields,
 * after the base binding has bound the views it inherits. unbind nulls them before the base clears
 * its own.
 */
package com.alnorix.family.fetures.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class QrWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QrWebActivity target;

  public QrWebActivity_ViewBinding(QrWebActivity target) {
    // With no root view given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public QrWebActivity_ViewBinding(QrWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb1'", ProgressBar.class);
    // The layout id webview_data_table fills the field mWebView, and the field name is used in the
    // error message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_data_table, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    QrWebActivity target = this.target;
    // A second unbind throws because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.pb1 = null;
    target.mWebView = null;

    super.unbind();
  }
}
