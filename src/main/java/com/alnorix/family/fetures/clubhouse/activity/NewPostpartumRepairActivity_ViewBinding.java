/*
 * Connects a NewPostpartumRepairActivity to the views in its layout and later disconnects it. The
 * constructor looks up each required view by resource id and stores it in the activity's field.
 * Four of those views also get a click listener that passes the clicked view to the activity's
 * single onClick method. unbind reverses this: it clears the activity's fields, detaches the
 * listeners through references kept in this object, and then lets the base binding clear its own
 * state. Both steps are marked for the UI thread, and unbind works only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartEditText;

public class NewPostpartumRepairActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; it becomes null after the first unbind, which is how a second call is
   * detected.
   */
  private NewPostpartumRepairActivity target;

  /**
   * Each of the four clickable views is kept here as well as in the activity, so unbind can still
   * remove its listener after the activity's fields are nulled.
   */
  private View view2131297735;

  private View view2131298237;

  private View view2131298238;

  private View view2131297889;

  @UiThread
  public NewPostpartumRepairActivity_ViewBinding(NewPostpartumRepairActivity target) {
    // Searches from the window's decor view, so every id below must be present somewhere in the
    // activity's whole window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPostpartumRepairActivity_ViewBinding(final NewPostpartumRepairActivity target,
      View source) {
    // The base binding runs first and binds the parent class's fields before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // class, so binding stops at the first bad view; the quoted field text only appears in that
    // error message.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtName'", AutoCompleteTextView.class);
    target.mEtProduct = Utils.findRequiredViewAsType(source, R.id.et_input_product, "field 'mEtProduct'", AutoCompleteTextView.class);
    target.tvYueBalance = Utils.findRequiredViewAsType(source, R.id.tvYueBalance, "field 'tvYueBalance'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
    // Clickable views are fetched untyped first so the same View can be both cast into the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    view2131297735 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // fast double tap on save yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick with the clicked view p0, which is what onClick
        // has to tell them apart by.
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.edt_discount_amt = Utils.findRequiredViewAsType(source, R.id.edt_discount_amt, "field 'edt_discount_amt'", SmartEditText.class);
    target.tvYueBi = Utils.findRequiredViewAsType(source, R.id.tvYueBi, "field 'tvYueBi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_productcount_minus, "field 'tv_productcount_minus' and method 'onClick'");
    // This id is cast to ImageView, not TextView; any other view type there makes castView throw.
    target.tv_productcount_minus = Utils.castView(view, R.id.tv_productcount_minus, "field 'tv_productcount_minus'", ImageView.class);
    view2131298237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_productcount_plus, "field 'tv_productcount_plus' and method 'onClick'");
    target.tv_productcount_plus = Utils.castView(view, R.id.tv_productcount_plus, "field 'tv_productcount_plus'", ImageView.class);
    view2131298238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_pay_method, "field 'mTvChoosePayMethod' and method 'onClick'");
    target.mTvChoosePayMethod = Utils.castView(view, R.id.tv_choose_pay_method, "field 'mTvChoosePayMethod'", TextView.class);
    view2131297889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'mTvPayName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPostpartumRepairActivity target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.mEtName = null;
    target.mEtProduct = null;
    target.tvYueBalance = null;
    target.tvAmt = null;
    target.tvSave = null;
    target.tvRemark = null;
    target.edt_discount_amt = null;
    target.tvYueBi = null;
    target.tv_productcount_minus = null;
    target.tv_product_count = null;
    target.tv_productcount_plus = null;
    target.mTvChoosePayMethod = null;
    target.mTvPayName = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable; the private copies are used because the activity's fields are already
    // null.
    view2131297735.setOnClickListener(null);
    view2131297735 = null;
    view2131298237.setOnClickListener(null);
    view2131298237 = null;
    view2131298238.setOnClickListener(null);
    view2131298238 = null;
    view2131297889.setOnClickListener(null);
    view2131297889 = null;

    // Base state is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
