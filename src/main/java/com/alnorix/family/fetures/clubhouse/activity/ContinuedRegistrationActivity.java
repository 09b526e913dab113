/*
 * Drives a screen for registering an extended stay: the user picks a customer and a room from
 * server-backed suggestions, picks a stay date, then saves. Two parallel Rx pipelines turn
 * debounced typing into lookup requests and feed the results into their own KeyWordListAdapter.
 * Item-click listeners record the chosen object in mSelcUser or mSelcRoomInfo and raise a flag, so
 * the text change that follows a pick is not treated as fresh typing. The date field also feeds
 * the room lookup, and changing the date clears the room. Save checks all four selections before
 * crtExtendCinInfo posts the request.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.models.RoomInfoBean;
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.models.request.ExtendCinInfoBody;
import com.alnorix.family.models.request.RoomInfoListBody;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

//续住登记
public class ContinuedRegistrationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout mRlCommonTitle;
    @BindView(R.id.et_input_customer_name)
    AutoCompleteTextView mEtInputCustomerName;
    @BindView(R.id.iv_clear_user_name)
    ImageView mIvClearUserName;
    @BindView(R.id.tv_order)
    AutoCompleteTextView mTvOrder;
    @BindView(R.id.et_input_check_in_room)
    AutoCompleteTextView mEtInputCheckInRoom;
    @BindView(R.id.tv_check_in_time)
    TextView mTvCheckInTime;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.ll_order)
    LinearLayout mLayoutOrder;
    @BindView(R.id.iv_clear_check_in_time)
    ImageView mIvClearCheckInTime;
    @BindView(R.id.iv_clear_order)
    ImageView mIvClearOrder;


    /**
     * Used as the Context for the RxCallBack subscribers.
     */
    private Context mContext = this;

    private KeyWordListAdapter mKeyworkUserInfoAdapter = null;
    /**
     * Set by the customer item-click listener and consumed by the next debounced change event,
     * which resets it. While it is set, that event becomes an empty string that the filter drops,
     * so picking a suggestion neither starts a new lookup nor clears mSelcUser.
     */
    boolean userOnItemClick = false;
    /**
     * Holds the last non-empty customer result in the same order as the adapter's labels, so a
     * suggestion's position indexes straight into it.
     */
    private List<CustomerAct> mCustomerActList = new ArrayList<>();
    /**
     * Customer picked from the suggestions; null once the name has been edited by hand. Save stops
     * while it is null, and crtExtendCinInfo reads its user code, order code and booking day.
     */
    private CustomerAct mSelcUser;


    private KeyWordListAdapter mKeyworkRoomInfoAdapter = null;
    /**
     * Room counterpart of userOnItemClick, consumed the same way by the room pipeline.
     */
    boolean roomInfoOnItemClick = false;
    private List<RoomInfoBean> mRoomInfoList = new ArrayList<>();
    /**
     * Room picked from the suggestions; it supplies the room type and room code for the save
     * request. It is dropped whenever the room text is edited or the stay date changes.
     */
    private RoomInfoBean mSelcRoomInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("续住登记");
        mIvBack.setVisibility(View.VISIBLE);

        // The two init methods each wire their own adapter, stream and item listener and share no
        // fields with each other.
        initAutoNameEditText();
        initAutoRoomNo();

    }

    private void initAutoRoomNo() {
        mKeyworkRoomInfoAdapter = new KeyWordListAdapter();
        mEtInputCheckInRoom.setAdapter(mKeyworkRoomInfoAdapter);
        // A threshold of 1 lets the dropdown show suggestions after a single typed character.
        mEtInputCheckInRoom.setThreshold(1);
        // Skips the text present at subscription and waits for 500 ms of quiet. It then moves to
        // the main thread because the flatMap reads and writes fields that the item-click listener
        // also touches.
        RxTextView.textChangeEvents(mEtInputCheckInRoom)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)//防抖
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        if (roomInfoOnItemClick) {
                            roomInfoOnItemClick = false;
                            return Observable.just("");
                        }
                        // Any real edit invalidates a previously picked room, so save cannot
                        // submit a room whose text the user has since changed.
                        if (ObjectUtils.isNotEmpty(mSelcRoomInfo)) {
                            mSelcRoomInfo = null;
                        }
                        return Observable.just(textViewTextChangeEvent.text().toString());
                    }
                }).filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // Empty strings come from both the item-click case and a cleared field;
                        // dropping them means neither one sends a request.
                        if (TextUtils.isEmpty(s)) {
                            return false;
                        }
                        return true;
                    }
                }).observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<RoomInfoBean>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<RoomInfoBean>>> apply(String keyWords) throws Exception {
                        RoomInfoListBody body = new RoomInfoListBody();

                        body.setModuleType("00490001");
                        body.setRoomStatusCode("");
                        body.setRoomTypeCode("");
                        body.setIsShowAllRoom("1");
                        body.setPagingNum("0");
                        body.setKeyWords(keyWords);
                        // The stay date is kept in the field as yyyy-MM-dd and sent with the
                        // dashes removed, as yyyyMMdd. If no date has been chosen, it is sent
                        // empty.
                        body.setCinDate(mTvCheckInTime.getText().toString().replace("-", ""));
                        body.setSubsyCode(MySPUtils.getSubsyCode());

                        // A failed lookup is turned into an empty stream. Letting the error
                        // through would end the outer stream and stop all later suggestions for
                        // this field.
                        return HttpManager.getApiStoresSingleton().getRoomInfoList(body)
                                .onErrorResumeNext(Observable.<MyResult<List<RoomInfoBean>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<RoomInfoBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<RoomInfoBean>> result) {
                        // Only a non-empty result replaces the list and the adapter, so a search
                        // with no hits leaves the previous suggestions in place.
                        if (result.getData().size() > 0) {
                            mRoomInfoList.clear();
                            mRoomInfoList.addAll(result.getData());
                            List<String> strs = new ArrayList<>();
                            for (RoomInfoBean itemRoomInfo : result.getData()) {
                                // Suggestions show room numbers only, added in the same order as
                                // mRoomInfoList.
                                strs.add(itemRoomInfo.getRoomNo());
                            }
                            mKeyworkRoomInfoAdapter.setSrc(strs);
                        }

                    }

                    @Override
                    public void onError(MyResult<List<RoomInfoBean>> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });

        mEtInputCheckInRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                roomInfoOnItemClick = true;
                // position indexes mRoomInfoList, which lines up with the adapter because both
                // were filled from the same result in the same order.
                mSelcRoomInfo = mRoomInfoList.get(position);
            }
        });
    }

    private void initAutoNameEditText() {
        mKeyworkUserInfoAdapter = new KeyWordListAdapter();
        mEtInputCustomerName.setAdapter(mKeyworkUserInfoAdapter);
        mEtInputCustomerName.setThreshold(1);
        RxTextView.textChangeEvents(mEtInputCustomerName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)//防抖
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        if (userOnItemClick) {
                            userOnItemClick = false;
                            return Observable.just("");
                        }
                        if (ObjectUtils.isNotEmpty(mSelcUser)) {
                            mSelcUser = null;
                        }
                        return Observable.just(textViewTextChangeEvent.text().toString());
                    }
                }).filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        if (TextUtils.isEmpty(s)) {
                            return false;
                        }
                        return true;
                    }
                }).observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<CustomerAct>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<CustomerAct>>> apply(String keyWord) throws Exception {
                        CustomerActBody customerActBody = new CustomerActBody();
                        customerActBody.setPagingNum("0");
                        customerActBody.setSubsyCode(MySPUtils.getSubsyCode());
                        // The customer keyword is trimmed before sending, while the room lookup
                        // sends its text as typed.
                        customerActBody.setQueryKeyword(keyWord.trim());
                        return HttpManager.getApiStoresSingleton().getExtendUserCodeList(customerActBody)
                                .onErrorResumeNext(Observable.<MyResult<List<CustomerAct>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<CustomerAct>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<CustomerAct>> result) {
                        if (result.getData().size() > 0) {
                            mCustomerActList.clear();
                            mCustomerActList.addAll(result.getData());
                            List<String> strs = new ArrayList<>();
                            for (CustomerAct customerAct : result.getData()) {
                                // Each label is the last name then the first name, with a missing
                                // part becoming empty, followed by the mobile number in
                                // parentheses. For example, a null last name, first name Ming and
                                // mobile 123 give Ming(123).
                                strs.add((TextUtils.isEmpty(customerAct.getCustLastName()) ? "" : customerAct.getCustLastName()).concat(TextUtils.isEmpty(customerAct.getCustFirstName()) ? "" : customerAct.getCustFirstName()).concat("(").concat(customerAct.getMobNum()).concat(")"));
                            }
                            mKeyworkUserInfoAdapter.setSrc(strs);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<CustomerAct>> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
        mEtInputCustomerName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                userOnItemClick = true;
                mSelcUser = mCustomerActList.get(position);
                // Picking a customer fills the order field from that customer's extend order
                // number.
                mTvOrder.setText(mSelcUser.getExtendOrderNo());
            }
        });
    }

    @OnClick({R.id.iv_clear_user_name, R.id.tv_order, R.id.iv_clear_order, R.id.tv_check_in_time, R.id.iv_clear_check_in_time, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_user_name:
                // Clearing the text also reaches the name pipeline, where the empty value is
                // filtered out. mSelcUser is nulled here directly so the change takes effect at
                // once instead of after the debounce.
                mEtInputCustomerName.setText(null);
                mSelcUser = null;
                break;
            case R.id.tv_order:
                break;
            case R.id.iv_clear_order:
                mTvOrder.setText(null);
                break;
            case R.id.tv_check_in_time:

                // Hides the keyboard so it does not cover the picker.
                KeyboardUtils.hideSoftInput(this);

                // The picker shows only the year, month and day columns, with blank unit labels.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String cinDate = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
                        // A room found for another date may not be free on this one, so it goes.
                        if (!cinDate.contentEquals(mTvCheckInTime.getText())) {
                            mEtInputCheckInRoom.setText(null);
                            mSelcRoomInfo = null;
                        }
                        mTvCheckInTime.setText(cinDate);
                        // Room entry is enabled only once a date exists; clearing the date
                        // disables it again.
                        mEtInputCheckInRoom.setEnabled(true);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("", "", "", "", "", "")
                        .build();
                pvTime.show();
                break;
            case R.id.iv_clear_check_in_time:
                // Clears the date and the room together and disables room entry. The resulting
                // room text change then drops mSelcRoomInfo in the room pipeline after the
                // debounce.
                mTvCheckInTime.setText(null);
                mEtInputCheckInRoom.setText(null);
                mEtInputCheckInRoom.setEnabled(false);
                break;
            case R.id.tv_save:
                //点击保存：入住时间、入住房间、入住人为必填项。
                if (ObjectUtils.isEmpty(mSelcUser)) {
                    ToastUtils.showShort("请选择客户。");
                    return;
                }
                // The order check covers both the visible field and the picked customer. Clearing
                // the order field blocks saving even while the customer still carries an order
                // number.
                if (TextUtils.isEmpty(mTvOrder.getText()) || TextUtils.isEmpty(mSelcUser.getExtendOrderNo())) {
                    ToastUtils.showShort("请选择订单。");
                    return;
                }
                if (TextUtils.isEmpty(mTvCheckInTime.getText())) {
                    ToastUtils.showShort("请选择续住日期。");
                    return;
                }
                if (ObjectUtils.isEmpty(mSelcRoomInfo)) {
                    ToastUtils.showShort("请选择入住房间。");
                    return;
                }
                crtExtendCinInfo();
                break;
        }
    }

    /**
     * Builds the save request from the picked customer, the date field and the picked room, so it
     * depends on the save-branch checks having run first. On success it shows a toast and closes
     * the screen.
     */
    private void crtExtendCinInfo() {
        ExtendCinInfoBody body = new ExtendCinInfoBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setExterUserCode(mSelcUser.getExterUserCode());
        // Uses the same yyyyMMdd conversion as the room lookup.
        body.setCinDate(mTvCheckInTime.getText().toString().replace("-", ""));
        body.setOrderCode(mSelcUser.getExtendOrderCode());
        body.setBookingDay(mSelcUser.getBookingDay());
        body.setRoomTypeCode(mSelcRoomInfo.getRoomTypeCode());
        body.setRoomCode(mSelcRoomInfo.getRoomCode());

        HttpManager.getApiStoresSingleton().crtExtendCinInfo(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort("续住成功。");
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        // Layout resource used for this screen.
        return R.layout.activity_continued_registration;
    }
}
