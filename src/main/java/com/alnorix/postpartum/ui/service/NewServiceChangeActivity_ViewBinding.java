/*
 * Connects the views of a new service change screen to the matching fields of its activity, and
 * routes taps on two of them to the activity's onClick. The constructor looks up each required
 * view by id under the source view, checks its type, and stores it in the target's field. The
 * service order row and the submit text also get a debouncing click listener. Those two views are
 * kept in fields so that unbind can remove their listeners. After that, unbind sets every bound
 * field back to null, and it may run only once.
 */
package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;

public class NewServiceChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private NewServiceChangeActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on this view.
   */
  private View llServiceOrderView;
  private View tvSubmitView;

  @UiThread
  public NewServiceChangeActivity_ViewBinding(NewServiceChangeActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewServiceChangeActivity_ViewBinding(final NewServiceChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);
    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
    target.tvServiceOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_service_order_code, "field 'tvServiceOrderCode'", TextView.class);
    // The view is fetched raw and cast in a second step because the uncast view is also needed to
    // attach the listener; the description string goes into the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_service_order, "field 'llServiceOrder' and method 'onClick'");
    target.llServiceOrder = Utils.castView(view, R.id.ll_service_order, "field 'llServiceOrder'", RelativeLayout.class);
    llServiceOrderView = view;
    // The debouncing listener filters out rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llChangeContent = Utils.findRequiredViewAsType(source, R.id.ll_change_content, "field 'llChangeContent'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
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
  }

  @Override
  public void unbind() {
    NewServiceChangeActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerNameEdit = null;
    target.tvServiceOrder = null;
    target.tvServiceOrderCode = null;
    target.llServiceOrder = null;
    target.rv = null;
    target.etRemark = null;
    target.llChangeContent = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;

    // Listeners are removed because the anonymous classes capture target, and would otherwise keep
    // a reference to the activity through the views.
    llServiceOrderView.setOnClickListener(null);
    llServiceOrderView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
