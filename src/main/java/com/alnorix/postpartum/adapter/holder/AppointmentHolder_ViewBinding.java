/*
 * Looks up the four appointment text views in the source view, checks that each is a TextView, and
 * stores them in AppointmentHolder. unbind clears them and throws IllegalStateException if the
 * binding was already cleared.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AppointmentHolder_ViewBinding implements Unbinder {
  private AppointmentHolder target;

  public AppointmentHolder_ViewBinding(AppointmentHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this throw, naming the field in the
    // message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAppointmentProject = Utils.findRequiredViewAsType(source, R.id.tv_appointment_project, "field 'tvAppointmentProject'", TextView.class);
    target.tvAppointmentShop = Utils.findRequiredViewAsType(source, R.id.tv_appointment_shop, "field 'tvAppointmentShop'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first so that the check above catches a repeat call.
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvAppointmentProject = null;
    target.tvAppointmentShop = null;
  }
}
