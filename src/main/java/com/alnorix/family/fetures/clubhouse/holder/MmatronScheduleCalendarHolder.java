/*
 * Calendar day cell for a schedule. Days outside the shown month are greyed. The background takes
 * the colour of the first ScheduleBean whose yearMonth string equals the day formatted as
 * yyyy-MM-dd, or white if none matches, and the cell prints the day of month. The schedule list
 * comes from the adapter callback, which must implement MmatronScheduleCalendarCallback or the
 * cast in fillData fails.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.widget.CustomCalendarView;
import com.alnorix.family.fetures.clubhouse.bean.ScheduleBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 月嫂排班日历
 */
@HolderConfig(R.layout.default_item_calendar)
public class MmatronScheduleCalendarHolder extends CommonSingleAdapter.CommonSingleHolder<CustomCalendarView.DayData, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv)
    TextView tv;

    public MmatronScheduleCalendarHolder(View itemView) {
        super(itemView);
    }

    /**
     * Static and shared by all cells; SimpleDateFormat is not thread-safe, so it may only be used
     * from the thread that binds rows.
     */
    private static SimpleDateFormat linkFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public void fillData(CustomCalendarView.DayData data) {
        if (data.isCurrentMonth()) {
            tv.setTextColor(CommonUtil.getColor(R.color.black));
        } else {
            tv.setTextColor(CommonUtil.getColor(R.color.gray_9));
        }

        //设置颜色
        List<ScheduleBean> scheduleBeanList = ((MmatronScheduleCalendarCallback) getCallback()).getScheduleBeanList();
        if (scheduleBeanList != null && scheduleBeanList.size() > 0) {
            String format = linkFormat.format(data.getDay().getTime());
            // Each miss sets white and the first match sets its colour and stops; with beans [A,
            // B] where only B matches, A sets white, then B's colour is kept.
            for (ScheduleBean bean : scheduleBeanList) {
                if (bean.getYearMonth().equals(format)) {
                    // Color.parseColor throws IllegalArgumentException on a colour string it
                    // cannot parse.
                    tv.setBackgroundColor(Color.parseColor(bean.getColor()));
                    break;
                } else {
                    tv.setBackgroundResource(R.color.white);
                }
            }
        } else {
            tv.setBackgroundResource(R.color.white);
        }
        // Appending "" turns the int into text; passing the bare int would be read as a string
        // resource id.
        tv.setText(data.getDay().get(Calendar.DAY_OF_MONTH) + "");
    }

    @Override
    public void onClickAfter(View v) {

    }

    public interface MmatronScheduleCalendarCallback extends CommonSingleAdapter.AdapterCallback{
        /**
         * 获取时间的颜色list
         * @return
         */
        List<ScheduleBean> getScheduleBeanList();
    }
}
