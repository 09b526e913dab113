/*
 * Connects the rooms fragment to its layout: it looks up the two lists, the date label and the
 * date chooser by id and stores them in the fragment's fields. It also sends clicks on the chooser
 * to the fragment's onClick through a debouncing listener. unbind clears those fields and the
 * listener, then hands over to the base binding.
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

public class ClubRoomsFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private ClubRoomsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View layoutChoseDateView;

  @UiThread
  public ClubRoomsFragment_ViewBinding(final ClubRoomsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRVList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRVList'", RecyclerView.class);
    target.mRCList = Utils.findRequiredViewAsType(source, R.id.rv_roomlist, "field 'mRCList'", RecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvDate'", TextView.class);
    // The view is required, so a layout without this id fails here rather than later.
    view = Utils.findRequiredView(source, R.id.ll_chose_date, "field 'mLayoutChoseDate' and method 'onClick'");
    target.mLayoutChoseDate = Utils.castView(view, R.id.ll_chose_date, "field 'mLayoutChoseDate'", LinearLayout.class);
    layoutChoseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ClubRoomsFragment target = this.target;
    // A second unbind throws, since the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVList = null;
    target.mRCList = null;
    target.mTvDate = null;
    target.mLayoutChoseDate = null;

    layoutChoseDateView.setOnClickListener(null);
    layoutChoseDateView = null;

    super.unbind();
  }
}
