/*
 * Adds the warning header click binding for NurseRecordFragment on top of the base bindings, and
 * removes it again in unbind.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment_ViewBinding;

public class NurseRecordFragment_ViewBinding extends BaseRecordFragment_ViewBinding {
  private NurseRecordFragment target;

  private View view2131297130;

  @UiThread
  public NurseRecordFragment_ViewBinding(final NurseRecordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks ll_warning_msg_head; the debouncing listener
    // ignores a click that arrives right after another.
    view = Utils.findRequiredView(source, R.id.ll_warning_msg_head, "method 'onClick'");
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297130.setOnClickListener(null);
    view2131297130 = null;

    super.unbind();
  }
}
