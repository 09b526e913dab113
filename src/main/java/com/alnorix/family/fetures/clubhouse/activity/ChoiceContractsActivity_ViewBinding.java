/*
 * ButterKnife binding that finds the activity's search box, list and dialog text view by id and
 * stores them in its fields. It routes clicks on tv_right to onClick through a debouncing
 * listener. unbind clears those fields and the listener, and then the base binding.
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

public class ChoiceContractsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoiceContractsActivity target;

  private View view7f0907e5;

  @UiThread
  public ChoiceContractsActivity_ViewBinding(ChoiceContractsActivity target) {
    // When no root view is given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceContractsActivity_ViewBinding(final ChoiceContractsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edit_category_search, "field 'mEtSearch'", EditText.class);
    target.mRvContracts = Utils.findRequiredViewAsType(source, R.id.rv_contracts, "field 'mRvContracts'", RecyclerView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'mTvDialog'", TextView.class);
    // findRequiredView throws if tv_right is missing from the layout. The view is kept so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view7f0907e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceContractsActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvContracts = null;
    target.mTvDialog = null;

    view7f0907e5.setOnClickListener(null);
    view7f0907e5 = null;

    super.unbind();
  }
}
