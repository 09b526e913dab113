/*
 * Binds SearchUserActivity's search field and search button through ButterKnife; the one-argument
 * constructor uses the window's decor view as the root. Button clicks reach onClick through a
 * debouncing listener. unbind clears the field and the listener, and fails if it is called twice.
 */
package com.alnorix.family.fetures.customer.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SearchUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchUserActivity target;

  private View mTvSearchView;

  @UiThread
  public SearchUserActivity_ViewBinding(SearchUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEtSearchContent'", EditText.class);
    View view;
    // The button has no field and is bound only for its click; a missing view makes this lookup
    // throw.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    mTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchContent = null;

    mTvSearchView.setOnClickListener(null);
    mTvSearchView = null;

    super.unbind();
  }
}
