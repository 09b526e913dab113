/*
 * A Butter Knife binding for WorkExperienceDialog. Its constructor looks up twelve views by id in
 * source and assigns each one to the dialog field of the same name. unbind drops the target and
 * sets those same twelve fields back to null, so the dialog no longer holds the views afterwards.
 */
package com.alnorix.family.v2.auth.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.PhotoLayout;

public class WorkExperienceDialog_ViewBinding implements Unbinder {
  private WorkExperienceDialog target;

  public WorkExperienceDialog_ViewBinding(WorkExperienceDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is of another class, and the
    // quoted field name identifies which field failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvServiceCity = Utils.findRequiredViewAsType(source, R.id.tv_service_city, "field 'tvServiceCity'", TextView.class);
    target.etExperienceHint = Utils.findRequiredViewAsType(source, R.id.et_experience_hint, "field 'etExperienceHint'", EditText.class);
    // The same lookup works for the PhotoLayout custom view; the class argument makes the cast
    // checked.
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkExperienceDialog target = this.target;
    // A second unbind call throws here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the dialog's references to the views it bound.
    target.tvTitle = null;
    target.ivClose = null;
    target.rlClose = null;
    target.header = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvServiceCity = null;
    target.etExperienceHint = null;
    target.pl = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.footer = null;
  }
}
