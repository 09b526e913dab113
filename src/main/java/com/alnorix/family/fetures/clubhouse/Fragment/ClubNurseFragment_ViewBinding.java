/*
 * Connects ClubNurseFragment's annotated fields to the views in its layout and sends clicks on the
 * date row to the fragment's onClick. The constructor runs the base binding first, then looks up
 * each required id and fails if an id is missing or has the wrong type. unbind does the reverse:
 * it clears the fields and the click listener, then calls the base unbind.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class ClubNurseFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private ClubNurseFragment target;

  /**
   * Holds the date row so unbind can remove the listener set on it.
   */
  private View view2131296962;

  @UiThread
  public ClubNurseFragment_ViewBinding(final ClubNurseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_nurse_data, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_chose_date, "field 'mLayoutChoseDate' and method 'onClick'");
    target.mLayoutChoseDate = Utils.castView(view, R.id.ll_chose_date, "field 'mLayoutChoseDate'", LinearLayout.class);
    view2131296962 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding a click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvNurseList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRvNurseList'", RecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubNurseFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mLayoutChoseDate = null;
    target.mRvNurseList = null;
    target.mTvDate = null;

    view2131296962.setOnClickListener(null);
    view2131296962 = null;

    super.unbind();
  }
}
