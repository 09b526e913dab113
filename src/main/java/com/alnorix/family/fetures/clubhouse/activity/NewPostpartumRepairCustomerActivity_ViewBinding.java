/*
 * Binds a NewPostpartumRepairCustomerActivity to twenty-one views of its layout and releases them
 * again. After the base binding runs, the constructor resolves each view by resource id into an
 * activity field. Seven of those views, such as tv_save, tv_fold and tv_add_more, also get a click
 * listener that hands the view to the activity's shared onClick. The same seven are kept in
 * private fields so that unbind, after nulling every activity field, can still detach their
 * listeners before the base binding cleans up. Both steps are marked for the UI thread, and unbind
 * may be called only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;

public class NewPostpartumRepairCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbind has run; the unbind guard depends on that.
   */
  private NewPostpartumRepairCustomerActivity target;

  /**
   * The seven click views, in binding order; each field exists only so unbind can clear that
   * view's listener.
   */
  private View view2131297771;

  private View view2131298062;

  private View view2131298015;

  private View view2131296508;

  private View view2131298299;

  private View view2131296771;

  private View view2131297891;

  @UiThread
  public NewPostpartumRepairCustomerActivity_ViewBinding(
      NewPostpartumRepairCustomerActivity target) {
    // Uses the window's decor view as the search root, so all ids must be reachable from the
    // activity's full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPostpartumRepairCustomerActivity_ViewBinding(
      final NewPostpartumRepairCustomerActivity target, View source) {
    // The parent class's fields are bound before any of this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    // If tv_add_more is missing or not a TextView, the lookup or the cast throws, and none of the
    // later fields get bound.
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'mTvAddMore' and method 'onClick'");
    target.mTvAddMore = Utils.castView(view, R.id.tv_add_more, "field 'mTvAddMore'", TextView.class);
    view2131297771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onClick, passing the clicked view p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fold, "field 'mTvFold' and method 'onClick'");
    target.mTvFold = Utils.castView(view, R.id.tv_fold, "field 'mTvFold'", TextView.class);
    view2131298062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener, like this one, get no private copy, because unbind only has to null
    // their activity fields.
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mEtLastName = Utils.findRequiredViewAsType(source, R.id.et_customer_last_name, "field 'mEtLastName'", EditText.class);
    target.mEtFirstName = Utils.findRequiredViewAsType(source, R.id.et_customer_first_name, "field 'mEtFirstName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_due_date, "field 'mTvDueDate' and method 'onClick'");
    target.mTvDueDate = Utils.castView(view, R.id.tv_due_date, "field 'mTvDueDate'", TextView.class);
    view2131298015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_customer_from is bound as a TextView with a click listener, so taps on it reach onClick
    // the same way the buttons do.
    view = Utils.findRequiredView(source, R.id.et_customer_from, "field 'mEtFrom' and method 'onClick'");
    target.mEtFrom = Utils.castView(view, R.id.et_customer_from, "field 'mEtFrom'", TextView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtNotice'", EditText.class);
    // Custom types such as DyncRadioGroup and SmartEditText are checked by class like platform
    // views; a different class at these ids makes the lookup throw.
    target.mLayoutHopeTag = Utils.findRequiredViewAsType(source, R.id.ll_hope_tag, "field 'mLayoutHopeTag'", DyncRadioGroup.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtWX = Utils.findRequiredViewAsType(source, R.id.et_wx_account, "field 'mEtWX'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtQQ = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQQ'", EditText.class);
    target.mEtContract = Utils.findRequiredViewAsType(source, R.id.contract, "field 'mEtContract'", SmartEditText.class);
    target.mEtContractMobile = Utils.findRequiredViewAsType(source, R.id.contract_mobile, "field 'mEtContractMobile'", SmartEditText.class);
    target.mEtJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'mEtJob'", SmartEditText.class);
    target.mEtCardNo = Utils.findRequiredViewAsType(source, R.id.edt_card_no, "field 'mEtCardNo'", SmartEditText.class);
    // The debouncing listener ignores taps that arrive before it re-enables itself, so quick
    // repeated taps on save give one onClick call.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131298299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_all_name, "field 'mIvClearName' and method 'onClick'");
    target.mIvClearName = Utils.castView(view, R.id.iv_clear_all_name, "field 'mIvClearName'", ImageView.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chushengnianyue, "field 'mTvChushengnianyue' and method 'onClick'");
    target.mTvChushengnianyue = Utils.castView(view, R.id.tv_chushengnianyue, "field 'mTvChushengnianyue'", TextView.class);
    view2131297891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPostpartumRepairCustomerActivity target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one activity fields are nulled before the listeners are removed, which is why the
    // listeners are reached through the private copies below.
    target.mTvAddMore = null;
    target.mTvFold = null;
    target.mMoreLayout = null;
    target.mEtLastName = null;
    target.mEtFirstName = null;
    target.mEtPhone = null;
    target.mTvDueDate = null;
    target.mEtFrom = null;
    target.mEtNotice = null;
    target.mLayoutHopeTag = null;
    target.mEtAddress = null;
    target.mEtWX = null;
    target.mEtEmail = null;
    target.mEtQQ = null;
    target.mEtContract = null;
    target.mEtContractMobile = null;
    target.mEtJob = null;
    target.mEtCardNo = null;
    target.mTvSave = null;
    target.mIvClearName = null;
    target.mTvChushengnianyue = null;

    // Each removed listener drops its captured target reference; if one were left in place, that
    // view would still hold the activity.
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
    view2131298062.setOnClickListener(null);
    view2131298062 = null;
    view2131298015.setOnClickListener(null);
    view2131298015 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131298299.setOnClickListener(null);
    view2131298299 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131297891.setOnClickListener(null);
    view2131297891 = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
