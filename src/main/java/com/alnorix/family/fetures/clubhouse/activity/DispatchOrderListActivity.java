/*
 * Shows a paged, refreshable list of dispatch orders. The list can be narrowed by a search box, a
 * status check box, main and sub tabs, and a drop-down filter for service type and service end
 * dates. On start it first asks the server for the tab set; when there are no tabs or the request
 * fails, it hides the tab row and loads the list at once. Every filter change goes through
 * fresh(), and requestOrderList reads all filters again for each page it asks for. A timestamp set
 * on each request lets only the newest response update the adapter.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.common.widget.FilterButtonV2;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.common.widget.filter.FilterDispatchPopupWindow;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.DispatchOrderListAdapterV2;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.family.tools.utils.TabUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the adapter's order-verify listener, so a successful verify reloads the current
 * page.
 */
public class DispatchOrderListActivity extends BaseRefreshActivity<DispatchOrderBean.DataBean> implements OrderVerifyListsner {

    private DispatchOrderListAdapterV2 mAdapter = null;

    @BindView(R.id.btn_filter)
    FilterButtonV2 mBtnFliter;
    private FilterDispatchPopupWindow filterDialog;

    @BindView(R.id.scb_order_status)
    SimpleCheckBox scbOrderStatus;

    /**
     * The status item last used for a reload. initViews seeds it with the item built as checked,
     * so tapping that same item again does not reload.
     */
    private SimpleCheckBox.CheckData check;
    /**
     * Reloads only when the tapped item differs, by equals, from the remembered one. A repeat tap
     * on the selected status does nothing.
     */
    private SimpleCheckBox.OnItemClickListener onItemClickListener = (check, checked) -> {
        if (!check.equals(this.check)) {
            this.check = check;
            fresh();
        }
    };
    /**
     * Only the search action reloads, but true is returned for every action, so other editor
     * actions are consumed as well.
     */
    private TextView.OnEditorActionListener listener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fresh();
        }
        return true;
    };

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    RecyclerViewRefreshLayout refreshLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.main_tabs)
    TabLayout mainTabs;
    @BindView(R.id.sub_tabs)
    TabLayout subTabs;
    private TabUtil tabUtil;
    /**
     * Each tab selection reloads the list, and requestOrderList then reads the chosen tab's code.
     */
    private TabUtil.TabCallback tabCallback=new TabUtil.TabCallback() {
        @Override
        public void selected() {
            fresh();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_order_list;
    }

    @Override
    public String getListActivityName() {
        return "护理师派遣";
    }


    @Override
    protected BaseRecyclerAdapter<DispatchOrderBean.DataBean> getRecyclerAdapter() {
        // A footer-only adapter. Registering this activity as its order listener is what wires
        // notifyOrderVerifySuccessed.
        mAdapter = new DispatchOrderListAdapterV2(this, BaseRecyclerAdapter.ONLY_FOOTER);
        mAdapter.setOnOrderListener(this);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mIvBack.setVisibility(View.VISIBLE);

        editTitleSearch.setHint("搜索护理师派遣");
        mBtnFliter.setTextColor(getResources().getColor(R.color.white));
        mBtnFliter.setText("筛选");
        mBtnFliter.setDrawable(R.mipmap.ic_400_shuaixuan);

        // The pre-checked status is remembered before the list goes to the box, so
        // onItemClickListener has something to compare against.
        List<CommonCheckData> list = CommonCheckData.buildDispatchOrderStatus();
        for (CommonCheckData data: list) {
            if (data.isCheck()) {
                check = data;
                break;
            }
        }
        scbOrderStatus.setDatas(list);
        // requestOrderList dereferences tabUtil, so it must exist before any fresh() runs.
        tabUtil=new TabUtil(this,mainTabs,subTabs,tabCallback);
        initListener();
    }

    private void initListener() {
        scbOrderStatus.setListener(onItemClickListener);
        editTitleSearch.setOnEditorActionListener(listener);
        mBtnFliter.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is not requested directly here; the tab request decides when the first load
        // happens.
        requestExterUserListFilter();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Reloads only for request code KEY_REFRESH with RESULT_OK, hiding the keyboard first.
            if (requestCode == KEY_REFRESH) {
                CommonUtil.hideSoftKeyboard(this);
                fresh();
            }
        }
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the refresh state whenever the activity is stopped.
        onComplete();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_filter) {
             showFilterDialog(v);
        }
    }

    /**
     * One filter state object is handed to the popup on every show, so the choices persist between
     * openings. requestOrderList reads the service type and date range from it.
     */
    private FilterDispatchPopupWindow.FilterDispatchData filterData = new FilterDispatchPopupWindow.FilterDispatchData();


    private void showFilterDialog(View v) {
        // The popup is created once and then reused.
        if (filterDialog == null) {
            filterDialog = new FilterDispatchPopupWindow(this);
        }
        filterDialog.setFilterData(filterData);
        filterDialog.setDialogListener(dialogListener);
        filterDialog.showAsDropDown(v);
    }
    private FilterDispatchPopupWindow.DialogListener dialogListener = new FilterDispatchPopupWindow.DialogListener() {
        @Override
        public void sure() {
            fresh();
        }

        @Override
        public void reset() {

        }
    };

    @Override
    public void notifyOrderVerifySuccessed() {
           // Reloads the page number held in mCurrentPage instead of starting again from the first
           // page.
           requestOrderList(mCurrentPage);
    }

    private void fresh() {
        // The single reload entry for every filter change. It shows the refresh spinner before
        // starting the base refresh path.
        mRefreshLayout.setRefreshing(true);
        onRefreshing();
    }

    @Override
    protected void requestData(int currentPage) {
        requestOrderList(currentPage);
    }

    /**
     * Time of the most recent list request. A slow reply to an older request, such as one sent
     * before a newer search, fails the check in onSuccess and is dropped.
     */
    private long timestamp;

    private void requestOrderList(final int currentPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        // statusTypeCode is sent only when a tab is selected; with the tab row hidden, the key is
        // left out.
        if(tabUtil.getSelectHolder()!=null){
            map.put("statusTypeCode", tabUtil.getSelectHolder().getEffectBean().getCode());
        }

        map.put("pagingNum", String.valueOf(currentPage));
        // The search text is sent exactly as typed, so an empty field sends an empty string.
        map.put("mmatronName", editTitleSearch.getText().toString());
        map.put("orderFlg", "desc");
        // The status picked in the status box ("0" all, "1" not dispatched, "2" in audit, "3" dispatched).
        map.put("orderStatus", getOrderStatus());
        map.put("mmatronBaseCode", "");
        // Sends the first entry of the list converted from the popup's service type choices.
        map.put("serviceType", CommonCheckData.loadFilterList(filterData.getServiceTypeList()).get(0));
        // Dates that were never set are sent as empty strings through loadDater.
        map.put("serviceEndQueryStart", loadDater(filterData.getOrderDateBegin()));
        map.put("serviceEndQueryEnd", loadDater(filterData.getOrderDateEnd()));

        timestamp = Calendar.getInstance().getTimeInMillis();
        HttpManager.getApiStoresSingleton().getMmatronDispatchOrderList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<DispatchOrderBean>(this, false, timestamp) {
                    @Override
                    public void onSuccess(DispatchOrderBean data) {
                        // Compares the time held by this callback, which was built with this
                        // request's timestamp, against the latest one, so only the newest
                        // request's data is applied.
                        if (time == DispatchOrderListActivity.this.timestamp && data != null && data.getData() != null) {
                            List<DispatchOrderBean.DataBean> list = (List) data.getData();
                            final boolean hasData = list.size() > 0;
                            // For example, page 0 with 0 rows shows the empty view. Page 2 with 0
                            // rows keeps the existing content and passes hasData=false to
                            // updateAdapterData.
                            if (hasData || currentPage != 0) {
                                showContent();
                            } else {
                                showNoData();
                            }
                            updateAdapterData(hasData, currentPage, list);
                        }
                    }

                    @Override
                    public void onError(DispatchOrderBean baseData) {
                        super.onError(baseData);
                        // Error, failure and finish all end the refresh state through onComplete.
                        DispatchOrderListActivity.this.onComplete();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        DispatchOrderListActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        DispatchOrderListActivity.this.onComplete();
                    }
                });

    }

    private String loadDater(Dater d) {
        // Formats a date as yyyy-MM-dd only when it has been configured; otherwise returns an
        // empty string.
        if (d.isConfiged()) {
            return d.format("yyyy-MM-dd");
        } else {
            return "";
        }
    }
    private String getOrderStatus() {
        // Returns the identity of the first checked item, or an empty string when none is checked.
        // It reads the box itself, not the check field.
        List<SimpleCheckBox.CheckData> checkDatas = scbOrderStatus.getDatas();
        for (SimpleCheckBox.CheckData data : checkDatas) {
            if (data.isCheck()) {
                return data.getIdentity();
            }
        }
        return "";
    }

    private void requestExterUserListFilter() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the tab set that belongs to this list's API.
        map.put("modelType", "getMmatronDispatchOrderList");

        HttpManager.getApiStoresSingleton().getExterUserListFilter(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<DefaultTabBean>>>(this, false, false) {
                    @Override
                    public void onSuccess(MyResult<List<DefaultTabBean>> data) {
                        // Null, missing or empty tab data hides the tab row and loads the list
                        // without a tab code.
                        if (data==null || data.getData()==null || data.getData().size()<=0){
                            llTab.setVisibility(View.GONE);
                            fresh();
                            return;
                        }
                        llTab.setVisibility(View.VISIBLE);
                        // No fresh() is called here; the list load on this path comes through
                        // tabCallback.selected.
                        tabUtil.initTabData(data.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        llTab.setVisibility(View.GONE);
                        fresh();
                    }

                    @Override
                    public void onError(MyResult<List<DefaultTabBean>> baseData) {
                        super.onError(baseData);
                        llTab.setVisibility(View.GONE);
                        fresh();
                    }
                });
    }

}
