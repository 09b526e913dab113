/*
 * Shows a paged customer list whose query depends on the selected tab, a search keyword, a sort
 * toggle and a filter popup. Tab selection, the search key, the sort button, confirming the filter
 * and the first fill all lead to a reload. requestData picks one of two list endpoints from the
 * selected tab's code, and buildQueryBody reads the current keyword, sort flag and shared
 * filterData into each request. Results and failures from both endpoints go to the inherited
 * requestSuccess and requestFailed with the same adapter. filterData is created in preInitView,
 * before initView and fillData use it, and later receives the channel source list fetched in
 * fillData.
 */
package com.alnorix.postpartum.ui.customer;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.common.widget.FilterButtonV2;
import com.alnorix.postpartum.adapter.holder.CustomerHolder;
import com.alnorix.postpartum.models.CustomerBean;
import com.alnorix.postpartum.models.CustomerSourceForSearchBean;
import com.alnorix.postpartum.models.ImportantWorkBean;
import com.alnorix.postpartum.models.request.CustomerQueryBody;
import com.alnorix.postpartum.ui.base.BaseFreshActivity;
import com.alnorix.postpartum.ui.dialog.FilterCustomerPopupWindow;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.TabUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerListActivity extends BaseFreshActivity implements View.OnClickListener {

    @BindView(R.id.btn_sort)
    FilterButtonV2 btnSort;
    @BindView(R.id.btn_filter)
    FilterButtonV2 btnFilter;
    @BindView(R.id.rv_customer_info)
    RecyclerView rvCustomerInfo;
    @BindView(R.id.srl_customer_info)
    SmartRefreshLayout srlCustomerInfo;
    @BindView(R.id.main_tabs)
    TabLayout mainTabs;
    @BindView(R.id.sub_tabs)
    TabLayout subTabs;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    private TabUtil tabUtil;

    /**
     * Sent as-is in every query; sort() flips it between "1" and "0", and the button label and
     * icon follow it, starting at "1" to match the label set in initView.
     */
    private String updTimeSortFlg = "1";
    // 1是时间倒序 0现在时间正序

    private FilterCustomerPopupWindow.CustomerFilterData filterData;

    @Override
    public void preInitView() {
        // Created here so it exists before initView and fillData run; the filter popup, the
        // channel source request and buildQueryBody all work on this one instance.
        filterData = new FilterCustomerPopupWindow.CustomerFilterData(this);
    }

    @Override
    public void initView() {
        // title
        tvTitle.setVisibility(View.GONE);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackgroundResource(R.mipmap.derama_ic_drm_xinjian);

        // search
        llSearch.setVisibility(View.VISIBLE);
        etSearch.setHint(R.string.derama_search_customer_hint);
        etSearch.setOnEditorActionListener(editorActionListener);

        // list view
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvCustomerInfo.setLayoutManager(manager);
        // The second argument is null; rows arrive later when requestSuccess is given this
        // adapter.
        adapter = new CommonSingleAdapter<>(CustomerHolder.class, null);
        adapter.setItemClickListener(onItemClickListener);
        rvCustomerInfo.setAdapter(adapter);

        // button group
        btnSort.setTextColor(getResources().getColor(com.melralia.qr.R.color.white));
        btnSort.setText("时间倒序");
        btnSort.setDrawable(R.mipmap.ic_400_paixu01);

        btnFilter.setTextColor(getResources().getColor(com.melralia.qr.R.color.white));
        btnFilter.setText("筛选");
        btnFilter.setDrawable(R.mipmap.ic_400_shuaixuan);

        // tab
        tabUtil = new TabUtil(this, mainTabs, subTabs, tabCallback, 0);
        // These codes are what requestData compares against: "0" fetches the full customer list,
        // "1" fetches the important-work list with type 0, and "2" fetches it with type 1.
        List<DefaultTabBean> tabBeans = new ArrayList<>();
        tabBeans.add(DefaultTabBean.buildTabBean("0", "全部客户"));
        tabBeans.add(DefaultTabBean.buildTabBean("1", getString(R.string.derama_receivable)));
        tabBeans.add(DefaultTabBean.buildTabBean("2", getString(R.string.derama_exhaust)));
        tabUtil.initTabData(tabBeans);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srlCustomerInfo;
    }

    private TabUtil.TabCallback tabCallback = new TabUtil.TabCallback() {
        @Override
        public void selected() {
            // Plays only the refresh animation, then resets tempPage to 0 and calls requestData
            // directly, so a tab switch always starts from the first page of the newly selected
            // list.
            getSmartRefreshLayout().autoRefreshAnimationOnly();
            tempPage = 0;
            requestData(tempPage);
        }
    };
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search IME action reloads; returning false leaves the action unconsumed, so
            // the default handling for it still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fresh();
            }
            return false;
        }
    };

    private CommonSingleAdapter.OnItemClickListener<CustomerHolder.CustomerData> onItemClickListener = new CommonSingleAdapter.OnItemClickListener<CustomerHolder.CustomerData>() {
        @Override
        public void onItemClick(View view, CustomerHolder.CustomerData data, int position) {
            // The detail screen gets the four values from the row's *ForHolder getters, in the
            // order shown.
            UIHelper.ToCustomerDetail(CustomerListActivity.this
                    , data.getUserCodeForHolder()
                    , data.getSubsyCodeForHolder()
                    , data.isEditForHolder()
                    , data.getCustFromForHolder());
        }
    };
    private CommonSingleAdapter<CustomerHolder.CustomerData, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    public void fillData() {
        // Starts the list reload and the channel source request one after the other; the list
        // request does not wait for the sources to arrive.
        fresh();
        requestChannelSourceDataForFilter();
    }

    @OnClick({R.id.btn_sort, R.id.btn_filter, R.id.rl_right})
    @Override
    public void onClick(View v) {
        // rl_right is the right-side title area made visible in initView; tapping it opens the
        // new-customer screen without a reload.
        switch (v.getId()) {
            case R.id.btn_sort:
                sort();
                break;
            case R.id.btn_filter:
                filter(v);
                break;
            case R.id.rl_right:
                UIHelper.ToNewCustomer(CustomerListActivity.this);
                break;
        }
    }

    private void sort() {
        // Any value other than "0" counts as descending, so the first tap goes from "1" to "0"
        // (ascending) and the next goes back; fresh() then reloads with the new flag.
        if (updTimeSortFlg.equals("0")) {
            updTimeSortFlg = "1";
            btnSort.setDrawable(R.mipmap.ic_400_paixu01);
            btnSort.setText("时间倒序");
        } else {
            updTimeSortFlg = "0";
            btnSort.setDrawable(R.mipmap.ic_400_paixu02);
            btnSort.setText("时间正序");
        }
        fresh();
    }

    private void filter(View v) {
        // Only confirming the popup reloads; reset() does nothing here, so the list keeps its
        // current results until the user confirms.
        nDialog.showFilterCustomerDialog(v, filterData, new FilterCustomerPopupWindow.DialogListener() {

            @Override
            public void sure() {
                fresh();
            }

            @Override
            public void reset() {
            }
        });
    }

    @Override
    public void requestData(int page) {
        // Branches on the selected tab's code: "0" calls requestCustomerList, "1" sends
        // important-work type 0, and any other code, including "2", sends type 1. Every path
        // passes page on to buildQueryBody as pagingNum.
        if ("0".equals(tabUtil.getSelectHolder().getEffectBean().getCode())) {
            requestCustomerList(page);
        } else if ("1".equals(tabUtil.getSelectHolder().getEffectBean().getCode())) {
            requestUserImportentWorkList(page, 0);
        } else {
            requestUserImportentWorkList(page, 1);
        }

    }

    private void requestCustomerList(final int page) {
        // Passes null as the important-work type, so this query carries no importentWorkType.
        // AutoDispose ties the subscription to this activity's lifecycle, so a reply arriving
        // after the matching lifecycle event is not delivered.
        HttpManager.getApiStoresSingleton().getRecvyUserList(buildQueryBody(page, null))
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<CustomerBean>>>(CustomerListActivity.this, false) {

                    @Override
                    public void onSuccess(MyResult<List<CustomerBean>> result) {
                        requestSuccess(result.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<CustomerBean>> result) {
                        // Server errors and transport failures are handled the same way, through
                        // requestFailed.
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void requestUserImportentWorkList(int page, int type) {
        // Same pipeline as requestCustomerList, but with the type turned into a string: tab "1"
        // sends "0" and tab "2" sends "1". Results go into the same adapter.
        HttpManager.getApiStoresSingleton().getRecvyUserImportentWorkList(buildQueryBody(page, String.valueOf(type)))
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ImportantWorkBean>>>(CustomerListActivity.this, false) {

                    @Override
                    public void onSuccess(MyResult<List<ImportantWorkBean>> result) {
                        requestSuccess(result.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<ImportantWorkBean>> result) {
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 请求渠道来源，供筛选使用
     */
    private void requestChannelSourceDataForFilter() {
        // The body is a JSON object holding only subsyCode; a JSONException from put is printed
        // and the body is still sent.
        String subsyCode = PerfUtils.getSubsyCode();
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);

        HttpManager.getApiStoresSingleton().getRecvyUserChannelSourceForSearch(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<CustomerSourceForSearchBean>>>(CustomerListActivity.this) {

                    @Override
                    public void onSuccess(MyResult<List<CustomerSourceForSearchBean>> result) {
                        // If this call fails, filterData never receives the source list, and the
                        // list queries still run.
                        filterData.setCustomerSourceList(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<CustomerSourceForSearchBean>> result) {
                        // 请求失败直接忽略，仅筛选会为空，不影响查询功能
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private CustomerQueryBody buildQueryBody(int currentTempPage, String importantWorkType) {
        CustomerQueryBody queryBody = new CustomerQueryBody();
        // Each call reads the current keyword, filter values and sort flag, so every reload or
        // page reflects what the user has set at that moment. The keyword is trimmed, and
        // pagingNum is the page as a string, e.g. page 2 becomes "2".
        queryBody.setInterUserCode(PerfUtils.getLoginUserCode());
        queryBody.setSubsyCode(PerfUtils.getSubsyCode());
        queryBody.setQueryKeyword(etSearch.getText().toString().trim());
        queryBody.setStartDate(filterData.getStartDate());
        queryBody.setEndDate(filterData.getEndDate());
        queryBody.setIsConsume(getIsConsume(filterData.getSaleDataList()));
        queryBody.setUpdTimeSortFlg(updTimeSortFlg);
        queryBody.setCustIntentcodeList(CommonUtil.getCodeList(filterData.getCustomerIntentionList()));
        queryBody.setCustSourceCodeList(CommonUtil.getCodeList(filterData.getCustomerSourceList()));
        queryBody.setPagingNum(currentTempPage + "");
        // getSubsyBean() must return a non-null value here, or building the query throws.
        queryBody.setSubsySearchValue(filterData.getSubsyBean().getSubsyCode());
        queryBody.setImportentWorkType(importantWorkType);
        return queryBody;
    }

    /**
     * Returns the identity of the first checked item only, or an empty string for a null list, an
     * empty list or one with nothing checked; if items A and B are both checked in that order,
     * only A's identity is sent.
     */
    private String getIsConsume(List<? extends SimpleCheckBox.CheckData> saleDataList) {
        if (saleDataList == null) {
            return "";
        }
        for (SimpleCheckBox.CheckData ck : saleDataList) {
            if (ck.isCheck()) {
                return ck.getIdentity();
            }
        }
        return "";
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_customer_info_list;
    }

}
