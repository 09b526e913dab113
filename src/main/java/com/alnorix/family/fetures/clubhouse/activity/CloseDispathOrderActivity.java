/*
 * Shows a dispatch order passed in the intent and lets the user pick the actual service end time,
 * then close the order with a reason. initData reads the order and parses its planned begin and
 * end into two Dater objects. Picking a time writes into endDater and asks the server for the
 * recalculated figures. The close button sends the values from the same endDater, with the remark,
 * after a confirmation dialog. endDater is the state shared by the picker and both requests, and
 * closing needs a picked time first, because the close check requires end-time text that only the
 * picker sets.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.fetures.clubhouse.bean.CloseDispatchBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Closes a dispatch order. The user picks the actual end time, the server computes the actual
 * days, price and refund, and a confirmed close returns result KEY_DISPATCH_ORDER_FINISH.
 */
public class CloseDispathOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Order read from the intent extra "key.nurse.code" in initData. Its dispatch code keys both
     * server requests, so initData must have run before any click is handled.
     */
    DispatchOrderDetailBean.DataBean dataBean;
    @BindView(R.id.tvResvUserName)
    TextView mTvResvUserName;
    @BindView(R.id.tvServiceDays)
    TextView mTvServiceDays;
    @BindView(R.id.tvServiceEndDate)
    TextView mTvServiceEndDate;
    @BindView(R.id.tvDispatchPrice)
    TextView mTvDispatchPrice;
    @BindView(R.id.tvActualServiceEndTime)
    TextView mTvActualServiceEndTime;
    @BindView(R.id.tvActualServiceDays)
    TextView mTvActualServiceDays;
    @BindView(R.id.tvActualDispatchPrice)
    TextView mTvActualDispatchPrice;
    @BindView(R.id.tvRefundDispatchPrice)
    TextView mTvRefundDispatchPrice;
    @BindView(R.id.tvCloseRemark)
    TextView mTvCloseRemark;
    @BindView(R.id.tvServiceDate)
    TextView mTvServiceDate;
    @BindView(R.id.tvCloseDispathOrder)
    TextView mTvCloseDispathOrder;

    /**
     * Held as a field so the anonymous dialog, picker and callback classes can pass the activity
     * as their Context.
     */
    Context mContext = this;

    /**
     * Parsed from the planned begin date and used only for the begin display in initData.
     */
    private Dater beginDater;
    /**
     * Parsed from the planned end date, then overwritten by each picker selection. Both requests
     * format their closeDate and closeTime from it.
     */
    private Dater endDater;

    @OnClick({R.id.tvActualServiceEndTime, R.id.tvCloseDispathOrder})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCloseDispathOrder:
                // The end-time text is set only in onTimeSelect, so this check guarantees that
                // endDater holds a user-picked time before any close request.
                if (TextUtils.isEmpty(mTvActualServiceEndTime.getText().toString())) {
                    ToastUtils.showShort("请选择实际服务结束时间。");
                    return;
                }
                if (TextUtils.isEmpty(mTvCloseRemark.getText())) {
                    ToastUtils.showShort("请输入关闭派遣单原因。");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("您确认要关闭派遣单吗？");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Built when Yes is pressed, so it carries the last time picked into
                        // endDater. closeDate has only the day as yyyyMMdd, while closeTime has
                        // the full timestamp with seconds.
                        Map<String, Object> map = new HashMap<>();
                        map.put("subsyCode", MySPUtils.getSubsyCode());
                        map.put("mmatronDispatchCode", dataBean.getMmatronDispatchCode());
                        map.put("rmk", mTvCloseRemark.getText().toString());
                        map.put("closeDate", endDater.format("yyyyMMdd"));
                        map.put("closeTime", endDater.format("yyyy-MM-dd HH:mm:ss"));

                        HttpManager.getApiStoresSingleton().cancelDispatchOrder(CommonUtils.map2RequestBody(map))
                                .as(RxFlowFactory.buildNormalConverter(mContext))
                                .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                    @Override
                                    public void onSuccess(MyResult<String> myResult) {
                                        // Result code KEY_DISPATCH_ORDER_FINISH is set only after a
                                        // successful close request.
                                        setResult(KEY_DISPATCH_ORDER_FINISH);
                                        finish();

                                    }
                                });

                    }
                });
                // No listener is set for No, so that button only dismisses the dialog and nothing
                // is sent.
                builder.setNegativeButton("否", null);
                builder.show();
                break;
            case R.id.tvActualServiceEndTime:
                // The keyboard is hidden first so it does not cover the picker opened below.
                CommonUtil.hideSoftKeyboard(this);
                // The picker columns are year, month, day, hour and minute. The sixth flag is
                // false, so seconds are off and get no label, and both range ends are passed as
                // null.
                TimePickerView endTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // The picked date replaces endDater's value. The minute-level display is
                        // set before the request, so it shows even if the price request fails.
                        endDater.setDate(date);
                        mTvActualServiceEndTime.setText(endDater.format("yyyy-MM-dd HH:mm"));

                        Map<String, Object> map = new HashMap<>();
                        map.put("subsyCode", MySPUtils.getSubsyCode());
                        map.put("mmatronDispatchCode", dataBean.getMmatronDispatchCode());
                        map.put("closeDate", endDater.format("yyyyMMdd"));
                        map.put("closeTime", endDater.format("yyyy-MM-dd HH:mm:ss"));

                        HttpManager.getApiStoresSingleton().getCalcMmatronDispatchPrice(CommonUtils.map2RequestBody(map))
                                .as(RxFlowFactory.buildNormalConverter(mContext))
                                .subscribe(new RxCallBack<CloseDispatchBean>(mContext) {
                                    @Override
                                    public void onSuccess(CloseDispatchBean myResult) {
                                        // A missing body or data leaves the three actual fields at
                                        // their previous values, which may come from an earlier
                                        // pick.
                                        if (myResult == null || myResult.getData() == null) {
                                            return;
                                        }


                                        mTvActualServiceDays.setText(myResult.getData().getActualServiceDaysShow());
                                        mTvActualDispatchPrice.setText(myResult.getData().getActualDispatchPrice());
                                        mTvRefundDispatchPrice.setText(myResult.getData().getReturnDispatchPrice());

                                    }
                                });


                    }
                })
                        .setRangDate(null, null)
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", null)
                        .build();
                // The picker opens at endDater's calendar, so after a pick it reopens at the last
                // picked time.
                endTimePickerView.setDate(endDater.getCalendar());
                endTimePickerView.show();


                break;
        }
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("关闭派遣单");
    }

    @Override
    protected void initData() {
        super.initData();
        // The caller must supply the order under this key, because the lines below and both
        // requests read from it.
        dataBean = getIntent().getParcelableExtra("key.nurse.code");
        mTvResvUserName.setText(dataBean.getResvUserName());
        mTvServiceDays.setText(dataBean.getServiceDays());

		// Begin and end are parsed from the order's date strings and shown at minute precision.
		beginDater = new Dater();
		beginDater.parse(dataBean.getServiceBeginDate());
		endDater = new Dater();
		endDater.parse(dataBean.getServiceEndDate());

		mTvServiceDate.setText(beginDater.format("yyyy-MM-dd HH:mm"));
		mTvServiceEndDate.setText(endDater.format("yyyy-MM-dd HH:mm"));
        // This runs after the planned end has been formatted, so clear() does not change the
        // displayed planned end.
        endDater.clear();
        mTvDispatchPrice.setText(dataBean.getDispatchPrice());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_dispath_order;
    }
}
