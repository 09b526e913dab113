/*
 * Shows room occupancy for one date and one floor, with a floor list beside a five-column grid of
 * rooms. The rooms are loaded on start with today's date, and again after a date is picked, on
 * refresh and when a floor is chosen. Each response replaces the grid contents, and the floor list
 * too when the response has floors. Tapping a room that has a user code opens
 * NextEnterRoomRecordActivity with an empty order code.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.NowLiveRoomsAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.NowRoomsFloatAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.NowLiveRoomsBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NowLiveRoomStatusActivity extends BaseRefreshActivity<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> implements View.OnClickListener, IFragment, NowRoomsFloatAdapter.OnFloatSeclected {
    @BindView(R.id.tv_statement_data)
    TextView mTvDate;
    @BindView(R.id.rv_float_list)
    RecyclerView mRvFloorList;
    private NowLiveRoomsAdapter mAdapter = null;
    private NowRoomsFloatAdapter mFloorAdapter = null;
    /**
     * Starts empty and is sent as is until floatSelected stores a chosen floor.
     */
    private String mCurrFloorCode = "";

    /**
     * Set only by updateMonthView; refreshes and floor changes send this value, and initData
     * passes today's date directly without storing it here.
     */
    private String mCurrQueryDate = "";
    private Context mContext = this;

    /**
     * Mirrors the rooms last given to the grid adapter; onItemClick indexes it by adapter
     * position, so it must stay in the same order as the adapter.
     */
    List<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> roomList = new ArrayList<>();

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.room_online_room));
        mTvDate.setText(DateUtil.getCurrYMDDate());
        initFloorList();
    }

    /**
     * 初始化楼层列表
     */
    private void initFloorList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvFloorList.setLayoutManager(manager);
        mFloorAdapter = new NowRoomsFloatAdapter(this);
        mFloorAdapter.setOnFloatSelectedListener(this);
        mRvFloorList.setAdapter(mFloorAdapter);
    }

    @Override
    protected void initData() {
      super.initData();
      requestCurrFloorRoomsData(DateUtil.getDateYearMonthDayString());
    }

  @Override
    protected BaseRecyclerAdapter<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> getRecyclerAdapter() {
        mAdapter = new NowLiveRoomsAdapter(this, BaseRecyclerAdapter.NEITHER);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // The 5 columns here must match the column count given to GridSpacingItemDecoration in
        // addItemDecoration.
        return new GridLayoutManager(this, 5);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, getResources().getDimensionPixelSize(R.dimen.size_5), true));
    }

    @Override
    protected void updateMonthView(int year, int month, int day) {
        super.updateMonthView(year, month, day);
        // The picked date is stored so that later refreshes and floor changes query the same day.
        mCurrQueryDate = DateUtil.getSelcDateYearMonthDayString(year, month, day);
        requestCurrFloorRoomsData(mCurrQueryDate);
    }

    @Override
    protected void requestData(int lastVisibleItem){
        super.requestData(lastVisibleItem);
        requestCurrFloorRoomsData(mCurrQueryDate);
    }


    private void requestCurrFloorRoomsData(String date) {
        // The spinner is turned on here, and onFail and onFinish both call onComplete to stop it.
        mRefreshLayout.setRefreshing(true);
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("queryDate", date);
        map.put("floorCode", mCurrFloorCode);
        map.put("modelCode","");
        HttpManager.getApiStoresSingleton().getCrntRooserStatusList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<NowLiveRoomsBean>(this, false) {
                    @Override
                    public void onSuccess(NowLiveRoomsBean liveRoomsBean) {
                        fillDataAfterRequest(liveRoomsBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        NowLiveRoomStatusActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        NowLiveRoomStatusActivity.this.onComplete();
                    }
                });
    }

    /**
     * A null response is ignored, leaving the previous rooms on screen. Otherwise roomList is
     * replaced and the grid gets the new rooms, or is cleared when there are none. The floor list
     * is replaced only when non-empty, so an empty floor list keeps the previous floors.
     */
    private void fillDataAfterRequest(NowLiveRoomsBean liveRoomsBean) {
        if (liveRoomsBean == null || liveRoomsBean.getData() == null) {
            return;
        }
        roomList.clear();
        roomList.addAll(liveRoomsBean.getData().getCrntRooserStatusSubListOutputBean());
        List<NowLiveRoomsBean.DataBean.RooserFloorListOutputBeanBean> floorList = liveRoomsBean.getData().getRooserFloorListOutputBean();
        if (roomList!=null&& roomList.size() >0) {
            mAdapter.addNewAll(roomList);
        } else {
            mAdapter.clearAll();
        }
        if (floorList != null && floorList.size() > 0) {
            mFloorAdapter.setSrc(floorList);
        }
    }

    @Override
    public void killToLogin() {
        ExpiredToReLogin();
    }

    @OnClick({R.id.ll_chose_date})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chose_date:
                popUpTimePickerView(mTvDate, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, long id) {
        // Rooms without an external user code are not clickable.
        NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean roomsBean = roomList.get(position);
        if (!TextUtils.isEmpty(roomsBean.getExterUserCode())) {
            UIHelper.ToNextEnterRoomRecordActivity(mContext, "",roomsBean.getExterUserCode());
        }
    }

    @Override
    public void floatSelected(int position, String floorCode) {
        // The selected floor is stored before the reload, so this request and later refreshes both
        // use it.
        mRefreshLayout.setRefreshing(true);
        this.mCurrFloorCode = floorCode;
        requestCurrFloorRoomsData(mCurrQueryDate);
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nowliveroom_status;
    }
}
