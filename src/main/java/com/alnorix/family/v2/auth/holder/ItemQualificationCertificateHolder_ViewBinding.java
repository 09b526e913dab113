/*
 * Connects an ItemQualificationCertificateHolder to the views of its item layout and later
 * disconnects it. The constructor looks up eleven views in source by id, checks each against its
 * declared widget type and stores it straight into the holder's package-visible fields. unbind
 * nulls those same fields. The binding keeps the holder in target between the two calls, and
 * unbind may succeed only once.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.v2.rob.components.MustTextView;

public class ItemQualificationCertificateHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private ItemQualificationCertificateHolder target;

  public ItemQualificationCertificateHolder_ViewBinding(
      ItemQualificationCertificateHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view has another
    // type. The quoted field name goes into that error message, so a layout mismatch fails while
    // the holder is being bound rather than on first use.
    target.mtvTypeName = Utils.findRequiredViewAsType(source, R.id.mtv_type_name, "field 'mtvTypeName'", MustTextView.class);
    target.mtvCertificateName = Utils.findRequiredViewAsType(source, R.id.mtv_certificate_name, "field 'mtvCertificateName'", MustTextView.class);
    target.etCertificateName = Utils.findRequiredViewAsType(source, R.id.et_certificate_name, "field 'etCertificateName'", EditText.class);
    target.mtvCertificateDate = Utils.findRequiredViewAsType(source, R.id.mtv_certificate_date, "field 'mtvCertificateDate'", MustTextView.class);
    target.tvCertificateDate = Utils.findRequiredViewAsType(source, R.id.tv_certificate_date, "field 'tvCertificateDate'", TextView.class);
    target.mtvValidityDate = Utils.findRequiredViewAsType(source, R.id.mtv_validity_date, "field 'mtvValidityDate'", MustTextView.class);
    target.tvValidityDate = Utils.findRequiredViewAsType(source, R.id.tv_validity_date, "field 'tvValidityDate'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.layoutCertificateName = Utils.findRequiredViewAsType(source, R.id.layout_certificate_name, "field 'layoutCertificateName'", RelativeLayout.class);
    target.layoutCertificateDate = Utils.findRequiredViewAsType(source, R.id.layout_certificate_date, "field 'layoutCertificateDate'", RelativeLayout.class);
    target.layoutValidityDate = Utils.findRequiredViewAsType(source, R.id.layout_validity_date, "field 'layoutValidityDate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemQualificationCertificateHolder target = this.target;
    // target is cleared before the fields are, so a second unbind stops here with
    // IllegalStateException instead of nulling fields on a holder it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvTypeName = null;
    target.mtvCertificateName = null;
    target.etCertificateName = null;
    target.mtvCertificateDate = null;
    target.tvCertificateDate = null;
    target.mtvValidityDate = null;
    target.tvValidityDate = null;
    target.pl = null;
    target.layoutCertificateName = null;
    target.layoutCertificateDate = null;
    target.layoutValidityDate = null;
  }
}
