/*
 * Shows one work-experience entry of a CertDetailBean: a title with the period and city, an order
 * count, and a description line that is hidden when the description is empty.
 */
package com.alnorix.family.v2.archives.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.models.CertDetailBean;

@HolderConfig(R.layout.item_work_experience_for_detail)
public class ItemWorkExperienceHolderForDetail extends CommonSingleAdapter.CommonSingleHolder<CertDetailBean.WorkExprienceBean, CommonSingleAdapter.AdapterCallback> {

  @BindView(R.id.tv_title)
  CustomTextView tvTitle;
  @BindView(R.id.tv_hint)
  TextView tvHint;
  @BindView(R.id.tv_count)
  CustomTextView tvCount;

  public ItemWorkExperienceHolderForDetail(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(CertDetailBean.WorkExprienceBean item) {
    // Joins start and end with "~", then adds a full-width comma and the city, e.g. "S", "E", "C"
    // gives "S~E，C"; null parts print as null.
    tvTitle.setText(item.getStartTime() + "~" + item.getEndTime() + "，" + item.getServiceCity());
    // Appends the 单 suffix to the bill number, e.g. 12 becomes "12单".
    tvCount.setText(item.getServiceBillNum() + "单");
    // TextUtils.isEmpty treats null and zero-length text alike. Both branches set visibility
    // explicitly, so a holder that showed a description before is hidden again for an entry
    // without one.
    if (TextUtils.isEmpty(item.getDescription())) {
      tvHint.setVisibility(View.GONE);
    } else {
      tvHint.setVisibility(View.VISIBLE);
      tvHint.setText(item.getDescription());
    }
  }

  @Override
  public void onClickAfter(View v) {

  }
}
