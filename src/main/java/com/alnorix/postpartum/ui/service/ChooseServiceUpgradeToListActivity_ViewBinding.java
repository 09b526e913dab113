package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views and routes tv_submit clicks to the activity's onClick.
 */
public class ChooseServiceUpgradeToListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseServiceUpgradeToListActivity target;

  private View viewTvSubmit;

  public ChooseServiceUpgradeToListActivity_ViewBinding(ChooseServiceUpgradeToListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseServiceUpgradeToListActivity_ViewBinding(final ChooseServiceUpgradeToListActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // One lookup serves both the field and the click listener, so the view is fetched untyped and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept so unbind can detach the listener from the same view.
    viewTvSubmit = view;
    // ButterKnife's debouncing listener drops clicks arriving in quick succession, which keeps a
    // double tap from running save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_footer is required as well, so the layout shared with the change-to list must contain it.
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseServiceUpgradeToListActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.tvPrompt = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlFooter = null;

    // Removes the listener so the view no longer references the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    super.unbind();
  }
}
