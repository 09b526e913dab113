/*
 * Shows one care time string as the text of a single cell in the work log's nested time grid, and
 * each bind replaces the previous text.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;

@HolderConfig(R.layout.item_work_log_time)
public class WorkLogTimeHolder extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {
  @BindView(R.id.tv_time)
  TextView tvTime;

  public WorkLogTimeHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(String s) {
    // A null string shows as empty text.
    tvTime.setText(s);
  }

  @Override
  public void onClickAfter(View v) {

  }
}
