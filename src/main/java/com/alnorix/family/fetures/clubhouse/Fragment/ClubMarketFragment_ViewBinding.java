/*
 * Connects the market fragment to its inflated layout: the constructor finds each required view in
 * the source view, casts it, and stores it in the fragment's field. The date chooser also gets a
 * debounced click listener that forwards to the fragment's onClick. unbind clears those fields,
 * detaches the listener, and then lets the base binding clean up.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class ClubMarketFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private ClubMarketFragment target;

  /**
   * Keeps the date-chooser view so unbind can remove its click listener after the fragment's
   * fields are cleared.
   */
  private View view2131296962;

  @UiThread
  public ClubMarketFragment_ViewBinding(final ClubMarketFragment target, View source) {
    // The base binding runs first and binds the views shared by all tab fragments.
    super(target, source);

    this.target = target;

    target.mRVList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRVList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_chose_date, "field 'mChoseDateLayout' and method 'onClick'");
    target.mChoseDateLayout = Utils.castView(view, R.id.ll_chose_date, "field 'mChoseDateLayout'", LinearLayout.class);
    view2131296962 = view;
    // The debounced listener drops rapid repeat taps before passing the click to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNewCustomers = Utils.findRequiredViewAsType(source, R.id.tv_new_customers, "field 'mTvNewCustomers'", TextView.class);
    target.mTvNewOrders = Utils.findRequiredViewAsType(source, R.id.tv_new_orders, "field 'mTvNewOrders'", TextView.class);
    target.mTvVisitCustomers = Utils.findRequiredViewAsType(source, R.id.tv_visit_customers, "field 'mTvVisitCustomers'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubMarketFragment target = this.target;
    // Clearing the target to null makes a second unbind throw instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVList = null;
    target.mChoseDateLayout = null;
    target.mTvNewCustomers = null;
    target.mTvNewOrders = null;
    target.mTvVisitCustomers = null;
    target.mTvDate = null;

    view2131296962.setOnClickListener(null);
    view2131296962 = null;

    // The base bindings are released last, after this class's own fields and listener.
    super.unbind();
  }
}
