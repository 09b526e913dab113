/*
 * Shows a paged list of the users who answered a satisfaction survey, using the shared person-list
 * rows. The survey code, type and date range come from the launching Intent. initData, requestData
 * and requestRetry all call requestSatisUserList with a page number. Each response becomes
 * BasePersonListBean rows (avatar, full name, creation time) that go to updateAdapterData, and the
 * failure and finish callbacks call onComplete to end the refresh state.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.BasePersonListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.BasePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.SatisUserListBean;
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
 * 用户满意度 列表
 */
public class SatisUserListActivity extends BaseRefreshActivity<BasePersonListBean> {
	/**
	 * Set when the base class asks for the adapter, so it stays reachable afterwards.
	 */
	private BasePersonListAdapter mAdapter = null;

	@Override
	protected void initViews() {
		super.initViews();
		mIvBack.setVisibility(View.VISIBLE);
		mTvTitle.setText("用户满意度");
	}

	@Override
	public void onClick(View view) {
		// do nothing
	}

	@Override
	public void onItemClick(int itemPosition, long itemId) {
		// do nothing
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_satis_user_list;
	}

	@Override
	protected void initData() {
		super.initData();
		// The first load requests the base class's current page.
		requestSatisUserList(mCurrentPage);
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(this);
	}

	@Override
	protected BaseRecyclerAdapter<BasePersonListBean> getRecyclerAdapter() {
		// Passes the ONLY_FOOTER mode to the shared adapter, and the base refresh logic fills that
		// adapter.
		mAdapter = new BasePersonListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
		return mAdapter;
	}

	@Override
	protected void addItemDecoration() {
		super.addItemDecoration();
		mRecyclerView.addItemDecoration(new RVItemDecoration(this, LinearLayoutManager.VERTICAL));
	}

	@Override
	protected void requestData(int page) {
		super.requestData(page);
		// Paging from the base class arrives here with the page to load.
		requestSatisUserList(page);
	}

	@Override
	protected void requestRetry() {
		super.requestRetry();
		// A retry repeats the current page instead of starting again from the first.
		requestSatisUserList(mCurrentPage);
	}

	/**
	 * 调用接口: 获取用户满意度信息
	 */
	private void requestSatisUserList(final int page) {
		// Shows the refresh spinner before the call; onComplete runs on the failure and finish
		// callbacks.
		mRefreshLayout.setRefreshing(true);

		String satisType = getSatisType();
		String qstCode = getQstCode();
		String satisSurveyActvStartDate = getSatisSurveyActvStartDate();
		String satisSurveyActvEndDate = getSatisSurveyActvEndDate();

		// An extra the caller did not set goes into the map as null; pagingNum carries the page
		// passed in, not mCurrentPage.
		Map<String, Object> map = new HashMap<>();
		map.put("qstCode", qstCode);
		map.put("satisType", satisType);
		map.put("pagingNum", page);
		map.put("satisSurveyActvStartDate", satisSurveyActvStartDate);
		map.put("satisSurveyActvEndDate", satisSurveyActvEndDate);
		map.put("subsyCode", MySPUtils.getSubsyCode());

		// The map becomes a request body, and the converter ties the call to this activity.
		HttpManager.getApiStoresSingleton()
				.getSatisUser(CommonUtils.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this))
				.subscribe(new RxCallBack<SatisUserListBean>(this, false) {
					@Override
					public void onSuccess(SatisUserListBean bean) {
						fillDataAfterRequest(bean, page);
					}

					@Override
					public void onFail(Throwable e) {
						super.onFail(e);
						// Qualified with the activity so that the activity's onComplete runs, not
						// a method of the anonymous callback.
						SatisUserListActivity.this.onComplete();
					}

					@Override
					public void onFinish() {
						super.onFinish();
						SatisUserListActivity.this.onComplete();
					}
				});
	}

	/**
	 * 请求结果处理
	 */
	private void fillDataAfterRequest(SatisUserListBean bean, int page) {
		// A null bean or a null data list only ends the refresh. An empty list still reaches
		// updateAdapterData with hasData false, so the base class handles an empty page.
		if (bean != null && bean.getData() != null) {
			List<SatisUserListBean.DataBean> data = bean.getData();
			List<BasePersonListBean> list = new ArrayList<>();
			boolean hasData = data.size() > 0;
			if (hasData) {
				for (int i = 0; i < data.size(); i++) {
					SatisUserListBean.DataBean dataBean = data.get(i);

					String exterUserAvtrUrl = dataBean.getExterUserAvtrUrl();
					// The avatar, the joined first and last names and the creation time become the
					// row's picture, title and content.
					String fullName = CommonUtils.getFullName(dataBean.getExterUserFirstName(), dataBean.getExterUserLastName());
					String crtTime = dataBean.getCrtTime();

					BasePersonListBean listBean = new BasePersonListBean();
					listBean.setAvaUrl(exterUserAvtrUrl);
					listBean.setName(fullName);
					listBean.setContent(crtTime);

					list.add(listBean);
				}
			}
			updateAdapterData(hasData, page, list);
		} else {
			onComplete();
		}
	}

	// 获取传递信息
	private String getQstCode() {
		// Each getter reads one string extra and returns null when the caller did not set that
		// key.
		return getIntent().getStringExtra("key.question.code");
	}

	private String getSatisType() {
		return getIntent().getStringExtra("key.satis.type");
	}

	private String getSatisSurveyActvStartDate() {
		return getIntent().getStringExtra("key.satis.startdate");
	}

	private String getSatisSurveyActvEndDate() {
		return getIntent().getStringExtra("key.satis.enddate");
	}
}
