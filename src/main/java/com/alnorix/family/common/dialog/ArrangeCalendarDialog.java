/*
 * Bottom dialog for choosing one room and a check-in/check-out range for an order, then saving it
 * as a new or edited room assignment. The caller must call setmActivity and setData before the
 * views are filled, because fillData reads the activity, order code and original range. fillData
 * seeds currentData, the working range, from originalData and asks the server for the order's
 * rooms and room states. fillDataAfterRequest then rebuilds the room tabs and a month-by-month
 * calendar list. Room taps and calendar picks edit currentData, and confirm posts it, reports it
 * through ConfirmListener and dismisses.
 */
package com.alnorix.family.common.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.fetures.clubhouse.activity.ArrangeCalendarActivity;
import com.alnorix.family.fetures.clubhouse.bean.RoomAssignmentDateBean;
import com.alnorix.family.models.request.CrtArrangeBody;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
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
import java.util.Locale;
import java.util.Map;

/**
 * Click target for the close and confirm views; room tabs use the separate roomClick listener
 * instead.
 */
public class ArrangeCalendarDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    /**
     * Passed to CalendarAdapter in fillData, so it has to be set before the dialog is shown.
     */
    private AppCompatActivity mActivity;
    private String name;
    private String orderCode;
    /**
     * Range the dialog was opened with, or null. It is never written to; its values are copied
     * into currentData instead.
     */
    private CrtArrangeBody.RoomDateRange originalData;
    /**
     * The order's other ranges that have a room code, filled by setData; days they cover in the
     * current room get bit 256 in buildDateData.
     */
    private List<CrtArrangeBody.RoomDateRange> selectedData = new ArrayList<>();
    /**
     * Working range that room taps and date picks edit and that confirm sends to the server.
     */
    private CrtArrangeBody.RoomDateRange currentData;
    private CalendarAdapter adapter;
    /**
     * Last tab styled as selected by updateRoomStyle; roomClick ignores taps on it.
     */
    private TextView selectedRoom = null;
    /**
     * Adapter index of the month header for the anchor month, computed in buildDateData and
     * scrolled to on the first load only.
     */
    private int startPosition = 0;
    /**
     * Upper bound on the day count of a picked range, taken from setData's totalDays and checked
     * in verifyLocal.
     */
    private int lostDays = 0;
    private List<DateBean> beans = new ArrayList<>();
    /**
     * Milliseconds in one day (86,400,000), used to turn a time difference into whole days.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.calendarView)
    CalendarList calendarView;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.footer)
    LinearLayout footer;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.hsv)
    HorizontalScrollView hsv;
    @BindView(R.id.ll_room_layout)
    LinearLayout llRoomLayout;

    /**
     * Routes taps on the close and confirm views to onClick through OnceClickListener.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Makes the dialog the screen height minus the x_55dp dimension, leaving a strip of the
        // screen above it.
        params.height = ScreenUtils.getScreenHeight() - getContext().getResources().getDimensionPixelSize(R.dimen.x_55dp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_arrange_calendar;
    }

    @Override
    protected void initView() {
        // Resetting isFirst lets the first server response scroll both the calendar and the room
        // tabs to the saved position.
        isFirst = true;
        rlClose.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);
        format = new SimpleDateFormat("MM-dd");
    }

    @Override
    protected void fillData() {
        tvName.setText("排房(" + name + ")");
        adapter = new CalendarAdapter(mActivity, orderCode);
        // A fresh range is created on every fill, so leftover picks from an earlier showing are
        // not reused.
        currentData = new CrtArrangeBody.RoomDateRange();
        if (originalData != null && !TextUtils.isEmpty(originalData.getRoomNo())) { //回显数据，不能存在原始数据中， 需要copy
            tvRoom.setText(String.format(Locale.getDefault(), getString(R.string.format_room_no), originalData.getRoomNo()));
            Dater start = new Dater();
            start.parse(originalData.getCinDate());
            Dater end = new Dater();
            end.parse(originalData.getCoutDate());
            // Calendar.MONTH counts from zero, so one is added; the fifth day of the third month
            // shows as "3/5".
            String startDate = ((start.getCalendar().get(Calendar.MONTH) + 1) + "/" + start.getCalendar().get(Calendar.DATE));
            String endDate = ((end.getCalendar().get(Calendar.MONTH) + 1) + "/" + end.getCalendar().get(Calendar.DATE));
            tvDate.setText(String.format(Locale.getDefault(), getString(R.string.format_date), startDate, endDate));
            tvDays.setText(String.format(Locale.getDefault(), getString(R.string.format_total_days), originalData.getDays() + ""));
            originalData.copyTo(currentData);
        }
        adapter.setOnDateSelected(onDateSelected);
        calendarView.setAdapter(adapter);
        // The room list and the calendar stay empty until this request returns.
        requestRoomAssignmentDate();
    }

    /**
     * Callbacks from the calendar adapter: verifyLocal checks a range before it is accepted, and
     * selected writes the accepted range into currentData and the labels.
     */
    private CalendarAdapter.OnDateSelected onDateSelected = new CalendarAdapter.OnDateSelected() {
        // Created once and reused each time the room choice list is shown.
        private ListItemDialog listItemDialog;

        // With lostDays 28, a pick from the 1st to the 30th spans 29 days and is refused, while
        // one ending on the 29th spans 28 and is accepted.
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
        public void selected(DateBean start, DateBean end) {
            // A null end means only a start is picked: the dates and day count are cleared.
            if (end == null) {
                clearDate();
                return;
            }
            // startDater and endDater are shared with setCurrentData, which overwrites them during
            // a rebuild; they are set again here on each pick.
            startDater.setDate(start.getDate());
            endDater.setDate(end.getDate());
            // Dates are stored as yyyyMMdd strings, the same form that is parsed back in fillData
            // and buildDateData.
            currentData.setCinDate(startDater.format("yyyyMMdd"));
            currentData.setCoutDate(endDater.format("yyyyMMdd"));
            // Whole nights between the two picks; the 3rd to the 7th gives 4.
            currentData.setDays((int) ((end.getDate().getTime() - start.getDate().getTime()) / ONE_DAY));
            tvDate.setText(String.format(Locale.getDefault(), getString(R.string.format_date), startDater.format("M/d"), endDater.format("M/d")));
            tvDays.setText(String.format(Locale.getDefault(), getString(R.string.format_total_days), currentData.getDays() + ""));
        }

        @Override
        public void switchPage(DateBean bean) {
            List<Pair<String, String>> list1 = new ArrayList<>();
            if (list1.size() > 0) {
                showSwitchAlterDialog(list1);
            }
        }

        // Adds a (room number, order code) pair only for a non-empty order code that differs from
        // this dialog's order.
        public void addPair(List<Pair<String, String>> list1, String orderCode1, String roomNo1) {
            if (!TextUtils.isEmpty(orderCode1) && !orderCode.equals(orderCode1)) {
                list1.add(new Pair<>(roomNo1, orderCode1));
            }
        }

        // With more than one pair the user picks from a list; with exactly one, a yes/no prompt
        // asks whether to open that room's order.
        private void showSwitchAlterDialog(List<Pair<String, String>> list1) {
            if (list1.size() > 1) {
                showBottomListDialog(list1);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("是否对[" + list1.get(0).first + "]进行排房");
                // The "yes" answer sits on the negative button, and "no" on the positive button
                // only closes the prompt.
                builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (list1.size() > 1) {
                            showBottomListDialog(list1);
                        } else {
                            switchToRoomDetail(list1.get(0).second);
                        }
                    }
                });
                builder.setPositiveButton("否", null);
                builder.setCancelable(true);
                builder.show();
            }
        }

        // Shows the room numbers of the first two pairs; the tapped position indexes back into
        // list1 to find the order code to open.
        private void showBottomListDialog(List<Pair<String, String>> list1) {
            if (listItemDialog == null) {
                listItemDialog = ListItemDialog.newInstance();
            }
            String[] str = new String[]{list1.get(0).first, list1.get(1).first};
            listItemDialog.setData(str, new ListItemDialog.DialogListener() {
                @Override
                public void onItemClick(View view, String items, int position) {
                    // Both the list and this dialog are dismissed before moving to the other
                    // order's detail screen.
                    listItemDialog.dismiss();
                    dismiss();
                    switchToRoomDetail(list1.get(position).second);
                }

                @Override
                public void close() {

                }
            });
            listItemDialog.show(getActivity().getSupportFragmentManager());
        }
    };

    /**
     * Picking a different room clears the picked dates and reloads room states for that room,
     * since occupancy differs per room.
     */
    private View.OnClickListener roomClick = new OnceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //只能选一个
            if (v.equals(selectedRoom)) {
                return;
            }
            // The tab text is the room number and its tag is the room code, both set in
            // buildRooms.
            String tvRoomNo = ((TextView) v).getText().toString();
            tvRoom.setText(String.format(Locale.getDefault(), getString(R.string.format_room_no), tvRoomNo));
            currentData.setRoomNo(tvRoomNo);
            currentData.setRoomCode((String) v.getTag());
            // Restyles every tab so that exactly the tapped one shows as selected.
            int count = llRoomLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                TextView temp = (TextView) llRoomLayout.getChildAt(i);
                updateRoomStyle(temp.equals(v), temp);
            }
            clearDate();
            // Both adapter ends are reset to null so the old range is not drawn on the new room's
            // calendar.
            adapter.setStartDate(null);
            adapter.setEndDate(null);
            requestRoomAssignmentDate();
        }
    });

    /**
     * Set in initView; nothing in this class reads it.
     */
    private SimpleDateFormat format;
    /**
     * startDater and endDater are scratch holders shared by selected and setCurrentData.
     */
    private Dater startDater = new Dater();
    private Dater endDater = new Dater();
    /**
     * True until the first server response has been applied, so scrolling to the saved position
     * happens only once.
     */
    private boolean isFirst = true;

    /**
     * Applies a room-state response. A null response changes nothing, and a non-empty message is
     * shown as a toast.
     */
    private void fillDataAfterRequest(RoomAssignmentDateBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getMsg())) {
                ToastUtils.showShort(data.getMsg());
            }
            // Rebuilding the tabs can switch currentData to the first room and clear its dates
            // when the current room code is not in the list.
            buildRooms(llRoomLayout, data.getRoomList(), currentData.getRoomCode());
            adapter.setOwnRooserStateColor(data.getOwnRooserStateColor());
            adapter.setOtherRooserStateColor(data.getOtherRooserStateColor());
            adapter.setChoseRooserStateBgColor(data.getChoseRooserStateBgColor());
            adapter.setChoseRooserStateFontColor(data.getChoseRooserStateFontColor());
            adapter.setOtherRooserStateFontColor(data.getOtherRooserStateFontColor());
            adapter.setOtherCinRooserStateColor(data.getOtherCinRooserStateColor());
            // Coming back to the original room after its dates were cleared by a room tap restores
            // the original range, so it is drawn again.
            if (originalData != null && !TextUtils.isEmpty(originalData.getRoomCode()) && originalData.getRoomCode().equals(currentData.getRoomCode())) {
                originalData.copyTo(currentData);
            }
            adapter.setData(buildDateData(currentData, data.getRoomStateBeanList(), selectedData), "0".equals(data.getRoomAssignmentType()));//0是预估排房
            adapter.notifyDataSetChanged();
            // Later reloads after room taps keep the user's scroll place in the calendar.
            if (isFirst) {
                calendarView.scrollToPosition(startPosition);
            }
            isFirst = false;
        }
    }

    /**
     * Reused calendar that holds the day being checked in fillSelectedArea and setCurrentData.
     */
    private Calendar temp = Calendar.getInstance();

    /**
     * Recreates one tab per room and highlights the one whose code matches currentRoomCode. If
     * none matches, it falls back to the first room. A null list leaves the container empty.
     */
    private void buildRooms(ViewGroup container, List<RoomAssignmentDateBean.RoomBean> list, String currentRoomCode) {
        container.removeAllViews();
        scrollPosition = 0;
        if (list != null) {
            boolean exist = false;
            for (int i = 0; i < list.size(); i++) {
                RoomAssignmentDateBean.RoomBean bean = list.get(i);
                TextView tv = buildRoomView(bean.getRoomNo());
                tv.setTag(bean.getRoomCode());
                // A null room code on a returned room would throw here.
                if (bean.getRoomCode().equals(currentRoomCode)) {
                    exist = true;
                    // Measuring the container before adding this tab gives the width of the tabs
                    // already placed; subtracting the last one's width puts the offset near the
                    // start of the previous tab, which keeps it in view.
                    container.measure(0, 0);
                    scrollPosition = container.getMeasuredWidth();
                    if (container.getChildCount() > 0) {
                        View childAt = container.getChildAt(container.getChildCount() - 1);
                        childAt.measure(0, 0);
                        scrollPosition -= childAt.getMeasuredWidth();
                    }
                }
                updateRoomStyle(bean.getRoomCode().equals(currentRoomCode), tv);
                container.addView(tv);
            }
            // Also runs when currentRoomCode is null or empty, so a dialog opened without a room
            // starts on the first room.
            if (!exist && container.getChildCount() > 0) { //没有原始值 先清空数据，默认选第一个房间
                TextView firstRoom = (TextView) container.getChildAt(0);
                clearDate();
                currentData.setRoomCode(firstRoom.getTag().toString());
                currentData.setRoomNo(firstRoom.getText().toString());
                tvRoom.setText(String.format(Locale.getDefault(), getString(R.string.format_room_no), "--"));
                tvDays.setText(String.format(Locale.getDefault(), getString(R.string.format_total_days), "--"));
                updateRoomStyle(true, firstRoom);
            } else if (isFirst) { //回显数据 有原始值 滚到原始位置
                hsv.post(() -> hsv.scrollTo(scrollPosition, 0));
            }
        }
    }

    /**
     * Besides coloring, a selected tab becomes selectedRoom, which roomClick compares against.
     */
    private void updateRoomStyle(boolean selected, TextView tv) {
        if (selected) {
            selectedRoom = tv;
            selectedRoom.setBackgroundColor(CommonUtil.getColor(R.color.green_21));
            selectedRoom.setTextColor(getColor(R.color.green_7));
        } else {
            tv.setBackgroundColor(CommonUtil.getColor(R.color.gray_35));
            tv.setTextColor(getColor(R.color.black_5));
        }
    }

    /**
     * Builds one tab: padding from the x_15dp and x_9dp dimensions, text size in pixels from
     * x_15dp, and an x_8dp left margin between tabs.
     */
    private TextView buildRoomView(String tvRoomNo) {
        TextView tv = new TextView(getContext());
        int leftPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.x_15dp);
        int topPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.x_9dp);
        float textSize = getContext().getResources().getDimension(R.dimen.x_15dp);
        tv.setPadding(leftPadding, topPadding, leftPadding, topPadding);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_8dp);
        tv.setLayoutParams(lp);
        tv.setText(tvRoomNo);
        // Every tab shares the same roomClick listener and is told apart by its text and tag.
        tv.setOnClickListener(roomClick);
        return tv;
    }

    private int getColor(int colorRes) {
        return getContext().getResources().getColor(colorRes);
    }


    /**
     * Told about a saved range; may stay null, in which case saving only toasts and dismisses.
     */
    private ConfirmListener confirmListener;

    /**
     * onNew is called when there was no originalData and onEdit otherwise, each with currentData.
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setmActivity(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                return;
            case R.id.tv_confirm:
                confirm();
                return;
        }
    }

    /**
     * A room code and both dates must be set before anything is sent; otherwise a hint toast is
     * shown and the dialog stays open.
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
        // Editing needs the original range's check-in info code; any other case creates a new
        // assignment.
        if (isEdit()) {
            requestEditAssignmentDate();
        } else {
            requestAddAssignmentDate();
        }
    }

    /**
     * Resets only the dates and day count; the chosen room is kept.
     */
    private void clearDate() {
        currentData.setDays(0);
        currentData.setCinDate(null);
        currentData.setCoutDate(null);
        tvDays.setText(String.format(Locale.getDefault(), getString(R.string.format_total_days), "--"));
        tvDate.setText("");
    }

    /**
     * True only when originalData carries a non-empty check-in info code.
     */
    private boolean isEdit() {
        return originalData != null && !TextUtils.isEmpty(originalData.getCustCinInfoCode());
    }

    /**
     * Sends currentData as the single range of the order, tagged with the original check-in info
     * code so the server updates that record.
     */
    private void requestEditAssignmentDate() {
        CrtArrangeBody body = new CrtArrangeBody();
        body.setOrderCode(orderCode);
        List<CrtArrangeBody.RoomDateRange> list = new ArrayList<>();
        list.add(currentData);
        body.setCrtRoomAssignmentSubInputBean(list);
        body.setCustCinInfoCode(originalData.getCustCinInfoCode());
        HttpManager.getApiStoresSingleton().editRoomAssignment(body)
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext(), true) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        ToastUtils.showShort("排房成功");
                        if (confirmListener != null) {
                            // originalData is non-null whenever this request runs, so on this path
                            // onEdit is the call made.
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
     * Creates an assignment from currentData without a check-in info code. originalData can still
     * be set here when it has no such code, and then onEdit is called.
     */
    private void requestAddAssignmentDate() {
        CrtArrangeBody body = new CrtArrangeBody();
        body.setOrderCode(orderCode);
        List<CrtArrangeBody.RoomDateRange> list = new ArrayList<>();
        list.add(currentData);
        body.setCrtRoomAssignmentSubInputBean(list);
        HttpManager.getApiStoresSingleton().crtRoomAssignment(body)
                .as(RxFlowFactory.buildNormalConverter(getContext()))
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
     * The order code is always sent; room code and check-in info code are added only when present,
     * so the first call for a new range carries no room.
     */
    private void requestRoomAssignmentDate() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        if (!TextUtils.isEmpty(currentData.getRoomCode())) {
            params.put("roomCode", currentData.getRoomCode());
        }
        if (originalData != null && !TextUtils.isEmpty(originalData.getCustCinInfoCode())) {
            params.put("custCinInfoCode", originalData.getCustCinInfoCode());
        }
        HttpManager.getApiStoresSingleton().getRoomAssignmentDate(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<RoomAssignmentDateBean>>(getContext(), true) {
                    @Override
                    public void onSuccess(MyResult<RoomAssignmentDateBean> data) {
                        fillDataAfterRequest(data.getData());
                    }

                    // A failed load closes the dialog, since nothing can be picked without room
                    // data.
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        dismiss();
                    }
                });
    }

    /**
     * Must be called before the dialog is shown. totalDays becomes the day limit, and only ranges
     * with a room code are kept in selectedData.
     */
    public void setData(String name, String orderCode, CrtArrangeBody.RoomDateRange originalData, List<CrtArrangeBody.RoomDateRange> selectedData, int totalDays) {
        this.name = name;
        this.orderCode = orderCode;
        this.originalData = originalData;
        this.lostDays = totalDays;
        // Clearing first keeps entries from an earlier call out of the list.
        this.selectedData.clear();
        if (selectedData != null) {
            for (CrtArrangeBody.RoomDateRange i : selectedData) {
                if (!TextUtils.isEmpty(i.getRoomCode())) {
                    this.selectedData.add(i);
                }
            }
        }
        // List.remove uses equals, so the entry equal to originalData is dropped and the range
        // being edited is not painted among the order's other ranges.
        if (originalData != null) {
            this.selectedData.remove(originalData);
        }
    }

    /**
     * Builds a flat adapter list month by month: a header (type 2), blank cells that line the 1st
     * up under its weekday, the days themselves, then blanks to fill the last week. It covers the
     * first day of the year before the anchor through the last day of the year after it, so 36
     * months. The anchor is today, or the original check-in day when one is set.
     */
    private List<DateBean> buildDateData(CrtArrangeBody.RoomDateRange bean, List<RoomAssignmentDateBean.RoomStateBean> list, List<CrtArrangeBody.RoomDateRange> selectedList) {
        List<DateBean> beans = new ArrayList<>();
        startPosition = 0;
        Calendar today = Calendar.getInstance();
        if (originalData != null && !TextUtils.isEmpty(originalData.getRoomNo())
                && !TextUtils.isEmpty(originalData.getCinDate())) {
            Dater temp = new Dater();
            temp.parse(originalData.getCinDate());
            today.setTime(temp.getDate());
        }
        Dater cinDater = null;
        Dater outDater = null;
        // The range is drawn only when currentData has a room number and both dates parse;
        // otherwise no day gets the start, end or middle state.
        if (bean != null && !TextUtils.isEmpty(bean.getRoomNo())) {
            if (!TextUtils.isEmpty(bean.getCinDate())) {
                cinDater = new Dater();
                cinDater.parse(bean.getCinDate());
            }
            if (!TextUtils.isEmpty(bean.getCoutDate())) {
                outDater = new Dater();
                outDater.parse(bean.getCoutDate());
            }
        }
        // Both bounds keep the current time of day, so each generated day carries that same time.
        Calendar startValueCal = Calendar.getInstance();
        startValueCal.setTime(today.getTime());
        startValueCal.add(Calendar.YEAR, -1);
        startValueCal.set(Calendar.MONTH, Calendar.JANUARY);
        startValueCal.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endValueCal = Calendar.getInstance();
        endValueCal.setTime(today.getTime());
        endValueCal.add(Calendar.YEAR, 1);
        endValueCal.set(Calendar.MONTH, Calendar.DECEMBER);
        endValueCal.set(Calendar.DAY_OF_MONTH, 31);
        SimpleDateFormat mformat = new SimpleDateFormat("yyyy年MM月");
        // heightSum counts every item added, header and blanks included, so it always equals the
        // list size and can be stored as an adapter index.
        int heightSum = 0;
        int k = 0;
        // k starts at the first room state that is not earlier than the first calendar day and is
        // moved forward by setOtherData while the days are walked.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                RoomAssignmentDateBean.RoomStateBean bean1 = list.get(i);
                if (startValueCal.getTimeInMillis() <= bean1.getCalendar().getTimeInMillis()) {
                    k = i;
                    break;
                }
            }
        }
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        while (startValueCal.getTimeInMillis() <= endValueCal.getTimeInMillis()) {
            DateBean month = new DateBean();
            month.setDate(startValueCal.getTime());
            month.setMonthStr(mformat.format(month.getDate()));
            month.setItemType(2);
            beans.add(month);
            // The anchor month's header index is remembered for the first scroll.
            if (startValueCal.get(Calendar.YEAR) == today.get(Calendar.YEAR) && startValueCal.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
                startPosition = heightSum;
            }
            heightSum++;
            Calendar monthStart = Calendar.getInstance();
            monthStart.setTime(startValueCal.getTime());
            monthStart.set(Calendar.DATE, 1);
            // One month forward and one day back gives the month's last day, for example the 28th
            // or 29th in February.
            Calendar monthEnd = Calendar.getInstance();
            monthEnd.setTime(monthStart.getTime());
            monthEnd.add(Calendar.MONTH, 1);
            monthEnd.add(Calendar.DATE, -1);
            while (monthStart.getTimeInMillis() <= monthEnd.getTimeInMillis()) {
                if (monthStart.get(Calendar.DATE) == 1) {
                    // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so a month starting on a
                    // Wednesday gets 3 leading blanks and one starting on a Sunday gets none.
                    int lostDay = monthStart.get(Calendar.DAY_OF_WEEK) - 1;
                    addDatePlaceholder(beans, lostDay, month.getMonthStr());
                    heightSum += lostDay;
                }
                DateBean date = new DateBean();
                date.setDate(monthStart.getTime());
                date.setDay("" + monthStart.get(Calendar.DAY_OF_MONTH));
                date.setMonthStr(month.getMonthStr());
                k = setOtherData(date, k, list, monthStart);
                beans.add(date);
                // The bit set by setCurrentData and the start, end and middle states set by
                // fillSelectedArea are added to the same DateBean.
                setCurrentData(selectedList, date);
                fillSelectedArea(cinDater, outDater, date);
                heightSum++;
                if (monthStart.getTimeInMillis() == monthEnd.getTimeInMillis()) {
                    // A month ending on a Friday gets 1 trailing blank, and one ending on a
                    // Saturday gets none.
                    int lostDay = 7 - monthStart.get(Calendar.DAY_OF_WEEK);
                    addDatePlaceholder(beans, lostDay, month.getMonthStr());
                    heightSum += lostDay;
                }
                monthStart.add(Calendar.DATE, 1);
            }
            startValueCal.add(Calendar.MONTH, 1);
        }
        return beans;
    }

    private int setOtherData(DateBean date, int k, List<RoomAssignmentDateBean.RoomStateBean> list,
                             Calendar monthStart) {
        // Marks the day with state 32 and its customers as the calendar screen does, and returns
        // the next index.
        return ArrangeCalendarActivity.setOtherData(date, k, list, monthStart);
    }

    /**
     * Check-in day gets state 1 and becomes the adapter's start, check-out day gets state 2 and
     * becomes its end, and days strictly between get state 4.
     */
    private void fillSelectedArea(Dater cinDater, Dater outDater, DateBean date) {
        if (cinDater != null && outDater != null) {
            temp.setTime(date.getDate());
            // Days are compared by year, month and day, so the time carried by the generated dates
            // does not matter for the two ends.
            if (isDateEqual(cinDater.getCalendar(), temp)) {
                date.addItemState(1);
                adapter.setStartDate(date);
            } else if (isDateEqual(outDater.getCalendar(), temp)) {
                date.addItemState(2);
                adapter.setEndDate(date);
            } else if (cinDater.getCalendar().getTimeInMillis() < temp.getTimeInMillis()
                    && outDater.getCalendar().getTimeInMillis() > temp.getTimeInMillis()) {
                date.addItemState(4);
            }
        }
    }

    /**
     * Only ranges in the same room as currentData are checked; a range with a null room code would
     * throw.
     */
    private void setCurrentData(List<CrtArrangeBody.RoomDateRange> selectedList, DateBean date) {
        if (selectedList != null) {
            for (CrtArrangeBody.RoomDateRange i : selectedList) {
                if (i.getRoomCode().equals(currentData.getRoomCode())) {
                    startDater.parse(i.getCinDate());
                    endDater.parse(i.getCoutDate());
                    //结束日期算到当天 23:59:59，结束当天也要显示
                    endDater.getCalendar().set(Calendar.HOUR_OF_DAY, 23);
                    endDater.getCalendar().set(Calendar.MINUTE, 59);
                    endDater.getCalendar().set(Calendar.SECOND, 59);
                    temp.setTime(date.getDate());
                    if (startDater.getCalendar().getTimeInMillis() <= temp.getTimeInMillis()
                            && endDater.getCalendar().getTimeInMillis() >= temp.getTimeInMillis()) {
                        // Bit 256 is added on top of any state the day already has.
                        date.addItemState(1 << 8);
                    }
                }
            }
        }
    }

    /**
     * Compares only the year, month and day-of-month fields; hour and minute are ignored.
     */
    public boolean isDateEqual(Calendar calendar, Calendar tempCal) {
        return tempCal.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && tempCal.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && tempCal.get(Calendar.DATE) == calendar.get(Calendar.DATE);
    }

    /**
     * Blank cells carry only the month string and no date or day, so they fill grid positions
     * without being pickable days.
     */
    private void addDatePlaceholder(List<DateBean> beans, int num, String month) {
        for (int i = 0; i < num; i++) {
            DateBean bean = new DateBean();
            bean.setMonthStr(month);
            beans.add(bean);
        }
    }

    //------------------------------------跳转-----------------------------------------------------

    private void switchToRoomDetail(String orderCode) {
        // Opens the arrange-room detail screen for the given order code and closes this dialog.
        UIHelper.ToArrangeRoomDetail(getActivity(), orderCode, true);
        dismiss();
    }

    /**
     * Pixel offset for the room tab scroller, set by buildRooms and read by the posted scroll.
     */
    int scrollPosition = 0;

    //-------------------------------------定义接口-------------------------------------------------

    public interface ConfirmListener {
        /**
         * Called after a successful save when the dialog had no original range.
         */
        void onNew(CrtArrangeBody.RoomDateRange bean);

        /**
         * Called after a successful save when an original range was given; bean is the edited
         * currentData.
         */
        void onEdit(CrtArrangeBody.RoomDateRange originalData, CrtArrangeBody.RoomDateRange bean);
    }
}
