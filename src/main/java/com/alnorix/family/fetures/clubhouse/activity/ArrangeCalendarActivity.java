/*
 * Assigns a room and a stay range to one person on an order, shown over a three-year calendar of
 * months. Start-up reads from the intent the order, the person's saved range and the other ranges
 * already placed. Every reload (start-up, room tap, room type pick, return from KEY_ROOM_ARRANGE)
 * clears the adapter's selection and posts the order code, plus optional room, room type and
 * check-in info codes, to the server. Each response rebuilds the room types, then the horizontal
 * room strip, then the day list. The room strip may replace the room and dates in currentData,
 * which the day list then reads. Calendar taps write dates into currentData, and confirm sends it
 * through a verify, edit or create call; after success the screen finishes with RESULT_OK.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.widget.filter.FilterRoomTypePopupWindow;
import com.alnorix.family.fetures.clubhouse.bean.RoomAssignmentDateBean;
import com.alnorix.family.models.request.CrtArrangeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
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
 * Description 排房调整日历弹窗
 */
public class ArrangeCalendarActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Working range under edit: its room code and number follow the room strip, its dates and day
     * count follow calendar taps, and it is the data sent on confirm.
     */
    private CrtArrangeBody.RoomDateRange currentData;
    private String name;//界面标题
    private String orderCode;//订单号
    private String defaultRoomTypeCode;//签约房型

    private CrtArrangeBody.RoomDateRange originalData;//今次编辑之前已分配的入住信息
    private List<RoomAssignmentDateBean.RoomType> roomTypeList;//房型列表
    private RoomAssignmentDateBean.RoomType currentRoomType;//当前房型

    /**
     * Only entries with a room code are kept (see loadParams); setCurrentData marks the days of
     * those entries whose room code matches currentData's.
     */
    private List<CrtArrangeBody.RoomDateRange> selectedData = new ArrayList<>();//已分配时间段的房间数据(用来标记当前房间已占用的日期)
    /**
     * Set only by updateRoomStyle(true, ...); roomClick compares against it to ignore repeat taps,
     * and requestVerifyRoomAssignmen reads the room code from its tag.
     */
    private TextView selectedRoom = null;//已选择房间的引用
    /**
     * Recomputed by each buildDateData as the list index of the reference month's title row, so
     * the first load can scroll straight to that month.
     */
    private int startPosition = 0;//列表开始位置
    /**
     * Defaults to 0 when the intent lacks the extra; verifyLocal then refuses any range of one
     * night or more.
     */
    private int lostDays = 0;//可选择的最大天数

    @BindView(R.id.calendarView)
    CalendarList calendarView;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.hsv)
    HorizontalScrollView hsv;
    @BindView(R.id.ll_room_layout)
    LinearLayout llRoomLayout;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.rl_room_type)
    RelativeLayout rlRoomType;
    @BindView(R.id.footer)
    LinearLayout footer;

    private CalendarAdapter adapter;//日历列表适配器
    private RoomAssignmentDateBean bean;//请求返回的数据实体
    private FilterRoomTypePopupWindow filterRoomTypeDialog;//房型弹窗
    /**
     * True until the first non-null response is handled; while true, the calendar scrolls to
     * startPosition and the room strip scrolls to the preselected room.
     */
    private boolean isFirst = true;
    private CalendarAdapter.OnDateSelected onDateSelected = new CalendarAdapter.OnDateSelected() {
        @Override
        public boolean verifyLocal(DateBean startBean, DateBean endBean) {
            // Whole nights come from integer division of the millisecond gap. For example, a start
            // on the 3rd and an end on the 6th gives 3; with lostDays 2, that range is refused
            // with a toast.
            int days = (int) ((endBean.getDate().getTime() - startBean.getDate().getTime()) / ONE_DAY);

            if (days > lostDays) {
                ToastUtils.showShort("选择天数多于" + lostDays + "天");
                return false;
            }

            return true;
        }

        @Override
        public void selected(DateBean startBean, DateBean endBean) {
            // Without an end bean the range is incomplete, so the stored dates and the panel are
            // cleared.
            if (null != endBean) {
                int days = (int) ((endBean.getDate().getTime() - startBean.getDate().getTime()) / ONE_DAY);

                // Dates are stored as yyyyMMdd strings through the shared dater, the form that
                // buildDateData and fillRoomDataPanel parse back.
                dater.setDate(startBean.getDate());
                currentData.setCinDate(dater.format("yyyyMMdd"));
                dater.setDate(endBean.getDate());
                currentData.setCoutDate(dater.format("yyyyMMdd"));
                currentData.setDays(days);
                // currentData is both the argument here and the field fillRoomDataPanel reads the
                // room and day count from.
                fillRoomDataPanel(currentData);
            } else {//清除数据
                clearRoomDataPanel();
            }
        }

        @Override
        public void switchPage(DateBean bean) {
        }
    };
    private View.OnClickListener roomClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //点击重复,不响应点击事件
            if (view.equals(selectedRoom)) {
                return;
            }
            // The tapped view's text is the room number, and its tag, set in buildRooms, is the
            // room code.
            String roomNo = ((TextView) view).getText().toString();

            tvRoom.setText(String.format(getString(R.string.format_room_no), roomNo));

            currentData.setRoomNo(roomNo);
            currentData.setRoomCode((String) view.getTag());

            int childCount = llRoomLayout.getChildCount();

            // Restyles every room so only the tapped one is highlighted; updateRoomStyle also
            // makes the tapped view the new selectedRoom.
            for (int i = 0; i < childCount;i++) {
                TextView textView = (TextView) llRoomLayout.getChildAt(i);

                updateRoomStyle(textView.equals(view), textView);
            }
            //清除数据
            clearRoomDataPanel();
            // The room code is part of the request, so the calendar is rebuilt for the new room;
            // the dates were cleared first so no range from the previous room carries over.
            requestRoomAssignmentDate();
        }
    };
    private FilterRoomTypePopupWindow.DialogListener roomTypeListener = property -> {
        //点击重复不能再做请求
        if (property.getProdRefCode().equals(currentRoomType.getProdRefCode())) {
            return;
        }
        currentRoomType = property;
        // Clearing the room makes the reload omit roomCode. buildRooms then finds no match,
        // selects the first room of the new type and drops the dates.
        currentData.setRoomCode("");
        currentData.setRoomNo("");
        if (defaultRoomTypeCode.equals(property.getProdRefCode())) {
            tvRoomType.setText(property.getProdName() + "(签约房型)");
        } else {
            tvRoomType.setText(property.getProdName());
        }
        requestRoomAssignmentDate();
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrange_calendar;
    }

    @Override
    protected void initViews() {
        // Reset so the first response after the screen is created scrolls the calendar and the
        // room strip.
        isFirst = true;

        mIvBack.setVisibility(View.VISIBLE);
        tvConfirm.setOnClickListener(this);
        rlRoomType.setOnClickListener(this);

        filterRoomTypeDialog = new FilterRoomTypePopupWindow(this);

        // loadParams must run before fillData, which reads originalData, defaultRoomTypeCode and
        // currentRoomType.
        loadParams();
        fillData();
    }

    private void loadParams() {
        Intent intent = getIntent();
        name = intent.getStringExtra("key.exter.user.name");
        orderCode = intent.getStringExtra("key.order.code");
        // Range already saved for this person, if any; a non-empty check-in info code in it makes
        // this an edit (see isEdit).
        originalData = (CrtArrangeBody.RoomDateRange) intent.getSerializableExtra("key.room.range");
        ArrayList<CrtArrangeBody.RoomDateRange> selectedData = (ArrayList<CrtArrangeBody.RoomDateRange>) intent.getSerializableExtra("key.room.range.list");
        lostDays = intent.getIntExtra("key.lost.days", 0);
        this.selectedData.clear();
        if (null != selectedData) {
            for (CrtArrangeBody.RoomDateRange item : selectedData) {//如果房间编码不为空,代表本房间已经有分配的时间段
                if (!TextUtils.isEmpty(item.getRoomCode())) {
                    this.selectedData.add(item);
                }
            }
        }
        // Must be present: fillData, buildRoomTypes and roomTypeListener all call equals on it.
        defaultRoomTypeCode = intent.getStringExtra("key.room.type.code");
        // Starts as the contract room type until the user picks another one from the popup.
        currentRoomType = new RoomAssignmentDateBean.RoomType();
        currentRoomType.setProdName(intent.getStringExtra("key.room.type.name"));
        currentRoomType.setProdRefCode(defaultRoomTypeCode);
    }

    private void fillData() {
        mTvTitle.setText("排房(" + name + ")");

        adapter = new CalendarAdapter(this, orderCode);
        currentData = new CrtArrangeBody.RoomDateRange();
        // With a saved room number, the saved dates appear in the panel before the first response
        // arrives.
        if (null != originalData && !TextUtils.isEmpty(originalData.getRoomNo())) {
            tvRoom.setText(String.format(getString(R.string.format_room_no), originalData.getRoomNo()));
            fillRoomDataPanel(originalData);

            originalData.copyTo(currentData);
        }

        adapter.setOnDateSelected(onDateSelected);

        calendarView.setAdapter(adapter);

        if (defaultRoomTypeCode.equals(currentRoomType.getProdRefCode())) {
            tvRoomType.setText(currentRoomType.getProdName() + "(签约房型)");
        } else {
            tvRoomType.setText(currentRoomType.getProdName());
        }
        // First load; its response builds the room types, rooms and days.
        requestRoomAssignmentDate();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.rl_room_type:
                // Room types come from the latest response; before one arrives, roomTypeList is
                // null.
                filterRoomTypeDialog.setData(this.roomTypeList, roomTypeListener);
                filterRoomTypeDialog.showAsDropDown(view);
                break;
        }
    }

    /**
     * 进行排房的逻辑
     */
    private void confirm() {
        //如果房间未选择
        if (TextUtils.isEmpty(currentData.getRoomCode())) {
            ToastUtils.showShort(getString(R.string.hint_please_choose_room_no));
            return;
        }
        // Both dates are required; clearRoomDataPanel and buildRooms leave them null or empty
        // until a full range is chosen again.
        if (TextUtils.isEmpty(currentData.getCinDate()) || TextUtils.isEmpty(currentData.getCoutDate())) {
            ToastUtils.showShort(getString(R.string.hint_please_choose_start_end_date));
            return;
        }
        //非最后一次排房,预估排房成功
        if (adapter.isEstimate()) {
            // The adapter's estimate state follows the last response: setData gets whether
            // roomAssignmentType is "0", and a response without data sets it false. In estimate
            // mode, a verify call replaces the direct edit or create.
            requestVerifyRoomAssignmen();//正式排房成功
        } else {
            if (isEdit()) {//编辑排房
                requestEditAssignmentDate();
            } else {//新增排房
                requestAddAssignmentDate();
            }
        }
    }

    //编辑列表时,ID不为空,代表是从已排房间点击入口进入的
    private boolean isEdit() {
        // requestRoomAssignmentDate and requestVerifyRoomAssignmen repeat this same test inline.
        return null != originalData && !TextUtils.isEmpty(originalData.getCustCinInfoCode());
    }

    private void dismiss() {
        // The caller gets RESULT_OK both after a successful save and when a data load fails.
        setResult(Activity.RESULT_OK);
        finish();
    }

    //编辑已排房间的排房时间
    private void requestEditAssignmentDate() {
        // Sends currentData as a one-item list plus the saved check-in info code, which the create
        // call leaves out.
        CrtArrangeBody body = new CrtArrangeBody();
        body.setOrderCode(orderCode);
        List<CrtArrangeBody.RoomDateRange> data = new ArrayList<>();
        data.add(currentData);
        body.setCrtRoomAssignmentSubInputBean(data);
        //编辑请求多一个参数,ID
        body.setCustCinInfoCode(originalData.getCustCinInfoCode());
        HttpManager.getApiStoresSingleton()
                .editRoomAssignment(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort("排房成功");
                        dismiss();
                    }
                });
    }

    //新增排房
    private void requestAddAssignmentDate() {
        // Same body as the edit call, without the check-in info code.
        CrtArrangeBody body = new CrtArrangeBody();
        body.setOrderCode(orderCode);
        List<CrtArrangeBody.RoomDateRange> data = new ArrayList<>();
        data.add(currentData);
        body.setCrtRoomAssignmentSubInputBean(data);
        HttpManager.getApiStoresSingleton()
                .crtRoomAssignment(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort("排房成功");
                        dismiss();
                    }
                });
    }

    //请求数据
    private void requestRoomAssignmentDate() {
        // The adapter's start and end are dropped before every load; fillSelectedArea sets them
        // again while rebuilding days if currentData still holds both dates.
        adapter.setStartDate(null);
        adapter.setEndDate(null);
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        //如果选择了房间,则一块传给后台
        if (!TextUtils.isEmpty(currentData.getRoomCode())) {
            params.put("roomCode", currentData.getRoomCode());
        }
        //如果列表数据不为空,说明本次列表为编辑列表,则传ID到后台
        if (null != originalData && !TextUtils.isEmpty(originalData.getCustCinInfoCode())) {
            params.put("custCinInfoCode", originalData.getCustCinInfoCode());
        }
        // An empty room type code is left out of the request.
        if (!TextUtils.isEmpty(currentRoomType.getProdRefCode())) {
            params.put("roomTypeCode", currentRoomType.getProdRefCode());
        }

        HttpManager.getApiStoresSingleton()
                .getRoomAssignmentDate(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<RoomAssignmentDateBean>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<RoomAssignmentDateBean> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        // A failed load closes the screen rather than leaving an empty calendar.
                        dismiss();
                    }
                });
    }

    private void fillDataAfterRequest(RoomAssignmentDateBean bean) {
        this.bean = bean;

        if (null != bean) {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastUtils.showShort(bean.getMsg());
            }
            // Order matters: buildRooms may change currentData's room and dates, and
            // fillAdatperAfterRequest builds the day list from currentData.
            buildRoomTypes(bean);
            buildRooms(bean);
            fillAdatperAfterRequest(bean);
            // Only the first response scrolls the calendar; later reloads after a room or type
            // change do not move it.
            if (isFirst) {
                calendarView.scrollToPosition(startPosition);
            }
            isFirst = false;
        } else {
            // Without data the day list is not rebuilt, and confirm takes the direct edit or
            // create route.
            adapter.setEstimate(false);
        }
    }

    private void fillAdatperAfterRequest(RoomAssignmentDateBean bean) {
        adapter.setOwnRooserStateColor(bean.getOwnRooserStateColor());
        adapter.setOtherRooserStateColor(bean.getOtherRooserStateColor());
        adapter.setChoseRooserStateBgColor(bean.getChoseRooserStateBgColor());
        adapter.setChoseRooserStateFontColor(bean.getChoseRooserStateFontColor());
        adapter.setOtherRooserStateFontColor(bean.getOtherRooserStateFontColor());

        adapter.setTip1(bean.getTip1());
        adapter.setTip2(bean.getTip2());
        adapter.setTip3(bean.getTip3());
        // The day list combines the server's booked-day entries, currentData's range and the other
        // saved ranges.
        adapter.setData(buildDateData(currentData, bean.getRoomStateBeanList(), selectedData), "0".equals(bean.getRoomAssignmentType()));//0是预估排房
        adapter.notifyDataSetChanged();
    }

    private void requestVerifyRoomAssignmen() {
        Map<String, Object> params = new HashMap<>();

        params.put("orderCode", orderCode);
        params.put("cinStartDate", currentData.getCinDate());
        params.put("cinEndDate", currentData.getCoutDate());
        // The tag holds the same room code that buildRooms or roomClick wrote into currentData
        // when this view was highlighted.
        params.put("roomCode", selectedRoom.getTag().toString());
        params.put("roomTypeCode", currentRoomType.getProdRefCode());
        //进到排放列表时如果包含了排房数据,则为编辑列表,否则为新建列表
        if (null != originalData && !TextUtils.isEmpty(originalData.getCustCinInfoCode())) {
            params.put("custCinInfoCode", originalData.getCustCinInfoCode());
            params.put("modelType", "edit");
        } else {
            params.put("custCinInfoCode", "");//新建传空
            params.put("modelType", "crt");//新建
        }


        HttpManager.getApiStoresSingleton()
                .verifyRoomAssignment(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort("排房成功");
                        dismiss();
                    }

                    @Override
                    public void onError(MyResult<String> errorResult) {
                        super.onError(errorResult);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                    }
                });
    }


    private void buildRoomTypes(RoomAssignmentDateBean bean) {
        // The response's list is used directly, so the flags and the reordering below change that
        // list itself.
        roomTypeList = bean.getRoomTypeList();

        if (null != roomTypeList) {
            RoomAssignmentDateBean.RoomType specialRoomType = null;
            for (RoomAssignmentDateBean.RoomType item : roomTypeList) {
                //判断当前选择的房型,如果选中,更改标记
                item.setChecked(currentRoomType.getProdRefCode().equals(item.getProdRefCode()));
                //标记签约房型,显示不同的颜色
                if (defaultRoomTypeCode.equals(item.getProdRefCode())) {
                    item.setSpecial(true);
                    specialRoomType = item;
                } else {
                    item.setSpecial(false);
                }
            }
            //把签约默认房型移到最前面
            if (null != specialRoomType) {
                // Removing, then re-adding at index 0, moves the contract type to the front
                // without duplicating it; for example, [B, A, C] with A as the contract type
                // becomes [A, B, C].
                roomTypeList.remove(specialRoomType);
                roomTypeList.add(0, specialRoomType);
            }
        }
    }

    /**
     * Horizontal offset for the room strip, computed in buildRooms and read later by the posted
     * scroll.
     */
    int scrollPosition = 0;

    private void buildRooms(RoomAssignmentDateBean bean) {
        // Rooms are rebuilt from each response, and the offset returns to 0 so the strip scrolls
        // to its start unless a room matches.
        llRoomLayout.removeAllViews();
        scrollPosition = 0;
        List<RoomAssignmentDateBean.RoomBean> roomList = bean.getRoomList();

        if (null != roomList) {
            String roomCode = currentData.getRoomCode();
            boolean isContains = false;

            for (int i = 0; i < roomList.size(); i++) {
                RoomAssignmentDateBean.RoomBean item = roomList.get(i);
                TextView roomView = buildRoomView(item.getRoomNo());

                // The tag carries the room code for roomClick and requestVerifyRoomAssignmen.
                roomView.setTag(item.getRoomCode());
                //先前选择了房间,如果匹配,更换样式
                if (item.getRoomCode().equals(roomCode)) {
                    //默认选中房间定位
                    llRoomLayout.measure(0, 0);
                    // Measuring with zero specs gives the width of the rooms added so far, not yet
                    // including the match. Subtracting the last one's width leaves roughly where
                    // that preceding room starts; for example, 300 px so far with a 90 px last
                    // room gives 210, keeping the preceding room in view.
                    scrollPosition = llRoomLayout.getMeasuredWidth();
                    if (llRoomLayout.getChildCount() > 0) {
                        View lastRoom = llRoomLayout.getChildAt(llRoomLayout.getChildCount() - 1);
                        lastRoom.measure(0, 0);
                        scrollPosition -= lastRoom.getMeasuredWidth();
                    }

                    isContains = true;
                    updateRoomStyle(true, roomView);
                } else {
                    updateRoomStyle(false, roomView);
                }
                llRoomLayout.addView(roomView);
            }

            //如果第一次进入排房页面,且当前有排房,则默认选中房间,如果第二次,房间列表没有上次的房间信息,则清除数据
            if (!isContains) {
                if (llRoomLayout.getChildCount() > 0) {//如果之前选择的房间不在列表中,默认把第一个设置为选中
                    RoomAssignmentDateBean.RoomBean item = roomList.get(0);
                    currentData.setRoomNo(item.getRoomNo());
                    currentData.setRoomCode(item.getRoomCode());
                    updateRoomStyle(true, (TextView) llRoomLayout.getChildAt(0));
                } else {
                    //清空数据
                    currentData.setRoomNo("");
                    currentData.setRoomCode("");
                }
                // Whenever the previous room is not in the list, the dates are dropped, so a new
                // range has to be picked for the room now selected.
                currentData.setCinDate("");
                currentData.setCoutDate("");
                currentData.setDays(0);
            }

            // 添加编辑进来的数据
            // 如果 今次数据的房间号不为空 && 传入进来的房间原始数据的房间号跟今次数据相同 锁定房间号
            // 且以原始数据正确的放到今次数据里
            // 这样只在编辑情况下执行
            if (null != originalData
                    && !TextUtils.isEmpty(originalData.getRoomCode())
                    && originalData.getRoomCode().equals(currentData.getRoomCode())) {
                originalData.copyTo(currentData);
            }
            // The panel is refreshed after the room and dates are settled above.
            fillRoomDataPanel(currentData);
            // The scroll is posted so it runs after the new views are laid out. It happens only on
            // the first load, or when no room was chosen before this load, such as after a room
            // type change.
            if (TextUtils.isEmpty(roomCode) || isFirst) {
                hsv.post(() -> {
                    hsv.scrollTo(scrollPosition, 0);
                });
            }
        }
    }

    //更换房间样式
    private void updateRoomStyle(boolean isSelected, TextView textView) {
        if (isSelected) {
            // Only the selected branch records selectedRoom, so the chosen room must be styled
            // with true.
            selectedRoom = textView;
            textView.setBackgroundColor(CommonUtil.getColor(R.color.green_21));
            textView.setTextColor(CommonUtil.getColor(R.color.green_7));
        } else {
            textView.setBackgroundColor(CommonUtil.getColor(R.color.gray_35));
            textView.setTextColor(CommonUtil.getColor(R.color.black_5));
        }
    }

    private TextView buildRoomView(String roomNo) {
        TextView roomView = new TextView(this);
        int padding = getResources().getDimensionPixelOffset(R.dimen.size_15);
        int paddingVertical = getResources().getDimensionPixelOffset(R.dimen.size_5);
        float textSize = getResources().getDimension(R.dimen.size_15);
        roomView.setPadding(padding, paddingVertical, padding, paddingVertical);
        // getDimension already returns pixels, so the size is set in px to avoid scaling it a
        // second time.
        roomView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        lp.leftMargin = getResources().getDimensionPixelOffset(R.dimen.size_8);
        roomView.setLayoutParams(lp);
        roomView.setText(roomNo);
        roomView.setOnClickListener(roomClick);

        return roomView;
    }

    /**
     * Builds the flat calendar list: for each month, a title row (item type 2), blanks up to its
     * first weekday, one bean per day, and blanks to finish the last week. The span runs from
     * January 1 of the year before the reference date to December 31 of the year after, 36 months
     * in all. The reference date is today, or the saved check-in date when the saved range has
     * both a room number and a check-in date.
     */
    private List<DateBean> buildDateData(CrtArrangeBody.RoomDateRange currentData,
                                         List<RoomAssignmentDateBean.RoomStateBean> roomStateBeanList,
                                         List<CrtArrangeBody.RoomDateRange> selectedData) {
        startPosition = 0;

        List<DateBean> result = new ArrayList<>();
        int index = 0;
        Calendar today = Calendar.getInstance();

        if (null != originalData && !TextUtils.isEmpty(originalData.getRoomNo()) && !TextUtils.isEmpty(originalData.getCinDate())) {
            Dater temp = new Dater();
            temp.parse(originalData.getCinDate());

            today.setTime(temp.getDate());
        }
        Dater startDate = null; //开始时间
        Dater endDate = null;//结束时间
        // A range is highlighted only when currentData has a room number, and each end is parsed
        // only if present.
        if (null != currentData && !TextUtils.isEmpty(currentData.getRoomNo())) {

            if (!TextUtils.isEmpty(currentData.getCinDate())) {
                startDate = new Dater();

                startDate.parse(currentData.getCinDate());
            }
            if (!TextUtils.isEmpty(currentData.getCoutDate())) {
                endDate = new Dater();
                endDate.parse(currentData.getCoutDate());
            }
        }

        // 开始day
        Calendar startDay = Calendar.getInstance();
        // 开始day,设置为今日开始
        startDay.setTime(today.getTime());
        // year 减一
        startDay.add(Calendar.YEAR, -1);
        // month 设为一月
        startDay.set(Calendar.MONTH, Calendar.JANUARY);
        // day 当月开始
        startDay.set(Calendar.DAY_OF_MONTH, 1);

        // 结束day
        Calendar endDay = Calendar.getInstance();
        // 结束day,设置为今日开始
        endDay.setTime(today.getTime());
        // year 加1
        endDay.add(Calendar.YEAR, 1);
        // month 设为十二月
        endDay.set(Calendar.MONTH, Calendar.DECEMBER);
        // day 当月结束
        endDay.set(Calendar.DAY_OF_MONTH, 31);

        // Labels each title row and tags every day and blank with its month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");

        //其他房间数据中第一条不早于开始日期的位置
        int stateIndex = 0;
        // Skips booked-day entries dated before the first shown day, leaving stateIndex at the
        // first entry in range; if no entry is in range, it stays 0.
        for (int i = 0; null != roomStateBeanList && i < roomStateBeanList.size(); i++) {
            RoomAssignmentDateBean.RoomStateBean item = roomStateBeanList.get(i);

            if (startDay.getTimeInMillis() <= item.getCalendar().getTimeInMillis()) {
                stateIndex = i;
                break;
            }
        }

        if (null == selectedData) {
            selectedData = new ArrayList<>();
        }

        while (startDay.getTimeInMillis() <= endDay.getTimeInMillis()) {
            DateBean titleBean = new DateBean();

            titleBean.setDate(startDay.getTime());
            titleBean.setMonthStr(sdf.format(titleBean.getDate()));
            titleBean.setItemType(2);
            result.add(titleBean);

            // index always equals result's size, blanks included, so startPosition becomes the
            // position of this title row when the month matches the reference date.
            if (startDay.get(Calendar.YEAR) == today.get(Calendar.YEAR) && startDay.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
                startPosition = index;
            }
            index++;

            Calendar start = Calendar.getInstance();
            start.setTime(startDay.getTime());
            start.set(Calendar.DAY_OF_MONTH, 1);
            Calendar end = Calendar.getInstance();
            end.setTime(start.getTime());
            end.add(Calendar.MONTH, 1);
            end.add(Calendar.DATE, -1);

            while (start.getTimeInMillis() <= end.getTimeInMillis()) {
                if (start.get(Calendar.DAY_OF_MONTH) == 1) {
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a month starting on Wednesday (4)
                    // gets 3 blanks and every grid week starts on Sunday.
                    int size = start.get(Calendar.DAY_OF_WEEK) - 1;

                    addDatePlaceholder(result, size, titleBean.getMonthStr());
                    index += size;
                }

                DateBean bean = new DateBean();

                bean.setDate(start.getTime());
                bean.setDay(start.get(Calendar.DAY_OF_MONTH) + "");
                bean.setMonthStr(titleBean.getMonthStr());

                //匹配其他房间的订单信息,判读日期是否含有其他房间的数据
                stateIndex = setOtherData(bean, stateIndex, roomStateBeanList, start);
                result.add(bean);

                //判断当前日期是否处于未入住状态
                setCurrentData(bean, selectedData);

                //判断当前时间是否处于选择时间内
                fillSelectedArea(startDate, endDate, bean);

                index++;

                if (start.getTimeInMillis() == end.getTimeInMillis()) {
                    // Trailing blanks complete the week; a month ending on Friday (6) gets 7 - 6 =
                    // 1 blank.
                    int size = 7 - start.get(Calendar.DAY_OF_WEEK);

                    addDatePlaceholder(result, size, titleBean.getMonthStr());
                    index += size;
                }

                start.add(Calendar.DATE, 1);
            }
            // startDay stays on day 1, so adding a month always lands on the next month's first
            // day.
            startDay.add(Calendar.MONTH, 1);
        }
        return result;
    }

    /**
     * Marks a day as the start (1), the end (2) or strictly between (4) of currentData's range. It
     * hands the start and end beans to the adapter, restoring the selection cleared before the
     * load, and does nothing unless both dates exist.
     */
    private void fillSelectedArea(Dater start, Dater end, DateBean bean) {
        if (null != start && null != end) {
            temp.setTime(bean.getDate());
            if (isDateEqual(start.getCalendar(), temp)) {
                bean.addItemState(1);
                adapter.setStartDate(bean);
            } else if (isDateEqual(end.getCalendar(), temp)) {
                bean.addItemState(2);
                adapter.setEndDate(bean);
            } else if (start.getCalendar().getTimeInMillis() < temp.getTimeInMillis()
                    && end.getCalendar().getTimeInMillis() > temp.getTimeInMillis()) {
                bean.addItemState(4);
            }
        }
    }

    /**
     * Reused across every day of the build; temp is shared by setCurrentData and fillSelectedArea,
     * and each sets it before use.
     */
    private Dater startDater = new Dater();
    private Dater endDater = new Dater();
    private Calendar temp = Calendar.getInstance();

    /**
     * Flags a day 256 when it falls inside a saved range for currentData's room. Moving the end to
     * 23:59:59 lets the check-out day count, so a range from the 3rd to the 5th flags all three
     * days. Room codes here are non-empty, because loadParams kept only such entries.
     */
    private void setCurrentData(DateBean bean, List<CrtArrangeBody.RoomDateRange> selectedData) {
        if (null != selectedData) {
            for (CrtArrangeBody.RoomDateRange item : selectedData) {
                if (item.getRoomCode().equals(currentData.getRoomCode())) {
                    startDater.parse(item.getCinDate());
                    endDater.parse(item.getCoutDate());

                    endDater.getCalendar().set(Calendar.HOUR_OF_DAY, 23);
                    endDater.getCalendar().set(Calendar.MINUTE, 59);
                    endDater.getCalendar().set(Calendar.SECOND, 59);

                    temp.setTime(bean.getDate());
                    if (startDater.getCalendar().getTimeInMillis() <= temp.getTimeInMillis() && endDater.getCalendar().getTimeInMillis() >= temp.getTimeInMillis()) {
                        bean.addItemState(256);
                    }
                }
            }
        }
    }

    /**
     * Attaches booked entries for one day, starting at index and advancing past each consecutive
     * entry dated that day. The first mismatch stops the scan, so entries out of date order are
     * not attached. Each match flags the day 32 and adds a customer, carrying order code and name,
     * to the customer list and to the top or bottom list.
     */
    public static int setOtherData(DateBean bean, int index, List<RoomAssignmentDateBean.RoomStateBean> roomStateBeanList, Calendar start) {
        if (null != roomStateBeanList && index < roomStateBeanList.size()) {
            for (int i = index; i < roomStateBeanList.size(); i++) {
                // Reads at index rather than i; index rises with each match, so both point at the
                // same entry until the break.
                RoomAssignmentDateBean.RoomStateBean temp = roomStateBeanList.get(index);

                if (isDateEqual(start, temp.getCalendar())) {
                    index++;
                    bean.addItemState(32);
                    DateBean.Customer customer = new DateBean.Customer();

                    customer.setOrderCode(temp.getOrderCode());//先设置订单号
                    customer.setName(temp.getUserName());

                    // 0 上半场
                    // 1 下半场
                    if ("1".equals(temp.getIsAfternoon())) {
                        customer.addStatus(1);
                        bean.getBottomList().add(customer);
                    } else if ("0".equals(temp.getIsAfternoon())) {
                        customer.addStatus(16);
                        bean.getTopList().add(customer);
                    } else {
                        //未区分上下半场时,下方列表已有两条则放到上方列表
                        if (bean.getBottomList().size() >= 2) {
                            bean.getTopList().add(customer);
                        } else {
                            bean.getBottomList().add(customer);
                        }
                    }

                    bean.getCustomerList().add(customer);
                    //添加状态,钻石展示
                    if (TextUtils.isEmpty(temp.getPushCinDate())) {
                        customer.addStatus(4096);
                    } else {
                        customer.addStatus(256);
                    }
                } else {
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Compares calendar dates only, ignoring time of day, each field read in its own calendar's
     * time zone.
     */
    public static boolean isDateEqual(Calendar start, Calendar end) {
        return start.get(Calendar.YEAR) == end.get(Calendar.YEAR)
                && start.get(Calendar.MONTH) == end.get(Calendar.MONTH)
                && start.get(Calendar.DAY_OF_MONTH) == end.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Blank cells carry only the month string, with no date or day.
     */
    private void addDatePlaceholder(List<DateBean> result, int size, String monthStr) {
        for (int i = 0; i < size; i++) {
            DateBean bean = new DateBean();
            bean.setMonthStr(monthStr);
            result.add(bean);
        }
    }

    /**
     * Room number and day count come from the currentData field, while the dates come from the
     * argument. Calendar months are 0-based, so a parsed March 5 shows as 3/5.
     */
    private void fillRoomDataPanel(CrtArrangeBody.RoomDateRange currentData) {
        tvRoom.setText(String.format(getString(R.string.format_room_no), TextUtils.isEmpty(this.currentData.getRoomNo()) ? "--" : this.currentData.getRoomNo()));

        String start = null;
        String end = null;

        if (!TextUtils.isEmpty(currentData.getCinDate())) {
            dater.parse(currentData.getCinDate());
            start = (dater.getCalendar().get(Calendar.MONTH) + 1) + "/" + dater.getCalendar().get(Calendar.DAY_OF_MONTH);
        }

        if (!TextUtils.isEmpty(currentData.getCoutDate())) {
            dater.parse(currentData.getCoutDate());
            end = (dater.getCalendar().get(Calendar.MONTH) + 1) + "/" + dater.getCalendar().get(Calendar.DAY_OF_MONTH);
        }

        // The date line is shown only when both ends are known.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            tvDate.setText(String.format(getString(R.string.format_date), start, end));
        } else {
            tvDate.setText("");
        }
        tvDays.setText(String.format(getString(R.string.format_total_days), this.currentData.getDays() > 0 ? String.valueOf(this.currentData.getDays()) : "--"));
    }

    /**
     * Keeps the room but drops the range; dates become null here while other paths use empty
     * strings, and TextUtils.isEmpty treats both alike.
     */
    private void clearRoomDataPanel() {
        currentData.setDays(0);
        currentData.setCinDate(null);
        currentData.setCoutDate(null);

        tvDate.setText("");
        tvDays.setText(String.format(getString(R.string.format_total_days), "--"));
    }

    /**
     * Shared by selected() and fillRoomDataPanel, which use it one after the other.
     */
    private Dater dater = new Dater();
    /**
     * 86,400,000 ms; the int product fits before it is widened to long.
     */
    private static final long ONE_DAY = 1000 * 60 * 60 * 24;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for this request code reloads the room data, whatever the result code.
        if (requestCode == KEY_ROOM_ARRANGE) {
            requestRoomAssignmentDate();
        }
    }
}
