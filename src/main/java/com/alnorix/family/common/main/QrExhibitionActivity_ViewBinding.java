/*
 * Links a QrExhibitionActivity to its layout, binding the back container, the QR image and both
 * description texts on top of the views the base binding handles.
 */
package com.alnorix.family.common.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class QrExhibitionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QrExhibitionActivity target;

  /**
   * Without an explicit source view, the activity window's decor view is searched.
   */
  public QrExhibitionActivity_ViewBinding(QrExhibitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrExhibitionActivity_ViewBinding(QrExhibitionActivity target, View source) {
    // The base binding runs first, so the inherited views are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tvDesc2'", TextView.class);
  }

  @Override
  public void unbind() {
    QrExhibitionActivity target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.ivQr = null;
    target.tvDesc1 = null;
    target.tvDesc2 = null;

    // This class's own fields are cleared before the base binding releases its part.
    super.unbind();
  }
}
