/*
 * Shows a paged two-column staggered list of Mmatron records loaded from the server, with a title
 * search, sort, price, schedule and multi-condition filters, a "more" drop-down menu and an
 * optional recommend header. Intent extras supply a bitmask type, a dispatch code, schedule dates
 * and an optional JSON condition map; the type decides which filters, menu entries, request codes
 * and header are used. Search, pull-to-refresh and every filter confirmation go through fresh(),
 * then onRefreshing, then requestData(0), while load-more calls requestData(mPage + 1). Filter
 * state sits in fields that the popups edit and requestData reads on each request; the response
 * callback updates the adapter, the empty view and mPage.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.common.widget.WaterFallItemDecoration;
import com.alnorix.family.common.widget.filter.FilterMultipleConditionPopupWindow;
import com.alnorix.family.common.widget.filter.FilterPricePopupWindow;
import com.alnorix.family.common.widget.filter.FilterSchedulePopupWindow;
import com.alnorix.family.common.widget.filter.FilterSortPopupWindow;
import com.alnorix.family.fetures.clubhouse.adapter.MmatronAdapter;
import com.alnorix.family.fetures.clubhouse.bean.FilterConditionBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseBean;
import com.alnorix.family.fetures.clubhouse.bean.RecommendBean;
import com.alnorix.family.fetures.clubhouse.holder.BlackImageDropDownHolder;
import com.alnorix.family.models.Action;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.models.ImageDropDown;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.DropDownUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MmatronListActivity extends BaseActivity {

    /**
     * The four type constants are distinct bits, so a caller can combine them in the
     * "key.mmatron.list.type" extra, for example IS_MMATRON_MARKET | IS_MMATRON_LATELY = 0x09, and
     * hasType tests each bit.
     */
    public static final int IS_MMATRON_MARKET = 0x01;
    public static final int IS_MMATRON_INFO_LIST = 0x02;
    public static final int IS_MMATRON_COLLECTION = 0x04;
    public static final int IS_MMATRON_LATELY = 0x08;
    /**
     * Bitmask read once from the intent in initViews; it defaults to -1 when the extra is absent,
     * and -1 has every bit set, so every hasType call then returns true.
     */
    private int type;
    /**
     * Last page index that returned data; requestData sets it only on a non-empty success, so a
     * failed or empty load-more leaves it unchanged and the next attempt asks for the same page
     * again.
     */
    private int mPage;
    private String dispatchCode; //订单号
    /**
     * True from onRefreshing until loadFinish; onLoadMore reads it to choose the footer state.
     */
    private boolean isRefreshing; // 是否在刷新中
    private CommonSingleAdapter<ImageDropDown, CommonSingleAdapter.AdapterCallback> dropDownAdapter;
    /**
     * Header containers whose label and arrow are reset together when any filter popup is
     * dismissed; filled only when hasFilter() is true.
     */
    private List<ViewGroup> filterViews = new ArrayList<>();

    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    @BindView(R.id.empty_view_tv)
    TextView emptyViewTv;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_fixed_schedule)
    TextView tvFixedSchedule;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.ll_schedule)
    LinearLayout llSchedule;
    @BindView(R.id.ll_fixed_schedule)
    LinearLayout llFixedSchedule;
    @BindView(R.id.ll_grade)
    LinearLayout llGrade;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_filter_bar)
    LinearLayout llFilterBar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.srl)
    RecyclerViewRefreshLayout srl;

    private StaggeredGridLayoutManager manager;
    private MmatronAdapter mAdapter;
    private FilterMultipleConditionPopupWindow filterCondition;
    private FilterSchedulePopupWindow filterSchedule;
    private FilterSortPopupWindow filterSort;
    private FilterPricePopupWindow.PriceFilterData priceFilterData;
    private DropDownUtil dropDownUtil;
    /**
     * Default sort code "0" until the user picks another option in the sort popup; sent as
     * customSort.
     */
    private FilterSortPopupWindow.SortBean sortBean = new FilterSortPopupWindow.SortBean("0", "", true); // 筛选排序类型
    private FilterPricePopupWindow filterPrice;
    private List<FilterSortPopupWindow.SortBean> sortBeanList;
    /**
     * Filter entry with code MMATRONGRADE taken from the application-level list; buildFilterPrice
     * shows the price filter only when this is non-null.
     */
    private CommonDataBean.MmatronDispatchListFilterBean priceBean;
    private String dispatchMmatronOpenMarketModelType;

    /**
     * Lets the adapter ask for a new recommend list through the same request initData uses.
     */
    private MmatronAdapter.Callback callback = new MmatronAdapter.Callback() {
        @Override
        public void recommondChange() {
            // 刷新推荐护理列表
            requestMmatronRecommendList();
        }
    };

    // 搜索键触发刷新
    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action triggers a reload; requestData reads the query straight from
            // the title edit text, so no extra state is kept here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtil.hideSoftKeyboard(MmatronListActivity.this);
                fresh();
                return true;
            }
            return true;
        }
    };


    // 筛选、排序
    private PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Resets all four headers rather than only the opened one, because the listener does
            // not know which popup closed.
            for (ViewGroup viewGroup : filterViews) {
                setFilterStatus(viewGroup, false);
            }
        }
    };

    private RecyclerViewRefreshLayout.SuperRefreshLayoutListener refreshLayoutListener = new RecyclerViewRefreshLayout.SuperRefreshLayoutListener() {
        @Override
        public void onRefreshing() {
            // A refresh restarts from page 0. isRefreshing makes a load-more triggered during a
            // refresh use STATE_HIDE instead of STATE_LOADING.
            isRefreshing = true;
            // A refresh always starts at page 0; mPage is set here and again on success, so a
            // load-more started during the refresh still computes page 1.
            mPage = 0;
            mAdapter.setState(MmatronAdapter.STATE_HIDE, true);
            srl.setRefreshing(true);
            requestData(mPage);
        }

        @Override
        public void onLoadMore() {
            // Page to fetch is one past the last successful page, e.g. mPage 2 requests page 3;
            // mPage is not touched here and only moves once requestData gets data.
            int page = mPage + 1;
            int status = isRefreshing ? MmatronAdapter.STATE_HIDE : MmatronAdapter.STATE_LOADING;
            mAdapter.setState(status, true);
            requestData(page);
        }
    };

    /**
     * Every filter header hides the keyboard first, then opens its popup anchored under the tapped
     * header and marks that header active until onDismissListener resets it.
     */
    private View.OnClickListener onceListener = new OnceClickListener(view -> {
        CommonUtil.hideSoftKeyboard(MmatronListActivity.this);
        switch (view.getId()) {
            case R.id.rl_sort:
                filterSort.showAsDropDown(view);
                setFilterStatus((ViewGroup) view, true);
                break;
            case R.id.ll_grade:
                filterPrice.showAsDropDown(view);
                setFilterStatus((ViewGroup) view, true);
                break;
            case R.id.ll_schedule:
                filterSchedule.showAsDropDown(view);
                setFilterStatus((ViewGroup) view, true);
                break;
            case R.id.ll_filter:
                filterCondition.showAsDropDown(view);
                setFilterStatus((ViewGroup) view, true);
                break;
            // ll_right is the title-bar "more" button; its drop-down exists only when buildMore
            // ran, and the listener is only attached to that button after hasFilter() passed.
            case R.id.ll_right:
                dropDownUtil.showPopupWindow(view, dropDownAdapter, true);
                break;
            case R.id.tv_change:
                requestMmatronRecommendList();
                break;
            default:
                break;
        }
    });

    /**
     * Filter condition code to FilterConditionBean, read by the multi-condition popup and by
     * requestData.
     */
    private Map<String, FilterConditionBean> conditionBeanMap;
    /**
     * Request parameter name to condition code; requestData walks this map and sends one
     * comma-joined value per entry whose condition exists.
     */
    private Map<String, String> filterRequestMap = new HashMap<>();
    // 筛选项顺序
    private List<String> sort = new ArrayList<>();

    private FilterSchedulePopupWindow.FilterScheduleData filterScheduleData = new FilterSchedulePopupWindow.FilterScheduleData();
    private List<ImageDropDown> dropDownList = new ArrayList<>();
    private boolean isDispatch;

    @Override
    protected void initViews() {
        // All intent extras are read before anything else because hasType, isDispatch and
        // dispatchCode drive the rest of setup.
        type = getIntent().getIntExtra("key.mmatron.list.type", -1);
        dispatchCode = getIntent().getStringExtra("key.dispatch.code");
        isDispatch = getIntent().getBooleanExtra("key.is.from.dispatch",false);
        dispatchMmatronOpenMarketModelType = getIntent().getStringExtra("key.model.type");
        mIvBack.setVisibility(View.VISIBLE);
        initListener();
        srl.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        int decorationSpace = getResources().getDimensionPixelOffset(R.dimen.x_2dp);
        // The decoration receives 1 when the recommend header is shown and 0 otherwise.
        rv.addItemDecoration(new WaterFallItemDecoration(decorationSpace, hasHeader() ? 1 : 0));
        mAdapter = new MmatronAdapter(this, callback, 1, isDispatch(),hasType(IS_MMATRON_MARKET));
        rv.setAdapter(mAdapter);
        editTitleSearch.setOnEditorActionListener(onEditorActionListener);
        if (hasType(IS_MMATRON_MARKET)) {
            editTitleSearch.setHint("搜索百添护理师");
        } else {
            editTitleSearch.setHint("搜索护理师");
        }
        // 收藏、最近调过的时候不需要筛选排序，MCC、母婵护理师列表需要
        if (hasFilter()) {
            mIvRight.setImageResource(R.mipmap.gengduo);
            mIvRight.setVisibility(View.VISIBLE);
            filterViews.add(rlSort);
            filterViews.add(llGrade);
            filterViews.add(llSchedule);
            filterViews.add(llFilter);
            initFilterCondition();
            buildFilterSort();
            buildFilterPrice();
            buildFilterSchedule();
            buildFilterCondition();
            buildMore();
        } else {
            mIvRight.setVisibility(View.GONE);
            llFilterBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first page load and the recommend request are started independently; the recommend
        // list is only requested when the header is shown.
        fresh();
        if (hasHeader()) {
            requestMmatronRecommendList();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the refresh spinner and resets the footer so an in-flight request does not leave
        // the view in a loading state after the screen stops.
        loadFinish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a screen opened here is handed back to this screen's caller with the
        // same data, and this screen then closes; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private void initListener() {
        rlSort.setOnClickListener(onceListener);
        llGrade.setOnClickListener(onceListener);
        llSchedule.setOnClickListener(onceListener);
        llFilter.setOnClickListener(onceListener);
        mLlRight.setOnClickListener(onceListener);
        srl.setSuperRefreshLayoutListener(refreshLayoutListener);
    }

    /**
     * Programmatic refresh: it shows the spinner, re-enables load-more that an empty response may
     * have turned off, jumps to the top, then runs the same path as a pull-to-refresh.
     */
    private void fresh() {
        srl.setRefreshing(true);
        srl.setCanLoadMore(true);
        rv.scrollToPosition(0);
        refreshLayoutListener.onRefreshing();
    }

    /**
     * Relies on the header layout having the label TextView as child 0 and the arrow view as child
     * 1; changing that order breaks the casts here.
     */
    private void setFilterStatus(ViewGroup viewGroup, boolean check) {
        TextView textView = (TextView) viewGroup.getChildAt(0);
        View view = viewGroup.getChildAt(1);
        if (check) {
            textView.setTextColor(CommonUtil.getColor(R.color.green_7));
            view.setBackgroundResource(R.mipmap.ic_shaixuan_up);
        } else {
            textView.setTextColor(CommonUtil.getColor(R.color.black_11));
            view.setBackgroundResource(R.mipmap.ic_shaixuan_down);
        }
    }

    private void initFilterCondition() {
        // Cleared first so the order list does not collect duplicate codes if this runs again.
        sort.clear();
        // 此处配置key->code的映射关系
        String json = getIntent().getStringExtra("key.mmatron.list.condition");
        filterRequestMap.put("mmatronGradeList", "MMATRONGRADE");
        filterRequestMap.put("mmatronNativeList", "MMATRONNATIVE");
        filterRequestMap.put("certifList", "MMATRONCERTIF");
        filterRequestMap.put("mmatronStatus", "MMATRONSTATUS");
        filterRequestMap.put("mmatronAge", "MMATRONAGE");
        filterRequestMap.put("zodiac", "ZODIAC");
        filterRequestMap.put("mmatronServiceType", "MMATRON_SERVICE_TYPE");
        conditionBeanMap = new HashMap<>();
        // With no JSON extra, conditions come from the application-level filter list; otherwise
        // the JSON map is used as is, sort stays empty and priceBean stays null, so the price
        // header is hidden later.
        if (TextUtils.isEmpty(json)) {
            List<CommonDataBean.MmatronDispatchListFilterBean> mmatronDispatchListFilterBean = VolleyHelperApplication.mmatronDispatchListFilterBean;
            if (mmatronDispatchListFilterBean != null) {
                for (CommonDataBean.MmatronDispatchListFilterBean bean : mmatronDispatchListFilterBean) {
                    FilterConditionBean tempConditionBean = CommonDataBean.MmatronDispatchListFilterBean.convertToFilterConditionBean(bean);
                    if (tempConditionBean != null) {
                        String code = bean.getCode();
                        // 配置筛选顺序
                        if (code.equals("MMATRON_SERVICE_TYPE") || code.equals("MMATRONAGE") || code.equals("MMATRONNATIVE") || code.equals("MMATRONSTATUS") || code.equals("MMATRONCERTIF") || code.equals("ZODIAC")) {
                            sort.add(code);
                        }
                        if ("MMATRONGRADE".equals(bean.getCode())) {
                            priceBean = bean;
                        }
                        conditionBeanMap.put(bean.getCode(), tempConditionBean);
                    }
                }
            }
        } else {
            conditionBeanMap = GsonUtils.fromJson(json, new TypeToken<Map<String, FilterConditionBean>>() {
            }.getType());
            updateGradeContent();
        }
    }

    public void buildFilterSchedule() {
        String key_start_date = getIntent().getStringExtra("key.mmatron.list.start.date");
        // Both dates are parsed even when the schedule is fixed, so requestData still sends them
        // whenever parsing left them configured.
        filterScheduleData.getScheduleDateBegin().parse(key_start_date);
        String key_end_date = getIntent().getStringExtra("key.mmatron.list.end.date");
        filterScheduleData.getScheduleDateEnd().parse(key_end_date);
        // Without a dispatch code the user picks the schedule in a popup; with one, the dates are
        // shown as fixed text and filterSchedule is never created, which is harmless because its
        // header is hidden and cannot be tapped.
        if (TextUtils.isEmpty(dispatchCode)) {
            llSchedule.setVisibility(View.VISIBLE);
            llFixedSchedule.setVisibility(View.GONE);
            filterSchedule = new FilterSchedulePopupWindow(this);
            filterSchedule.setData(filterScheduleData);
            filterSchedule.setOnDismissListener(onDismissListener);
            filterSchedule.setDialogListener(new FilterSchedulePopupWindow.DialogListener() {
                @Override
                public void reset() {

                }

                @Override
                public void sure() {
                    fresh();
                }
            });
        } else {
            // 订单有时间段则显示 且档期配置不可选
            llSchedule.setVisibility(View.GONE);
            llFixedSchedule.setVisibility(View.VISIBLE);
            tvFixedSchedule.setText(String.format(Locale.getDefault(), "开始 %s\n结束 %s", key_start_date, key_end_date));
        }
    }

    public void buildFilterSort() {
        filterSort = new FilterSortPopupWindow(this);
        filterSort.setOnDismissListener(onDismissListener);
        sortBeanList = new ArrayList<>();
        tvSort.setText(R.string.default_sort);
        // Two selectable sort options besides the default, with codes "1" and "2".
        sortBeanList.add(new FilterSortPopupWindow.SortBean("1", getString(R.string.praise_rate_sort), false));
        sortBeanList.add(new FilterSortPopupWindow.SortBean("2", getString(R.string.orders_received_sort), false));
        filterSort.setDatas(sortBeanList);
        filterSort.setListener(new FilterSortPopupWindow.SortListener() {
            @Override
            public void call(FilterSortPopupWindow.SortBean sortBean) {
                tvSort.setText(sortBean.getName());
                // The chosen bean replaces the field before fresh(), so the new request sends its
                // code.
                MmatronListActivity.this.sortBean = sortBean;
                fresh();
            }
        });
    }

    public void buildFilterPrice() {
        // When no grade entry was found, priceFilterData stays null and requestData sends no price
        // bounds.
        if (priceBean != null) {
            llGrade.setVisibility(View.VISIBLE);
            priceFilterData = new FilterPricePopupWindow.PriceFilterData();
            filterPrice = new FilterPricePopupWindow(this);
            filterPrice.setOnDismissListener(onDismissListener);
            // 全部的价格区间为全部护理师的最大和最小值
            float min = Integer.MAX_VALUE;
            float max = 0;
            for (CommonDataBean.MmatronDispatchListFilterSubBean temppriceBean : priceBean.getMmatronDispatchListFilterSubBean()) {
                min = Math.min(temppriceBean.getMinPriceFloat(), min);
                max = Math.max(temppriceBean.getMaxPriceFloat(), max);
            }
            priceFilterData.setMax(max);
            priceFilterData.setMin(min);
            freshPrice();
            filterPrice.setDatas(priceFilterData, priceBean, min, max, new FilterPricePopupWindow.DialogListener() {
                @Override
                public void reset() {
                    freshPrice();
                }

                @Override
                public void sure() {
                    // The label is refreshed before reloading so it matches the bounds the request
                    // will send.
                    freshPrice();
                    fresh();
                }
            });
        } else {
            llGrade.setVisibility(View.GONE);
        }
    }

    private void freshPrice() {
        // Bounds are cast to int, which truncates, e.g. min 2999.9 and max 9000.0 show as
        // "￥2999~9000".
        tvGrade.setText(String.format(Locale.getDefault(), "￥%d~%d", (int) priceFilterData.getMin(), (int) priceFilterData.getMax()));
    }


    private void updateGradeContent() {
        StringBuilder contentBuilder = new StringBuilder();
        // Joins the names of the checked grade items with "、", e.g. checked A and B give "A、B"
        // once the trailing separator is cut; with none checked the default grade label is shown.
        for (FilterConditionBean.FilterItemBean itemBean : conditionBeanMap.get("MMATRONGRADE").getFilterItemBeanList()) {
            if (itemBean.isCheck()) {
                contentBuilder.append(itemBean.getName() + "、");
            }
        }
        if (contentBuilder.length() > 0) {
            contentBuilder.delete(contentBuilder.length() - 1, contentBuilder.length());
            tvGrade.setText(contentBuilder.toString());
        } else {
            tvGrade.setText(getString(R.string.grade));
        }
    }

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

    public void buildMore() {
        dropDownUtil = new DropDownUtil(this);
        dropDownUtil.setResourceId(R.layout.dialog_down_list_black);
        dropDownUtil.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });
        dropDownUtil.setMaskColor(Color.TRANSPARENT);
        dropDownAdapter = new CommonSingleAdapter<>(BlackImageDropDownHolder.class, null);
        // Collection and recent-dispatch entries are always added and forward the current dispatch
        // code, type and dispatch flag to the next screen.
        dropDownList.add(new ImageDropDown(getString(R.string.my_collection), R.mipmap.ic_collection, new Action() {
            @Override
            public void action() {
                UIHelper.ToMmatronCollection(MmatronListActivity.this, dispatchCode, type, 1,isDispatch());
            }
        }));
        dropDownList.add(new ImageDropDown(getString(R.string.lately_dispatch), R.mipmap.ic_recently, new Action() {
            @Override
            public void action() {
                UIHelper.ToMmatronLately(MmatronListActivity.this, dispatchCode, type,dispatchMmatronOpenMarketModelType, 1,isDispatch());
            }
        }));
        // The upgrade-history entry is only added for the IS_MMATRON_INFO_LIST type.
        if (hasUpdateHistory()) {
            dropDownList.add(new ImageDropDown(getString(R.string.upgrade_history), R.mipmap.ic_shengjilishi, new Action() {
                @Override
                public void action() {
                    UIHelper.ToUpgradeHistory(MmatronListActivity.this);
                }
            }));
        }
        dropDownAdapter.setDatas(dropDownList);
        dropDownAdapter.setItemClickListener((v, bean, position) -> {
            // The popup is dismissed before the action runs, so it is already closed when the next
            // screen opens.
            dropDownUtil.dismiss();
            bean.getAction().action();
        });
    }

    private void requestData(int page) {
        Map<String, Object> map = new HashMap<>();
        // Base parameters are sent for every list type; dispatchCode and
        // dispatchMmatronOpenMarketModelType may be null when the intent lacked them.
        map.put("businessTypeCode", getBusinessTypeCode());
        map.put("mmatronName", editTitleSearch.getText().toString());
        map.put("pagingNum", String.valueOf(page));
        map.put("modelType", getModelType());
        map.put("dispatchCode", dispatchCode);
        // Price bounds are only sent when the price filter was built.
        if (priceFilterData != null) {
            map.put("minPrice", priceFilterData.getMin());
            map.put("maxPrice", priceFilterData.getMax());
        }
        map.put("dispatchMmatronOpenMarketModelType", dispatchMmatronOpenMarketModelType);
        // 添加排序及筛选
        if (hasFilter()) {
            map.put("customSort", sortBean.getCode());
            if (filterScheduleData.getScheduleDateBegin().isConfiged()) {
                map.put("dispatchStartTime", filterScheduleData.getScheduleDateBegin().format("yyyy-MM-dd"));
            }
            if (filterScheduleData.getScheduleDateEnd().isConfiged()) {
                map.put("dispatchEndTime", filterScheduleData.getScheduleDateEnd().format("yyyy-MM-dd"));
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (String key : filterRequestMap.keySet()) {
                // One builder is reused for every key, so it is emptied at the start of each pass.
                stringBuilder.delete(0, stringBuilder.length());
                FilterConditionBean conditionBean = conditionBeanMap.get(filterRequestMap.get(key));
                if (conditionBean != null) {
                    List<FilterConditionBean.FilterItemBean> filterItemBeanList = conditionBean.getFilterItemBeanList();
                    if (filterItemBeanList != null) {
                        for (FilterConditionBean.FilterItemBean filterItemBean : filterItemBeanList) {
                            if (filterItemBean.isCheck()) {
                                // Checked item codes are joined with commas and the trailing comma
                                // is then removed, e.g. checked A and C give "A,C"; a condition
                                // with nothing checked still sends an empty string under its key.
                                stringBuilder.append(filterItemBean.getCode() + ",");
                            }
                        }
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    }
                    map.put(key, stringBuilder.toString());
                }
            }

        }
        HttpManager.getApiStoresSingleton().getMmatronBaseList(HttpManager.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(MmatronListActivity.this)).subscribe(new RxCallBack<NurseBean>(MmatronListActivity.this, false, true) {
            @Override
            public void onSuccess(NurseBean data) {
                loadFinish();
                // A null body, null list or empty list all count as no data.
                List<NurseBean.DataBean> datas = data != null ? data.getData() : null;
                if (data == null || datas == null || datas.size() == 0) {
                    // An empty first page clears the list and shows the empty view with text that
                    // depends on the collection type; an empty later page marks the end of the
                    // list, and both stop further load-more.
                    if (page == 0) {
                        mAdapter.setDatas(null);
                        rlEmptyView.setVisibility(View.VISIBLE);
                        if (hasType(IS_MMATRON_COLLECTION)) {
                            emptyViewTv.setText(R.string.mmtron_empty_collection);
                        } else {
                            emptyViewTv.setText(R.string.mmtron_empty_view_hint);
                        }
                        mAdapter.setState(MmatronAdapter.STATE_HIDE, true);
                        srl.setCanLoadMore(false);
                    } else {
                        mAdapter.setState(MmatronAdapter.STATE_NO_MORE, true);
                        srl.setCanLoadMore(false);
                    }
                } else {
                    srl.setCanLoadMore(true);
                    rlEmptyView.setVisibility(View.GONE);
                    // Avatars are preloaded before the adapter gets the items, so the cells can
                    // draw from the cache.
                    for (NurseBean.DataBean dataBean : datas) {
                        ImageLoader.preload(MmatronListActivity.this.getBaseContext(), dataBean.getAvtrImgUrl());
                    }
                    // Page 0 replaces the list and later pages append, and only then is mPage
                    // advanced to the loaded page.
                    if (page == 0) {
                        mAdapter.setDatas(data.getData());
                    } else {
                        mAdapter.addDatas(data.getData());
                    }
                    mPage = page;
                }
            }

            @Override
            public void onFail(Throwable e) {
                // Failures and server errors both end the loading state, so the spinner and footer
                // never stay stuck.
                super.onFail(e);
                loadFinish();
            }

            @Override
            public void onError(NurseBean bean) {
                super.onError(bean);
                loadFinish();
            }
        });
    }

    private void loadFinish() {
        // Skipped while the activity is finishing, so a late callback does not touch views of a
        // closing screen.
        if (!isFinishing()) {
            srl.onComplete();
            mAdapter.setState(MmatronAdapter.STATE_HIDE, true);
            isRefreshing = false;
        }
    }

    /**
     * 获取护理师推荐列表
     */
    private void requestMmatronRecommendList() {
        Map<String, Object> map = new HashMap<>();
        // The request body is empty unless a dispatch code is present, in which case one modelType
        // entry is added.
        if (!TextUtils.isEmpty(dispatchCode)) {
            map.put("modelType", "dispathDeatil");
        }
        HttpManager.getApiStoresSingleton().getMmatronRecommendList(HttpManager.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(MmatronListActivity.this)).subscribe(new RxCallBack<MyResult<List<RecommendBean>>>(MmatronListActivity.this, false, false) {
            @Override
            public void onSuccess(MyResult<List<RecommendBean>> data) {
                // The result goes straight to the adapter, which owns the recommend header
                // content.
                mAdapter.freshRecommond(data.getData());
            }
        });
    }

    public boolean isDispatch() {
        return isDispatch;
    }

    public boolean hasFilter() {
        // Recent and collection lists show no filter bar; every other type, including a type with
        // no bits set, does.
        return !(hasType(IS_MMATRON_LATELY) || hasType(IS_MMATRON_COLLECTION));
    }

    public boolean hasUpdateHistory() {
        return hasType(IS_MMATRON_INFO_LIST);
    }

    public boolean hasHeader() {
        // Same as the market bit combined with hasFilter().
        return hasType(IS_MMATRON_MARKET) && !(hasType(IS_MMATRON_LATELY) || hasType(IS_MMATRON_COLLECTION));
    }

    public String getBusinessTypeCode() {
        // Checks run in this order, so a type with both the recent and market bits sends "3"; only
        // a type with none of these three bits falls through to "0".
        if (hasType(IS_MMATRON_LATELY)) {
            return "3";
        } else if (hasType(IS_MMATRON_COLLECTION)) {
            return "2";
        } else if (hasType(IS_MMATRON_MARKET)) {
            return "1";
        }
        return "0";
    }

    public String getModelType() {
        if (hasType(IS_MMATRON_LATELY)) {
            // Only recent lists send a non-empty modelType, chosen by whether the market bit is
            // also set.
            return hasType(IS_MMATRON_MARKET) ? "btMarket" : "mmatronList";
        }
        return "";
    }

    public boolean hasType(int keys) {
        // True only when every bit in keys is set in type, e.g. type 0x09 with keys 0x08 gives
        // 0x08 and returns true, while keys 0x04 gives 0 and returns false.
        return (type & keys) == keys;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baitian_mmatron_list;
    }
}
