/*
 * Binds ScanActivity's five view fields from a root view after the base binding has bound its own.
 * The one-argument constructor uses the window's decor view as the root. findRequired* throws when
 * an id is missing or has the wrong type. unbind nulls the fields and may run only once.
 */
package com.alnorix.family.common.thirdpart;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.melralia.qr.ScanView3;

public class ScanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanActivity target;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    // The base binding goes first, so inherited views are bound before this class's fields.
    super(target, source);

    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    target.scanView = Utils.findRequiredViewAsType(source, R.id.scan_view, "field 'scanView'", ScanView3.class);
    // vStatus is typed as a plain View, so no cast is checked.
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.llRight = null;
    target.rlCommonTitle = null;
    target.scanView = null;
    target.vStatus = null;

    super.unbind();
  }
}
