/*
 * Binds the service appointment detail screen's views into the activity's fields and sends taps on
 * four of them to the activity's one onClick method. The constructor lets the base binding run
 * first, then looks up each view by id under the given root view and casts it to the field's type.
 * The four clickable views are also kept in this object's own fields, so that unbind can detach
 * their listeners later. unbind may run only once: it clears the activity's fields, removes the
 * listeners, and then lets the base class clear its own bindings.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;

public class ServiceAppointmentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value here means the bindings were already cleared.
   */
  private ServiceAppointmentDetailActivity target;

  /**
   * This and the next three view fields are kept only so that unbind can remove the click
   * listeners it set.
   */
  private View rlAppointmentTimeView;

  private View tvCancelView;

  private View tvSubmitView;

  private View rlPhoneView;

  public ServiceAppointmentDetailActivity_ViewBinding(ServiceAppointmentDetailActivity target) {
    // Uses the whole window's decor view as the root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceAppointmentDetailActivity_ViewBinding(final ServiceAppointmentDetailActivity target,
      View source) {
    // The base binding runs before any lookup here, so the inherited fields are filled first.
    super(target, source);

    this.target = target;

    View view;
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    // The lookup and the cast are done separately so that the raw view can get a listener; if the
    // id is missing or the cast fails, the description string goes into the thrown exception's
    // message.
    view = Utils.findRequiredView(source, R.id.rl_appointment_time, "field 'rlAppointmentTime' and method 'onClick'");
    target.rlAppointmentTime = Utils.castView(view, R.id.rl_appointment_time, "field 'rlAppointmentTime'", RelativeLayout.class);
    rlAppointmentTimeView = view;
    // The debouncing listener drops quick repeat taps, and all four listeners call the same
    // target.onClick, so that method has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
    target.rlAddService = Utils.findRequiredViewAsType(source, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceAppointmentDetailActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerNameEdit = null;
    target.tvAppointmentTime = null;
    target.rlAppointmentTime = null;
    target.tvProjectName = null;
    target.tvAddService = null;
    target.rlAddService = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;
    target.llProject = null;
    target.rlPhone = null;
    target.ivArrow = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    rlAppointmentTimeView.setOnClickListener(null);
    rlAppointmentTimeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
