/*
 * Drives a form for creating a dispatch order: picking a start and end date, showing the inclusive
 * day count between them, switching visible address fields by service type, and suggesting
 * customer names as the user types. Date text views double as stored state, because the pickers,
 * the day-count and the submit request all parse their text back through one shared yyyy-MM-dd
 * formatter. Each non-empty edit of the customer name field sends a user lookup request, and a
 * successful reply rebuilds the suggestion list shown by the adapter. Saving goes through submit,
 * which sends a create-dispatch-order request built from the remark and the two dates and shows a
 * toast on success.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.widget.CleanAbleEditText;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NewDispatchOrder extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    @BindView(R.id.et_remark)
    AutoCompleteTextView etRemark;

    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_diff_time)
    TextView tvDiffTime;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_dispatch_auditor)
    TextView tvDispatchAuditor;
    @BindView(R.id.tv_mmatron)
    TextView tvMmatron;
    @BindView(R.id.tv_mmatron_grade)
    TextView tvMmatronGrade;
    @BindView(R.id.tv_dispatch_amount)
    TextView tvDispatchAmount;
    @BindView(R.id.tv_festival_amount)
    TextView tvFestivalAmount;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Supplies the customer name suggestions; it is created in initViews and refilled from each
     * lookup reply.
     */
    private KeyWordListAdapter mAdapter = null;
    /**
     * Display strings built from the last non-empty lookup result; the list is reused and cleared
     * rather than replaced.
     */
    private List<String> mUserNames = new ArrayList<>();
    /**
     * Raw entries of the last lookup reply, replaced on every successful response even when the
     * new list is empty.
     */
    private List<UserListBean.DataBean> mCheckInUserListInfo = null;
    /**
     * Index of the checked service type; 0 selects the first label in serviceType and also picks
     * the initial check in initViews.
     */
    private int curPosition = 0;
    /**
     * Used both to write picked dates into the text views and to parse them back, so the shown
     * text always round-trips through this pattern.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Labels for the service type radio group, in index order; position 0 is the one that shows
     * the single service address row.
     */
    private String[] serviceType = {"会所", "住家", "育儿"};

    @BindView(R.id.tv_subsy)
    TextView tvSubsy;
    @BindView(R.id.et_service_region)
    CleanAbleEditText etServiceRegion;
    @BindView(R.id.ll_service_region)
    LinearLayout llServiceRegion;
    @BindView(R.id.ll_service_type)
    DyncRadioGroup llServiceType;
    @BindView(R.id.et_service_address)
    CleanAbleEditText etServiceAddress;
    @BindView(R.id.ll_service_address)
    LinearLayout llServiceAddress;
    @BindView(R.id.et_address)
    CleanAbleEditText etAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_room_num)
    CleanAbleEditText etRoomNum;
    @BindView(R.id.ll_room_num)
    LinearLayout llRoomNum;
    @BindView(R.id.et_customer_name)
    CleanAbleEditText etCustomerName;
    private AdapterView.OnItemClickListener customerNameItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mCheckInUserListInfo != null && mCheckInUserListInfo.size() > 0) {
                mCheckInUserListInfo.size();
            }
        }
    };

    /**
     * Index 0 shows only the service address row; any other index hides it and shows the region,
     * address and room number rows instead.
     */
    private DyncRadioGroup.OnCheckedChangedListener onCheckedChangedListener = new DyncRadioGroup.OnCheckedChangedListener() {
        @Override
        public void onItemChecked(DyncRadioGroup group, int position, boolean checked) {
            curPosition = position;
            if (position == 0) {
                llServiceAddress.setVisibility(View.VISIBLE);
                llServiceRegion.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                llRoomNum.setVisibility(View.GONE);
            } else {
                llServiceAddress.setVisibility(View.GONE);
                llServiceRegion.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.VISIBLE);
                llRoomNum.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_dispatch_order;
    }

    @Override
    protected void initViews() {
        // mTvTitle and mIvRight come from BaseActivity and are set up there before initViews runs.
        mTvTitle.setText(R.string.create_dispatch_order);
        mIvRight.setVisibility(View.VISIBLE);

        // Items are added before the listener and the initial check, so position curPosition
        // already exists when it is checked.
        llServiceType.addAll(Arrays.asList(serviceType));
        llServiceType.setOnCheckChangedListener(onCheckedChangedListener);
        llServiceType.setItemChecked(curPosition);

        mAdapter = new KeyWordListAdapter();
        // Each text change fires the lookup watcher, while a threshold of one lets suggestions
        // appear after a single typed character.
        etCustomerName.addTextChangedListener(mUserNameWatcher);
        etCustomerName.setThreshold(1);
        etCustomerName.setAdapter(mAdapter);
        etCustomerName.setOnItemClickListener(customerNameItemClickListener);
    }

    /**
     * The annotation routes six ids here, but the switch acts only on the two date views and the
     * save view; the other three fall through with no action.
     */
    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.tv_mmatron_grade, R.id.tv_mmatron, R.id.tv_dispatch_auditor, R.id.tv_save})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                showStartDateDialog();
                break;
            case R.id.tv_end_date:
                showEndDateDialog();
                break;
            case R.id.tv_save:
                submit();
                break;
        }
    }

    /**
     * A non-empty end date caps the start picker at that date; with no end date the maximum is
     * left null.
     */
    private void showStartDateDialog() {
        Calendar maxCalendar = null;
        if (!TextUtils.isEmpty(tvEndDate.getText().toString())) {
            maxCalendar = Calendar.getInstance();
            updateCalendarByString(maxCalendar, tvEndDate.getText().toString());
        }
        showTimeDialog(tvStartDate, null, maxCalendar);
    }

    /**
     * Mirrors showStartDateDialog: a chosen start date becomes the lowest date the end picker
     * allows.
     */
    private void showEndDateDialog() {
        Calendar minCalendar = null;
        if (!TextUtils.isEmpty(tvStartDate.getText().toString())) {
            minCalendar = Calendar.getInstance();
            updateCalendarByString(minCalendar, tvStartDate.getText().toString());
        }
        showTimeDialog(tvEndDate, minCalendar, null);
    }

    private void showTimeDialog(final TextView textView, Calendar minCalendar, Calendar maxCalendar) {
        // The picker opens on today unless the target view already holds a date, in which case it
        // opens on that date.
        Calendar selectCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            updateCalendarByString(selectCalendar, textView.getText().toString());
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writing the formatted date back into the view is what stores the choice; the day
                // count is then recomputed from both views.
                textView.setText(format.format(date));
                updateDiffTime();
            }
        }).setRangDate(minCalendar, maxCalendar).setDate(selectCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build()
                .show();
    }

    /**
     * Reused calendars for the day-count calculation, overwritten on every call.
     */
    private Calendar rangeStartDate = Calendar.getInstance();
    private Calendar rangeEndDate = Calendar.getInstance();

    private void updateDiffTime() {
        // Nothing changes until both dates are set, so tvDiffTime keeps its previous text while
        // either one is empty.
        if (!TextUtils.isEmpty(tvStartDate.getText().toString()) && !TextUtils.isEmpty(tvEndDate.getText().toString())) {
            updateCalendarByString(rangeStartDate, tvStartDate.getText().toString());
            updateCalendarByString(rangeEndDate, tvEndDate.getText().toString());
            // Dividing by 86,400,000 ms per day and adding one counts both ends: an end date two
            // days after the start gives 2 + 1 = 3 days.
            int diffDate = (int) ((rangeEndDate.getTimeInMillis() - rangeStartDate.getTimeInMillis()) / (1000 * 3600 * 24) + 1);
            tvDiffTime.setText(diffDate + "天");
        }

    }

    /**
     * On a ParseException the calendar keeps whatever time it already held, so a bad string leaves
     * it at its old or current time rather than failing.
     */
    private void updateCalendarByString(Calendar calendar, String dateStr) {
        try {
            calendar.setTime(format.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The create request is sent only when submitCheck returns true.
     */
    private void submit() {
        if (submitCheck()) {
            requestCrtDispatchOrder();
        }
    }

    private TextWatcher mUserNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String data = s.toString();
            if (!TextUtils.isEmpty(data)) {
                requestUserCodeList(data, "00490001");
            }
        }
    };

    /**
     * Builds the lookup body from the stored subsidiary code, the typed keyword and the given user
     * flag, asking for page 0 of the CheckIn model.
     */
    private void requestUserCodeList(String mobNum, String userFlag) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("queryKeyword", mobNum);
        map.put("userFlag", userFlag);
        map.put("modelCode", "CheckIn");
        map.put("pagingNum", "0");
        HttpManager.getApiStoresSingleton()
                .getUserCodeList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<UserListBean>(this, false) {
                    @Override
                    public void onSuccess(UserListBean data) {
                        // Replies with a null body or null data list are ignored; error and
                        // failure callbacks also leave the current suggestions untouched.
                        if (data != null && data.getData() != null) {
                            updateCheckInUserInfo(data);
                        }
                    }

                    @Override
                    public void onError(UserListBean msg) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void updateCheckInUserInfo(UserListBean bean) {
        mCheckInUserListInfo = bean.getData();
        // An empty reply keeps the previous names and adapter contents, because the list is
        // cleared only when new entries exist.
        if (mCheckInUserListInfo != null && mCheckInUserListInfo.size() > 0) {
            mUserNames.clear();
            for (int i = 0; i < mCheckInUserListInfo.size(); i++) {
                UserListBean.DataBean dataBean = mCheckInUserListInfo.get(i);
                String userName = getFullName(dataBean.getCustFirstName(), dataBean.getCustLastName(), dataBean.getMobNum());
                // Entries with no name parts and no mobile number produce an empty string and are
                // left out of the suggestions.
                if (!TextUtils.isEmpty(userName)) {
                    mUserNames.add(userName);
                }
            }
            // The adapter is refreshed only when at least one non-empty name was built.
            if (mUserNames.size() > 0) {
                mAdapter.setSrc(mUserNames);
            }
        }
    }

    // Family name comes before the given name
    private String getFullName(String firstName, String lastName, String mobNum) {
        // Family name is written first, then given name, then a dash and the mobile number, so
        // lastName "Li", firstName "Ming" and mobNum "123" give "LiMing-123".
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(lastName)) {
            sb.append(lastName);
        }
        if (!TextUtils.isEmpty(firstName)) {
            sb.append(firstName);
        }
        if (!TextUtils.isEmpty(mobNum)) {
            sb.append("-");
            sb.append(mobNum);
        }
        return sb.toString();
    }

    /**
     * The request body carries the remark text and both date view strings passed through
     * DateUtil.getYearMonthDayString; the other keys are sent as empty strings.
     */
    private void requestCrtDispatchOrder() {
        MySPUtils.getLoginToken();
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", "");
        map.put("approveInterUserCode", "");
        map.put("orderDesc", etRemark.getText().toString());
        map.put("servStartTime", DateUtil.getYearMonthDayString(tvStartDate.getText().toString()));
        map.put("servEndTime", DateUtil.getYearMonthDayString(tvEndDate.getText().toString()));
        map.put("mmatronBaseCode", "");
        map.put("mmatronGrade", "");
        map.put("subsyCode", "");
        HttpManager.getApiStoresSingleton()
                .crtDispatchOrder(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {

                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // Success only shows a toast; the form is left as it is and the activity
                        // stays open.
                        ToastUtils.showShort(R.string.submit_successed);
                    }

                    @Override
                    public void onError(MyResult<String> msg) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private boolean submitCheck() {
        return true;
    }


}
