/*
 * Butter Knife binding for the base-information step: it assigns all fifteen view fields by id
 * from the inflated source and nulls them on unbind. Every lookup checks that the view exists and
 * has the declared type, and throws otherwise. Fields are assigned in a different order from their
 * declarations, which does not matter because each lookup stands alone.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.SimpleCheckBox;

public class DeprecatedInputBaseInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DeprecatedInputBaseInfoFragment target;

  public DeprecatedInputBaseInfoFragment_ViewBinding(DeprecatedInputBaseInfoFragment target,
      View source) {
    // The base class binds its own fields first, so the subclass lookups run on a binding that is
    // already set up.
    super(target, source);

    this.target = target;

    target.rlMmatronGrade = Utils.findRequiredViewAsType(source, R.id.rl_mmatron_grade, "field 'rlMmatronGrade'", RelativeLayout.class);
    target.rlChildmGrade = Utils.findRequiredViewAsType(source, R.id.rl_childm_grade, "field 'rlChildmGrade'", RelativeLayout.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    target.tvGoNext = Utils.findRequiredViewAsType(source, R.id.tv_go_next, "field 'tvGoNext'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.llCustomerInfo = Utils.findRequiredViewAsType(source, R.id.ll_customer_info, "field 'llCustomerInfo'", LinearLayout.class);
    target.tvBelong = Utils.findRequiredViewAsType(source, R.id.tv_belong, "field 'tvBelong'", TextView.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    // Both choice groups are bound as SimpleCheckBox, so the fragment can pass them option lists
    // in initView.
    target.srgServiceType = Utils.findRequiredViewAsType(source, R.id.srg_service_type, "field 'srgServiceType'", SimpleCheckBox.class);
    target.srgUpgradeMode = Utils.findRequiredViewAsType(source, R.id.srg_upgrade_mode, "field 'srgUpgradeMode'", SimpleCheckBox.class);
  }

  @Override
  public void unbind() {
    DeprecatedInputBaseInfoFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that later calls see the binding as released.
    this.target = null;

    target.rlMmatronGrade = null;
    target.rlChildmGrade = null;
    target.cbAgree = null;
    target.llAgree = null;
    target.tvGoNext = null;
    target.ivIdentity = null;
    target.ivHeader = null;
    target.tvTelephone = null;
    target.tvCustomerName = null;
    target.tvIdentity = null;
    target.llCustomerInfo = null;
    target.tvBelong = null;
    target.tvServiceArea = null;
    target.srgServiceType = null;
    target.srgUpgradeMode = null;

    // The base fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
