/*
 * Binds ChoiceApproveActivity's search box, list and tv_dialog text view to its fields, and sends
 * clicks on the done view to its onClick. unbind undoes the binding once and throws on a second
 * call.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class ChoiceApproveActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ChoiceApproveActivity target;

  private View view2131298277;

  @UiThread
  public ChoiceApproveActivity_ViewBinding(ChoiceApproveActivity target) {
    // The decor view is the lookup root, so this constructor needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceApproveActivity_ViewBinding(final ChoiceApproveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'mEtSearch'", EditText.class);
    target.mRvContracts = Utils.findRequiredViewAsType(source, R.id.rv_contracts, "field 'mRvContracts'", RecyclerView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'mTvDialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131298277 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on done reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvContracts = null;
    target.mTvDialog = null;

    // The listener is detached before the reference is dropped, so the view stops holding the
    // activity.
    view2131298277.setOnClickListener(null);
    view2131298277 = null;

    super.unbind();
  }
}
