/*
 * Shows a paged, filterable customer list in one of two modes, picked by the boolean intent extra
 * key.from.zongbu: the sales-customer list or the headquarters-recommend list, each with its own
 * endpoints. On start, initData fetches the tab definitions, and initTab either builds the tabs or
 * hides them and loads the list directly. Typing in the search box, the sort button, the filter
 * popup's confirm and a tab selection all lead to fresh. requestData picks the endpoint for the
 * mode and builds a UserInfoListBody from shared state: the keyword, sort flag, filter data and
 * selected tab. Every list response passes through fillListAfterRequest, which uses the timestamp
 * field to drop replies from requests that a newer one has replaced.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.common.widget.FilterButtonV2;
import com.alnorix.family.common.widget.filter.FilterCustomerPopupWindow;
import com.alnorix.family.fetures.clubhouse.adapter.CustomerListAdapter;
import com.alnorix.family.models.CustomerBeanV2;
import com.alnorix.family.models.CustomerListBean;
import com.alnorix.family.models.request.UserInfoListBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.family.tools.utils.TabUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Typed on CustomerBeanV2, so the list items, the adapter and onItemClick all work with that bean.
 */
public class CustomerListActivityV2 extends BaseRefreshActivity<CustomerBeanV2> {

    @BindView(R.id.btn_sort)
    FilterButtonV2 mBtnSort;
    @BindView(R.id.btn_filter)
    FilterButtonV2 mBtnFliter;
    /**
     * Sent as queryKeyword; it starts empty, so requests made before any typing carry an empty
     * keyword.
     */
    private String mKeyword = "";
    /**
     * Stores a SortFlag ordinal rather than the enum because the value is sent as a string:
     * REQ_SORT_UP gives "0" and REQ_SORT_DOWN gives "1". It starts at 1, which matches the initial
     * 时间倒序 label.
     */
    private int mCurrSortFlag = SortFlag.REQ_SORT_DOWN.ordinal();
    /**
     * Typed alias of the base mAdapter, set in getRecyclerAdapter, used for the
     * CustomerListAdapter-only showGroup flag.
     */
    private CustomerListAdapter adapter;
    @BindView(R.id.topLine)
    View topLine;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBar;
    @BindView(R.id.iv_400)
    ImageView iv400;
    @BindView(R.id.iv_zb)
    ImageView ivZb;
    @BindView(R.id.main_tabs)
    TabLayout mainTabs;
    @BindView(R.id.sub_tabs)
    TabLayout subTabs;
    /**
     * Created in initViews; both request builders call getSelectHolder on it, so it must exist
     * before requestData runs.
     */
    private TabUtil tabUtil;
    @BindView(R.id.ll_top_bar)
    LinearLayout llTopBar;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;


    public int getCurrSortFlag() {
        return mCurrSortFlag;
    }

    public void setCurrSortFlag(int currSortFlag) {
        this.mCurrSortFlag = currSortFlag;
    }

    /**
     * Created on the first filter click and reused after that.
     */
    private FilterCustomerPopupWindow filterDialog;
    /**
     * Handed to the popup and read by both request builders on every request, so choices made in
     * the popup apply on the next refresh.
     */
    private FilterCustomerPopupWindow.FilterCustomerData filterCustomerData = new FilterCustomerPopupWindow.FilterCustomerData();
    /**
     * Confirm reloads the list with the current filter data; reset starts nothing here.
     */
    private FilterCustomerPopupWindow.DialogListener dialogListener = new FilterCustomerPopupWindow.DialogListener() {
        @Override
        public void sure() {
            fresh();
        }

        @Override
        public void reset() {

        }
    };

    /**
     * 时间排序方式
     */
    private enum SortFlag {
        /**
         * The ordinals are the values the server receives, so changing the order of these
         * constants changes the sort that is requested.
         */
        REQ_SORT_UP, REQ_SORT_DOWN // 升序 降序
    }

    @Override
    protected void initViews() {
        // Runs first, before mIvBack, mIvRight and editTitleSearch from the base class are used
        // below.
        super.initViews();
        isZongbu = getIntent().getBooleanExtra("key.from.zongbu", false);
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_create);
        // On the recommend screen both shortcuts are hidden, so iv_zb, which opens the recommend
        // screen, can't be reached from it.
        if (isZongbu) {
            iv400.setVisibility(View.GONE);
            ivZb.setVisibility(View.GONE);
        } else {
            iv400.setVisibility(View.VISIBLE);
            ivZb.setVisibility(View.VISIBLE);
        }
        mBtnSort.setTextColor(getResources().getColor(R.color.white));
        mBtnSort.setText("时间倒序");
        mBtnSort.setDrawable(R.mipmap.ic_400_paixu01);
        mBtnFliter.setTextColor(getResources().getColor(R.color.white));
        mBtnFliter.setText("筛选");
        mBtnFliter.setDrawable(R.mipmap.ic_400_shuaixuan);
        // tabCallback is set by a field initializer, so it is already non-null when this runs.
        tabUtil = new TabUtil(this, mainTabs, subTabs, tabCallback);
        // Typing reloads from page 0 once the input has been still for one second.
        // skipInitialValue stops a load for the text present at setup, and observeOn moves
        // handling to the main thread because fresh touches views.
        RxTextView.textChanges(editTitleSearch)
                .skipInitialValue()
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        mKeyword = charSequence.toString();
                        mCurrentPage = 0;
                        fresh();
                    }
                });
    }

    @Override
    public String getListActivityName() {
        // Reads the extra itself instead of the field, so the title is correct whether or not
        // initViews has already run.
        isZongbu = getIntent().getBooleanExtra("key.from.zongbu", false);
        if (isZongbu) {
            return "总部推荐";
        }
        return "销售客户";
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the tab definitions are fetched here. The list is then loaded by fresh, either from
        // the tab callback or from the error and empty-tab paths.
        if (isZongbu) {
            requestGroupRecommendExterUserListFilter();
        } else {
            requestExterUserListFilter();
        }

    }

    /**
     * 选中TAB后刷新界面
     */
    private TabUtil.TabCallback tabCallback = new TabUtil.TabCallback() {
        @Override
        public void selected() {
            fresh();
        }
    };

    @Override
    protected BaseRecyclerAdapter<CustomerBeanV2> getRecyclerAdapter() {
        // One instance goes into both adapter and mAdapter, so the base class's list updates and
        // this class's showGroup checks act on the same object.
        adapter = new CustomerListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter = adapter;
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * 下拉刷新和上拉加载
     */
    protected void requestData(int page) {
        // super runs first; the page number then goes to the request for the current mode as
        // pagingNum.
        super.requestData(page);
        if (isZongbu) {
            requestCustomerListFromZongBu(page);
        } else {
            requestCustomerList(page);
        }
    }


    @OnClick({R.id.iv_right, R.id.btn_sort, R.id.btn_filter, R.id.iv_400, R.id.iv_zb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                UIHelper.ToNewCustomerActivity(this);
                break;
            case R.id.iv_400:
                UIHelper.ToPhone400(v.getContext());
                break;
            case R.id.iv_zb:
                // showGroup comes from the latest non-empty response in fillListAfterRequest; when
                // it is false, a short toast says there is no data instead.
                if (adapter.isShowGroup()) {
                    UIHelper.ToCustomerListActivityV2(v.getContext(), true);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
                break;
            case R.id.btn_sort:
                // Changing the sort restarts from page 0 and flips the flag, and the icon and
                // label follow. Example: flag 1 (时间倒序) becomes 0 and the button then reads 时间正序.
                mCurrentPage = 0;
                if (getCurrSortFlag() == SortFlag.REQ_SORT_UP.ordinal()) {
                    setCurrSortFlag(SortFlag.REQ_SORT_DOWN.ordinal());
                    mBtnSort.setDrawable(R.mipmap.ic_400_paixu01);
                    mBtnSort.setText("时间倒序");
                } else if (getCurrSortFlag() == SortFlag.REQ_SORT_DOWN.ordinal()) {
                    setCurrSortFlag(SortFlag.REQ_SORT_UP.ordinal());
                    mBtnSort.setDrawable(R.mipmap.ic_400_paixu02);
                    mBtnSort.setText("时间正序");
                }
                fresh();
                break;
            case R.id.btn_filter:
                showFilterDialog(v);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_list_v2;
    }

    @Override
    public void onItemClick(int position, long id) {
        // Null items are ignored; otherwise the item's exter user code opens the detail screen.
        CustomerBeanV2 data = mAdapter.getItem(position);
        if (data != null) {
            UIHelper.ToCustomerDetailActivity(this, data.getExterUserCode());
        }
    }

    private void showFilterDialog(View v) {
        // The popup and its three option lists are built only on the first open, so later openings
        // keep earlier choices in filterCustomerData. setShowPush takes the mode at that moment.
        if (filterDialog == null) {
            filterDialog = new FilterCustomerPopupWindow(this);
            filterDialog.setShowPush(isZongbu);
            filterCustomerData.setCustomerIntentList(CommonCheckData.buildCustomerIntentListForMultiple());
            filterCustomerData.setFollowSalesList(CommonCheckData.buildSalerListForMultiple());
            filterCustomerData.setSalesChannelList(CommonCheckData.buildCustomerSourceListForMultiple());
        }
        // The data and listener are attached again on every open.
        filterDialog.setFilterData(filterCustomerData);
        filterDialog.setDialogListener(dialogListener);
        filterDialog.showAsDropDown(v);
    }

    /**
     * Start time of the latest list request. Each request overwrites it before subscribing, and
     * fillListAfterRequest ignores any response whose time differs.
     */
    private long timestamp;

    /**
     * 请求销售客户列表数据
     */
    private void requestCustomerList(final int page) {
        // Fills the body from shared state: the subsidiary code from MySPUtils, the keyword, the
        // sort flag and page as strings, the three multi-select filters, and four date bounds,
        // each as yyyyMMdd or empty.
        UserInfoListBody body = new UserInfoListBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setQueryKeyword(mKeyword);
        body.setUpdTimeSortFlg(String.valueOf(mCurrSortFlag));
        body.setPagingNum(String.valueOf(page));
        body.setBelongSalesCodeList(CommonCheckData.loadFilterList(filterCustomerData.getFollowSalesList()));
        body.setCustIntentCode(CommonCheckData.loadFilterList(filterCustomerData.getCustomerIntentList()));
        body.setCustSourceCode(CommonCheckData.loadFilterList(filterCustomerData.getSalesChannelList()));
        body.setCrtStartTime(loadDater(filterCustomerData.getCreateTimeBegin()));
        body.setCrtEndTime(loadDater(filterCustomerData.getCreateTimeEnd()));
        body.setEddStartDate(loadDater(filterCustomerData.getDueTimeBegin()));
        body.setEddEndDate(loadDater(filterCustomerData.getDueTimeEnd()));
        // The filter code is set only when a tab is selected; with tabs hidden the field is left
        // unset.
        if (tabUtil.getSelectHolder() != null) {
            body.setFilterCode(tabUtil.getSelectHolder().getEffectBean().getCode());
        }
        // Set just before the call so that a slower, older reply counts as stale. Example: a
        // search at 1000 ms and then a sort at 1500 ms leave timestamp at 1500, and a late reply
        // tagged 1000 is dropped.
        timestamp = Calendar.getInstance().getTimeInMillis();
        HttpManager.getApiStoresSingleton()
                .getUserInfoList(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<CustomerListBean>>(this, false, timestamp) {
                    @Override
                    public void onSuccess(MyResult<CustomerListBean> data) {
                        fillListAfterRequest(time, data, page, false);
                    }

                    @Override
                    public void onError(MyResult<CustomerListBean> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Both failure and finish end the refresh indicator through onComplete.
                        CustomerListActivityV2.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        CustomerListActivityV2.this.onComplete();
                    }
                }
                );
    }

    /**
     * Mode flag taken from the intent extra. True selects the recommend endpoints, hides the two
     * shortcuts and turns on the push option in the filter popup.
     */
    private boolean isZongbu;

    private void fillListAfterRequest(long time, MyResult<CustomerListBean> data, int page, boolean isRecommend) {
        // A stale response is skipped completely, including the tab counts and the empty-state
        // handling.
        if (time == timestamp) {
            if (data != null && data.getData() != null) {
                // Tab counts are updated only from page 0, so loading later pages doesn't send the
                // count again.
                if (page == 0) {
                    tabUtil.updateTabCount(data.getData().getCount());
                }
            }
            if (data != null && data.getData() != null && data.getData().getGetUserInfoSubList() != null && data.getData().getGetUserInfoSubList().size() > 0) {
                // On the recommend screen showGroup is always true; on the sales screen it is
                // false only when isJiGuo is "1". Example: isJiGuo "1" with isRecommend false
                // gives false, so tapping iv_zb shows the toast.
                adapter.setShowGroup(!"1".equals(data.getData().getIsJiGuo()) || isRecommend);
                showContent();
                updateAdapterData(true, page, data.getData().getGetUserInfoSubList());
            } else {
                // For an empty result, the no-data view appears only on page 0, so an empty later
                // page keeps the rows already shown.
                if (page == 0) {
                    showNoData();
                }
                updateAdapterData(false, page, null);
            }
        }
    }

    /**
     * 请求销售客户 页面的筛选过滤的数据
     */
    private void requestExterUserListFilter() {
        Map<String, Object> param = new HashMap<>();
        // modelType tells the filter endpoint which list the tabs are for.
        param.put("modelType", "getUserInfoList");
        HttpManager.getApiStoresSingleton().getExterUserListFilter(CommonUtils.map2RequestBody(param))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<DefaultTabBean>>>(this, false, false) {
                    @Override
                    public void onSuccess(MyResult<List<DefaultTabBean>> data) {
                        initTab(data);
                    }

                    @Override
                    public void onError(MyResult<List<DefaultTabBean>> result) {
                        // On error or failure the list still loads without tabs, after the base
                        // callback's own handling.
                        super.onError(result);
                        llTab.setVisibility(View.GONE);
                        fresh();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        llTab.setVisibility(View.GONE);
                        fresh();
                    }
                });
    }

    private void initTab(MyResult<List<DefaultTabBean>> data) {
        // Non-empty tabs are shown and passed to TabUtil with no fresh call here; an empty or
        // missing list hides the tab row and loads the list directly.
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            llTab.setVisibility(View.VISIBLE);
            tabUtil.initTabData(data.getData());
        } else {
            llTab.setVisibility(View.GONE);
            fresh();
        }
    }



    /*总部推荐*/

    /**
     * 总部推荐按钮过滤方法
     */
    private void requestGroupRecommendExterUserListFilter() {
        // The recommend filter request sends an empty parameter map.
        HashMap<String, Object> param = new HashMap<>();
        HttpManager.getApiStoresSingleton().getGroupRecommendExterUserListFilter(CommonUtils.map2RequestBody(param))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<DefaultTabBean>>>(this, false, false) {
                    @Override
                    public void onSuccess(MyResult<List<DefaultTabBean>> data) {
                        initTab(data);
                    }

                    @Override
                    public void onError(MyResult<List<DefaultTabBean>> result) {
                        super.onError(result);
                        llTab.setVisibility(View.GONE);
                        fresh();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        llTab.setVisibility(View.GONE);
                        fresh();
                    }
                });
    }

    /**
     * Builds the same body as requestCustomerList, adds the recommend time range and
     * is400Recommend "1", and sends it to the recommend endpoint. The reply goes through
     * fillListAfterRequest with isRecommend true.
     */
    private void requestCustomerListFromZongBu(int page) {
        UserInfoListBody body = new UserInfoListBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setQueryKeyword(mKeyword);
        body.setUpdTimeSortFlg(String.valueOf(mCurrSortFlag));
        body.setPagingNum(String.valueOf(page));
        body.setBelongSalesCodeList(CommonCheckData.loadFilterList(filterCustomerData.getFollowSalesList()));
        body.setCustIntentCode(CommonCheckData.loadFilterList(filterCustomerData.getCustomerIntentList()));
        body.setCustSourceCode(CommonCheckData.loadFilterList(filterCustomerData.getSalesChannelList()));
        body.setJiguoCrtStartTime(loadDater(filterCustomerData.getRecommendTimeBegin()));
        body.setJiguoCrtEndTime(loadDater(filterCustomerData.getRecommendTimeEnd()));
        body.setCrtStartTime(loadDater(filterCustomerData.getCreateTimeBegin()));
        body.setCrtEndTime(loadDater(filterCustomerData.getCreateTimeEnd()));
        body.setEddStartDate(loadDater(filterCustomerData.getDueTimeBegin()));
        body.setEddEndDate(loadDater(filterCustomerData.getDueTimeEnd()));
        body.setIs400Recommend("1");
        if (tabUtil.getSelectHolder() != null) {
            body.setFilterCode(tabUtil.getSelectHolder().getEffectBean().getCode());
        }
        timestamp = Calendar.getInstance().getTimeInMillis();
        HttpManager.getApiStoresSingleton()
                .getExterUserListRecommendFor400(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<CustomerListBean>>(this, false, timestamp) {
                               @Override
                               public void onSuccess(MyResult<CustomerListBean> data) {
                                   fillListAfterRequest(time, data, page, true);
                               }

                               @Override
                               public void onError(MyResult<CustomerListBean> result) {
                                   // Error, failure and finish each end the refresh through
                                   // onComplete.
                                   CustomerListActivityV2.this.onComplete();
                               }

                               @Override
                               public void onFail(Throwable e) {
                                   CustomerListActivityV2.this.onComplete();
                               }

                               @Override
                               public void onFinish() {
                                   CustomerListActivityV2.this.onComplete();
                               }
                           }
                );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the screen started with request code KEY_CHOOSE_SUBSY returns
        // RESULT_OK. Cancelled returns keep the current list.
        if (requestCode == KEY_CHOOSE_SUBSY && resultCode == Activity.RESULT_OK) {
            fresh();
        }
    }

    /**
     * 数据刷新动作
     */
    private void fresh() {
        // Shows the pull-to-refresh spinner, then runs the base onRefreshing. mCurrentPage is not
        // touched here; the search and sort handlers reset it to 0 before calling.
        mRefreshLayout.setRefreshing(true);
        onRefreshing();
    }

    private String loadDater(Dater dater) {
        // An unset date becomes an empty string, so the matching request field is sent empty. A
        // set date becomes eight digits: year, then month, then day.
        return dater.isConfiged() ? dater.format("yyyyMMdd") : "";
    }
}
