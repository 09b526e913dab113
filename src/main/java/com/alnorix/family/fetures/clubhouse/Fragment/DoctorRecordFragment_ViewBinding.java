/*
 * Binds DoctorRecordFragment's views in the ButterKnife style. The constructor looks up the
 * required detail-tips TextView and the warning header, and forwards debounced header clicks to
 * target.onClick. unbind undoes these steps before handing off to the base binding.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment_ViewBinding;

public class DoctorRecordFragment_ViewBinding extends BaseRecordFragment_ViewBinding {
  private DoctorRecordFragment target;

  private View llWarningMsgHeadView;

  @UiThread
  public DoctorRecordFragment_ViewBinding(final DoctorRecordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvDetailListTips = Utils.findRequiredViewAsType(source, R.id.tv_detail_list_tips, "field 'mTvDetailListTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_warning_msg_head, "method 'onClick'");
    llWarningMsgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorRecordFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailListTips = null;

    // The click listener is removed so the header view stops calling into the fragment.
    llWarningMsgHeadView.setOnClickListener(null);
    llWarningMsgHeadView = null;

    super.unbind();
  }
}
