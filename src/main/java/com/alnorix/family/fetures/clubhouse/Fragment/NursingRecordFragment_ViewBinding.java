/*
 * Binds the tip text and footer fields and the warning header click of NursingRecordFragment,
 * after the base bindings, and clears all of them in unbind.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment_ViewBinding;

public class NursingRecordFragment_ViewBinding extends BaseRecordFragment_ViewBinding {
  private NursingRecordFragment target;

  private View view2131297130;

  @UiThread
  public NursingRecordFragment_ViewBinding(final NursingRecordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // hold a TextView and a LinearLayout with these ids.
    target.mTvDetailListTips = Utils.findRequiredViewAsType(source, R.id.tv_detail_list_tips, "field 'mTvDetailListTips'", TextView.class);
    target.mLayoutRecordFooter = Utils.findRequiredViewAsType(source, R.id.ll_record_footer, "field 'mLayoutRecordFooter'", LinearLayout.class);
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
    // The target is copied to a local before the field is cleared so its view fields can still be
    // nulled; a second unbind finds null and throws.
    NursingRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailListTips = null;
    target.mLayoutRecordFooter = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the fragment.
    view2131297130.setOnClickListener(null);
    view2131297130 = null;

    super.unbind();
  }
}
