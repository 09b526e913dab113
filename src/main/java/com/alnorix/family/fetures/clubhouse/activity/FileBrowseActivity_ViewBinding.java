/*
 * Binds FileBrowseActivity's eight annotated view fields from its view tree and clears them again
 * on unbind. It attaches no click listeners, so unbind only nulls fields before calling the base
 * binding's unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class FileBrowseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FileBrowseActivity target;

  @UiThread
  public FileBrowseActivity_ViewBinding(FileBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileBrowseActivity_ViewBinding(FileBrowseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a mismatched layout fails as soon as the activity binds.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FileBrowseActivity target = this.target;
    // The target is nulled before its fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.llRight = null;
    target.rlCommonTitle = null;
    target.rv = null;
    target.iv = null;
    target.tv = null;
    target.rlEmpty = null;
    target.fl = null;

    super.unbind();
  }
}
