/*
 * Adds this fragment's own bindings on top of the parent record binding. It binds the two fields
 * the subclass redeclares as required views and sends clicks on the warning header to onClick.
 * unbind releases these before the parent binding's own release.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class HomeLivingNursingRecordFragment_ViewBinding extends HomeLivingBaseRecordFragment_ViewBinding {
  private HomeLivingNursingRecordFragment target;

  private View mLayoutWarningMsgHeadView;

  @UiThread
  public HomeLivingNursingRecordFragment_ViewBinding(
      final HomeLivingNursingRecordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw when the layout lacks these ids, unlike the parent binding's optional
    // lookups of the same ids.
    target.mTvDetailListTips = Utils.findRequiredViewAsType(source, R.id.tv_detail_list_tips, "field 'mTvDetailListTips'", TextView.class);
    target.mLayoutRecordFooter = Utils.findRequiredViewAsType(source, R.id.ll_record_footer, "field 'mLayoutRecordFooter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_warning_msg_head, "method 'onClick'");
    mLayoutWarningMsgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeLivingNursingRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailListTips = null;
    target.mLayoutRecordFooter = null;

    // The header view is kept in a field so that its listener can be removed here.
    mLayoutWarningMsgHeadView.setOnClickListener(null);
    mLayoutWarningMsgHeadView = null;

    super.unbind();
  }
}
