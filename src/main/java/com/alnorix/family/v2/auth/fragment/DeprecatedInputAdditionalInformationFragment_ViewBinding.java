/*
 * Butter Knife binding for the additional-information step: it fills the fragment's nine view
 * fields by id from the inflated source and clears them on unbind. Each lookup checks that the
 * view exists and has the declared type, and throws if not.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class DeprecatedInputAdditionalInformationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DeprecatedInputAdditionalInformationFragment target;

  public DeprecatedInputAdditionalInformationFragment_ViewBinding(
      DeprecatedInputAdditionalInformationFragment target, View source) {
    // The base class binds its own fields before this class's fields are assigned.
    super(target, source);

    this.target = target;

    target.scbEducation = Utils.findRequiredViewAsType(source, R.id.scb_education, "field 'scbEducation'", SimpleCheckBox.class);
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
    target.tvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contact, "field 'tvEmergencyContact'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.scbWorkSkill = Utils.findRequiredViewAsType(source, R.id.scb_work_skill, "field 'scbWorkSkill'", SimpleCheckBox.class);
    target.scbPersonSkill = Utils.findRequiredViewAsType(source, R.id.scb_person_skill, "field 'scbPersonSkill'", SimpleCheckBox.class);
    // scbAdditional is bound like the other groups even though the fragment never fills it.
    target.scbAdditional = Utils.findRequiredViewAsType(source, R.id.scb_additional, "field 'scbAdditional'", SimpleCheckBox.class);
    target.tvGoPrev = Utils.findRequiredViewAsType(source, R.id.tv_go_prev, "field 'tvGoPrev'", TextView.class);
    target.tvGoNext = Utils.findRequiredViewAsType(source, R.id.tv_go_next, "field 'tvGoNext'", TextView.class);
  }

  @Override
  public void unbind() {
    DeprecatedInputAdditionalInformationFragment target = this.target;
    // unbind works once; a repeated call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scbEducation = null;
    target.tvNative = null;
    target.tvEmergencyContact = null;
    target.tvTelephone = null;
    target.scbWorkSkill = null;
    target.scbPersonSkill = null;
    target.scbAdditional = null;
    target.tvGoPrev = null;
    target.tvGoNext = null;

    // Releases the base bindings only after this class's own fields are nulled.
    super.unbind();
  }
}
