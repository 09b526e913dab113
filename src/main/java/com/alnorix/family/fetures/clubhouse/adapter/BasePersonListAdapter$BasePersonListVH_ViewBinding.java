/*
 * Binds the three views of a person-list row holder by id lookups in the row view and clears them
 * on unbind. The constructor fills the holder's fields, and unbind clears the stored holder
 * reference before nulling the fields, so only the first unbind succeeds.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class BasePersonListAdapter$BasePersonListVH_ViewBinding implements Unbinder {
  private BasePersonListAdapter.BasePersonListVH target;

  @UiThread
  public BasePersonListAdapter$BasePersonListVH_ViewBinding(BasePersonListAdapter.BasePersonListVH target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup fails at construction if the view is absent or of another
    // type, so each row layout must contain all three ids.
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_ava, "field 'iv_ava'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePersonListAdapter.BasePersonListVH target = this.target;
    // A second unbind finds the reference already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ava = null;
    target.tv_name = null;
    target.tv_content = null;
  }
}
