/*
 * Shows a club's complaint bills for one year-month: a tab row filters by status code, a paged
 * pull-to-refresh list holds the bills, and a three-column grid above it holds summary totals.
 * Every list request goes through requestComplainList, which posts the login user, subsidiary,
 * mCurrentDate, page and status list; its success callback sets the paging flags and then replaces
 * or appends the adapter rows. The tab, refresh, date-pick and activity-result handlers share
 * mCurrentPage, mCurrentStatus and mCurrentDate, and each resets mCurrentPage to zero before
 * asking for a first page. mAdapter is created only in setUpAdapter, and the callbacks and refresh
 * handlers use it with no null check.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.clubhouse.adapter.ComplainListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.ComplainSumListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ComplainListBean;
import com.alnorix.family.fetures.clubhouse.bean.ComplainSumBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClubComplainFragment extends BaseTabFragment implements View.OnClickListener, TabLayout.OnTabSelectedListener, BaseRecyclerAdapter.OnItemClickListener, RecyclerViewRefreshLayout.SuperRefreshLayoutListener {


    private static final String TAG = "ClubFragment" + ":" + "ClubComplainFragment" + ":";

    /**
     * Index of the first page. Request pages count up from zero, and the callbacks treat any page
     * above this one as an append.
     */
    private static final int DEFAULT_PAGE = 0;
    /**
     * Status value for the unfiltered "all" tab. getCurrentStatusList turns it into a null status
     * list, which the request then sends as an empty list.
     */
    private static final String DEFAULT_STATUS = "";

    @BindView(R.id.ll_chose_date)
    LinearLayout mDateLayout;
    @BindView(R.id.tv_statement_data)
    TextView mTvData;

    @BindView(R.id.tl_complain)
    TabLayout mTabLayoutComplain;


    @BindView(R.id.refresh_layout)
    RecyclerViewRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_complain_sum)
    RecyclerView mRecyclerViewSum;
    @BindView(R.id.rv_complain)
    RecyclerView mRecyclerView;

    //控件
    private ComplainListAdapter mAdapter = null;
    private ComplainSumListAdapter mComplainSumListAdapter = null;
    //参数
    private int mCurrentPage = 0;
    /**
     * Status code of the selected tab, reused by requestData so that refreshes and load-more keep
     * the same filter.
     */
    private String mCurrentStatus = "";
    /**
     * Year-month sent as queryDate by both the list request and the summary request. initView sets
     * it and the date picker replaces it.
     */
    private String mCurrentDate = null;

    //业务数据
    private ComplainListBean mComplainListData = null;
    private boolean mHasCache = false;

    /**
     * True from a pull-to-refresh until onComplete. While it is set, onLoadMore shows a hidden
     * footer instead of the loading one.
     */
    protected boolean isRefreshing;


    public ClubComplainFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle under FRAGMENT_PARAM1 and FRAGMENT_PARAM2;
     * nothing in this class reads them back.
     */
    public static ClubComplainFragment newInstance(String param1, String param2) {
        ClubComplainFragment fragment = new ClubComplainFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        mDateLayout.setOnClickListener(this);
        // Sets the default year-month that the first list and summary requests send as queryDate.
        mCurrentDate = DateUtil.getDefaultDateYearMonthString();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes without an Intent is ignored, even when its code matches.
        if (data == null) return;

        // A finished to-do complaint reloads the first page under the current tab's status filter.
        if (resultCode == KEY_COMPLAIN_TODO_FINISH) {
            mCurrentPage = DEFAULT_PAGE;
            requestData(mCurrentPage);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    /**
     * Builds the tabs, then asks for the list at the current page with no status filter and for
     * the month's summary totals. The two requests run independently of each other.
     */
    private void refreshData() {
        setUpTabLayout();
        // An empty array puts an empty complStatusCode list in the request, the same as the all
        // tab.
        String[] complStatusCodes = new String[]{};
        requestComplainList(mCurrentPage, complStatusCodes);
        requestComplainSumData(mCurrentDate);
    }

    //设置
    private void setUpTabLayout() {
        // Tab order fixes the positions that onTabSelected maps to status codes: position 0 is
        // all, and positions 1 to 4 are the four single statuses.
        String[] titleArr = new String[5];

        titleArr[0] = getString(R.string.complain_all);
        titleArr[1] = getString(R.string.complain_created);
        titleArr[2] = getString(R.string.complain_dispatched);
        titleArr[3] = getString(R.string.complain_todo);
        titleArr[4] = getString(R.string.complain_judged);

        for (int i = 0; i < titleArr.length; i++) {
            TabLayout.Tab tab = mTabLayoutComplain.newTab();
            tab.setText(titleArr[i]);
            mTabLayoutComplain.addTab(tab);
        }
        // TabLayout selects the first tab as it is added, before this listener exists, so no
        // selection callback fires for it; refreshData makes the first request itself.
        mTabLayoutComplain.addOnTabSelectedListener(this);
    }

    //设置刷新ListView
    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
        //顶部展示日期
        mTvData.setText(DateUtil.getCurrDate());

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);

        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, 1));
        mRecyclerView.setLayoutManager(manager);

        // ONLY_FOOTER gives the list a footer row whose state shows loading or no more; it starts
        // hidden without a redraw.
        mAdapter = new ComplainListAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        //顶部投诉统计数量
        mComplainSumListAdapter = new ComplainSumListAdapter();
        // Summary figures are laid out three per row.
        GridLayoutManager sumManager = new GridLayoutManager(mActivity, 3);
        mRecyclerViewSum.setLayoutManager(sumManager);
        mRecyclerViewSum.setAdapter(mComplainSumListAdapter);

    }


    /**
     * Runs before the rows are applied. When a page beyond the first returns rows, mCurrentPage
     * moves up to that page, so the caller's append check sees it. Example: mCurrentPage is 0,
     * onLoadMore asks for page 1, rows arrive, mCurrentPage becomes 1 and the rows are appended.
     * An empty answer marks the footer as no more and turns load-more off.
     */
    private void updateComplainListAdapter(int page, boolean hasContent) {
        if (hasContent) {
            onComplete();
            if (page > DEFAULT_PAGE) {
                mCurrentPage++;
            }
            mRefreshLayout.setCanLoadMore(true);
        } else {
            onComplete();
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
            mRefreshLayout.setCanLoadMore(false);
        }
    }

    private void updateComplainListData(ComplainListBean complainListBean) {
        if (complainListBean == null) {
            return;
        }

        List<ComplainListBean.DataBean> dataBeanList = complainListBean.getData();

        showContent();
        if (dataBeanList != null && dataBeanList.size() > 0) {
            if (mCurrentPage > DEFAULT_PAGE) {
                mAdapter.addMore(dataBeanList);
            } else {
                mAdapter.addNewAll(dataBeanList);
            }
        } else {
            if (!mHasCache) {
                mAdapter.clearAll();
            }
        }
    }

    private void updateComplainSumListData(List<ComplainSumBean.DataBean> sumDataArr) {
        if (mComplainSumListAdapter != null && sumDataArr != null && sumDataArr.size() > 0) {
            mRecyclerViewSum.setVisibility(View.VISIBLE);
            mComplainSumListAdapter.setSrc(sumDataArr);
        } else {
            mRecyclerViewSum.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the status filter from mCurrentStatus for requestData. The all tab's empty status
     * gives null, and each code gives a one-element array holding that code. mCurrentStatus is
     * only ever set to "" or to the codes in onTabSelected.
     */
    private String[] getCurrentStatusList() {
        if (TextUtils.isEmpty(mCurrentStatus)) {
            return null;
        }

        String[] statusArr = new String[1];

        if (mCurrentStatus.equals(DEFAULT_STATUS)) {
            statusArr[0] = DEFAULT_STATUS;
        } else if (mCurrentStatus.equals("00200001")) {
            statusArr[0] = "00200001";
        } else if (mCurrentStatus.equals("00200002")) {
            statusArr[0] = "00200002";
        } else if (mCurrentStatus.equals("00200004")) {
            statusArr[0] = "00200004";
        } else if (mCurrentStatus.equals("00200003")) {
            statusArr[0] = "00200003";
        }

        return statusArr;
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any tab change starts again from page zero with the new filter, and the list is replaced
        // when that first page arrives.
        int position = tab.getPosition();
        mCurrentPage = DEFAULT_PAGE;
        mHasCache = false;


        switch (position) {
            case 1:
                /*已建立*/
                String[] statusCode_01 =new String[]{"00200001"};
                mCurrentStatus = "00200001";
                requestComplainList(mCurrentPage,statusCode_01);
                break;
            case 2:
                /*已派工*/
                String[] statusCode_02 =new String[]{"00200002"};
                mCurrentStatus = "00200002";
                requestComplainList(mCurrentPage,statusCode_02);
                break;
            case 3:
                /*待办*/
                String[] statusCode_03 =new String[]{"00200003"};
                mCurrentStatus = "00200003";
                requestComplainList(mCurrentPage,statusCode_03);
                break;
            case 4:
                /*已评判*/
                String[] statusCode_04 =new String[]{"00200004"};
                mCurrentStatus = "00200004";
                requestComplainList(mCurrentPage,statusCode_04);
                break;
            case 0:
                /*所有投诉单（已建立、已派工、待办、已评判）*/
                String[] statusCode_00 =new String[]{};
                mCurrentStatus = DEFAULT_STATUS;
                requestComplainList(mCurrentPage,statusCode_00);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(int position, long itemId) {
        // Opens the detail screen for the tapped row, passing its bill code and its task read
        // flag. A position with no bean opens nothing.
        ComplainListBean.DataBean dataBean = mAdapter.getItem(position);
        if (dataBean != null) {
            String complainBillCode = dataBean.getComplBillCode();
            String isInformedResult = dataBean.getTaskReadFlg();
            String complainCode = dataBean.getComplBillCode();
            UIHelper.ToComplainDetailActivity(mActivity, complainBillCode, complainCode, isInformedResult);
        }
    }

    @Override
    protected void requestDataFromPick(String dateYearMonth) {
        super.requestDataFromPick(dateYearMonth);
        mCurrentDate = dateYearMonth;
        mCurrentPage = DEFAULT_PAGE;
        requestData(mCurrentPage);
        requestComplainSumData(mCurrentDate);
    }

    @Override
    @OnClick(R.id.ll_chose_date)
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.ll_chose_date:
                //底部弹出选择日期的view
                popUpTimePickerViewWithType(mTvData);
                break;
            default:
                break;
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_complain;
    }

    @Override
    public void onRefreshing() {
        isRefreshing = true;
        mCurrentPage = DEFAULT_PAGE;
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        requestData(mCurrentPage);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one loaded without moving mCurrentPage. It advances
        // only when that page comes back with rows, so an empty or failed load leaves it where it
        // was and a retry asks for the same page.
        int page = mCurrentPage + 1;
        mAdapter.setState(isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);
        requestData(page);
    }

    /**
     * Stops the refresh spinner and clears isRefreshing. Every list callback path ends here,
     * including the error and failure paths.
     */
    protected void onComplete() {
        mRefreshLayout.onComplete();
        isRefreshing = false;
    }

    private void requestData(int page) {
        String[] statusArr = getCurrentStatusList();
        requestComplainList(page, statusArr);
    }


    //获取投诉单数据
    private void requestComplainList(final int page, String[] complStatusCodes) {
        // The spinner shows for every list request, load-more included, until onComplete turns it
        // off.
        mRefreshLayout.setRefreshing(true);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("interUserCode", MySPUtils.getLoginUserCode());
        paramsMap.put("subsyCode", MySPUtils.getSubsyCode());
        paramsMap.put("queryDate", mCurrentDate);
        paramsMap.put("userType", "B");
        paramsMap.put("pagingNum", String.valueOf(page));

        // A null array (the all tab through requestData) and an empty array both send an empty
        // list, so the server gets the same unfiltered query either way.
        if (complStatusCodes != null) {
            paramsMap.put("complStatusCode", Arrays.asList(complStatusCodes));
        } else {
            paramsMap.put("complStatusCode", new ArrayList<>());
        }

        HttpManager.getApiStoresSingleton().getComplList(CommonUtils.map2RequestBody(paramsMap))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<ComplainListBean>(mActivity,false) {

                    @Override
                    public void onSuccess(ComplainListBean data) {
                        mComplainListData = data;
                        if (mComplainListData != null) {
                            List<ComplainListBean.DataBean> dataBeanList = mComplainListData.getData();
                            boolean hasContent = false;
                            if (dataBeanList != null && dataBeanList.size() > 0) {
                                hasContent = true;
                            }

                            updateComplainListAdapter(page, hasContent);
                            if (hasContent) {
                                // updateComplainListAdapter has already moved mCurrentPage, so
                                // page 0 replaces the rows and any later page is appended.
                                if (mCurrentPage > DEFAULT_PAGE) {
                                    mAdapter.addMore(dataBeanList);
                                } else {
                                    mAdapter.addNewAll(dataBeanList);
                                }
                            } else {
                                // An empty first page clears the old rows, while an empty later
                                // page keeps what is already shown.
                                if(page==DEFAULT_PAGE){
                                    mAdapter.clearAll();
                                }
                            }

                        } else {
                            ClubComplainFragment.this.onComplete();
                        }


                    }

                    @Override
                    public void onError(ComplainListBean baseBean) {
                        ClubComplainFragment.this.onComplete();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ClubComplainFragment.this.onComplete();
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    //获取顶部投诉统计数量
    private void requestComplainSumData(String currentDate) {
        // Summary totals depend only on user, subsidiary and month, not on the selected tab or
        // page.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("interUserCode", MySPUtils.getLoginUserCode());
        paramsMap.put("subsyCode", MySPUtils.getSubsyCode());
        paramsMap.put("queryDate", currentDate);

        HttpManager.getApiStoresSingleton().getComplSum(CommonUtils.map2RequestBody(paramsMap))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<ComplainSumBean>(mActivity,false) {

                    @Override
                    public void onSuccess(ComplainSumBean data) {
                        if (data != null) {
                            List<ComplainSumBean.DataBean> dataBeanList = data.getData();
                            // An empty or missing list hides the grid, so no other month's totals stay.
                            updateComplainSumListData(dataBeanList);
                        }
                    }

                    // An error or failure leaves the last totals on screen.
                    @Override
                    public void onError(ComplainSumBean baseBean) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }


}
