/*
 * Assigns the activity's left layout, WebView and progress bar fields from views found by id under
 * a source view, which defaults to the window's decor view. On unbind it nulls those fields before
 * the base binding clears the inherited views.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class WebBabyManualActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebBabyManualActivity target;

  public WebBabyManualActivity_ViewBinding(WebBabyManualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebBabyManualActivity_ViewBinding(WebBabyManualActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // Fails with the quoted field name when the id is missing or the view has another type.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb1'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebBabyManualActivity target = this.target;
    // Unbinding works once: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.wv = null;
    target.pb1 = null;

    super.unbind();
  }
}
