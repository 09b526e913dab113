/*
 * Shows one paged list of demand orders. The factory methods store a mode ordinal and a module
 * string in the fragment's arguments. initView reads them into mode, model and subsyCode and
 * configures the header. On the first onResume, the fragment either fetches the filter definition
 * or loads the list directly. requestData builds each page request from model, subsyCode, the tab
 * key and value, and either the search keyword or the filter selection. Row actions from
 * ItemMmatronRobHolder open detail or edit screens, or confirm a take-down or delete, and fresh
 * reloads the list after a successful change.
 */
package com.alnorix.family.v2.rob.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshAndLoadMoreFragment;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.common.widget.FilterLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBeanV2;
import com.alnorix.family.models.BasePageBean;
import com.alnorix.family.models.DemandOrderBean;
import com.alnorix.family.v2.rob.adapter.ItemMmatronRobHolder;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DemandListFragment extends BaseRefreshAndLoadMoreFragment<DemandOrderBean> implements ItemMmatronRobHolder.RobAdapterCallback , View.OnClickListener {

    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.card_new_requirement)
    CardView cardNewRequirement;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;

    @BindView(R.id.tv_new_requirement)
    TextView tvNewRequirement;

    @BindView(R.id.filterLayout)
    FilterLayout filterLayout;

    /**
     * The adapter gets this fragment as its RobAdapterCallback, so row buttons end up in onRob,
     * onDown, onDelete and onEdit.
     */
    private CommonSingleAdapter<DemandOrderBean, ItemMmatronRobHolder.RobAdapterCallback> mAdapter = new CommonSingleAdapter<>(ItemMmatronRobHolder.class, this);

    private OnceClickListener onceListener  = new OnceClickListener(this);
    /**
     * onDown and onDelete share one builder, and each call overwrites the texts, colors and
     * callback set by the other before it shows the dialog.
     */
    private ConfirmDialog.Builder builder = new ConfirmDialog.Builder();


    /**
     * Bundle keys for the arguments that initView reads back; the tab key and value are added only
     * through setTabValue.
     */
    private static final String PARAM_MODE = "param_mode";
    private static final String PARAM_MODEL = "param_model";
    private static final String PARAM_SUBSY_CODE = "param_subsy_code";

    private static final String PARAM_TAB_KEYNAME = "param_tab_keyname";

    private static final String PARAM_TAB_VALUE = "param_tab_value";


    private SearchHeaderView.MODE mode;

    private String subsyCode;

    /**
     * Holds the module string from the arguments. It is sent with every list request and also
     * passed to the detail and search screens.
     */
    public String model;
    private String tabKeyName;
    private String tabValue;

    /**
     * Cleared on the first onResume so the initial load runs only once, however often the fragment
     * resumes.
     */
    private boolean isFirst = true;


    public static DemandListFragment createMainDemandFragment(SearchHeaderView.MODE mode) {
        DemandListFragment demandFragment = new DemandListFragment();
        Bundle bundle = new Bundle();
        // The enum travels as its ordinal; initView compares it against MODE_NORMAL's ordinal to
        // rebuild it.
        bundle.putInt(PARAM_MODE, mode.ordinal());
        bundle.putString(PARAM_MODEL, "MODULE_ICON_DEMAND_ORDER_LIST");
        demandFragment.setArguments(bundle);
        return demandFragment;
    }


    /**
     * 创建发布的fragment
     */
    public static DemandListFragment createSendDemandFragment(SearchHeaderView.MODE mode) {
        DemandListFragment demandFragment = new DemandListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_MODE, mode.ordinal());
        bundle.putString(PARAM_MODEL, "MODULE_ICON_MY_ORG_CRT_DEMAND_ORDER_LIST");
        demandFragment.setArguments(bundle);
        return demandFragment;
    }

    /**
     * 创建点抢的fragment
     */
    public static DemandListFragment createMyDemandFragment(SearchHeaderView.MODE mode) {
        DemandListFragment demandFragment = new DemandListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_MODE, mode.ordinal());
        bundle.putString(PARAM_MODEL, "MODULE_ICON_MY_ORG_APPLY_DEMAND_ORDER_LIST");
        demandFragment.setArguments(bundle);
        return demandFragment;
    }

    /**
     * 创建客户需求的fragment
     */
    public static DemandListFragment createDemandFragmentFromDemand(SearchHeaderView.MODE mode,String subsyCode) {
        DemandListFragment demandFragment = new DemandListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_MODE, mode.ordinal());
        bundle.putString(PARAM_MODEL, "DEMAND_ORDER_ORG_INFO_INNER_DEMAND_ORDER_LIST");
        bundle.putString(PARAM_SUBSY_CODE,subsyCode);
        demandFragment.setArguments(bundle);
        return demandFragment;
    }


    /**
     * Same shape as createDemandFragmentFromDemand but with the profile module string. For that
     * string, onResume loads at once instead of fetching filters, and requestData also sends the
     * tab pair.
     */
    public static DemandListFragment createDemandFragmentFromArchive(SearchHeaderView.MODE mode, String subsyCode) {
        DemandListFragment demandFragment = new DemandListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_MODE, mode.ordinal());
        bundle.putString(PARAM_MODEL, "MMATRON_PROFILE_INNER_DEMAND_ORDER_LIST");
        bundle.putString(PARAM_SUBSY_CODE,subsyCode);
        demandFragment.setArguments(bundle);
        return demandFragment;
    }


    /**
     * Writes into the existing arguments, so it needs a fragment built by one of the factories;
     * getArguments() would otherwise be null. The values are read only in initView, so this must
     * be called before the view is created.
     */
    public void setTabValue(String tabKeyName,String tabValue){
        getArguments().putString(PARAM_TAB_KEYNAME,tabKeyName);
        getArguments().putString(PARAM_TAB_VALUE,tabValue);
    }



    /**
     * A row tap opens the same detail screen as onRob, keyed by the module string and the order
     * code.
     */
    private CommonSingleAdapter.OnItemClickListener<DemandOrderBean> onItemClickListener = (v,bean,pos)->UIHelper.ToRequirementBillDetail(this,model, bean.getDemandOrderCode());


    @Override
    public int getResourceId() {
        return R.layout.fragment_rob;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Sets the base class's starting page number to 1 before any request is made.
        defaultPage = 1;
        Bundle arguments = getArguments();
        // A missing mode falls back to MODE_NORMAL; any ordinal other than MODE_NORMAL's is
        // treated as MODE_SEARCH.
        int modeOrdinal = arguments.getInt(PARAM_MODE, SearchHeaderView.MODE.MODE_NORMAL.ordinal());
        if(SearchHeaderView.MODE.MODE_NORMAL.ordinal()==modeOrdinal){
            mode = SearchHeaderView.MODE.MODE_NORMAL;
            searchHeader.setNoSearch(false);
        }else {
            mode = SearchHeaderView.MODE.MODE_SEARCH;
            searchHeader.setNoSearch(true);
        }
        // Null for the main, send and my-order factories, which do not store a subsidiary code.
        subsyCode = arguments.getString(PARAM_SUBSY_CODE);
        model = arguments.getString(PARAM_MODEL);
        tabKeyName = arguments.getString(PARAM_TAB_KEYNAME);
        tabValue = arguments.getString(PARAM_TAB_VALUE);
        // Hidden by default; initHeader shows it again only for the main list in normal mode.
        cardNewRequirement.setVisibility(View.GONE);
        searchHeader.setMode(mode);
        initHeader();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
       if(isFirst){
           isFirst = false;
           // The profile list loads straight away without a filter request. A search-mode list
           // with any other model loads nothing here and waits for a search, a header callback or
           // an activity result.
           if("MMATRON_PROFILE_INNER_DEMAND_ORDER_LIST".equals(model)){
               fresh();
           }else if(mode==SearchHeaderView.MODE.MODE_NORMAL){
               requestFilter();
           }
       }
    }

    private void initHeader(){
        new ArrayList<>();
        // The title comes from the module string. The new-requirement card appears only on the
        // main list in normal mode, and any other module string hides the whole header.
        if("MODULE_ICON_DEMAND_ORDER_LIST".equals(model)){
            searchHeader.setTitle("抢单大厅");
            if(mode==SearchHeaderView.MODE.MODE_SEARCH){
                cardNewRequirement.setVisibility(View.GONE);
            }else {
                cardNewRequirement.setVisibility(View.VISIBLE);
            }
        }else if("MODULE_ICON_MY_ORG_CRT_DEMAND_ORDER_LIST".equals(model)){
            searchHeader.setTitle("我的发单");
        }else if("MODULE_ICON_MY_ORG_APPLY_DEMAND_ORDER_LIST".equals(model)){
            searchHeader.setTitle("我的抢单");
        }else {
            searchHeader.setVisibility(View.GONE);
        }
    }

    private void initListener(){
        searchHeader.setCallback(headerCallback);
        tvNewRequirement.setOnClickListener(onceListener);
        mAdapter.setItemClickListener(onItemClickListener);
    }

    @Override
    public void setTitle() {

    }
    @Override
    public void onRob(DemandOrderBean bean) {
        UIHelper.ToRequirementBillDetail(this,model,bean.getDemandOrderCode());
    }

    @Override
    public void onDown(DemandOrderBean bean) {
        // Confirming closes the dialog and then calls requestTakeDown; cancelling only closes it.
        builder.setTitle("下架确认");
        builder.setContent("是否确认下架需求单？");
        builder.setCancelText("再想想");
        builder.setCancelTextColor(Color.parseColor("#333333"));
        builder.setConfirmText("确认下架");
        builder.setConfirmTextColor(Color.parseColor("#FF5805"));
        builder.setHasIcon(false);
        builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void cancel() {
                builder.build().dismiss();
            }

            @Override
            public void confirm() {
                builder.build().dismiss();
                requestTakeDown(bean);
            }
        });
        builder.build().show(getChildFragmentManager());
    }

    /**
     * Posts the order code, and on success reloads the list from the start through fresh so the
     * row shows its new state.
     */
    private void requestTakeDown(DemandOrderBean bean){
        Map<String, Object> params = new HashMap<>();
        params.put("demandOrderCode", bean.getDemandOrderCode());
        HttpManager.getApiStoresSingleton()
                .orderTakeDown(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {

                    @Override
                    public void onSuccess(MyResult<String> result) {
                        DemandListFragment.this.fresh();
                    }
                });

    }

    @Override
    public void onDelete(DemandOrderBean bean) {
        builder.setTitle("删除确认");
        builder.setContent("是否确认删除需求单？");
        builder.setCancelText("再想想");
        builder.setCancelTextColor(Color.parseColor("#333333"));
        builder.setConfirmText("确认删除");
        builder.setConfirmTextColor(Color.parseColor("#FF5805"));
        builder.setHasIcon(false);
        builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void cancel() {
                builder.build().dismiss();
            }

            @Override
            public void confirm() {
                builder.build().dismiss();
                requestDelete(bean);
            }
        });
        builder.build().show(getChildFragmentManager());
    }

    @Override
    public void onEdit(DemandOrderBean bean) {
        UIHelper.ToEditRequirementBill(this,bean.getDemandOrderCode());
    }
    /**
     * Same request-then-reload flow as requestTakeDown, but it calls the remove endpoint.
     */
    private void requestDelete(DemandOrderBean bean){
        Map<String, Object> params = new HashMap<>();
        params.put("demandOrderCode", bean.getDemandOrderCode());
        HttpManager.getApiStoresSingleton()
                .removeDemandOrder(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {

                    @Override
                    public void onSuccess(MyResult<String> result) {
                        DemandListFragment.this.fresh();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_new_requirement){
            UIHelper.ToNewRequirementBill(this);
        }
    }

    /**
     * Fetches the filter definition for this module. The list is loaded only once it arrives, so
     * the first page request can read filterLayout.getResult() after setData.
     */
    private void requestFilter(){
        Map<String, Object> params = new HashMap<>();
        params.put("modelType", this.model);
        HttpManager.getApiStoresSingleton()
                .getFilterV2(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<MyResult<DynamicFilterBeanV2>>(getActivity(),false) {

                    @Override
                    public void onSuccess(MyResult<DynamicFilterBeanV2> result) {
                        // The lambda handed to filterLayout reloads the list from the first page
                        // whenever the filter layout invokes it.
                        filterLayout.setData(result.getData(),()->{
                            DemandListFragment.this.fresh();
                        });
                        // Loads the first page right after the filter data is set, without waiting
                        // for a user choice.
                        DemandListFragment.this.fresh();
                    }
                });
    }



    private SearchHeaderView.Callback headerCallback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            getActivity().finish();
        }

        @Override
        public void toSearchPage() {
            // Forwards the selected tab as a key and value to the search screen; with no tab
            // selected, both are passed as empty strings.
            Pair<String, String> tabResult = filterLayout.getTabResult();
            if(tabResult!=null){
                UIHelper.ToDemandSearch(DemandListFragment.this, DemandListFragment.this.model,tabResult.first,tabResult.second);
            }else {
                UIHelper.ToDemandSearch(DemandListFragment.this, DemandListFragment.this.model,"","");
            }
        }

        @Override
        public void search() {
            super.search();
            DemandListFragment.this.fresh();
        }
    };


    @Override
    public RecyclerView.Adapter initAdapter() {
        return mAdapter;
    }

    @Override
    public void requestData(int pagingNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("modeType", model);
        if("DEMAND_ORDER_ORG_INFO_INNER_DEMAND_ORDER_LIST".equals(model)){
            params.put("demandSubsyCode",subsyCode);
        }
        // The profile module sends the subsidiary code and, when a tab key is set, the tab pair.
        // In search mode the same pair is put again below under the same key, so it is not
        // duplicated.
        if("MMATRON_PROFILE_INNER_DEMAND_ORDER_LIST".equals(model)){
            params.put("demandSubsyCode",subsyCode);
            if(!TextUtils.isEmpty(tabKeyName)){
                params.put(tabKeyName,tabValue);
            }
        }
        if(mode== SearchHeaderView.MODE.MODE_SEARCH){
            params.put("keyword", searchHeader.getSearchText());
            if(!TextUtils.isEmpty(tabKeyName)){
                params.put(tabKeyName,tabValue);
            }
        }else {
            // In normal mode the filter selection is merged in with putAll, so its entries replace
            // any earlier keys of the same name.
            Map<String, String> result = filterLayout.getResult();
            params.putAll(result);
        }

        // Added last, so the page number always wins over a filter entry with the same key.
        params.put("pagingNum", pagingNum);
        HttpManager.getApiStoresSingleton()
                .getDemandOrderList(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<BasePageBean<DemandOrderBean>>>(getContext(),false) {

                    @Override
                    public void onSuccess(MyResult<BasePageBean<DemandOrderBean>> result) {
                        // The base class receives both the current adapter data and the new page's
                        // list; the filter layout shows the total count the server reports.
                        requestScuess(mAdapter.getAllData(),result.getData().getList());
                        filterLayout.setCount(result.getData().getTotal());
                    }

                    @Override
                    public void onError(MyResult<BasePageBean<DemandOrderBean>> result) {
                        // Both failure paths call the base class's requestFailed after the
                        // callback's own handling.
                        super.onError(result);
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        requestFailed();
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the returning screen used KEY_REFRESH and reported RESULT_OK.
        if(requestCode==Constant.KEY_REFRESH&&resultCode==Activity.RESULT_OK){
            fresh();
        }
    }
}
