/*
 * The cell list is built once in the constructor and never changes, so the grid layout's span
 * lookup and the wrapper adapter index the same positions. Creation and binding pass through the
 * private CellAdapter to the caller's Adapter with each cell's time. start and end are only
 * stored, so changing them redraws nothing until notifityChangeDate is called.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 按月纵向滚动的日历：每月一个标题行和 7 列的日期格（周日起），月初前的空格 time 为 0。
 * 日期格和标题由 Adapter 创建和绑定；选中的开始、结束日期存在 start、end。
 * 范围为当前月的前后各 12 个月。
 */
public class PageCalendarView extends RecyclerView {

    private static final int MONTHS_BEFORE = 12;
    private static final int MONTHS_AFTER = 12;
    private static final int TYPE_MONTH = 0;
    private static final int TYPE_DAY = 1;

    /**
     * Filled once by buildCells, and positions in this list are the RecyclerView adapter
     * positions.
     */
    private final List<long[]> cells = new ArrayList<>();
    private Adapter adapter;
    private Date start;
    private Date end;

    public PageCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public PageCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        buildCells();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Month headers take all 7 spans so each month starts on a new row, while day
                // cells take one span.
                return cells.get(position)[0] == TYPE_MONTH ? 7 : 1;
            }
        });
        setLayoutManager(layoutManager);
    }

    /** 每格为 {类型, 时间}，月标题的时间为当月 1 日 0 点，日期格为当天 0 点 */
    private void buildCells() {
        Calendar month = Calendar.getInstance();
        // The day is fixed at 1 before any month step, so every later add(MONTH) stays on the
        // first; for example, the header after January is 1 February.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        month.add(Calendar.MONTH, -MONTHS_BEFORE);
        // The bound is inclusive, so 12 + 12 + 1 = 25 months are built, with the current month in
        // the middle.
        for (int i = 0; i <= MONTHS_BEFORE + MONTHS_AFTER; i++) {
            cells.add(new long[]{TYPE_MONTH, month.getTimeInMillis()});
            // Calendar numbers Sunday as 1, so a month starting on Wednesday (4) gets 3 blank
            // cells first.
            int blank = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int j = 0; j < blank; j++) {
                cells.add(new long[]{TYPE_DAY, 0});
            }
            // This is a clone, so stepping through the days does not move month.
            Calendar day = (Calendar) month.clone();
            // The actual maximum gives 28 to 31 days, for example 29 for February in a leap year.
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 0; d < days; d++) {
                cells.add(new long[]{TYPE_DAY, day.getTimeInMillis()});
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            month.add(Calendar.MONTH, 1);
        }
    }

    /**
     * This is an overload that takes this class's own Adapter interface, not RecyclerView.Adapter.
     * It keeps the caller's adapter and installs a fresh CellAdapter that delegates to it.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        super.setAdapter(new CellAdapter());
    }

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        // This only stores the date; the grid is not redrawn until notifityChangeDate is called.
        this.start = start;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    /** 选中日期变化后刷新 */
    public void notifityChangeDate() {
        // Rebinds every cell, since the calendar does not track which cells the dates touch.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** 滚动到 time 所在月份，标题距顶部 offset 像素 */
    public void setDefaultMonth(long time, int offset) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        Calendar month = Calendar.getInstance();
        // A month outside the 25 built months finds no header, and the call then leaves the scroll
        // position unchanged.
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i)[0] != TYPE_MONTH) {
                continue;
            }
            month.setTimeInMillis(cells.get(i)[1]);
            if (month.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                    && month.get(Calendar.MONTH) == target.get(Calendar.MONTH)) {
                ((GridLayoutManager) getLayoutManager()).scrollToPositionWithOffset(i, offset);
                return;
            }
        }
    }

    private class CellAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // The cell type doubles as the view type: 0 for headers and 1 for days.
            return (int) cells.get(position)[0];
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == TYPE_MONTH ? adapter.onCreateMonthHolder(parent) : adapter.onCreateViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            long time = cells.get(position)[1];
            // Dispatch goes by holder class, and blank cells reach bindViewHolder too, so the
            // caller's binding must handle time 0.
            if (holder instanceof MonthHolder) {
                adapter.bindMonthHolder((MonthHolder) holder, time);
            } else {
                adapter.bindViewHolder((DayHolder) holder, time);
            }
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }

    public interface Adapter {
        DayHolder onCreateViewHolder(ViewGroup parent);

        void bindViewHolder(DayHolder holder, long time);

        MonthHolder onCreateMonthHolder(ViewGroup parent);

        void bindMonthHolder(MonthHolder holder, long time);
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        public DayHolder(View itemView) {
            super(itemView);
        }
    }

    public static class MonthHolder extends RecyclerView.ViewHolder {
        public MonthHolder(View itemView) {
            super(itemView);
        }
    }
}
