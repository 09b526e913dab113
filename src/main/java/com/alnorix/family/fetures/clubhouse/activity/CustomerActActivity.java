/*
 * Shows a paged customer list that is loaded from getUserCodeList and converted into ActUserDtl
 * rows for CustomerActListAdapter. Paging and pull-to-refresh come from BaseRefreshActivity:
 * initData loads the current page, and requestData loads any later page, both through one request
 * method. Each response is mapped row by row and handed to updateAdapterData together with its
 * page number. Tapping a row stores that customer's code application-wide and opens the H5
 * timeline page for them.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.CustomerActListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ActUserDtl;
import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户活动列表
 */
public class CustomerActActivity extends BaseRefreshActivity<ActUserDtl> {

	/**
	 * Kept as a field so onItemClick can read rows back from the same adapter that
	 * getRecyclerAdapter handed to the base class.
	 */
	private CustomerActListAdapter mAdapter = null;

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(this);
	}

	@Override
	protected void initViews() {
		super.initViews();
		mIvBack.setVisibility(View.VISIBLE);
		mTvTitle.setText(getString(R.string.customer_action));
	}

	@Override
	protected void initData() {
		super.initData();
		// The first load uses the base class's mCurrentPage rather than a fixed page number.
		requestCurrRooserStatusList(mCurrentPage);
	}

	@Override
	protected void requestData(int page) {
		super.requestData(page);
		// The base class calls this for refresh and load-more; the page it passes is echoed back
		// into fillDataAfterRequest.
		requestCurrRooserStatusList(page);
	}



	@Override
	public void onClick(View v) {

	}

	// 请求客户列表
	private void requestCurrRooserStatusList(final int page) {
		// The spinner is shown before the call, and onComplete runs on error, fail and finish, so
		// it is always turned off.
		mRefreshLayout.setRefreshing(true);
		Map<String, Object> map = new HashMap<String, Object>();

		String subsyCode = MySPUtils.getSubsyCode();
		// Only subsyCode and pagingNum vary; the keyword and modelCode are sent empty and userFlag
		// is a fixed code.
		map.put("subsyCode", subsyCode);
		map.put("queryKeyword", "");
		map.put("userFlag", "00490001");
		map.put("modelCode", "");
		map.put("pagingNum", String.valueOf(page));
		HttpManager.getApiStoresSingleton().getUserCodeList(CommonUtils.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<UserListBean>(this,false) {
			@Override
			public void onSuccess(UserListBean result) {
				fillDataAfterRequest(result,page);
			}

			@Override
			public void onError(UserListBean result) {
				CustomerActActivity.this.onComplete();

			}

			@Override
			public void onFail(Throwable e) {
				CustomerActActivity.this.onComplete();

			}

			@Override
			public void onFinish() {
				CustomerActActivity.this.onComplete();
			}
		});
	}

	/**
	 * 填充数据
	 * @param data
	 */
	private void fillDataAfterRequest(UserListBean data,int page) {
		// A null body or null data list skips updateAdapterData entirely, so the adapter keeps its
		// previous rows.
		if (data != null && data.getData() != null) {
			List<UserListBean.DataBean> userDetailList = data.getData();
			boolean hasData = userDetailList.size() > 0 ? true : false;
			List<ActUserDtl> mDataList = new ArrayList<>();
			if (hasData) {
				for (UserListBean.DataBean parse : userDetailList) {
					ActUserDtl info = new ActUserDtl();
					// The display name is joined from first and last name by
					// CommonUtils.getFullName before it is stored on the row.
					String userName = CommonUtils.getFullName(parse.getCustFirstName(),parse.getCustLastName());
					String avaUrl = parse.getAvtrUrl();
					String userCode =parse.getExterUserCode();
					String roomNum = parse.getRoomNo();
					String userPhone = parse.getMobNum();

					info.setAvaUrl(avaUrl);
					info.setRoomNum(roomNum);
					info.setUserCode(userCode);
					info.setUserName(userName);
					info.setUserPhone(userPhone);
					mDataList.add(info);
				}
			}
			// An empty page still reaches the adapter with hasData false, so the base class can
			// tell that the list has ended.
			updateAdapterData(hasData, page, mDataList);
		}
	}

	@Override
	protected BaseRecyclerAdapter<ActUserDtl> getRecyclerAdapter() {
		// ONLY_FOOTER gives the adapter a footer row and no header.
		mAdapter = new CustomerActListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
		return mAdapter;
	}

	@Override
	protected void addItemDecoration() {
		super.addItemDecoration();
		mRecyclerView.addItemDecoration(new RVItemDecoration(this, 1));
	}

	@Override
	public void onItemClick(int position, long id) {
		ActUserDtl item = mAdapter.getItem(position);
		String name = item.getUserName();
		String code = item.getUserCode();
		// The code is stored application-wide before the page opens, so the H5 page can read the
		// selected customer from there as well as from the arguments.
		VolleyHelperApplication.getInstance().setmH5ExterUserCode(code);
		UIHelper.ToH5TableActivity(CustomerActActivity.this, HttpManager.HTML_HOST
				+"timeline"
				, name,code);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_customer_act;
	}
}
