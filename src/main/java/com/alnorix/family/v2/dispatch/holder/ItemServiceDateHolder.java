/*
 * Shows one service period row with a title, a start date, an end date and a day total, copied
 * straight from a ServiceDateData into four text views on each bind. The data class does no
 * formatting or parsing, so callers must supply every value as ready-to-show text.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;

@HolderConfig(R.layout.item_service_date_holder)
public class ItemServiceDateHolder
    extends CommonSingleAdapter.CommonSingleHolder<ItemServiceDateHolder.ServiceDateData, CommonSingleAdapter.AdapterCallback> {
  @BindView(R.id.tv_title)
  CustomTextView tvTitle;
  @BindView(R.id.tv_start_date)
  CustomTextView tvStartDate;
  @BindView(R.id.tv_end_date)
  CustomTextView tvEndDate;
  @BindView(R.id.tv_total_date)
  CustomTextView tvTotalDate;

  public ItemServiceDateHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(ServiceDateData data) {
    tvTitle.setText(data.getTitle());
    tvStartDate.setText(data.getStartDate());
    tvEndDate.setText(data.getEndDate());
    // Total days is a String, so it reaches setText as text. An int here would instead be read as
    // a resource id.
    tvTotalDate.setText(data.getTotalDays());
  }

  @Override
  public void onClickAfter(View v) {

  }

  /**
   * Plain mutable holder with no validation, so any field left unset reaches its text view as
   * null.
   */
  public static class ServiceDateData {
    private String title;
    private String startDate;
    private String endDate;
    private String totalDays;

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getStartDate() {
      return startDate;
    }

    public void setStartDate(String startDate) {
      this.startDate = startDate;
    }

    public String getEndDate() {
      return endDate;
    }

    public void setEndDate(String endDate) {
      this.endDate = endDate;
    }

    public String getTotalDays() {
      return totalDays;
    }

    public void setTotalDays(String totalDays) {
      this.totalDays = totalDays;
    }
  }
}
