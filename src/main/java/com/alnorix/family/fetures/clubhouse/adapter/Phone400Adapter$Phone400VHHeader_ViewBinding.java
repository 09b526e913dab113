/*
 * Connects the search header holder's search field to its view in the layout, and releases it
 * again. The constructor looks the field up by id through ButterKnife, which throws if the view is
 * missing or has a different type. unbind clears the field and the stored target, so a second
 * unbind throws.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class Phone400Adapter$Phone400VHHeader_ViewBinding implements Unbinder {
  private Phone400Adapter.Phone400VHHeader target;

  @UiThread
  public Phone400Adapter$Phone400VHHeader_ViewBinding(Phone400Adapter.Phone400VHHeader target,
      View source) {
    this.target = target;

    target.editTitleSearch = Utils.findRequiredViewAsType(source, R.id.edit_title_search, "field 'editTitleSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Phone400Adapter.Phone400VHHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitleSearch = null;
  }
}
