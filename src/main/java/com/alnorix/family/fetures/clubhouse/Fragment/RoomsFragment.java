/*
 * Shows the rooms of one floor in a five-column grid and reloads their status from the server.
 * newInstance stores a tab index and a floor code in the arguments. The base tab fragment's
 * first-visible and update hooks both call requestCurrFloorRoomsData, which posts the subsidiary
 * code, a date string and that floor code. Only a non-empty room list reaches the adapter built in
 * setUpAdapter. Grid taps come back through onSelected with the adapter position, and the
 * inherited refresh indicator is shown for each request and cleared when it fails or finishes.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.widget.SimpleItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.RoomsAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NowLiveRoomsBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomsFragment extends BaseTabFragment implements RoomsAdapter.OnRoomSelectedListener {
	@BindView(R.id.rv_rooms)
	RecyclerView mRvRooms;

	private RoomsAdapter mRoomAdapter = null;

	public RoomsFragment() {}

	@Override
	public int getResourceId() {
		return R.layout.fragment_rooms;
	}

	@Override
	public void initView(View parentView) {

	}

	@Override
	public void setTitle() {

	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Both values go into the arguments Bundle so they are restored with the fragment: the tab
	 * index is read back by getFragmentParams and the floor code by getCurrFloorCode.
	 */
	public static RoomsFragment newInstance(int tagIndex, String floorCode){
		RoomsFragment roomsFragment = new RoomsFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("FRAGMENT_PARAM1", tagIndex);
		bundle.putString("FRAGMENT_PARAM2", floorCode);
		roomsFragment.setArguments(bundle);
		return roomsFragment;
	}

	@Override
	protected void onFragmentFirstVisible() {
		super.onFragmentFirstVisible();
		requestCurrFloorRoomsData();
	}

	@Override
	protected void onFragmentUpdate() {
		super.onFragmentUpdate();
		requestCurrFloorRoomsData();
	}

	@Override
	protected Object getFragmentParams() {
		// The base tab fragment receives the tab index from here; it falls back to 1 when the key
		// is absent.
		return getArguments().getInt("FRAGMENT_PARAM1", 1);
	}

	/**
	 * Returns null when no arguments were set, and that null is then sent as the floorCode request
	 * parameter.
	 */
	private String getCurrFloorCode(){
		Bundle bundle = getArguments();
		if(bundle != null){
			return bundle.getString("FRAGMENT_PARAM2");
		}else{
			return null;
		}
	}

	/**
	 * Replaces the adapter's rows, so mRoomAdapter must already exist, which means setUpAdapter
	 * has to run before any response arrives.
	 */
	private void updateAdapterData(List<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> srcList){
		mRoomAdapter.setSrc(srcList);
	}

	@Override
	protected void setUpAdapter() {
		super.setUpAdapter();
		// The span count of 5 must match the column count given to SimpleItemDecoration below, or
		// the spacing is worked out for the wrong number of columns.
		GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 5);
		mRvRooms.setLayoutManager(layoutManager);
		mRvRooms.addItemDecoration(new SimpleItemDecoration(getResources().getDimensionPixelSize(R.dimen.size_10), 5));
		mRoomAdapter = new RoomsAdapter(mActivity);
		// Registers this fragment as the adapter's listener, so taps on a room arrive in
		// onSelected.
		mRoomAdapter.setOnItemClickListener(this);
		mRvRooms.setAdapter(mRoomAdapter);
	}

	@Override
	protected void initData() {
		super.initData();
	}

	/**
	 * 获取当前楼层房间状态列表
	 */
	private void requestCurrFloorRoomsData(){
		// The refresh indicator is turned on before the call and turned off in both onFail and
		// onFinish, so it stops spinning whatever the outcome.
		mLayoutRefresh.setRefreshing(true);
		String queryDate = DateUtil.getDateYearMonthDayString();
		String floorCode = getCurrFloorCode();
		Map<String, Object> params = new HashMap<>();
		params.put("subsyCode", MySPUtils.getSubsyCode());
		params.put("queryDate", queryDate);
		params.put("floorCode", floorCode);
		params.put("modelCode", "");
		HttpManager.getApiStoresSingleton().getCrntRooserStatusList(CommonUtils.map2RequestBody(params))
				.as(RxFlowFactory.buildNormalConverter(mActivity))
				.subscribe(new RxCallBack<NowLiveRoomsBean>(mActivity, false) {

			@Override
			public void onSuccess(NowLiveRoomsBean userClassConfirmBeanBaseObjectBean) {
				fillDataAfterRequest(userClassConfirmBeanBaseObjectBean);
			}

			@Override
			public void onFail(Throwable errorMsg) {
				super.onFail(errorMsg);
				mLayoutRefresh.setRefreshing(false);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				mLayoutRefresh.setRefreshing(false);
			}
		});
	}

	/**
	 * Every level of the response is null-checked. An empty or missing room list leaves the rooms
	 * already shown in place instead of clearing the grid.
	 */
	private void fillDataAfterRequest(NowLiveRoomsBean now){
		if(now != null){
			if(now.getData() != null){
				List<NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean> roomList =
						(now.getData()).getCrntRooserStatusSubListOutputBean();
				if(roomList != null && roomList.size() > 0){
					updateAdapterData(roomList);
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
	public void onSelected(int position) {
		// A negative position, such as one from a view no longer bound to the adapter, is ignored
		// before the adapter is asked for its item.
		if(position < 0){
			return;
		}
		NowLiveRoomsBean.DataBean.CrntRooserStatusSubListOutputBeanBean detail = mRoomAdapter.getItemDetail(position);
		if(detail != null){
			String qrInfo = detail.getExterUserQrCode();
			List<String> babyCodeList = detail.getBabyCode();
			String babyCode = null;
			// Only the first baby code is taken, and babyCode stays null when the list is missing
			// or empty.
			if(babyCodeList != null && babyCodeList.size() > 0){
				babyCode = babyCodeList.get(0);
			}
			String roomNo = detail.getRoomNo();
			String exterName = detail.getExterName();

			if(!TextUtils.isEmpty(roomNo) && !TextUtils.isEmpty(exterName)){
				String fullRoomName = roomNo.concat(exterName);
			}
		}
	}
}
