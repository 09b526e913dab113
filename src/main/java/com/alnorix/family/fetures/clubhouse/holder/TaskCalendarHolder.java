/*
 * Renders one day cell of a calendar grid: the day-of-month number, a text color for whether the
 * day falls in the shown month, a dot whose color the callback picks, and a round highlight when
 * the day matches the callback's selected date. The adapter callback must implement
 * TaskCalendarCallback, because fillData casts to it on every bind.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.widget.CustomCalendarView;
import com.alnorix.utils.RadiusDrawableUtil;

import java.util.Calendar;

@HolderConfig(R.layout.task_item_calendar)
public class TaskCalendarHolder extends CommonSingleAdapter.CommonSingleHolder<CustomCalendarView.DayData, CommonSingleAdapter.AdapterCallback> {

    /**
     * The hosting screen supplies this: a dot color for each day and the currently selected date,
     * both queried on every bind.
     */
    public interface TaskCalendarCallback extends CommonSingleAdapter.AdapterCallback {
        int getPointColor(CustomCalendarView.DayData data);
        Calendar getSelectedCalendar();
    }

    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.v_point)
    View vPoint;

    @BindView(R.id.bg)
    LinearLayout bg;

    /**
     * Each holder builds its two circle drawables once and reuses them; fillData recolors
     * pointDrawable in place, so every holder needs its own instance.
     */
    private GradientDrawable pointDrawable;
    private GradientDrawable bgDrawable;

    public TaskCalendarHolder(View itemView) {
        super(itemView);

        pointDrawable = RadiusDrawableUtil.buildCircleBg(getContext().getResources().getDimensionPixelOffset(R.dimen.size_4),CommonUtil.getColor(R.color.green_14));
        bgDrawable = RadiusDrawableUtil.buildCircleBg(getContext().getResources().getDimensionPixelOffset(R.dimen.size_38),CommonUtil.getColor(R.color.blue_21));
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(CustomCalendarView.DayData myVisitedCustomer) {
        System.out.println(myVisitedCustomer.getDay().get(Calendar.YEAR) + "--" + myVisitedCustomer.getDay().get(Calendar.MONTH) + "--" + myVisitedCustomer.getDay().get(Calendar.DATE));
        tv.setText(myVisitedCustomer.getDay().get(Calendar.DATE) + "");

        if(myVisitedCustomer.isCurrentMonth()){
            tv.setTextColor(CommonUtil.getColor(R.color.black_5));
        }else{
            tv.setTextColor(CommonUtil.getColor(R.color.gray_67));
        }

        TaskCalendarCallback callback = (TaskCalendarCallback) getCallback();
        int pointColor = callback.getPointColor(myVisitedCustomer);

        vPoint.setVisibility(View.VISIBLE);
        pointDrawable.setColor(pointColor);
        vPoint.setBackground(pointDrawable);

        Calendar selected = callback.getSelectedCalendar();
        // Year, month and date are compared one by one, so time of day is ignored: a cell at
        // midnight on the 5th matches a selection at 15:30 on the 5th of the same month and year.
        // Otherwise the background is cleared, so a recycled cell loses an earlier highlight.
        if(myVisitedCustomer.getDay().get(Calendar.YEAR) == selected.get(Calendar.YEAR) &&
                myVisitedCustomer.getDay().get(Calendar.MONTH) == selected.get(Calendar.MONTH) &&
                myVisitedCustomer.getDay().get(Calendar.DATE) == selected.get(Calendar.DATE) ){
            bg.setBackground(bgDrawable);
        }else{
            bg.setBackground(null);
        }
    }
}
