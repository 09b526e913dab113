/*
 * Shows a bottom-sheet dialog where the user picks a room and a check-in/check-out range for one
 * order, then saves it as a new or changed room assignment. The host calls setData (and
 * setmActivity) before showing it, because fillData reads the name, order code, activity and
 * original range. fillData creates the calendar adapter and requests room assignment data for the
 * order. Each server reply rebuilds the room chips and the calendar grid through buildDateData.
 * Room taps, date picks and the reply all write to the shared working range currentData. confirm
 * checks currentData, posts it as a create or an edit, and reports the result through
 * ConfirmListener.
 */
package com.alnorix.family.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.activity.ArrangeCalendarActivity;
import com.alnorix.family.fetures.clubhouse.bean.RoomAssignmentDateBean;
import com.alnorix.family.models.request.CrtArrangeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.postpartum.ui.dialog.ListItemDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.bao.calendarlist.CalendarAdapter;
import com.example.bao.calendarlist.CalendarList;
import com.example.bao.calendarlist.DateBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one working range, currentData, that the room chips, the calendar callbacks and the server
 * reply all update; only confirm sends it.
 */
public class ArrangeCalendarDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    /**
     * Milliseconds in a day (86,400,000). Day counts divide a millisecond difference by it and
     * drop any remainder, so a pick from the 3rd to the 6th of a month gives 3.
     */
    private final static long ONE_DAY = 24 * 60 * 60 * 1000L;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.calendarView)
    CalendarList calendarView;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.ll_room_layout)
    LinearLayout llRoomLayout;
    @BindView(R.id.hsv)
    HorizontalScrollView hsv;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.footer)
    LinearLayout footer;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    private String orderCode;
    private String name;
    private CalendarAdapter adapter;
    private ConfirmListener confirmListener;
    /**
     * Other ranges already arranged for the order. setData fills it with entries that have a room
     * code, minus originalData, and buildDateData marks their days.
     */
    private List<CrtArrangeBody.RoomDateRange> selectedData = new ArrayList<>();
    /**
     * Range being built or edited. fillData creates it, room taps and date picks change it, and
     * confirm sends it.
     */
    private CrtArrangeBody.RoomDateRange currentData;
    /**
     * Range passed in for modification. A non-empty room number shows its values at start; a
     * non-empty custCinInfoCode makes confirm an edit.
     */
    private CrtArrangeBody.RoomDateRange originalData;
    /**
     * Chip last styled as chosen; roomClick ignores taps on it.
     */
    private TextView selectedRoom = null;
    /**
     * Adapter index of the month header for the focus month, used for the first scroll.
     */
    private int startPosition = 0;
    /**
     * Largest day count a pick may span, taken from setData's days.
     */
    private int lostDays = 0;
    private List<DateBean> beans = new ArrayList<>();
    private SimpleDateFormat format;
    /**
     * Horizontal offset for the room strip, computed in buildRooms.
     */
    int scrollPosition = 0;
    private AppCompatActivity mActivity;
    /**
     * startDater and endDater are scratch objects shared by the date callback and setCurrentData,
     * so each calendar rebuild overwrites their values.
     */
    private Dater startDater = new Dater();
    private Dater endDater = new Dater();
    /**
     * Scratch calendar reused by fillSelectedArea and setCurrentData for each day item.
     */
    private Calendar temp = Calendar.getInstance();


    @Override
    public void initConfig(WindowManager.LayoutParams wlp) {
        super.initConfig(wlp);
        // The sheet is as tall as the screen minus the size_55 dimension, leaving that gap above
        // it.
        wlp.height = ScreenUtils.getScreenHeight() - getContext().getResources()
                .getDimensionPixelSize(R.dimen.size_55);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_arrange_calendar;
    }

    /**
     * True until the first server reply is applied, so the room strip and the calendar each scroll
     * only on first load; initView resets it.
     */
    private boolean isFirst = true;

    @Override
    protected void initView() {
        isFirst = true;
        rlClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        format = new SimpleDateFormat("MM-dd");
    }


    /**
     * Callbacks set on the calendar adapter in fillData; they turn the adapter's date picks into
     * values on currentData and the labels.
     */
    private CalendarAdapter.OnDateSelected onDateSelected = new CalendarAdapter.OnDateSelected() {

        @Override
        public void selected(DateBean start, DateBean end) {
            // A null end means only a start is picked: the dates and day count are cleared.
            if (end == null) {
                clearDate();
                return;
            }
            // Dates are stored as yyyyMMdd strings for the request, and the day count comes from
            // the millisecond gap divided by ONE_DAY.
            startDater.setDate(start.getDate());
            endDater.setDate(end.getDate());
            currentData.setCinDate(startDater.format("yyyyMMdd"));
            currentData.setCoutDate(endDater.format("yyyyMMdd"));
            currentData.setDays((int) ((end.getDate().getTime() - start.getDate().getTime()) / ONE_DAY));
            // M/d drops leading zeros, so the label reads like "3/5".
            tvDate.setText(String.format(getString(R.string.format_date), startDater.format("M/d"), endDater.format("M/d")));
            tvDays.setText(String.format(getString(R.string.format_total_days), currentData.getDays() + ""));
        }

        @Override
        public boolean verifyLocal(DateBean start, DateBean end) {
            // Ranges longer than the order's days (lostDays) are refused.
            if ((end.getDate().getTime() - start.getDate().getTime()) / ONE_DAY > lostDays) {
                ToastUtils.showShort("选择天数多于" + lostDays + "天");
                return false;
            }
            return true;
        }

        @Override
        public void switchPage(DateBean bean) {
            List<Pair<String, String>> list = new ArrayList<>();
            if (list.size() > 0) {
                showSwitchAlterDialog(list);
            }
        }

        // Adds (name, code) only when the code is non-empty and differs from this dialog's order;
        // orderCode must be non-null here.
        public void addPair(List<Pair<String, String>> list, String code, String name) {
            if (!TextUtils.isEmpty(code) && !orderCode.equals(code)) {
                list.add(new Pair<>(name, code));
            }
        }

    };

    private ListItemDialog listItemDialog;

    /**
     * More than one entry opens the list sheet; exactly one opens a yes/no alert whose "是" button
     * opens that entry's room detail. The list must not be empty, because list.get(0) is read.
     */
    private void showSwitchAlterDialog(List<Pair<String, String>> list) {
        if (list.size() > 1) {
            showBottomListDialog(list);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("是否对[" + list.get(0).first + "]进行排房");
            builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (list.size() > 1) {
                        showBottomListDialog(list);
                    } else {
                        switchToRoomDetail(list.get(0).second);
                    }
                }
            });
            builder.setPositiveButton("否", null);
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * Reuses a single ListItemDialog. It shows the labels of the first two entries, so the list
     * needs at least two. Picking one closes both dialogs and opens the detail for that entry's
     * code.
     */
    private void showBottomListDialog(List<Pair<String, String>> list) {
        if (listItemDialog == null) {
            listItemDialog = ListItemDialog.newInstance();
        }
        String[] datas = {list.get(0).first, list.get(1).first};
        listItemDialog.setData(datas, new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View view, String data, int position) {
                listItemDialog.dismiss();
                ArrangeCalendarDialog.this.dismiss();
                switchToRoomDetail(list.get(position).second);
            }

            @Override
            public void close() {

            }
        });
        // Uses the host activity's fragment manager, so the fragment must still be attached.
        listItemDialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    protected void fillData() {
        // Needs name, orderCode and mActivity already set through setData and setmActivity.
        tvName.setText("排房(" + name + ")");
        adapter = new CalendarAdapter(mActivity, orderCode);
        currentData = new CrtArrangeBody.RoomDateRange();
        // When modifying a range that has a room, the header shows its room, dates and days, and
        // currentData starts as a copy. Confirm then works without a new pick.
        if (originalData != null && !TextUtils.isEmpty(originalData.getRoomNo())) { //修改
            tvRoom.setText(String.format(getString(R.string.format_room_no), originalData.getRoomNo()));

            Dater cin = new Dater();
            cin.parse(originalData.getCinDate());
            Dater cout = new Dater();
            cout.parse(originalData.getCoutDate());

            // Calendar.MONTH is zero-based, hence the +1; a check-in on March 5 becomes "3/5".
            String start = (cin.getCalendar().get(Calendar.MONTH) + 1) + "/" + cin.getCalendar().get(Calendar.DAY_OF_MONTH);
            String end = (cout.getCalendar().get(Calendar.MONTH) + 1) + "/" + cout.getCalendar().get(Calendar.DAY_OF_MONTH);
            tvDate.setText(String.format(getString(R.string.format_date), start, end));
            tvDays.setText(String.format(getString(R.string.format_total_days), originalData.getDays() + ""));
            originalData.copyTo(currentData);
        }
        adapter.setOnDateSelected(onDateSelected);
        calendarView.setAdapter(adapter);
        // The room chips and calendar days appear only after this reply arrives.
        requestRoomAssignmentDate();
    }


    /**
     * Switching rooms stores the chip's text as the room number and its tag as the room code,
     * restyles every chip, and drops the picked dates. It then asks the server again with the new
     * roomCode.
     */
    private TextView.OnClickListener roomClick = new TextView.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.equals(selectedRoom)) {
                return;
            }
            String text = ((TextView) v).getText().toString();
            tvRoom.setText(String.format(getString(R.string.format_room_no), text));
            currentData.setRoomNo(text);
            currentData.setRoomCode((String) v.getTag());
            int childCount = llRoomLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // The cast holds because buildRooms adds only TextViews to this layout.
                TextView child = (TextView) llRoomLayout.getChildAt(i);
                updateRoomStyle(child.equals(v), child);
            }

            // Dates picked for one room are not carried over to another, so both currentData and
            // the adapter's start and end are cleared.
            clearDate();
            adapter.setStartDate(null);
            adapter.setEndDate(null);

            requestRoomAssignmentDate();
        }
    };


    /**
     * Sets days to 0 and both dates to null, so confirm refuses until a new range is picked; the
     * labels show "--" and blank.
     */
    private void clearDate() {
        currentData.setDays(0);
        currentData.setCinDate(null);
        currentData.setCoutDate(null);

        tvDays.setText(String.format(getString(R.string.format_total_days), "--"));
        tvDate.setText("");
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Rebuilds the chip strip from roomList and marks the chip whose code equals roomcode. If no
     * chip matches, the first chip becomes currentData's room and its dates are cleared. A null
     * roomList leaves the strip empty.
     */
    private void buildRooms(ViewGroup viewGroup, List<RoomAssignmentDateBean.RoomBean>
            roomList, String roomcode) {
        viewGroup.removeAllViews();
        scrollPosition = 0;
        boolean choose = false;
        if (roomList != null) {
            for (int i = 0; i < roomList.size(); i++) {
                RoomAssignmentDateBean.RoomBean bean = roomList.get(i);
                TextView view = buildRoomView(bean.getRoomNo());
                view.setTag(bean.getRoomCode());
                // Each RoomBean must have a non-null room code for this comparison.
                if (bean.getRoomCode().equals(roomcode)) {
                    choose = true; // 有默认选择的房间
                    // The offset is the measured width of the chips added so far, minus the width
                    // of the last of them. For example, earlier chips measuring 300 in all, the
                    // last being 140 wide, give 160. Both use unspecified measure specs.
                    viewGroup.measure(0, 0);
                    scrollPosition = viewGroup.getMeasuredWidth();
                    if (viewGroup.getChildCount() > 0) {
                        View first = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                        first.measure(0, 0);
                        scrollPosition -= first.getMeasuredWidth();
                    }
                }
                updateRoomStyle(bean.getRoomCode().equals(roomcode), view);
                viewGroup.addView(view);
            }
            // In this fallback the room label still shows "--", although currentData already holds
            // the first chip's code and number.
            if (!choose && viewGroup.getChildCount() > 0) {// 没有默认选择的房间，默认选择第一个
                TextView v = (TextView) (viewGroup.getChildAt(0));
                clearDate();
                currentData.setRoomCode(v.getTag().toString());
                currentData.setRoomNo(v.getText().toString());
                tvRoom.setText(String.format(getString(R.string.format_room_no), "--"));
                tvDays.setText(String.format(getString(R.string.format_total_days), "--"));
                updateRoomStyle(true, v);
            } else if (isFirst) {
                hsv.post(() -> hsv.scrollTo(scrollPosition, 0));
            }
        }
    }

    /**
     * Every chosen call overwrites selectedRoom, so the last chip styled as chosen is the one
     * roomClick ignores.
     */
    private void updateRoomStyle(boolean choose, TextView childAt) {
        if (choose) {
            selectedRoom = childAt;
            childAt.setBackgroundColor(CommonUtil.getColor(R.color.green_21));
            childAt.setTextColor(getColor(R.color.green_7));
        } else {
            childAt.setBackgroundColor(CommonUtil.getColor(R.color.gray_35));
            childAt.setTextColor(getColor(R.color.black_5));
        }
    }

    /**
     * Padding, text size and left margin come from dimension resources in pixels, so the size is
     * set with COMPLEX_UNIT_PX to avoid scaling it twice.
     */
    private TextView buildRoomView(String text) {
        TextView tv = new TextView(getContext());
        int padding_horizontal = getContext().getResources().getDimensionPixelOffset(R.dimen.size_15);
        int padding_vertical = getContext().getResources().getDimensionPixelOffset(R.dimen.size_9);
        float textSize = getContext().getResources().getDimension(R.dimen.size_15);
        tv.setPadding(padding_horizontal, padding_vertical, padding_horizontal, padding_vertical);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_8);
        tv.setLayoutParams(params);
        tv.setText(text);
        tv.setOnClickListener(roomClick);
        return tv;
    }


    public void setmActivity(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Resolves a color resource through the dialog's context, so it needs the fragment attached.
     */
    private int getColor(int id) {
        return getContext().getResources().getColor(id);
    }

    /**
     * Call before showing. Only ranges with a non-empty room code are copied, and the one equal to
     * originalData is removed, so the range being edited is not marked as already arranged.
     */
    public void setData(String name, String orderCode, CrtArrangeBody.RoomDateRange
            originalData, List<CrtArrangeBody.RoomDateRange> selectedData, int days) {
        this.name = name;
        this.orderCode = orderCode;
        this.originalData = originalData;
        this.lostDays = days;
        this.selectedData.clear();

        if (selectedData != null) {
            for (CrtArrangeBody.RoomDateRange range : selectedData) {
                if (!TextUtils.isEmpty(range.getRoomCode())) {
                    this.selectedData.add(range);
                }
            }
        }
        if (originalData != null) {
            this.selectedData.remove(originalData);
        }
    }

    /**
     * Builds the adapter's flat item list. For each month from January of the year before the
     * focus date to December of the year after, it adds a header item, blanks up to the first
     * weekday, one item per day and blanks to finish the last week. The focus date is today, or
     * the original check-in when editing a range that has a room and a check-in date.
     */
    private List<DateBean> buildDateData(CrtArrangeBody.RoomDateRange room,
                                         List<RoomAssignmentDateBean.RoomStateBean> currentState, List<CrtArrangeBody.RoomDateRange> selectedData) {
        //  创建当年和前一年和后一年的日历
        List<DateBean> data = new ArrayList<>();
        startPosition = 0;

        int position = 0;
        Calendar current = Calendar.getInstance();// 当前默认加载日历定位
        Dater cin = null;
        Dater cout = null;
        if (!(originalData == null || TextUtils.isEmpty(originalData.getRoomNo()))
                && !TextUtils.isEmpty(originalData.getCinDate())) {
            Dater d = new Dater();
            d.parse(originalData.getCinDate());
            current.setTime(d.getDate());
        }
        // The range in room (currentData) is drawn as the current pick only when it has a room
        // number and both dates.
        if (!(room == null || TextUtils.isEmpty(room.getRoomNo()))) {
            if (!TextUtils.isEmpty(room.getCinDate())) {
                cin = new Dater();
                cin.parse(room.getCinDate());
            }
            if (!TextUtils.isEmpty(room.getCoutDate())) {
                cout = new Dater();
                cout.parse(room.getCoutDate());
            }
        }

        // For a focus year Y, start is January 1 of Y-1 and end is December 31 of Y+1: 36 months.
        // Both keep the focus date's time of day.
        Calendar start = Calendar.getInstance();
        start.setTime(current.getTime());
        start.add(Calendar.YEAR, -1); // 前一年
        start.set(Calendar.MONTH, Calendar.JANUARY);
        start.set(Calendar.DAY_OF_MONTH, 1);

        Calendar end = Calendar.getInstance();
        end.setTime(current.getTime());
        end.add(Calendar.YEAR, 1); // 后一年
        end.set(Calendar.MONTH, Calendar.DECEMBER);
        end.set(Calendar.DAY_OF_MONTH, 31);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        // 查找第一个不早于起始日期的房态
        int index = 0;
        label:
        if (currentState != null) {
            for (int i = 0; i < currentState.size(); i++) {
                RoomAssignmentDateBean.RoomStateBean s = currentState.get(i);
                if (start.getTimeInMillis() <= s.getCalendar().getTimeInMillis()) {
                    index = i;
                    break label;
                }
            }
        }

        if (selectedData == null) {
            selectedData = new ArrayList<>();
        }
        while (start.getTimeInMillis() <= end.getTimeInMillis()) {
            // 添加标题
            DateBean dateBean = new DateBean();
            dateBean.setDate(start.getTime());
            dateBean.setMonthStr(sdf.format(dateBean.getDate()));
            dateBean.setItemType(2);
            data.add(dateBean);
            // Remembers the header index of the focus month for the first scroll.
            if (start.get(Calendar.YEAR) == current.get(Calendar.YEAR)
                    && start.get(Calendar.MONTH) == current.get(Calendar.MONTH)) {
                startPosition = position;
            }
            // position counts every header, blank and day added, so it stays equal to data.size().
            position++;
            // 添加日期 第一天是几号
            Calendar day = Calendar.getInstance();
            day.setTime(start.getTime());
            day.set(Calendar.DAY_OF_MONTH, 1);
            Calendar max = Calendar.getInstance();
            max.setTime(day.getTime());
            max.add(Calendar.MONTH, 1);
            max.add(Calendar.DAY_OF_MONTH, -1);

            //  填补开头数据
            while (day.getTimeInMillis() <= max.getTimeInMillis()) {
                if (day.get(Calendar.DAY_OF_MONTH) == 1) {
                    // Columns run Sunday to Saturday: Sunday is 1 and gets no blanks, while a
                    // month starting on Wednesday (4) gets 3.
                    int week = day.get(Calendar.DAY_OF_WEEK) - 1;
                    addDatePlaceholder(data, week, dateBean.getMonthStr());
                    position += week;
                }
                DateBean e = new DateBean();
                e.setDate(day.getTime());
                e.setDay(day.get(Calendar.DAY_OF_MONTH) + "");
                e.setMonthStr(dateBean.getMonthStr());

                // The returned index is passed to the next day, so the state list is walked once
                // across the whole grid.
                index = setOtherData(e, index, currentState, day);

                data.add(e);
                // 已选中
                setCurrentData(e, selectedData);

                fillSelectedArea(cin, cout, e);

                position++;
                //  填补尾部数据
                if (day.getTimeInMillis() == max.getTimeInMillis()) {
                    // Pads the last row to Saturday: a month ending on Saturday (7) adds none, one
                    // ending on Tuesday (3) adds 4.
                    int num = 7 - day.get(Calendar.DAY_OF_WEEK);
                    addDatePlaceholder(data, num, dateBean.getMonthStr());
                    position += num;
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            start.add(Calendar.MONTH, 1);
        }
        return data;
    }

    /**
     * Compares by calendar day only. The check-in day gets state 1 and becomes the adapter's
     * start, the check-out day gets 2 and becomes its end, and days strictly between get 4.
     * adapter must already exist.
     */
    private void fillSelectedArea(Dater cin, Dater cout, DateBean e) {
        if (cin == null || cout == null) {
            return;
        }
        temp.setTime(e.getDate());
        if (isDateEqual(cin.getCalendar(), temp)) {
            e.addItemState(1); // 起始日
            adapter.setStartDate(e);
        } else if (isDateEqual(cout.getCalendar(), temp)) {
            e.addItemState(2); // 结束日
            adapter.setEndDate(e);
        } else if (cin.getCalendar().getTimeInMillis() < temp.getTimeInMillis() &&
                cout.getCalendar().getTimeInMillis() > temp.getTimeInMillis()) {
            e.addItemState(4); // 区间内
        }
    }

    /**
     * For each arranged range whose room code equals currentData's, marks the days from check-in
     * through check-out with state 256. Room codes are non-empty here because setData filtered
     * them.
     */
    private void setCurrentData(DateBean e, List<CrtArrangeBody.RoomDateRange> selectedData) {
        if (selectedData != null) {
            for (CrtArrangeBody.RoomDateRange range : selectedData) {
                if (range.getRoomCode().equals(currentData.getRoomCode())) {
                    startDater.parse(range.getCinDate());
                    endDater.parse(range.getCoutDate());
                    // The end is pushed to 23:59:59 so the check-out day counts whatever time of
                    // day the item carries; day items keep the time of day of the focus date.
                    endDater.getCalendar().set(Calendar.HOUR_OF_DAY, 23);
                    endDater.getCalendar().set(Calendar.MINUTE, 59);
                    endDater.getCalendar().set(Calendar.SECOND, 59);

                    temp.setTime(e.getDate());
                    if (startDater.getCalendar().getTimeInMillis() <= temp.getTimeInMillis() &&
                            endDater.getCalendar().getTimeInMillis() >= temp.getTimeInMillis()) {
                        e.addItemState(256);
                    }
                }
            }
        }
    }

    /**
     * Ignores time of day: 08:00 and 22:00 on the same date count as equal.
     */
    public boolean isDateEqual(Calendar date1, Calendar temp) {
        return date1.get(Calendar.YEAR) == temp.get(Calendar.YEAR) &&
                date1.get(Calendar.MONTH) == temp.get(Calendar.MONTH) &&
                date1.get(Calendar.DAY_OF_MONTH) == temp.get(Calendar.DAY_OF_MONTH);
    }

    private int setOtherData(DateBean e, int index, List<RoomAssignmentDateBean.RoomStateBean> currentState, Calendar day) {
        // Marks the day with state 32 and its customers as the calendar screen does, and returns
        // the next index.
        return ArrangeCalendarActivity.setOtherData(e, index, currentState, day);
    }

    private void addDatePlaceholder(List<DateBean> data, int num, String monthStr) {
        for (int i = 0; i < num; i++) {
            DateBean d = new DateBean();
            d.setMonthStr(monthStr);
            data.add(d);
        }
    }

    /**
     * Opens the arrange-room detail screen for the given order code, then closes this dialog.
     */
    private void switchToRoomDetail(String orderCode) {
        UIHelper.ToArrangeRoomDetail(getActivity(), orderCode, true);
        dismiss();
    }

    /**
     * Only the close area and the confirm button use this listener; room chips use roomClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    /**
     * A room and both dates are required; after that, isEdit picks the edit or create request.
     */
    private void confirm() {
        if (TextUtils.isEmpty(currentData.getRoomCode())) {
            ToastUtils.showShort(getString(R.string.hint_please_choose_room_no));
            return;
        }
        if (TextUtils.isEmpty(currentData.getCinDate()) || TextUtils.isEmpty(currentData.getCoutDate())) {
            ToastUtils.showShort(getString(R.string.hint_please_choose_start_end_date));
            return;
        }
        if (isEdit()) {
            requestEditAssignmentDate();
        } else {
            requestAddAssignmentDate();
        }


    }

    /**
     * An edit needs a non-empty custCinInfoCode. A range with a room number but no such code is
     * posted as a new assignment.
     */
    private boolean isEdit() {
        return !(originalData == null || TextUtils.isEmpty(originalData.getCustCinInfoCode()));
    }

    /**
     * Sends currentData as the single entry, along with the original custCinInfoCode.
     */
    private void requestEditAssignmentDate() {
        CrtArrangeBody body = new CrtArrangeBody();
        body.setOrderCode(orderCode);
        List<CrtArrangeBody.RoomDateRange> list = new ArrayList<>();
        list.add(currentData);
        body.setCrtRoomAssignmentSubInputBean(list);
        body.setCustCinInfoCode(originalData.getCustCinInfoCode());
        HttpManager.getApiStoresSingleton().editRoomAssignment(body).as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext(), true) {

                    @Override
                    public void onSuccess(MyResult<String> data) {
                        ToastUtils.showShort("排房成功");
                        // The listener gets currentData itself, the same object this dialog kept
                        // editing, and the dialog closes afterwards.
                        if (confirmListener != null) {
                            if (originalData == null) {
                                confirmListener.onNew(currentData);
                            } else {
                                confirmListener.onEdit(originalData, currentData);
                            }
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Same as the edit request, but without a custCinInfoCode and to the create endpoint.
     */
    private void requestAddAssignmentDate() {
        CrtArrangeBody body = new CrtArrangeBody();
        body.setOrderCode(orderCode);
        List<CrtArrangeBody.RoomDateRange> list = new ArrayList<>();
        list.add(currentData);
        body.setCrtRoomAssignmentSubInputBean(list);
        HttpManager.getApiStoresSingleton().crtRoomAssignment(body).as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext(), true) {

                    @Override
                    public void onSuccess(MyResult<String> data) {
                        ToastUtils.showShort("排房成功");
                        if (confirmListener != null) {
                            if (originalData == null) {
                                confirmListener.onNew(currentData);
                            } else {
                                confirmListener.onEdit(originalData, currentData);
                            }
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Sends orderCode, plus roomCode once a room is chosen and custCinInfoCode when editing. A
     * failed request closes the whole dialog.
     */
    private void requestRoomAssignmentDate() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        if (!TextUtils.isEmpty(currentData.getRoomCode())) {
            params.put("roomCode", currentData.getRoomCode());
        }

        if (!(originalData == null || TextUtils.isEmpty(originalData.getCustCinInfoCode()))) {
            params.put("custCinInfoCode", originalData.getCustCinInfoCode());
        }
        HttpManager.getApiStoresSingleton().getRoomAssignmentDate(CommonUtils.map2RequestBody(params)).as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<RoomAssignmentDateBean>>(getContext(), true) {

                    @Override
                    public void onSuccess(MyResult<RoomAssignmentDateBean> data) {
                        fillDataAfterRequest(data.getData());
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        dismiss();
                    }
                });

    }

    /**
     * A null payload changes nothing. Otherwise it shows any server message, rebuilds the chips,
     * passes the state colors to the adapter and rebuilds the calendar.
     */
    private void fillDataAfterRequest(RoomAssignmentDateBean data) {
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getMsg())) {
            ToastUtils.showShort(data.getMsg());
        }

        buildRooms(llRoomLayout, data.getRoomList(), currentData.getRoomCode());
        adapter.setOwnRooserStateColor(data.getOwnRooserStateColor());
        adapter.setOtherRooserStateColor(data.getOtherRooserStateColor());
        adapter.setChoseRooserStateBgColor(data.getChoseRooserStateBgColor());
        adapter.setChoseRooserStateFontColor(data.getChoseRooserStateFontColor());
        adapter.setOtherRooserStateFontColor(data.getOtherRooserStateFontColor());
        adapter.setOtherCinRooserStateColor(data.getOtherCinRooserStateColor());
        // When the chosen room is the original one, the original range is copied back, so
        // switching away and back restores its dates.
        if (originalData != null && !TextUtils.isEmpty(originalData.getRoomCode())
                && originalData.getRoomCode().equals(currentData.getRoomCode())) {
            originalData.copyTo(currentData);
        }
        // buildDateData runs after buildRooms, so it uses the room code that buildRooms may have
        // just defaulted. Per the trailing comment, type "0" is an estimated arrangement.
        adapter.setData(buildDateData(currentData, data.getRoomStateBeanList(), selectedData), "0".equals(data.getRoomAssignmentType()));//0是预估排房
        adapter.notifyDataSetChanged();

        // Later replies after a room switch keep the user's scroll position.
        if (isFirst) {
            calendarView.scrollToPosition(startPosition);
        }
        isFirst = false;
    }


    /**
     * Called only after the server accepts the range: onNew when there was no original range,
     * onEdit otherwise.
     */
    public interface ConfirmListener {
        void onNew(CrtArrangeBody.RoomDateRange range);

        void onEdit(CrtArrangeBody.RoomDateRange original, CrtArrangeBody.RoomDateRange range);
    }


}
