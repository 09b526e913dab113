/*
 * Looks up the WebView, video layout and video container of DataTableActivity by id in the given
 * root view and assigns them to its fields, on top of the base-class bindings. unbind sets those
 * fields back to null.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class DataTableActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DataTableActivity target;

  @UiThread
  public DataTableActivity_ViewBinding(DataTableActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataTableActivity_ViewBinding(DataTableActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_data_table, "field 'mWebView'", WebView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DataTableActivity target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.llVideo = null;
    target.flVideoContainer = null;

    super.unbind();
  }
}
