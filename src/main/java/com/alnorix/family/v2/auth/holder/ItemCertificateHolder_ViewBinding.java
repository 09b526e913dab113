/*
 * Assigns ItemCertificateHolder's six view fields from the row view by id, checking each against
 * its declared class, and clears them again in unbind. A missing id or a wrong view class raises
 * an error that names the field. A second unbind throws IllegalStateException, because target is
 * already null by then.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.PhotoLayout;

public class ItemCertificateHolder_ViewBinding implements Unbinder {
  private ItemCertificateHolder target;

  public ItemCertificateHolder_ViewBinding(ItemCertificateHolder target, View source) {
    this.target = target;

    target.tvCertificateName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_name, "field 'tvCertificateName'", TextView.class);
    target.tvGetCertificateDate = Utils.findRequiredViewAsType(source, R.id.tv_get_certificate_date, "field 'tvGetCertificateDate'", TextView.class);
    target.llGetCertificateDate = Utils.findRequiredViewAsType(source, R.id.ll_get_certificate_date, "field 'llGetCertificateDate'", LinearLayout.class);
    target.tvCertificateValidity = Utils.findRequiredViewAsType(source, R.id.tv_certificate_validity, "field 'tvCertificateValidity'", TextView.class);
    target.llCertificateValidity = Utils.findRequiredViewAsType(source, R.id.ll_certificate_validity, "field 'llCertificateValidity'", LinearLayout.class);
    // pl must resolve to a PhotoLayout, because the holder registers itself on it as the photo
    // callback.
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
  }

  @Override
  public void unbind() {
    // Taking the target into a local and nulling the reference first means only the first call
    // clears the fields.
    ItemCertificateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCertificateName = null;
    target.tvGetCertificateDate = null;
    target.llGetCertificateDate = null;
    target.tvCertificateValidity = null;
    target.llCertificateValidity = null;
    target.pl = null;
  }
}
