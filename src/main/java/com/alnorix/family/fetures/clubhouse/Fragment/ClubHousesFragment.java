/*
 * Shows a vertical list of month calendars for one room type and labels each reserved day with how
 * its booked room count compares to a total count passed in. newInstance packs the room data, the
 * total, the month offsets and the start and end year and month into the arguments, and the
 * private getters read them back. getRecyclerAdapter generates the months from the start and end
 * values, then setUpAdapterList groups the room states into one entry per month offset and adds
 * them to the adapter. When a row binds, the adapter pairs the entry with the month at the same
 * position, writes day labels into that month's days and slides the title and line to the column
 * of the month's first day.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.fetures.clubhouse.bean.MonthRoomStateBean;
import com.alnorix.family.fetures.clubhouse.bean.SalesRoomsStatusListBean;
import com.tubb.calendarselector.custom.DayViewInflater;
import com.tubb.calendarselector.library.AppleCalendarDayViewInflater;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.MonthView;
import com.tubb.calendarselector.library.SCDateUtils;
import com.tubb.calendarselector.library.SCMonth;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ClubHousesFragment extends BaseRefreshFragment {

    /**
     * Created in getRecyclerAdapter and filled by setUpAdapterList, which needs it to be assigned
     * first.
     */
    private CalendarAdpater mAdapter = null;
    private CalendarSelector selector;

    /**
     * The key order differs from the parameter order: after goes to FRAGMENT_PARAM7 and before to
     * FRAGMENT_PARAM8, and these are the keys that getAfter and getBefore read.
     */
    public static ClubHousesFragment newInstance(SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean param1, int totalCount,
                                                 int after,int before,
                                                 int startYear,int startMonth,
                                                 int endYear,int endMonth) {
        ClubHousesFragment fragment = new ClubHousesFragment();
        Bundle args = new Bundle();
        args.putSerializable("FRAGMENT_PARAM1", param1);
        args.putInt("FRAGMENT_PARAM2", totalCount);
        args.putInt("FRAGMENT_PARAM3", startYear);
        args.putInt("FRAGMENT_PARAM4", startMonth);
        args.putInt("FRAGMENT_PARAM5", endYear);
        args.putInt("FRAGMENT_PARAM6", endMonth);
        args.putInt("FRAGMENT_PARAM7", after);
        args.putInt("FRAGMENT_PARAM8", before);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Pull-to-refresh is turned off for this calendar list.
        mRefreshLayout.setEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Groups the room states into MonthRoomStateBean entries, one per month offset from before
     * (negative) up to after, in ascending order. For example, before = -2 and after = 1 give the
     * offsets -2, -1, 0 and 1, so four entries. Each entry keeps the states whose reservation year
     * and month equal the ones DateUtil gives for that offset, so a month with no reservations
     * still gets an entry with an empty list. Nothing is added when the room data or its state
     * list is missing or empty.
     */
    private void setUpAdapterList() {
        SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean roomStateBeanBean = getCurrTypeRoomInfo();
        if (roomStateBeanBean != null) {
            List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean.RoomStateBeanBean> roomStateBin = roomStateBeanBean.getRoomStateBean();
            if (roomStateBin != null && roomStateBin.size() > 0) {
                int before = getBefore();
                int after = getAfter();
                List<MonthRoomStateBean> monthList = new ArrayList<>();
                // Runs only for negative offsets, so a before of zero or more adds nothing here.
                // The break fires when before reaches 0, the same point where the loop condition
                // would end the loop.
                for (; before < 0; ) {
                    int month = DateUtil.getSpecialMonthDateMonth(before);
                    int year = DateUtil.getSpecialMonthDateYear(before);
                    MonthRoomStateBean monthRoomStateBean = new MonthRoomStateBean();
                    List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean.RoomStateBeanBean> monthRoomStates = new ArrayList<>();
                    for (int i = 0; i < roomStateBin.size(); i++) {
                        SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean.RoomStateBeanBean rStateBean = roomStateBin.get(i);
                        int rYear = rStateBean.getReserDateYear();
                        int rMonth = rStateBean.getReserDateMonth();
                        if (month == rMonth && year == rYear) {
                            monthRoomStates.add(rStateBean);
                        }
                    }
                    monthRoomStateBean.setMonthRoomStateList(monthRoomStates);
                    monthList.add(monthRoomStateBean);
                    before++;
                    if (Math.abs(before) <= 0) {
                        break;
                    }
                }
                // Covers offsets 0 through after inclusive, so after = 0 still adds one entry, for
                // offset 0.
                for (int i = 0; i <= after; i++) {
                    int month = DateUtil.getSpecialMonthDateMonth(i);
                    int year = DateUtil.getSpecialMonthDateYear(i);
                    List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean.RoomStateBeanBean> monthRoomStates = new ArrayList<>();
                    MonthRoomStateBean monthRoomStateBean = new MonthRoomStateBean();
                    for (int j = 0; j < roomStateBin.size(); j++) {
                        SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean.RoomStateBeanBean rStateBean = roomStateBin.get(j);
                        int rYear = rStateBean.getReserDateYear();
                        int rMonth = rStateBean.getReserDateMonth();
                        if (month == rMonth && year == rYear) {
                            monthRoomStates.add(rStateBean);
                        }
                    }
                    monthRoomStateBean.setMonthRoomStateList(monthRoomStates);
                    monthList.add(monthRoomStateBean);
                }
                // Entries line up by position with the months from generateMonths, because
                // onBindDefaultViewHolder reads months.get(position). The offsets and the start
                // and end values must therefore describe the same months in the same order.
                if(monthList.size()>0) {
                    mAdapter.addAll(monthList);
                }
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position, long itemId) {

    }

    @Override
    public int getResourceId() {
        return R.layout.activity_apple_calendar;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * mAdapter is assigned and given its month list before setUpAdapterList runs, because that
     * method adds the room entries to it. The months run from the start year and month to the end
     * year and month.
     */
    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        List<SCMonth> list = SCDateUtils.generateMonths(getStartYear(), getStartMonth(), getEndYear(), getEndMonth(), 1);
        mAdapter = new CalendarAdpater(mActivity, 0);
        mAdapter.setMonthList(list);
        setUpAdapterList();
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    /**
     * Each getter reads its key from the arguments and falls back to 0, or to null for the room
     * data, when no arguments are set. Bundle.getInt also returns 0 for a missing key.
     */
    private int getAfter() {
        return getArguments() != null ? getArguments().getInt("FRAGMENT_PARAM7") : 0;
    }

    private int getBefore() {
        return getArguments() != null ? getArguments().getInt("FRAGMENT_PARAM8") : 0;
    }

    private int getStartYear() {
        return getArguments() != null ? getArguments().getInt("FRAGMENT_PARAM3") : 0;
    }

    private int getStartMonth() {
        return getArguments() != null ? getArguments().getInt("FRAGMENT_PARAM4") : 0;
    }

    private int getEndYear() {
        return getArguments() != null ? getArguments().getInt("FRAGMENT_PARAM5") : 0;
    }

    private int getEndMonth() {
        return getArguments() != null ? getArguments().getInt("FRAGMENT_PARAM6") : 0;
    }

    private int getTotalCount() {
        return getArguments() != null ? getArguments().getInt("FRAGMENT_PARAM2") : 0;
    }

    private SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean getCurrTypeRoomInfo() {
        return getArguments() != null ? (SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean) getArguments().getSerializable("FRAGMENT_PARAM1") : null;
    }

    /**
     * Holds the month title, the day grid and the two scroll containers that the bind step moves
     * sideways.
     */
    class CalendarViewHolder extends RecyclerView.ViewHolder {
        MonthView monthView;
        TextView tvMonthTitle;

        View flScrollMonth;
        View flScrollLine;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            tvMonthTitle = (TextView) itemView.findViewById(R.id.tvMonthTitle);
            monthView = (MonthView) itemView.findViewById(R.id.ssMv);

            flScrollMonth = itemView.findViewById(R.id.flScrollMonth);
            flScrollLine = itemView.findViewById(R.id.flScrollLine);
        }
    }

    /**
     * Binds MonthRoomStateBean items but takes each row's calendar layout from a separate SCMonth
     * list set through setMonthList, and the two lists are matched by position.
     */
    class CalendarAdpater extends BaseRecyclerAdapter<MonthRoomStateBean> {


        /**
         * ROW and COL bound the walk over the day grid, so getMonthDays must return at least 6
         * rows of 7 days.
         */
        final int ROW = 6;
        final int COL = 7;
        /**
         * Positions whose slide animation has already played; later binds of the same position
         * jump straight to the final offsets.
         */
        Set<Integer> animPositionSet = new HashSet<>();

        List<SCMonth> months;
        DayViewInflater appleCalendarDayViewInflater;

        public CalendarAdpater(Context context, int viewType) {
            super(context, viewType);
            this.months = months;
            appleCalendarDayViewInflater = new AppleCalendarDayViewInflater(ClubHousesFragment.this.mActivity);
        }

        public void setMonthList(List<SCMonth> months) {
            this.months = months;
        }

        @Override
        protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new CalendarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apple_calendar, parent, false));
        }

        @Override
        protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, MonthRoomStateBean monthRoomStateBea, final int position) {
            final CalendarViewHolder vh = (CalendarViewHolder) holder;
            // months must hold an element for every position the adapter binds.
            final SCMonth scMonth = months.get(position);
            FullDay[][]fullDays = scMonth.getMonthDays();
            for(int k=0;k<monthRoomStateBea.getMonthRoomStateList().size();k++) {//这个月需要显示房间状态的日期
                SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean.RoomStateBeanBean rStateBean = monthRoomStateBea.getMonthRoomStateList().get(k);
                int rYear = rStateBean.getReserDateYear();
                int rMonth = rStateBean.getReserDateMonth();
                int rDay = rStateBean.getReserDateDay();
                int currRoomCount = rStateBean.getRoomCount();
                int totalRoomCount = ClubHousesFragment.this.getTotalCount(); // 房间总数
                String dayStatus = null;
                // Compares the day's room count with the total. Equal counts give a fixed label;
                // otherwise rest = total - count. For example, a total of 10 and a count of 7 give
                // rest 3 and a label with 3, while a count of 12 gives rest -2 and a label with 2.
                // rest cannot be 0 in the else branch, so dayStatus is always set.
                if (currRoomCount == totalRoomCount) {
                    dayStatus = "刚好售完";
                } else {
                    int rest = totalRoomCount - currRoomCount;
                    if (rest > 0) {
                        dayStatus = "剩余" + String.valueOf(rest) + "间";
                    } else if (rest < 0) {
                        dayStatus = "超出" + String.valueOf(Math.abs(rest)) + "间";
                    }
                }
                // Scans the whole 6 by 7 grid, including cells that belong to neighbouring months,
                // and labels every cell whose full date matches. A cell that matches no state
                // keeps whatever label it already had.
                for(int i=0;i<ROW;i++){
                    for(int j=0;j<COL;j++){
                        int y = fullDays[i][j].getYear();
                        int m = fullDays[i][j].getMonth();
                        int d = fullDays[i][j].getDay();
                        if(rYear==y && rMonth==m && rDay==d){
                            fullDays[i][j].setDayStatus(dayStatus);
                        }
                    }
                }
            }
            // The title shows the year and the month, formatted in the default locale.
            vh.tvMonthTitle.setText(String.format(Locale.getDefault(), "%d年%d月", scMonth.getYear(), scMonth.getMonth()));

            vh.monthView.setSCMonth(scMonth, appleCalendarDayViewInflater);
            // Posted so that the widths read below come from the views after layout; during the
            // bind call itself they may still be 0.
            vh.monthView.post(new Runnable() {
                @Override

                public void run() {

                    // Example: a month whose first day sits at position 4 gives -(4 - 1) = -3
                    // columns. With a day width of 100 px the line moves to -300, and with a 60 px
                    // title the month label moves to -300 - (50 - 30) = -320, which centres it
                    // over that day's column.
                    int scrollCountForSCMonth = -(scMonth.getFirstdayOfWeekPosInMonth() - 1);

                    final int lineScrollX = scrollCountForSCMonth * vh.monthView.getDayWidth();

                    final int monthScrollX = scrollCountForSCMonth * vh.monthView.getDayWidth() - (vh.monthView.getDayWidth() / 2 - vh.tvMonthTitle.getWidth() / 2);
                    // Only the first bind of a position plays both scrolls together, over 500 ms
                    // with ease-in-out. Any later bind of that position sets the final offsets at
                    // once.
                    if (!animPositionSet.contains(position)) {
                        animPositionSet.add(position);

                        ValueAnimator lineFsv = ValueAnimator.ofInt(0, lineScrollX);
                        lineFsv.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int animatedValue = (int) animation.getAnimatedValue();
                                vh.flScrollLine.scrollTo(animatedValue, 0);
                            }
                        });

                        ValueAnimator monthFsv = ValueAnimator.ofInt(0, monthScrollX);
                        monthFsv.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int animatedValue = (int) animation.getAnimatedValue();
                                vh.flScrollMonth.scrollTo(animatedValue, 0);
                            }
                        });

                        AnimatorSet animatorSet = new AnimatorSet();

                        animatorSet.play(monthFsv).with(lineFsv);

                        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

                        animatorSet.setDuration(500);

                        animatorSet.start();

                    } else {
                        vh.flScrollLine.scrollTo(lineScrollX, 0);

                        vh.flScrollMonth.scrollTo(monthScrollX, 0);

                    }
                    // Shifts the last horizontal divider left by one day width for each empty cell
                    // in the last row, so a last row with 3 days gives (7 - 3) * dayWidth. The
                    // null check skips months for which MonthView returns no such view.
                    int lastRowDayCount = vh.monthView.getCurrentMonthLastRowDayCount();


                    View lasthHorizontalDecor = vh.monthView.getLastHorizontalDecor();

                    if (lasthHorizontalDecor != null) {
                        lasthHorizontalDecor.scrollTo((7 - lastRowDayCount) * vh.monthView.getDayWidth(), 0);
                    }
                }
            });

        }
    }
}
