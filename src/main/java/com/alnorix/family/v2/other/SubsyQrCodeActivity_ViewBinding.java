/*
 * Binds the header and QR image views of the QR screen to the activity's fields by id, and nulls
 * them again on unbind. The decor-view constructor delegates to the one that takes an explicit
 * root. Base bindings run before this class's own and are cleared after them.
 */
package com.alnorix.family.v2.other;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SearchHeaderView;

public class SubsyQrCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubsyQrCodeActivity target;

  public SubsyQrCodeActivity_ViewBinding(SubsyQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubsyQrCodeActivity_ViewBinding(SubsyQrCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubsyQrCodeActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeader = null;
    target.ivQr = null;

    super.unbind();
  }
}
