/*
 * Shows a paged two-column list of maternity nurses for one dispatch time window, either for a
 * fresh dispatch or for changing the nurse on an existing dispatch. initViews reads the launch
 * extras, builds the tabs, the filter popup and the dispatch-date header, then calls fresh. Every
 * refresh, tab change, search, filter confirmation or date edit goes through fresh into
 * requestData with page 0. requestData puts the selected tab, search text, time window and checked
 * filter codes into one request. When a chosen nurse comes back through onActivityResult, the
 * result is passed to the caller and the screen closes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.dialog.ChooseDispatchDateDialog;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.common.widget.WaterFallItemDecoration;
import com.alnorix.family.common.widget.filter.FilterMultipleConditionPopupWindow;
import com.alnorix.family.common.widget.filter.FilterPricePopupWindow;
import com.alnorix.family.common.widget.filter.FilterSchedulePopupWindow;
import com.alnorix.family.common.widget.filter.FilterSortPopupWindow;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.fetures.clubhouse.adapter.MmatronAdapter;
import com.alnorix.family.fetures.clubhouse.bean.FilterConditionBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseBean;
import com.alnorix.family.fetures.clubhouse.bean.RecommendBean;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.ImageDropDown;
import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.DropDownUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.melralia.selector.utils.GsonUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Behaviour depends on the bit flags in type and on isDispatch. The tab set differs by mode, and
 * originalDispatchMmatronBean must hold a dispatch date before any request is built.
 */
public class MmatronListActivityV2 extends BaseActivity {

    /**
     * Handed to MmatronAdapter. onActivityResult does not compare it, so any RESULT_OK that comes
     * back is treated as a chosen nurse.
     */
    private static final int REQUEST_CODE = 1;

    public static final String TYPE_SELF_MMATRON = "自家月嫂";
    public static final String TYPE_BAITIAN_MARKET = "百添市场";
    public static final String TYPE_COLLECTION_MMATRON ="收藏月嫂";
    public static final String TYPE_LATELY ="最近派遣";

    @BindView(R.id.cl_dispatch_date)
    ConstraintLayout clDispatchDate;

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    @BindView(R.id.ll_dispatch_date)
    LinearLayout llDispatchDate;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.recyclerView)
    RecyclerView rv;

    @BindView(R.id.srl)
    RecyclerViewRefreshLayout srl;

    @BindView(R.id.empty_view_tv)
    TextView emptyViewTv;

    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    @BindView(R.id.tab)
    TabLayout tabLayout;

    @BindView(R.id.tv_filter)
    TextView tvFilter;


    @BindView(R.id.v_line)
    View vLine;

    //重新派遣代码
    private String dispatchCode;
    /**
     * Set from the "key.is.from.dispatch" extra. When true, the screen adds the TYPE_SELF_MMATRON
     * tab, hides the MMATRONSTATUS filter, and returns the whole dispatch object as JSON.
     */
    private boolean isDispatch;

    //派遣修改界面的时间实体类  用来装派遣时间
    private DispatchMmatronData originalDispatchMmatronBean;


    private StaggeredGridLayoutManager manager;

    /**
     * Headers whose selected look onDismissListener resets. Only llFilter is added in initViews.
     */
    private List<ViewGroup> filterViews = new ArrayList<>();


    /**
     * 上拉加载
     */
    private int mPage;

    /**
     * True from onRefreshing until loadFinish. While it is set, onLoadMore hides the footer
     * instead of showing the loading state.
     */
    private boolean isRefreshing;
    private MmatronAdapter mAdapter;

    /**
     * Taken unchanged from the "key.model.type" extra and sent with every list request.
     */
    private String dispatchMmatronOpenMarketModelType;

    // 头部相关

    @BindView(R.id.tv_dispatch_start_time)
    TextView tvDispatchStartTime;

    @BindView(R.id.tv_dispatch_end_time)
    TextView  tvDispatchEndTime;

    @BindView(R.id.tv_dispatch_start_date)
    TextView tvDispatchStartDate;

    @BindView(R.id.tv_dispatch_end_date)
    TextView tvDispatchEndDate;

    @BindView(R.id.tv_dispatch_service_days)
    CustomTextView tvDispatchServiceDays;


    // 筛选相关
    private FilterMultipleConditionPopupWindow filterCondition;


    private FilterPricePopupWindow filterPrice;

    private FilterSchedulePopupWindow filterSchedule;

    private FilterSortPopupWindow filterSort;
    private FilterSortPopupWindow filterMmatronStatus;

    private List<FilterSortPopupWindow.SortBean> sortBeanList;
    private List<FilterSortPopupWindow.SortBean> mmatronStatusList;

    /**
     * Set from the shared filter list entry whose code is MMATRONGRADE. That entry does not go
     * into the multi-condition display order.
     */
    private CommonDataBean.MmatronDispatchListFilterBean priceBean;

    private FilterPricePopupWindow.PriceFilterData priceFilterData;

    private CommonSingleAdapter<ImageDropDown,CommonSingleAdapter.AdapterCallback> dropDownAdapter;
    private DropDownUtil dropDownUtil;

    /**
     * Filter condition beans keyed by condition code, such as "ZODIAC". requestData reads the
     * checked items from it, and the multi-condition popup edits the same beans.
     */
    private Map<String,FilterConditionBean> conditionBeanMap;

    /**
     * One builder is reused for every date edit, and each click replaces its date and callback.
     */
    private ChooseDispatchDateDialog.Builder mDispatchDateDialog = new ChooseDispatchDateDialog.Builder();


    /**
     * 对于类型的判断
     */
    private int type;

    /**
     * Distinct bits so that several can be combined in type. For example, IS_MMATRON_MARKET |
     * IS_MMATRON_LATELY gives 9.
     */
    public static final int IS_MMATRON_MARKET = 1, IS_MMATRON_INFO_LIST = 1 << 1, IS_MMATRON_COLLECTION= 1 << 2,IS_MMATRON_LATELY=1<<3;

    /**
     * It is attached only after the starting tab is selected, so each later tab change reloads
     * page 0 for the newly selected business type.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            fresh();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Lets the adapter ask for a new set of recommended nurses.
     */
    private MmatronAdapter.Callback callback = () -> requestMmatronRecommendList();

    /**
     * Returns true for every editor action, so the action is consumed even when it is not a
     * search.
     */
    private TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏键盘
            CommonUtil.hideSoftKeyboard(MmatronListActivityV2.this);
            fresh();
        }
        return true;
    };

    /**
     * Any filter popup closing puts every header in filterViews back to its unselected colour and
     * down arrow.
     */
    private PopupWindow.OnDismissListener onDismissListener = ()->{
            for (ViewGroup viewGroup : filterViews) {
                setFilterStatus(viewGroup, false);
            }
    };

    /**
     * Refresh and load-more both go through requestData. mPage moves forward only when a non-empty
     * page arrives.
     */
    private RecyclerViewRefreshLayout.SuperRefreshLayoutListener refreshLayoutListener = new RecyclerViewRefreshLayout
            .SuperRefreshLayoutListener() {
        @Override
        public void onRefreshing() {
            // Marks the refresh and resets to page 0 before the request, so a load-more fired
            // meanwhile hides its footer.
            isRefreshing = true;
            mPage = 0;
            mAdapter.setState(MmatronAdapter.STATE_HIDE, true);
            srl.setRefreshing(true);
            requestData(mPage);
        }

        @Override
        public void onLoadMore() {

            // mPage is not changed here. If the load fails or comes back empty, the next load-more
            // asks for the same page number again.
            int nextPage = mPage + 1;
            mAdapter.setState(isRefreshing ? MmatronAdapter.STATE_HIDE : MmatronAdapter.STATE_LOADING, true);
            requestData(nextPage);
        }
    };

    /**
     * OnceClickListener wraps each click, and the keyboard is hidden before any popup or dialog
     * opens.
     */
    private View.OnClickListener onceListener = new OnceClickListener(view->{
        CommonUtil.hideSoftKeyboard(MmatronListActivityV2.this);
            switch (view.getId()) {
                case R.id.ll_filter:
                    // Each filter popup opens under the header that was clicked and turns that
                    // header to its selected look. onDismissListener undoes this for the headers
                    // in filterViews.
                    filterCondition.showAsDropDown(view);
                    setFilterStatus((ViewGroup) view, true);
                    break;
                case R.id.rl_sort:
                    filterSort.showAsDropDown(view);
                    setFilterStatus(((ViewGroup) view), true);
                    break;
                case R.id.ll_grade:
                    filterPrice.showAsDropDown(view);
                    setFilterStatus(((ViewGroup) view), true);
                    break;
                case R.id.ll_schedule:
                    filterSchedule.showAsDropDown(view);
                    setFilterStatus(((ViewGroup) view), true);
                    break;

                case R.id.ll_right :

                    // Shows the shared drop-down list anchored to the clicked view.
                    dropDownUtil.showPopupWindow(view,dropDownAdapter,true);
                    break;

                //换一组
                case R.id.tv_change :
                    requestMmatronRecommendList();
                    break;
                //修改时间

                case R.id.ll_dispatch_date :

                    // Starts the dialog from the current window. On confirm it stores the new
                    // date, redraws the header and reloads from page 0, so the list always matches
                    // the window shown.
                    mDispatchDateDialog
                            .setDispatchDate(originalDispatchMmatronBean.getDispatchDate())
                            .setCallback(new ChooseDispatchDateDialog.Callback() {
                                @Override
                                public void onConfirm(DispatchMmatronData.DispatchDate dispatchDate) {
                                    //重新赋值time
                                    originalDispatchMmatronBean.setDispatchDate(dispatchDate);
                                    //刷新时间
                                    UIBuilder.fillDispatchDate(llDispatchDate,originalDispatchMmatronBean.getDispatchDate());
                                    //刷新数据
                                    fresh();
                                }
                            })
                            .show(getSupportFragmentManager());

                    break;
        }

    });


    /**
     * Maps each request parameter name to the condition code it is read from, e.g. "zodiac" to
     * "ZODIAC".
     */
    private Map<String, String> filterRequestMap = new HashMap<>();
    /**
     * Display order of condition codes for the multi-condition popup. initFilterCondition fills it
     * only in its shared-data branch.
     */
    private List<String> sort = new ArrayList<>();
    private FilterSchedulePopupWindow.FilterScheduleData filterScheduleData = new FilterSchedulePopupWindow.FilterScheduleData();
    private FilterSortPopupWindow.SortBean sortBean = new FilterSortPopupWindow.SortBean("0", "", true);
    /**
     * While it is null, requestData sends no mmatronStatus parameter.
     */
    private FilterSortPopupWindow.SortBean mmatronStatus = null;

    @SuppressWarnings("unchecked")
    @Override
    protected void initViews() {
        // The default -1 has every bit set. With it, hasType returns true for every flag, e.g. (-1
        // & 4) == 4.
        type = getIntent().getIntExtra("key.mmatron.list.type", -1);
        dispatchCode = getIntent().getStringExtra("key.dispatch.code");
        isDispatch = getIntent().getBooleanExtra("key.is.from.dispatch",false);
        dispatchMmatronOpenMarketModelType = getIntent().getStringExtra("key.model.type");
        // Position of the tab to select first. It indexes the tabs built below, whose count
        // depends on the mode.
        int tabIndex = getIntent().getIntExtra("key.tab.index",0);

        mIvBack.setVisibility(View.VISIBLE);
        initListener();
        srl.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        // Two columns in a staggered, waterfall layout.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        rv.setLayoutManager(manager);

        // The second argument is 1 only when hasHeader is true, and otherwise 0.
        rv.addItemDecoration(new WaterFallItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_2dp),hasHeader() ? 1 : 0));
        // The adapter gets the dispatch mode and the market flag when it is built, so type and
        // isDispatch must be read first.
        mAdapter = new MmatronAdapter(MmatronListActivityV2.this, callback, REQUEST_CODE,isDispatch(),hasType(IS_MMATRON_MARKET));
        rv.setAdapter(mAdapter);

        etSearch.setOnEditorActionListener(onEditorActionListener);
        filterViews.add(llFilter);

        // Must run before buildFilterCondition, which reads conditionBeanMap and sort.
        initFilterCondition();

        llDispatchDate.setVisibility(View.VISIBLE);


        //需要从重新派遣界面同步已选月嫂有关参数，如已选月嫂时间 以及已选中月嫂
        if(isDispatch()){
            //同步时间以及已选月嫂
            //获取整个实体类
            String dispatchMmatronJson = getIntent().getStringExtra("DATA_OBJECT");
            // Parses the dispatch object passed by the caller, including the chosen date window.
            // onActivityResult later sends it back under the same key.
            originalDispatchMmatronBean = GsonUtil.getInstance().fromJson(dispatchMmatronJson,DispatchMmatronData.class);

            // In dispatch mode there are four tabs with TYPE_SELF_MMATRON first, so a given
            // tabIndex points at a different tab than in normal mode.
            buildTab(new String[]{TYPE_SELF_MMATRON,TYPE_BAITIAN_MARKET,TYPE_COLLECTION_MMATRON,TYPE_LATELY});
        }

        else{
            //普通派遣时  时间page用当前时间填充

            buildNormalDispatchDate();
            // Normal mode has three tabs and sets the window to the current moment before the
            // header is filled below.
            buildTab(new String[]{TYPE_BAITIAN_MARKET,TYPE_COLLECTION_MMATRON,TYPE_LATELY});

        }

        //填充时间
        UIBuilder.fillDispatchDate(llDispatchDate,originalDispatchMmatronBean.getDispatchDate());

        buildFilterCondition();

        // tab定位
        tabLayout.getTabAt(tabIndex).select();
        // Added after the starting tab is selected, so that selection does not trigger a request.
        // The single first load is the fresh call that follows.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // 刷新数据
        fresh();


    }

    /**
     * Sets start and end to the same current date and minute. This gives a zero-length window
     * until the user edits it.
     */
    private void buildNormalDispatchDate() {
        Dater dater = new Dater();
        originalDispatchMmatronBean = new DispatchMmatronData();
        DispatchMmatronData.DispatchDate dispatchDate = new DispatchMmatronData.DispatchDate();
        dispatchDate.setStartDate(dater.format("yyyy-MM-dd"));
        dispatchDate.setStartTime(dater.format("HH:mm"));
        dispatchDate.setEndDate(dater.format("yyyy-MM-dd"));
        dispatchDate.setEndTime(dater.format("HH:mm"));

        originalDispatchMmatronBean.setDispatchDate(dispatchDate);
    }

    /**
     * Tab text doubles as the business type key that getBusinessTypeCode reads back.
     */
    private void buildTab(String[] ss) {
        for (String type : ss) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(type);
            tabLayout.addTab(tab);
        }
    }

    /**
     * The recommendation list is requested only when hasHeader holds. Its results go to the
     * adapter.
     */
    @Override
    protected void initData() {
        super.initData();

        if (hasHeader()) {
            requestMmatronRecommendList();
        }
    }



    /**
     * Ends any refresh or load state still showing when the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        loadFinish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改月嫂后
        if (Activity.RESULT_OK == resultCode) {
            if(isDispatch()){
                // The chosen nurse arrives as JSON. It is converted to
                // DispatchMmatronData.MmatronData and stored next to the possibly edited date
                // window.
                String mmatronDetail = data.getStringExtra("key.mmatron.detail");
                MmatronNameListBean mmatronNameListBean = GsonUtils.fromJson(mmatronDetail,MmatronNameListBean.class);
                originalDispatchMmatronBean.setMmatron(DispatchMmatronData.MmatronData.convertDataByMmatronNameListBean(mmatronNameListBean));
                Intent intent = new Intent();
                // Returns the whole dispatch object, date included, under "DATA_OBJECT", the same
                // key that initViews read it from.
                intent.putExtra("DATA_OBJECT",GsonUtil.getInstance().toJson(originalDispatchMmatronBean));
                setResult(Activity.RESULT_OK,intent);
                finish();
            }else{
                // Outside dispatch mode the child's result intent is passed through unchanged.
                setResult(Activity.RESULT_OK, data);
                finish();

            }

        }

    }


    /**
     * Only the filter header and the date header get onceListener here.
     */
    private void initListener() {
        llFilter.setOnClickListener(onceListener);
        llDispatchDate.setOnClickListener(onceListener);
        srl.setSuperRefreshLayoutListener(refreshLayoutListener);
    }


    /**
     * Scrolls to the top and enables load-more. It then calls onRefreshing directly, which clears
     * mPage and requests page 0.
     */
    private void fresh() {
        srl.setRefreshing(true);
        srl.setCanLoadMore(true);
        rv.scrollToPosition(0);
        refreshLayoutListener.onRefreshing();
    }




    /**
     * Expects a TextView at child 0 and the arrow view at child 1. Any header passed here must
     * keep that layout.
     */
    private void setFilterStatus(ViewGroup viewGroup, boolean select) {
        TextView tvTitle = (TextView) viewGroup.getChildAt(0);
        View ivFilter = viewGroup.getChildAt(1);
        if (select) {
            tvTitle.setTextColor(CommonUtil.getColor(R.color.green_7));
            ivFilter.setBackgroundResource(R.mipmap.ic_shaixuan_up);
        } else {
            tvTitle.setTextColor(CommonUtil.getColor(R.color.black_11));
            ivFilter.setBackgroundResource(R.mipmap.ic_shaixuan_down);
        }
    }

    /**
     * Builds the condition map either from the JSON in the "key.mmatron.list.condition" extra or
     * from the shared filter list held by VolleyHelperApplication.
     */
    private void initFilterCondition() {
        sort.clear();
        String mapData = getIntent().getStringExtra("key.mmatron.list.condition");
        // These pairs apply in both branches. A parameter is sent only when its code is present in
        // conditionBeanMap.
        filterRequestMap.put("mmatronGradeList", "MMATRONGRADE");
        filterRequestMap.put("mmatronNativeList", "MMATRONNATIVE");
        filterRequestMap.put("certifList", "MMATRONCERTIF");
        filterRequestMap.put("mmatronStatus", "MMATRONSTATUS");
        filterRequestMap.put("mmatronAge", "MMATRONAGE");
        filterRequestMap.put("zodiac", "ZODIAC");
        filterRequestMap.put("mmatronServiceType", "MMATRON_SERVICE_TYPE");
        conditionBeanMap = new HashMap<>();
        // Only this branch fills sort and priceBean. When the map comes from the extra, sort stays
        // empty and priceBean keeps its previous value.
        if (TextUtils.isEmpty(mapData)) {
            // 直接是VolleyHelperApplication中的数据
            if (VolleyHelperApplication.mmatronDispatchListFilterBean != null) {
                for (CommonDataBean.MmatronDispatchListFilterBean tempFilterBean :
                        VolleyHelperApplication.mmatronDispatchListFilterBean) {
                    FilterConditionBean filterConditionBean = CommonDataBean.MmatronDispatchListFilterBean.convertToFilterConditionBean(tempFilterBean);
                    // Entries that cannot be converted are skipped entirely, so they appear
                    // neither in the display order nor in the map.
                    if (filterConditionBean == null) {
                        continue;
                    }
                    String code = tempFilterBean.getCode();
                    //将筛选条件加入显示顺序
                    if (code.equals("MMATRON_SERVICE_TYPE") || code.equals("MMATRONAGE") || code.equals("MMATRONNATIVE") || code.equals("MMATRONCERTIF") || code.equals("ZODIAC")) {
                        sort.add(code);
                    }
                    //重新派遣界面 不显示服务状态筛选条件
                    if (code.equals("MMATRONSTATUS") && !isDispatch()) {
                        sort.add(code);
                    }

                    if ("MMATRONGRADE".equals(tempFilterBean.getCode())) {
                        priceBean = tempFilterBean;
                    }
                    conditionBeanMap.put(tempFilterBean.getCode(), filterConditionBean);
                }
            }
        } else {
            // App过滤条件解析
            Type type = new TypeToken<Map<String, FilterConditionBean>>() {
            }.getType();
            // Replaces the map built above with the one parsed from the extra.
            conditionBeanMap = GsonUtils.fromJson(mapData, type);
        }
    }

    /**
     * Builds the popup from conditionBeanMap and sort. Confirming reloads page 0, and reset
     * triggers no request.
     */
    public void buildFilterCondition() {
        filterCondition = new FilterMultipleConditionPopupWindow(this);
        filterCondition.setOnDismissListener(onDismissListener);
        filterCondition.setData(conditionBeanMap, sort.toArray(new String[0]));
        filterCondition.setListener(new FilterMultipleConditionPopupWindow.DialogListener() {
            @Override
            public void sure() {
                fresh();
            }

            @Override
            public void reset() {

            }
        });
    }

    /**
     * Builds one list request for pagingNum. The success handler then replaces or appends the
     * adapter data, updates mPage and sets the empty view and load-more state.
     */
    private void requestData(int pagingNum) {

        Map<String, Object> params = new HashMap<>();
        //自家月嫂 0  百添市场 1  收藏月嫂 2  最近派遣 3
        params.put("businessTypeCode",getBusinessTypeCode());
        // The search text is sent as typed, and an empty box sends an empty string.
        params.put("mmatronName", etSearch.getText().toString());
        params.put("pagingNum", String.valueOf(pagingNum));
        // Sent as read from the "key.dispatch.code" extra, null included.
        params.put("dispatchCode",dispatchCode);
        // The price range is added only after priceFilterData has been set.
        if(priceFilterData!=null) {
            params.put("minPrice", priceFilterData.getMin());
            params.put("maxPrice", priceFilterData.getMax());
        }

        params.put("dispatchMmatronOpenMarketModelType",dispatchMmatronOpenMarketModelType);

        DispatchMmatronData.DispatchDate dispatchDate = originalDispatchMmatronBean.getDispatchDate();


        // Joins the date, a space and the hours:minutes, then appends ":00" for seconds. For
        // example, a start time of 09:30 is sent as that date followed by " 09:30:00".
        params.put("dispatchStartTime",dispatchDate.getStartDate()+" "+dispatchDate.getStartTime()+":00");

        params.put("dispatchEndTime",dispatchDate.getEndDate()+" "+dispatchDate.getEndTime()+":00");

        if(mmatronStatus!=null){
            params.put("mmatronStatus",mmatronStatus.getCode());
        }

        // One builder is cleared and reused for each parameter in filterRequestMap.
        StringBuilder p = new StringBuilder();
        for (String key : filterRequestMap.keySet()) {
            p.delete(0, p.length());
            // Finds the condition by its code and joins the codes of the checked items with
            // commas. Items A and C checked give "A,C".
            FilterConditionBean bean = conditionBeanMap.get(filterRequestMap.get(key));
            if (bean != null) {
                List<FilterConditionBean.FilterItemBean> list = bean.getFilterItemBeanList();
                if (list != null) {
                    for (FilterConditionBean.FilterItemBean itemBean : list) {
                        if (itemBean.isCheck()) {
                            p.append(itemBean.getCode() + ",");
                        }
                    }
                }
                // Drops the trailing comma. With nothing checked the parameter is still sent, as
                // an empty string.
                if (p.length() > 0) {
                    p.delete(p.length() - 1, p.length());
                }
                params.put(key, p.toString());
            }
        }


        // The converter is built with this activity. Each of the three callbacks below calls
        // loadFinish.
        HttpManager.getApiStoresSingleton().getMmatronBaseList(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<NurseBean>(MmatronListActivityV2.this,false, true) {
                    @Override
                    public void onSuccess(NurseBean model) {
                        // Clears the refresh state before the result is checked, so a later
                        // load-more sees isRefreshing as false.
                        loadFinish();
                        if (model == null || model.getData() == null || model.getData().size() == 0) {
                            // An empty first page clears the list, shows the empty view and turns
                            // off load-more. The empty text depends on whether the collection flag
                            // is set.
                            if (pagingNum == 0) {
                                mAdapter.setDatas(null);
                                rlEmptyView.setVisibility(View.VISIBLE);
                                if(hasType(IS_MMATRON_COLLECTION)){
                                    emptyViewTv.setText(R.string.mmtron_empty_collection);
                                }else{
                                    emptyViewTv.setText(R.string.mmtron_empty_view_hint);
                                }
                                mAdapter.setState(MmatronAdapter.STATE_HIDE, true);
                                srl.setCanLoadMore(false);
                            } else {
                                // An empty later page keeps the loaded items and shows the no-more
                                // footer.
                                mAdapter.setState(MmatronAdapter.STATE_NO_MORE, true);
                                srl.setCanLoadMore(false);
                            }
                        } else {
                            srl.setCanLoadMore(true);
                            rlEmptyView.setVisibility(View.GONE);
                            // Avatar images are preloaded before the items reach the adapter.
                            for (NurseBean.DataBean item : (List<NurseBean.DataBean>) (List) model.getData()) {
                                ImageLoader.preload(getBaseContext(), item.getAvtrImgUrl());
                            }
                            if (pagingNum == 0) {
                                mAdapter.setDatas((List) model.getData());
                            } else {
                                mAdapter.addDatas((List) model.getData());
                            }

                            // Only a non-empty page moves mPage forward, so the next onLoadMore
                            // asks for pagingNum + 1.
                            mPage = pagingNum;
                        }
                    }

                    // Failures leave the list and mPage unchanged and only end the loading state.
                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        loadFinish();
                    }

                    @Override
                    public void onError(NurseBean error) {
                        super.onError(error);
                        loadFinish();
                    }
                });

    }

    /**
     * Skipped while the activity is finishing. Otherwise it stops the refresh spinner, hides the
     * footer and clears isRefreshing.
     */
    private void loadFinish() {
        if (!isFinishing() ) {
            srl.onComplete();
            mAdapter.setState(MmatronAdapter.STATE_HIDE, true);
            isRefreshing = false;
        }
    }

    /**
     * Asks for recommended nurses and passes the list to the adapter. This also runs when the
     * adapter callback or the tv_change click asks for a new set.
     */
    private void requestMmatronRecommendList() {

        Map<String, Object> params = new HashMap<>();

        //重新派遣标识
        if(!TextUtils.isEmpty(dispatchCode)) {
            // The extra "modelType" flag is sent only when a dispatch code is present.
            params.put("modelType", "dispathDeatil");
        }

        HttpManager.getApiStoresSingleton().getMmatronRecommendList(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<RecommendBean>>>(MmatronListActivityV2.this, false, false) {
                    @Override
                    public void onSuccess(MyResult<List<RecommendBean>> data) {
                        mAdapter.freshRecommond(data.getData());
                    }
                });
    }


    public boolean isDispatch() {
        return isDispatch;
    }

    public boolean hasFilter(){
        // False when either the lately flag or the collection flag is set.
        return !(hasType(IS_MMATRON_LATELY) || hasType(IS_MMATRON_COLLECTION));
    }

    public boolean hasUpdateHistory(){
        return hasType(IS_MMATRON_INFO_LIST);
    }

    public boolean hasHeader() {
        // True only when the market bit is set and neither the lately bit nor the collection bit
        // is set. With the default type of -1 it is false.
        return hasType(IS_MMATRON_MARKET) && !(hasType(IS_MMATRON_LATELY) || hasType(IS_MMATRON_COLLECTION));
    }

    /**
     * 0代表自家月嫂  1代表百添市场  2代表收藏月嫂  3代表最近派遣
     */
    public String getBusinessTypeCode() {

        // Stays empty if no tab is selected or the text matches none of the four constants.
        String businessTypeCode ="";
        String businessType = "";

        // The last selected tab found wins. The tab text is compared with the TYPE_ constants.
        for(int i= 0;i<tabLayout.getTabCount();i++){
            if(tabLayout.getTabAt(i).isSelected()){
                businessType = tabLayout.getTabAt(i).getText().toString();
            }
        }

        if(TYPE_SELF_MMATRON.equals(businessType)){
            businessTypeCode = "0";
        }else if(TYPE_BAITIAN_MARKET.equals(businessType)){
            businessTypeCode = "1";
        }else if(TYPE_COLLECTION_MMATRON.equals(businessType)){
            businessTypeCode = "2";
        }else if(TYPE_LATELY.equals(businessType)){
            businessTypeCode = "3";
        }

        return businessTypeCode;
    }


    public String getModelType() {

        // With the lately bit set, the result depends on the market bit: 9 gives "btMarket", 8
        // gives "mmatronList", and without the lately bit it returns an empty string.
        if(hasType(IS_MMATRON_LATELY)){
            if(hasType(IS_MMATRON_MARKET)){
                return "btMarket";
            }else {
                return "mmatronList";
            }

        }
        return "";
    }

    /**
     * True only when every bit of the argument is set in type. For a type of 5, hasType(4) is true
     * and hasType(2) is false.
     */
    public boolean hasType(int type) {
        return (this.type & type) == type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baitian_mmatron_list_v2;
    }




}
