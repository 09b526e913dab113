/*
 * Records a room change for one customer. The customer-name and room-number fields are
 * autocomplete fields. Each non-empty edit of either field sends a keyword search, and the
 * response fills that field's suggestion list. Picking a suggestion stores the matching bean by
 * its position in mSelcUser or mSelcRoom, and any later edit clears that choice again. Save first
 * checks that both beans were picked and that a date is set. It then posts the change using codes
 * taken from the picked beans instead of the typed text.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.RoomInfoListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeRoomRecordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_exchange_user_name)
    AutoCompleteTextView mAutoUserName;
    
    private KeyWordListAdapter mAdapter = null;
    private KeyWordListAdapter mRoomAdapter = null;
    
    /**
     * Holds the latest user search result; dropdown positions match its indexes because mUserNames
     * is built from it in the same order.
     */
    private List<UserListBean.DataBean> mCheckInUserListInfo = null;
    /**
     * After fillDataAfterRequest this holds only rooms with a room number, index for index with
     * mRoomNums.
     */
    private List<RoomInfoListBean.DataBean> mRoomInfoList = null;
    
    /**
     * Set only when a room suggestion is picked; save refuses to run while it is null.
     */
    private RoomInfoListBean.DataBean mSelcRoom = null;
    
    private UserListBean.DataBean mSelcUser = null;
    
    @BindView(R.id.et_change_room_num)
    AutoCompleteTextView mAutoChangeRoomNum;
    @BindView(R.id.tv_change_date)
    TextView mTvChangeDate;
    @BindView(R.id.et_change_desc)
    SmartEditText mEtDesc;
    @BindView(R.id.tv_save)
    TextView mTvSubmit;
    
    /**
     * These lists are reused across responses: each is cleared, refilled and handed to its adapter
     * through setSrc.
     */
    private List<String> mUserNames = new ArrayList<>();
    private List<String> mRoomNums = new ArrayList<>();
    
    
    private AdapterView.OnItemClickListener mOnUserInfoItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position is the dropdown row, which equals the index into mCheckInUserListInfo;
            // the checks ignore a click beyond the current list.
            if (mCheckInUserListInfo != null && mCheckInUserListInfo.size() > 0 && position < mCheckInUserListInfo.size()) {
                mSelcUser = mCheckInUserListInfo.get(position);
            }
        }
    };
    
    private AdapterView.OnItemClickListener mOnRoomInfoItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Example: rooms A "101", B "" and C "102" leave mRoomNums as "101","102" and this
            // list as A, C, so picking row 1 selects C.
            if (mRoomInfoList != null && mRoomInfoList.size() > 0 && position < mRoomInfoList.size()) {
                mSelcRoom = mRoomInfoList.get(position);
            }
        }
    };
    
    private TextWatcher mUserInfoWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
        }
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        
        }
        
        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // Every non-empty edit sends a request, including the text set when a suggestion is
            // picked. Any edit drops the selection; a pick sets it again after its text.
            mSelcUser = null;
            if (!TextUtils.isEmpty(text)) {
                requestUserInfoList(text, "00490002");
            } else {
                //清空用户列表 清除选中的object
                clearUserListInfo();
            }
        }
    };
    
    private void clearRoomInfo() {
        if (mRoomInfoList != null) {
            mRoomInfoList.clear();
        }
        if (mSelcRoom != null) {
            mSelcRoom = null;
        }
    }
    
    private void clearUserListInfo() {
        if (mCheckInUserListInfo != null) {
            mCheckInUserListInfo.clear();
        }
        if (mSelcUser != null) {
            mSelcUser = null;
        }
    }
    
    private TextWatcher mRoomWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
        }
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            
        }
        
        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // As with the user field, any edit drops the room choice, and a pick sets it again
            // after its text is placed.
            mSelcRoom = null;
            if (!TextUtils.isEmpty(text)) {
                requestRoomListInfo(text);
            } else {
                //清空房间列表 清除选中的object
                clearRoomInfo();
            }
        }
    };
    
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_changeroom_record;
    }
    
    @OnClick({R.id.tv_change_date, R.id.tv_save, R.id.iv_clear_user_name})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_date:
                // The chosen date is read back from this view's text when saving.
                popUpTimePickerView(mTvChangeDate, 0);
                break;
            case R.id.tv_save:
                requestSubmitChangeInfo();
                break;
            case R.id.iv_clear_user_name:
                // Clearing the text fires mUserInfoWatch with an empty string, which empties the
                // user list and the selection.
                mAutoUserName.setText("");
                break;
        }
    }
    
    
    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.room_change_room));
        initAdapter();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each watcher is removed from the field it was added to in initAdapter before its
        // reference is dropped.
        if (mUserInfoWatch != null) {
            mAutoUserName.removeTextChangedListener(mUserInfoWatch);
            mUserInfoWatch = null;
        }
        
        if (mRoomWatcher != null) {
            mAutoChangeRoomNum.removeTextChangedListener(mRoomWatcher);
            mRoomWatcher = null;
        }
        mOnUserInfoItemClickListener = null;
        mOnRoomInfoItemClickListener = null;
    }
    
    private void initAdapter() {
        mAdapter = new KeyWordListAdapter();
        mRoomAdapter = new KeyWordListAdapter();
        mAutoUserName.addTextChangedListener(mUserInfoWatch);
        mAutoChangeRoomNum.addTextChangedListener(mRoomWatcher);
        // With a threshold of 1, the dropdown can open after one character, which matches the
        // watchers that search on any non-empty text.
        mAutoUserName.setThreshold(1);
        mAutoChangeRoomNum.setThreshold(1);
        // Each field has its own adapter, filled only by the responses for that field.
        mAutoUserName.setAdapter(mAdapter);
        mAutoChangeRoomNum.setAdapter(mRoomAdapter);
        mAutoUserName.setOnItemClickListener(mOnUserInfoItemClickListener);
        mAutoChangeRoomNum.setOnItemClickListener(mOnRoomInfoItemClickListener);
    }
    
    
    /**
     * No earlier request is cancelled here, so whichever response is handled last decides the
     * suggestions and the list that picks index into.
     */
    private void requestUserInfoList(String keyWord, String userType) {
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("queryKeyword", keyWord);
        params.put("userFlag", userType);
        params.put("modelCode", "");
        params.put("pagingNum", "0");
        HttpManager.getApiStoresSingleton().getUserCodeList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<UserListBean>(this, false) {
                    @Override
                    public void onSuccess(UserListBean result) {
                        fillDataAfterRequest(result);
                    }
                    
                    @Override
                    public void onFail(Throwable t) {
                    
                    }
                    
                    @Override
                    public void onError(UserListBean result) {
                    
                    }
                    
                    @Override
                    public void onFinish() {
                    
                    }
                });
    }
    
    private void fillDataAfterRequest(UserListBean result) {
        if (result != null && result.getData() != null) {
            mCheckInUserListInfo = result.getData();
            if (mCheckInUserListInfo != null && mCheckInUserListInfo.size() > 0) {
                mUserNames.clear();
                for (int i = 0; i < mCheckInUserListInfo.size(); i++) {
                    UserListBean.DataBean bean = mCheckInUserListInfo.get(i);
                    String lastName = bean.getCustLastName();
                    String firstName = bean.getCustFirstName();
                    // One display string per bean, combining the names with the mobile number,
                    // kept in the same order as mCheckInUserListInfo.
                    String fullName = CommonUtils.getFullName(firstName, lastName, bean.getMobNum());
                    mUserNames.add(fullName);
                }
                mAdapter.setSrc(mUserNames);
            }
        }
    }
    
    /**
     * Only keyWords changes between calls; every other parameter is a fixed value.
     */
    private void requestRoomListInfo(String keyWords) {
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("windowFlg", "");
        params.put("floorCode", null);
        params.put("roomStatusCode", "");
        params.put("roomTypeCode", "");
        params.put("cinDate", "");
        params.put("moduleType", "00490001");
        params.put("salesOrderCode", "");
        params.put("keyWords", keyWords);
        params.put("pagingNum", "0");
        params.put("isShowAllRoom", "");
        HttpManager.getApiStoresSingleton().getRoomInfoList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<RoomInfoListBean>(this) {
                    @Override
                    public void onSuccess(RoomInfoListBean result) {
                        // The argument's static type selects the RoomInfoListBean overload of
                        // fillDataAfterRequest.
                        fillDataAfterRequest(result);
                    }
                    
                    
                    @Override
                    public void onFail(Throwable t) {
                    
                    }
                    
                    @Override
                    public void onError(RoomInfoListBean result) {
                    
                    }
                    
                    @Override
                    public void onFinish() {
                    
                    }
                });
    }
    
    private void fillDataAfterRequest(RoomInfoListBean result) {
        if (result != null && result.getData() != null) {
            mRoomInfoList = result.getData();
            if (result.getData().size() > 0) {
                if (mRoomInfoList != null && mRoomInfoList.size() > 0) {
                    mRoomNums.clear();
                    // Collects the rooms that get a suggestion entry, so the list below can
                    // replace mRoomInfoList and stay aligned with mRoomNums.
                    List<RoomInfoListBean.DataBean> numberedRooms = new ArrayList<>();
                    for (int i = 0; i < mRoomInfoList.size(); i++) {
                        RoomInfoListBean.DataBean roomBean = mRoomInfoList.get(i);
                        String roomNo = roomBean.getRoomNo();
                        // Rooms without a number get no suggestion entry and are not kept.
                        if (!TextUtils.isEmpty(roomNo)) {
                            mRoomNums.add(roomNo);
                            numberedRooms.add(roomBean);
                        }
                    }
                    // Replacing the response list keeps a dropdown position equal to an index here
                    // even after rooms without a number were skipped.
                    mRoomInfoList = numberedRooms;
                    mRoomAdapter.setSrc(mRoomNums);
                }
            }
        }
    }
    
    private void requestSubmitChangeInfo() {
        // The checks run in order: user, then room, then date. Only the first failure shows a
        // toast.
        if (!checkUserNameVerify()) {
            return;
        }
        if (!checkRoomNumVerify()) {
            return;
        }
        String changeTime = mTvChangeDate.getText().toString();
        if (TextUtils.isEmpty(changeTime)) {
            ToastUtils.with(this).show(getString(R.string.room_change_time_not_empty));
            return;
        }
        
        // Both selections are non-null here because the checks above returned true.
        String exUserCode = mSelcUser.getExterUserCode();
        String roomNo = mSelcRoom.getRoomNo();
        String changeTimeStr = DateUtil.getYearMonthDayString(changeTime, "-");
        String houseCode = mSelcRoom.getRoomCode();
        String roomTypeCode = mSelcRoom.getRoomTypeCode();
        String note = mEtDesc.getText().toString();
        
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("exterUserCode", exUserCode);
        params.put("currRoomNum", roomNo);
        params.put("roomCode", houseCode);
        params.put("roomTypeCode", roomTypeCode);
        // If converting the picked date gives an empty string, the value of
        // DateUtil.getDateYearMonthDayString() is sent instead.
        params.put("currCinDate", TextUtils.isEmpty(changeTimeStr) ? DateUtil.getDateYearMonthDayString() : changeTimeStr);
        params.put("coutDesc", note);
        HttpManager.getApiStoresSingleton().crtExchgRoomInfo(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // On success only a toast is shown; the fields and selections keep their
                        // values.
                        ToastUtils.with(ChangeRoomRecordActivity.this).show(getString(R.string.change_room_successed));
                    }
                });
        
    }
    
    private boolean checkUserNameVerify() {
        // Typed text that was never picked from the dropdown leaves mSelcUser null and gives
        // invalid_user_name; an empty field gives customer_name_not_empty.
        if (mSelcUser == null) {
            String userName = mAutoUserName.getText().toString();
            if (!TextUtils.isEmpty(userName)) {
                ToastUtils.with(ChangeRoomRecordActivity.this).show(getString(R.string.invalid_user_name));
            } else {
                ToastUtils.with(ChangeRoomRecordActivity.this).show(getString(R.string.customer_name_not_empty));
            }
            return false;
        }
        return true;
    }
    
    private boolean checkRoomNumVerify() {
        // Same rule for the room: unpicked text gives invalid_room_number, and an empty field
        // gives room_num_not_empty.
        if (mSelcRoom == null) {
            String changeRoom = mAutoChangeRoomNum.getText().toString();
            if (!TextUtils.isEmpty(changeRoom)) {
                ToastUtils.with(ChangeRoomRecordActivity.this).show(getString(R.string.invalid_room_number));
            } else {
                ToastUtils.with(ChangeRoomRecordActivity.this).show(getString(R.string.room_num_not_empty));
            }
            return false;
        }
        return true;
    }
}
