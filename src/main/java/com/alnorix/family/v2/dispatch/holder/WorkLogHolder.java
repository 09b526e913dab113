/*
 * Shows one day of the work log: day, weekday, year-month and count texts, plus the day's care
 * times in a nested four-column grid. The grid's adapter of WorkLogTimeHolder cells is created
 * once per holder and refilled on each bind.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CircleColorView;
import com.alnorix.family.models.NcareBean;

@HolderConfig(R.layout.item_work_log)
public class WorkLogHolder extends CommonSingleAdapter.CommonSingleHolder<NcareBean, CommonSingleAdapter.AdapterCallback> {
  @BindView(R.id.tv_day)
  TextView tvDay;
  @BindView(R.id.tv_day_of_week)
  TextView tvDayOfWeek;
  @BindView(R.id.tv_year_month)
  TextView tvYearMonth;
  @BindView(R.id.v_top)
  View vTop;
  @BindView(R.id.point)
  CircleColorView point;
  @BindView(R.id.v_bottom)
  View vBottom;
  @BindView(R.id.tv_count)
  TextView tvCount;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.layout)
  LinearLayout layout;

  /**
   * Field initializers run after super returns and before the constructor body, so the adapter
   * already exists when it is attached below.
   */
  private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(WorkLogTimeHolder.class,
      null);

  public WorkLogHolder(View itemView) {
    super(itemView);
    // rv is used right after super, so the views must already be bound when the superclass
    // constructor returns. With four columns, six times fill two rows: four, then two.
    rv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
    rv.setAdapter(mAdapter);
  }

  @Override
  public void fillData(NcareBean bean) {
    tvDay.setText(bean.getDay());
    tvDayOfWeek.setText(bean.getWeek());
    tvYearMonth.setText(bean.getDate());
    tvCount.setText(bean.getCount());
    mAdapter.setDatas(bean.getNcareTime());
  }

  @Override
  public void onClickAfter(View v) {

  }
}
