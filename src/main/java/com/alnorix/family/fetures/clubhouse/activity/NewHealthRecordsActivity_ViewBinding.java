/*
 * Binds the health-record form's views from a root view into the fields of
 * NewHealthRecordsActivity, and routes taps on the submit text to the activity's onClick. The
 * constructor looks up each view by id and expected class. It also keeps the submit view so its
 * listener can be removed later. unbind reverses this: it nulls every field it set, detaches the
 * listener, then lets the base binding release its part. The activity's fields are usable only
 * after the constructor has run, and unbind may succeed only once, since a second call finds the
 * target already null.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;
import com.alnorix.family.common.widget.SmartEditText;

public class NewHealthRecordsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses a null value here to detect a
   * repeated call.
   */
  private NewHealthRecordsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the submit view.
   */
  private View view2131297750;

  @UiThread
  public NewHealthRecordsActivity_ViewBinding(NewHealthRecordsActivity target) {
    // Searches from the window's decor view, so each id below must exist somewhere in the
    // activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHealthRecordsActivity_ViewBinding(final NewHealthRecordsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the lookup fails.
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", SmartAutoCompleteTextView.class);
    target.mEdtBirthIs = Utils.findRequiredViewAsType(source, R.id.edt_birth_is, "field 'mEdtBirthIs'", SmartEditText.class);
    target.mEdtHeight = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'mEdtHeight'", SmartEditText.class);
    target.mEdtPregnancyWeight = Utils.findRequiredViewAsType(source, R.id.edt_pregnancy_weight, "field 'mEdtPregnancyWeight'", SmartEditText.class);
    target.mEdtPregnancyHighWeight = Utils.findRequiredViewAsType(source, R.id.edt_pregnancy_high_weight, "field 'mEdtPregnancyHighWeight'", SmartEditText.class);
    target.mEdtPostpartumWeight = Utils.findRequiredViewAsType(source, R.id.edt_postpartum_weight, "field 'mEdtPostpartumWeight'", SmartEditText.class);
    target.mDrgDeliveryMode = Utils.findRequiredViewAsType(source, R.id.drg_delivery_mode, "field 'mDrgDeliveryMode'", DyncRadioGroup.class);
    target.mDrg42Chanjian = Utils.findRequiredViewAsType(source, R.id.drg_42_chanjian, "field 'mDrg42Chanjian'", DyncRadioGroup.class);
    target.mDrgElu = Utils.findRequiredViewAsType(source, R.id.drg_elu, "field 'mDrgElu'", DyncRadioGroup.class);
    target.mDrgShifoupinxue = Utils.findRequiredViewAsType(source, R.id.drg_shifoupinxue, "field 'mDrgShifoupinxue'", DyncRadioGroup.class);
    target.mDrgXinzangbing = Utils.findRequiredViewAsType(source, R.id.drg_xinzangbing, "field 'mDrgXinzangbing'", DyncRadioGroup.class);
    target.mDrgXiaoyezengsheng = Utils.findRequiredViewAsType(source, R.id.drg_xiaoyezengsheng, "field 'mDrgXiaoyezengsheng'", DyncRadioGroup.class);
    target.mDrgXianweiliu = Utils.findRequiredViewAsType(source, R.id.drg_xianweiliu, "field 'mDrgXianweiliu'", DyncRadioGroup.class);
    target.mDrgSangao = Utils.findRequiredViewAsType(source, R.id.drg_sangao, "field 'mDrgSangao'", DyncRadioGroup.class);
    target.mEdtSangao = Utils.findRequiredViewAsType(source, R.id.edt_sangao, "field 'mEdtSangao'", SmartEditText.class);
    target.mDrgXiongbujibing = Utils.findRequiredViewAsType(source, R.id.drg_xiongbujibing, "field 'mDrgXiongbujibing'", DyncRadioGroup.class);
    target.mEdtXiongbujibing = Utils.findRequiredViewAsType(source, R.id.edt_xiongbujibing, "field 'mEdtXiongbujibing'", SmartEditText.class);
    target.mDrgQitajibing = Utils.findRequiredViewAsType(source, R.id.drg_qitajibing, "field 'mDrgQitajibing'", DyncRadioGroup.class);
    target.mEdtQitajibing = Utils.findRequiredViewAsType(source, R.id.edt_qitajibing, "field 'mEdtQitajibing'", SmartEditText.class);
    target.mDrgZuizaiyibuwei = Utils.findRequiredViewAsType(source, R.id.drg_zuizaiyibuwei, "field 'mDrgZuizaiyibuwei'", DyncRadioGroup.class);
    target.mEdtZuizaiyibuwei = Utils.findRequiredViewAsType(source, R.id.edt_zuizaiyibuwei, "field 'mEdtZuizaiyibuwei'", SmartEditText.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", SmartEditText.class);
    // The submit view is fetched untyped first because it feeds both a field and a click handler;
    // castView then checks it is a TextView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131297750 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another in quick succession, so
    // a rapid double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHealthRecordsActivity target = this.target;
    // A second unbind fails here with a clear message instead of dereferencing null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent, which is what the check above relies on.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mEdtName = null;
    target.mEdtBirthIs = null;
    target.mEdtHeight = null;
    target.mEdtPregnancyWeight = null;
    target.mEdtPregnancyHighWeight = null;
    target.mEdtPostpartumWeight = null;
    target.mDrgDeliveryMode = null;
    target.mDrg42Chanjian = null;
    target.mDrgElu = null;
    target.mDrgShifoupinxue = null;
    target.mDrgXinzangbing = null;
    target.mDrgXiaoyezengsheng = null;
    target.mDrgXianweiliu = null;
    target.mDrgSangao = null;
    target.mEdtSangao = null;
    target.mDrgXiongbujibing = null;
    target.mEdtXiongbujibing = null;
    target.mDrgQitajibing = null;
    target.mEdtQitajibing = null;
    target.mDrgZuizaiyibuwei = null;
    target.mEdtZuizaiyibuwei = null;
    target.mEdtRemark = null;
    target.mTvSubmit = null;

    // The anonymous listener holds target, so detaching it also breaks the view's path back to the
    // activity.
    view2131297750.setOnClickListener(null);
    view2131297750 = null;

    // The base binding is released last, after this subclass's own fields.
    super.unbind();
  }
}
