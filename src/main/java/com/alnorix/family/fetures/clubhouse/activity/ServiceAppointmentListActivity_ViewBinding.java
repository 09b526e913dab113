/*
 * Binds the activity's search field by id, then drops it on unbind before the base binding clears
 * its own fields. The one-argument constructor uses the window's decor view as the search root.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ServiceAppointmentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceAppointmentListActivity target;

  @UiThread
  public ServiceAppointmentListActivity_ViewBinding(ServiceAppointmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAppointmentListActivity_ViewBinding(ServiceAppointmentListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_title_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ServiceAppointmentListActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;

    super.unbind();
  }
}
