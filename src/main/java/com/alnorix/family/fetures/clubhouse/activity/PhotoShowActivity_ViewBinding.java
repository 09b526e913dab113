/*
 * Binds the back button, page label, pager and save button of PhotoShowActivity by id, on top of
 * the base class bindings, and clears all four on unbind. Each lookup is required, so a missing
 * view or one of the wrong type fails when the binding is created.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class PhotoShowActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoShowActivity target;

  @UiThread
  public PhotoShowActivity_ViewBinding(PhotoShowActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoShowActivity_ViewBinding(PhotoShowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvPagePosition = Utils.findRequiredViewAsType(source, R.id.tv_page_position, "field 'tvPagePosition'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvSaveToGallery = Utils.findRequiredViewAsType(source, R.id.tv_save_to_gallery, "field 'tvSaveToGallery'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoShowActivity target = this.target;
    // Unbinding twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvPagePosition = null;
    target.vp = null;
    target.tvSaveToGallery = null;

    super.unbind();
  }
}
