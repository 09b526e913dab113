/*
 * Binds the shortcut list, WebView, date row and date text of ClubServiceFragment and routes
 * clicks on the date row to the fragment's onClick. unbind clears those fields, detaches the click
 * listener and may be called only once.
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

public class ClubServiceFragment_ViewBinding extends BaseTabFragment_ViewBinding {
  private ClubServiceFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View chooseDateClickView;

  @UiThread
  public ClubServiceFragment_ViewBinding(final ClubServiceFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRVList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRVList'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // One lookup serves both the field and the click handler, so a missing view's error names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_chose_date, "field 'mLayoutChoseDate' and method 'onClick'");
    target.mLayoutChoseDate = Utils.castView(view, R.id.ll_chose_date, "field 'mLayoutChoseDate'", LinearLayout.class);
    chooseDateClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubServiceFragment target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVList = null;
    target.mWebView = null;
    target.mLayoutChoseDate = null;
    target.mTvDate = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    chooseDateClickView.setOnClickListener(null);
    chooseDateClickView = null;

    super.unbind();
  }
}
