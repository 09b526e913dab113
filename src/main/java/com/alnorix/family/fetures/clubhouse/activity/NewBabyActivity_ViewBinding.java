/*
 * Binds NewBabyActivity's annotated view fields to the views of its layout and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches a given root. The two-argument constructor lets the base binding run first, then
 * looks up each id. findRequiredViewAsType throws if an id is missing or has the wrong type, so
 * the layout must contain all ten ids. unbind works once: it throws if the target was already
 * cleared, nulls each field, then lets the base class clear its own.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;

public class NewBabyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewBabyActivity target;

  @UiThread
  public NewBabyActivity_ViewBinding(NewBabyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBabyActivity_ViewBinding(NewBabyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    target.etInputBabyName = Utils.findRequiredViewAsType(source, R.id.et_input_baby_name, "field 'etInputBabyName'", AutoCompleteTextView.class);
    target.groupBabySex = Utils.findRequiredViewAsType(source, R.id.group_baby_sex, "field 'groupBabySex'", DyncRadioGroup.class);
    target.llBabySex = Utils.findRequiredViewAsType(source, R.id.ll_baby_sex, "field 'llBabySex'", LinearLayout.class);
    target.tvBabyBir = Utils.findRequiredViewAsType(source, R.id.tv_baby_bir, "field 'tvBabyBir'", TextView.class);
    target.etInputBirthHeight = Utils.findRequiredViewAsType(source, R.id.et_input_birth_height, "field 'etInputBirthHeight'", AutoCompleteTextView.class);
    target.etInputBirthWeight = Utils.findRequiredViewAsType(source, R.id.et_input_birth_weight, "field 'etInputBirthWeight'", AutoCompleteTextView.class);
    target.groupMamaDelevery = Utils.findRequiredViewAsType(source, R.id.group_mama_delevery, "field 'groupMamaDelevery'", DyncRadioGroup.class);
    target.etInputMamaRankCount = Utils.findRequiredViewAsType(source, R.id.et_input_mama_rank_count, "field 'etInputMamaRankCount'", AutoCompleteTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewBabyActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCommonTitle = null;
    target.etInputBabyName = null;
    target.groupBabySex = null;
    target.llBabySex = null;
    target.tvBabyBir = null;
    target.etInputBirthHeight = null;
    target.etInputBirthWeight = null;
    target.groupMamaDelevery = null;
    target.etInputMamaRankCount = null;
    target.tvSave = null;

    super.unbind();
  }
}
