/*
 * Paged two-column grid of a member's courses, shared by up to three tabs that differ only in the
 * status filter. newInstance puts the user code and tab index into the arguments, and can also
 * pass a first page of results that getRecyclerAdapter loads into the adapter straight away. The
 * first-visible hook, the update hook and the base class's paging hook requestData all call
 * requestUserClassList. It posts the filter and page number and hands the list, a has-data flag
 * and the page to updateAdapterData in BaseRefreshFragment.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.UserClassListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UserClassListInfoBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程
 */
public class UserClassFragment extends BaseRefreshFragment<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> {

	private UserClassListAdapter mAdapter = null;

	@Override
	public int getResourceId() {
		return R.layout.fragment_user_class;
	}

	@Override
	public void initView(View view) {
		super.initView(view);
	}

	@Override
	public void setTitle() {
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void onItemClick(int position, long id) {

	}

	/**
	 * The first page is stored as a Serializable, so UserClassListInfoBean must stay serializable
	 * for this overload to work.
	 */
	public static UserClassFragment newInstance(UserClassListInfoBean firstPageBean, String userCode, int tagIndex){
		UserClassFragment fragment = new UserClassFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("FRAGMENT_PARAM1", firstPageBean);
		bundle.putString("FRAGMENT_PARAM2", userCode);
		bundle.putInt("FRAGMENT_PARAM3", tagIndex);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Without FRAGMENT_PARAM1 the adapter starts empty, and the list comes only from the network.
	 */
	public static UserClassFragment newInstance(String userCode, int tagIndex){
		UserClassFragment fragment = new UserClassFragment();
		Bundle bundle = new Bundle();
		bundle.putString("FRAGMENT_PARAM2", userCode);
		bundle.putInt("FRAGMENT_PARAM3", tagIndex);
		fragment.setArguments(bundle);
		return fragment;
	}

	private int getFragmentIndex(){
		Bundle bundle = getArguments();
		if(bundle != null){
			return bundle.getInt("FRAGMENT_PARAM3");
		}else{
			// -1 matches no case in requestUserClassList, so the status filter stays empty, the
			// same as tab 0.
			return -1;
		}
	}

	@Override
	protected void onFragmentFirstVisible() {
		super.onFragmentFirstVisible();
		requestUserClassList(mCurrentPage);
	}

	@Override
	protected void onFragmentUpdate() {
		super.onFragmentUpdate();
		requestUserClassList(mCurrentPage);
	}

	@Override
	protected void requestData(int currentPage) {
		super.requestData(currentPage);
		requestUserClassList(currentPage);
	}

	/**
	 * 获取会员课程列表信息
	 * @param page
	 */
	private void requestUserClassList(int page){
		// The refresh layout is turned on here and turned off only through the base class once
		// data or an error comes back.
		mRefreshLayout.setRefreshing(true);
		String exterUserCode = getUserCode();
		//订课先状态 状态标识：1：已上；2：待上
		String statusFlg = "";
		int index = getFragmentIndex();

		// Tab index to filter: 0 sends "" (no filter), 1 sends "2" and 2 sends "1". For example,
		// the second tab asks for courses with status 2.
		switch (index){
			case 0:
				statusFlg = "";
				break;
			case 1:
				statusFlg = "2";
				break;
			case 2:
				statusFlg = "1";
				break;
		}
		//查询日期
		String queryDate = "";
		Map<String, Object> params = new HashMap<>();
		params.put("subsyCode", MySPUtils.getSubsyCode());
		params.put("interUserCode", MySPUtils.getLoginUserCode());
		params.put("exterUserCode", exterUserCode);
		params.put("queryDate", queryDate);
		params.put("statusFlg", statusFlg);
		// The page number is sent as a string; mCurrentPage comes from the base class.
		params.put("pagingNum", String.valueOf(page));
		HttpManager.getApiStoresSingleton().getVipCourseStatusDtlList(CommonUtils.map2RequestBody(params))
				.as(RxFlowFactory.buildNormalConverter(mActivity))
				.subscribe(new RxCallBack<UserClassListInfoBean>(mActivity) {
			@Override
			public void onSuccess(UserClassListInfoBean bean) {
				if(bean != null){
					if(bean.getData() != null){
						List<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> dataList =
								(bean.getData()).getGetVipCourseDtlListOutputBeanList();
						// hasData is false for a null or empty list, which lets the base class
						// handle the end of paging or an empty page; a null bean or data skips the
						// update entirely.
						boolean hasData = (dataList != null && dataList.size() > 0);
						updateAdapterData(hasData, page, dataList);
					}
				}
			}

			@Override
			public void onFail(Throwable errorMsg) {
				super.onFail(errorMsg);
				// Calls the fragment's own onComplete instead of the callback's, so the base class
				// can end its refresh state after a failure.
				UserClassFragment.this.onComplete();
			}
		});
	}

	@Override
	protected BaseRecyclerAdapter<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> getRecyclerAdapter() {
		// mAdapter is kept in a field because the span lookup in getLayoutManager reads its item
		// count.
		mAdapter = new UserClassListAdapter(mActivity, 2);

		UserClassListInfoBean firstPageBean = getFirstFragmentListData();
		if(firstPageBean != null){
			UserClassListInfoBean.DataBean dataBean = firstPageBean.getData();
			if(dataBean != null){
				List<UserClassListInfoBean.DataBean.GetVipCourseDtlListOutputBeanListBean> dataList =
						dataBean.getGetVipCourseDtlListOutputBeanList();
				// The prefetched first page is loaded into the adapter only when it has rows;
				// otherwise the adapter starts empty.
				if(dataList != null && dataList.size() > 0){
					mAdapter.addNewAll(dataList);
				}
			}
		}

		return mAdapter;

	}

	@Override
	protected void addItemDecoration() {
		super.addItemDecoration();
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
		// The decoration is added here, with a span count of 2 that matches the grid.
		mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
				getResources().getDimensionPixelSize(R.dimen.size_5), true));
		mRecyclerView.setHasFixedSize(true);
		// 最后一项占满整行
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// The last item takes the full width of 2 spans and every other item takes 1. With
				// 5 items, positions 0 to 3 fill two rows and position 4 spans a row alone.
				return (position == mAdapter.getItemCount() - 1) ? gridLayoutManager.getSpanCount() : 1;
			}
		});
		return gridLayoutManager;
	}

	@Override
	protected void initData() {
		super.initData();
	}

	private String getUserCode(){
		Bundle bundle = getArguments();
		if(bundle != null){
			return bundle.getString("FRAGMENT_PARAM2");
		}else{
			return null;
		}
	}

	/**
	 * Returns null when no arguments were set or when the second newInstance overload was used.
	 */
	private UserClassListInfoBean getFirstFragmentListData(){
		Bundle bundle = getArguments();
		if(bundle != null){
			return (UserClassListInfoBean) bundle.getSerializable("FRAGMENT_PARAM1");
		}else{
			return null;
		}
	}
}
