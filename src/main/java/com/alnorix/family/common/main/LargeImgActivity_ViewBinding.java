/*
 * Binds the large image view of the activity to its field and sends its clicks through a
 * debouncing listener to the activity's onClick. unbind undoes both steps and then lets the base
 * binding clear its own part.
 */
package com.alnorix.family.common.main;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class LargeImgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LargeImgActivity target;

  private View ivLargeView;

  @UiThread
  public LargeImgActivity_ViewBinding(LargeImgActivity target) {
    // The one-argument constructor uses the window's decor view as the lookup root, so the whole
    // activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeImgActivity_ViewBinding(final LargeImgActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout,
    // rather than returning null.
    view = Utils.findRequiredView(source, R.id.iv_large, "field 'mIvLarge' and method 'onClick'");
    target.mIvLarge = Utils.castView(view, R.id.iv_large, "field 'mIvLarge'", ImageView.class);
    ivLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared on the first call, so a second unbind throws instead of touching a
    // released activity.
    LargeImgActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvLarge = null;

    ivLargeView.setOnClickListener(null);
    ivLargeView = null;

    super.unbind();
  }
}
