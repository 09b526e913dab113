/*
 * Connects ClubComplainFragment to its layout. The constructor looks up each bound view by id and
 * stores it in the fragment's fields, failing when a required view is missing or has the wrong
 * type, and it routes clicks on the date row to the fragment's onClick. unbind clears those fields
 * and the click listener, then lets the base binding clear its own.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;

public class ClubComplainFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private ClubComplainFragment target;

  /**
   * Kept so that unbind can detach the click listener from the date row.
   */
  private View view2131296962;

  @UiThread
  public ClubComplainFragment_ViewBinding(final ClubComplainFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvData'", TextView.class);
    target.mTabLayoutComplain = Utils.findRequiredViewAsType(source, R.id.tl_complain, "field 'mTabLayoutComplain'", TabLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerViewRefreshLayout.class);
    target.mRecyclerViewSum = Utils.findRequiredViewAsType(source, R.id.rv_complain_sum, "field 'mRecyclerViewSum'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_complain, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_chose_date, "field 'mDateLayout' and method 'onClick'");
    target.mDateLayout = Utils.castView(view, R.id.ll_chose_date, "field 'mDateLayout'", LinearLayout.class);
    view2131296962 = view;
    // DebouncingOnClickListener filters out repeated rapid clicks, then passes the view on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ClubComplainFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvData = null;
    target.mTabLayoutComplain = null;
    target.mRefreshLayout = null;
    target.mRecyclerViewSum = null;
    target.mRecyclerView = null;
    target.mDateLayout = null;

    view2131296962.setOnClickListener(null);
    view2131296962 = null;

    super.unbind();
  }
}
