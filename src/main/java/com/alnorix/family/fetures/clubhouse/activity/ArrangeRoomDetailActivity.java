/*
 * Shows one order's room assignments and lets the user add, edit and delete stay date ranges, then
 * confirm the arrangement to the server. initData reads the order code and editable flag from the
 * Intent and calls requestData, whose response goes to fillDataAfterRequest; that stores it in
 * bean, rebuilds the adapter's RoomDateRange list and sets the status and footer labels. Adapter
 * callbacks open the calendar screen or a delete confirmation, and a RESULT_OK from the calendar
 * or a server delete reloads the data. Remaining days for adding, editing and finishing all come
 * from calcLostDays over the adapter list, and the methods that read bean rely on a response
 * having arrived.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.GuidePageDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.ArrangeRoomDetailAdapter;
import com.alnorix.family.models.ArrangeRoomBean;
import com.alnorix.family.models.request.CrtArrangeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分房详情页面
 */

public class ArrangeRoomDetailActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_baby_count)
    TextView tvBabyCount;
    @BindView(R.id.tv_saler)
    TextView tvSaler;
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_date_range)
    TextView tvDateRange;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_baby_manage)
    LinearLayout llBabyManage;

    /**
     * Read from the Intent extra "key.order.code" and sent as orderCode on every reload.
     */
    private String orderCode;

    /**
     * 是否可编辑
     */
    private boolean isEditable = false;
    /**
     * 是否为返回按钮点击
     */
    private boolean isBack = false;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        tvOrderNumber.setOnClickListener(listener);
        // The underline makes the order number look like a link; the click listener opens that
        // order's details.
        tvOrderNumber.getPaint().setUnderlineText(true);
        tvConfirm.setOnClickListener(listener);
        llBabyManage.setOnClickListener(listener);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArrangeRoomDetailAdapter();
        // Add and edit both lead to ToArrangeCalendar, delete to a confirmation dialog.
        adapter.setCallback(callback);
        rv.setAdapter(adapter);
        isEditable = false;
        // The guide shows while the saved flag is set; its click handler clears the flag, so it
        // appears until first dismissed.
        if (MySPUtils.loadArrangeRoomGuide()) {
            showGuideDialog();
        }
    }

    @Override
    protected void initData() {
        mTvTitle.setText(getString(R.string.arrange_room));
        orderCode = getIntent().getStringExtra("key.order.code");
        // The response handler can later switch editing on for status "0" but never back off.
        isEditable = getIntent().getBooleanExtra("key.is.editable", false);
        if (isEditable) {
            tvConfirm.setText(getString(R.string.confirm_arrange_room));
        }
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrange_room_detail;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isBack = true;
    }

    @Override
    public void finish() {
        //完成分房的通知仅在确认分房时发送
        super.finish();
    }

    private ArrangeRoomDetailAdapter adapter;
    private GuidePageDialog dialog;

    /**
     * add passes a null range, meaning a new one; edit passes the existing range so calcLostDays
     * leaves it out of the days already used.
     */
    private ArrangeRoomDetailAdapter.AdapterCallback callback = new ArrangeRoomDetailAdapter.AdapterCallback() {
        @Override
        public void add() {
            ToArrangeCalendar(null);
        }

        @Override
        public void edit(CrtArrangeBody.RoomDateRange bean) {
            ToArrangeCalendar(bean);
        }

        @Override
        public void delete(CrtArrangeBody.RoomDateRange bean) {
            showConfirmDialog(bean);
        }
    };

    /**
     * Reused across deletes; every call sets the title and buttons again, so the button is rebound
     * to the range currently being deleted.
     */
    AlertDialog.Builder confirmBuilder = null;

    private void showConfirmDialog(final CrtArrangeBody.RoomDateRange roomDateRange) {
        if (confirmBuilder == null) {
            confirmBuilder = new AlertDialog.Builder(this);
        }
        confirmBuilder.setTitle("是否确认删除?");
        confirmBuilder.setCancelable(true);
        // The button labelled 是 is the negative one and carries the delete; the positive one
        // labelled 否 only closes the dialog.
        confirmBuilder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestDelete(roomDateRange);
            }
        });
        confirmBuilder.setPositiveButton("否", null);
        confirmBuilder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the calendar request reloads from the server; a cancelled
        // return leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == KEY_ARRANGE_CALENDAR) {
            //刷新列表数据
            requestData();
        }
    }

    private void ToArrangeCalendar(CrtArrangeBody.RoomDateRange range) {
        // Hands over the whole current list plus the days still free for this range; reads bean,
        // so a response must already be loaded.
        UIHelper.ToArrangeCalendar(this, bean.getExterUserName(), bean.getOrderCode(), range, adapter.getDatas(), calcLostDays(
                bean.getResvTotalDays(), adapter.getDatas(), range), bean.getProdRefCode(), bean.getProdName());
    }

    /**
     * 求解剩余天数
     *
     * @return 剩余天数
     */
    private int calcLostDays(String days, List<CrtArrangeBody.RoomDateRange> datas, CrtArrangeBody.RoomDateRange bean) {
        // Starts from the order's total and subtracts every range except the one being edited,
        // matched with RoomDateRange.equals. Example: total "10", ranges of 3 and 4 days, editing
        // the 4-day one gives 10 - 3 = 7; with null every range counts and the result is 3. The
        // result can be negative, and a null or non-numeric total makes parseInt throw
        // NumberFormatException.
        int d = Integer.parseInt(days);
        for (CrtArrangeBody.RoomDateRange r : datas) {
            if (!r.equals(bean)) {
                d -= r.getDays();
            }
        }
        return d;
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", orderCode);
        // Only onSuccess is overridden; a failed request leaves the screen showing what it had.
        HttpManager.getApiStoresSingleton().getRoomAssignmentInfo(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<ArrangeRoomBean>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<ArrangeRoomBean>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<ArrangeRoomBean> arrangeRoomBeanMyResult) {
                        fillDataAfterRequest(arrangeRoomBeanMyResult.getData());
                    }
                });
    }

    /**
     * Latest response; stays null until the first success, and a null payload keeps the previous
     * one.
     */
    private ArrangeRoomBean bean;

    private void fillDataAfterRequest(ArrangeRoomBean assignRoomBean) {
        if (assignRoomBean == null) return;
        bean = assignRoomBean;
        tvName.setText(String.format(
                getString(R.string.format_arrange_name),
                assignRoomBean.getExterUserName(), assignRoomBean.getMobNum()
        ));
        // Cleared before refilling so a reload replaces rather than appends; a response with no
        // assignments leaves the list empty.
        adapter.getDatas().clear();
        // Status "0" forces editing on; "1", "2" and any other value only pick a label and badge
        // and keep the current flag, so someone who pressed re-arrange stays in edit mode after a
        // reload.
        if ("0".equals(assignRoomBean.getPlanRoomStatus())) {
            //可编辑
            isEditable = true;
            tvState.setText(R.string.unarrange);
            tvState.setBackgroundResource(R.mipmap.ic_pf_wpf);
            tvConfirm.setText(R.string.confirm_arrange_room);
        } else {
            //保持不可编辑状态
            if ("1".equals(assignRoomBean.getPlanRoomStatus())) {
                tvState.setText(R.string.roomin);
                tvState.setBackgroundResource(R.mipmap.ic_pf_ypf);
            } else if ("2".equals(assignRoomBean.getPlanRoomStatus())) {
                tvState.setText(R.string.roomout);
                tvState.setBackgroundResource(R.mipmap.ic_pf_yls);
            } else {
                tvState.setText(R.string.unroomin);
                tvState.setBackgroundResource(R.mipmap.ic_pf_ypf);
            }
            if (isEditable) {
                //当前的编辑状态变化
                tvConfirm.setText(R.string.confirm_arrange_room);
            } else {
                tvConfirm.setText(R.string.re_arrange_room);
            }
        }
        List<ArrangeRoomBean.AssignmentDescBean> descBeanList = assignRoomBean.getRoomAssignmentDescList();
        if (descBeanList != null && descBeanList.size() != 0) {
            //填充数据
            List<CrtArrangeBody.RoomDateRange> rangeList = new ArrayList<>();
            // This local shadows the field bean inside the block; the field still holds the whole
            // response.
            CrtArrangeBody.RoomDateRange bean;
            // Both Dater objects are reused across the loop, each parse overwriting the previous
            // date.
            Dater s = new Dater();
            Dater e = new Dater();
            for (ArrangeRoomBean.AssignmentDescBean descBean : descBeanList) {
                bean = new CrtArrangeBody.RoomDateRange();
                bean.setCinDate(descBean.getCinDate());
                bean.setCoutDate(descBean.getCoutDate());
                bean.setRoomNo(descBean.getRoomNo());
                bean.setRoomCode(descBean.getRoomCode());
                bean.setCustCinInfoCode(descBean.getCustCinInfoCode());
                s.parse(descBean.getCinDate());
                e.parse(descBean.getCoutDate());
                // Whole days from the millisecond difference, truncated: a check-out three days
                // after check-in gives 259,200,000 / 86,400,000 = 3, but a span one hour short of
                // whole days rounds down by one.
                bean.setDays((int) ((e.getDate().getTime() - s.getDate().getTime()) / (24 * 3600 * 1000)));//相差天数
                rangeList.add(bean);
            }
            adapter.addData(rangeList);
        }
        //判断添加按钮是否隐藏
        resetAddState();
        //接待宝宝数量
        tvBabyCount.setText(String.format(getString(R.string.format_baby_count), assignRoomBean.getBabyCount()));
        //签单管家
        tvSaler.setText(String.format(getString(R.string.format_sign_saler), assignRoomBean.getSalesUserName()));
        //签单日期
        tvSignDate.setText(String.format(getString(R.string.format_sign_date), assignRoomBean.getOrderSignDate()));
        //订单号
        tvOrderNumber.setText(assignRoomBean.getOrderNo());
        //总预住天数
        tvDateRange.setText(String.format(getString(R.string.format_room_in_date),
                dateFormat(assignRoomBean.getResvStartDate()),
                dateFormat(assignRoomBean.getResvEndDate()),
                assignRoomBean.getResvTotalDays()));
        //房型名称
        tvRoomName.setText(assignRoomBean.getProdName());
        // Applied last so the adapter's edit controls match the state chosen above.
        adapter.setEditable(isEditable);
    }

    private void resetAddState() {
        // Add stays visible only while days remain: total 10 with ranges of 4 and 6 leaves 0 and
        // hides it.
        int days = calcLostDays(bean.getResvTotalDays(), adapter.getDatas(), null);
        adapter.setCanAdd(days > 0);
    }

    /**
     * Shared by every dateFormat call; each parse replaces its previous value.
     */
    Dater temp = new Dater();

    private String dateFormat(String date) {
        // Null or empty input returns an empty string without parsing.
        if (TextUtils.isEmpty(date)) return "";
        temp.parse(date);
        return temp.format("yyyy/MM/dd");
    }

    /**
     * 删除房间
     */
    private void requestDelete(final CrtArrangeBody.RoomDateRange bean) {
        // A range without custCinInfoCode exists only in the local list, so it is dropped there
        // and the add state recomputed; a saved range is deleted on the server and the whole list
        // reloaded.
        if (TextUtils.isEmpty(bean.getCustCinInfoCode())) {
            adapter.removeData(bean);
            resetAddState();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("custCinInfoCode", bean.getCustCinInfoCode());
            HttpManager.getApiStoresSingleton().deleteRoomAssignment(CommonUtils.map2RequestBody(map))
                    .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                    .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                        @Override
                        public void onSuccess(MyResult<String> stringMyResult) {
                            requestData();
                        }
                    });
        }
    }

    /**
     * Finishing needs at least one range with a roomCode and ranges that do not exceed the total;
     * each failure shows a toast and returns false. Example: total 10 with ranges of 6 and 5 gives
     * -1 and is rejected.
     */
    private boolean checkRequestFinish() {
        //是否至少有一条已选定房间的记录
        List<CrtArrangeBody.RoomDateRange> datas = adapter.getDatas();
        boolean hasArrangedRoom = false;
        if (datas != null && datas.size() > 0) {
            for (CrtArrangeBody.RoomDateRange bean : datas) {
                if (!TextUtils.isEmpty(bean.getRoomCode())) {
                    hasArrangedRoom = true;
                    break;
                }
            }
        }
        if (!hasArrangedRoom) {
            ToastUtils.showShort(R.string.hint_arrange_finish);
            return false;
        } else {
            //判断天数是否超出了总天数
            int lostDays = calcLostDays(bean.getResvTotalDays(), adapter.getDatas(), null);
            if (lostDays < 0) {
                ToastUtils.showShort(R.string.hint_arrange_more);
                return false;
            }
            return true;
        }
    }

    private void requestFinish() {
        // Without a loaded response nothing is sent and the screen simply closes.
        if (bean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("orderCode", bean.getOrderCode());
            HttpManager.getApiStoresSingleton().finishRoomAssignment(CommonUtils.map2RequestBody(map))
                    .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                    .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                        @Override
                        public void onSuccess(MyResult<String> stringMyResult) {
                            // Calls the base finish only after the server accepts, so a failed
                            // request keeps the screen open.
                            ArrangeRoomDetailActivity.super.finish();
                        }
                    });
        } else {
            ArrangeRoomDetailActivity.super.finish();
        }
    }

    @Override
    public void onBackAction(View view) {
        onBackPressed();
    }

    private void showGuideDialog() {
        dialog = new GuidePageDialog();
        dialog.setResource(R.mipmap.ic_pf_zyy, new GuidePageDialog.GuideListener() {
            @Override
            public void click() {
                if (dialog != null) {
                    // Clears the saved flag so later launches skip the guide.
                    MySPUtils.saveArrangeRoomGuide(false);
                    dialog.dismiss();
                }
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The confirm button has two modes: when editable it validates and submits; otherwise
            // it only turns editing on locally without contacting the server.
            switch (v.getId()) {
                case R.id.tv_confirm:
                    // 确定或编辑分房信息
                    if (isEditable) {
                        if (checkRequestFinish()) {
                            isBack = true;
                            // Set before the request so the caller receives RESULT_OK once the
                            // screen closes after a successful submit.
                            setResult(RESULT_OK);
                            requestFinish();
                        }
                    } else {
                        isEditable = true;
                        adapter.setEditable(isEditable);
                        tvConfirm.setText(getString(R.string.confirm_arrange_room));
                    }
                    break;
                case R.id.tv_order_number:
                    // 跳转订单详情
                    UIHelper.ToOrderDetailActivity(ArrangeRoomDetailActivity.this, bean.getOrderCode());
                    break;
                case R.id.ll_baby_manage:
                    // 跳转宝宝入住录页面
                    UIHelper.ToNextEnterRoomRecordActivity(ArrangeRoomDetailActivity.this, bean.getOrderCode(), bean.getExterUserCode());
                    break;
            }
        }
    };
}
