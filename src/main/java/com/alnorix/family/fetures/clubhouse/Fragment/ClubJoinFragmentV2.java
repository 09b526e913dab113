/*
 * Builds a dashboard screen from a home-page response and fills a paged list of recent work
 * activities beneath it. requestFMSModulePermission posts the module date filter. Its result goes
 * through fillDataAfterRequest, which rebuilds the card container, the floating create menu and
 * the daily-action section. fillDailyAction then calls requestData for the first page when the
 * list is empty. Two date-range callbacks share one dialog and tempDateMap: module dates feed the
 * home-page request and action dates feed the list request. viewItemMap ties each generated
 * clickable view to its item for the shared click listener and is cleared before every rebuild.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.dialog.ChooseDateRangeDialog;
import com.alnorix.family.common.widget.RefreshScrollerView;
import com.alnorix.family.fetures.clubhouse.bean.FMSHomePageInfo;
import com.alnorix.family.fetures.clubhouse.bean.FMSModule;
import com.alnorix.family.fetures.clubhouse.bean.FloatMenuBean;
import com.alnorix.family.fetures.clubhouse.bean.KeyValueBean;
import com.alnorix.family.fetures.clubhouse.bean.RecentWorkBean;
import com.alnorix.family.fetures.clubhouse.bean.TimeCycleSettingBean;
import com.alnorix.family.fetures.clubhouse.holder.DailyActionHolder;
import com.alnorix.family.fetures.clubhouse.holder.FloatMenuHolder;
import com.alnorix.family.fetures.clubhouse.holder.JoinGridHolderV2;
import com.alnorix.family.fetures.clubhouse.holder.JoinReportHolderV2;
import com.alnorix.family.v2.home.fragment.CancalAble;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the refresh and load-more listener of its SmartRefreshLayout and as the click target
 * of onceListener; cancel() stops later onResume calls from reloading.
 */
public class ClubJoinFragmentV2 extends BaseTabFragment implements OnLoadMoreListener, OnRefreshListener, CancalAble {
    /**
     * Hold the same text as the literal keys "Action" and "Moudle" that the code below uses
     * directly with tempDateMap.
     */
    private static final String KEY_ACTION_TIME = "Action";
    private static final String KEY_MOUDLE_TIME = "Moudle";

    /**
     * Back-to-top button; its visibility is driven only while the recent-activity list is shown.
     */
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.scroll)
    RefreshScrollerView scroll;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Lists the create entries of the floating menu, filled by fillSideMenu.
     */
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    /**
     * llMenuArea and rlMenu toggle as a pair: tapping iv_add hides llMenuArea and shows rlMenu,
     * and tapping rlMenu or a menu entry reverses it.
     */
    @BindView(R.id.ll_menu_area)
    LinearLayout llMenuArea;
    @BindView(R.id.ll_daily_action)
    LinearLayout llDailyAction;
    @BindView(R.id.tv_date_range)
    TextView tvDateRange;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_action)
    RecyclerView rvAction;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    /**
     * Shown when a list page comes back with no items and hidden when a page adds items.
     */
    @BindView(R.id.v_bottom_space)
    View vBottomSpace;
    /**
     * Label inside the module filter header that was last tapped; mMoudleCallback writes the
     * confirmed range into it, so it must be set before that dialog is shown.
     */
    private TextView tvPanelRange;
    private String baseUrl;
    private CommonSingleAdapter<FloatMenuBean, CommonSingleAdapter.AdapterCallback> mMenuAdapter;
    private List<FloatMenuBean> menuBeanList = new ArrayList<>();
    /**
     * Recent-activity list; its last item's sortId is the paging cursor used by requestData.
     */
    private CommonSingleAdapter<RecentWorkBean.RecentWorkItemBean, CommonSingleAdapter.AdapterCallback> mAdapter;
    /**
     * Set once from the first successful list response and kept afterwards, because requestData
     * only assigns it while it is still null.
     */
    private List<TimeCycleSettingBean> actionTimeCycleSettingBeanList;
    /**
     * Replaced on every home-page response; buildFilterView reads it to label the module filter.
     */
    private List<TimeCycleSettingBean> moudleTimeCycleSettingBeanList;
    /**
     * One dialog instance serves both the action picker and the module picker; setData rebinds
     * dates, options and callback before every show.
     */
    private ChooseDateRangeDialog chooseDateRangeDialog = new ChooseDateRangeDialog();
    public ChooseDateRangeDialog choosePanelRangeDialog = new ChooseDateRangeDialog();
    /**
     * Reused to turn picked dates into yyyy-MM-dd; each parse must be followed by its format
     * before the next parse.
     */
    private Dater dater = new Dater();
    /**
     * Action period code and name; they start as empty strings so the equals calls in mCallback
     * have a non-null receiver, and an empty type sends no timeCycleCode.
     */
    private String type = "";
    private String typeName = "";
    /**
     * Last confirmed begin/end pair per key, stored as the dialog returned them (unformatted), and
     * used to label the filters when no period code is set.
     */
    private Map<String, String[]> tempDateMap = new HashMap<>();
    private String moudleDateType;
    private String moudleDateTypeName;
    private String startDate;
    private String endDate;
    /**
     * "1" shows the daily-action section and enables the back-to-top behaviour; any other value
     * hides it.
     */
    private String isShowRecentWorkActivityList;
    /**
     * Set by generateDataPanel to whether the last built data panel carried a DashboardFilter row.
     * While true, requestFMSModulePermission adds the module dates or period code.
     */
    private boolean hasFilter = false;
    /**
     * Once true it stays true in this class, and onResume no longer reloads.
     */
    private boolean isCancel = false;
    /**
     * Maps each generated message, data and image view to the item it shows, so one listener can
     * serve them all.
     */
    private Map<View, FMSHomePageInfo.NormalModuleItem> viewItemMap = new HashMap<>();
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Looks the tapped view up in viewItemMap and opens the item's page; a view not in the map
     * passes a null item.
     */
    private View.OnClickListener listener = new OnceClickListener(view -> {
        FMSHomePageInfo.NormalModuleItem item = viewItemMap.get(view);
        UIHelper.ToJoinWebView(getContext(), item);
    });
    /**
     * Acts only when the begin date, end date or period code differs from the last confirmed
     * module choice. On a change it stores the choice, updates the label and reloads the home
     * page. beginTime and endTime must be non-null because equals is called on them.
     */
    private ChooseDateRangeDialog.Callback mMoudleCallback = new ChooseDateRangeDialog.Callback() {
        @Override
        public void confirm(String beginTime, String endTime, String dateRangeType , String dateRangeName) {
            // With no earlier entry the comparison runs against an array of nulls, so the first
            // confirm always counts as a change.
            String[] moudleDate = new String[2];
            if (tempDateMap.containsKey("Moudle")){
                moudleDate = tempDateMap.get("Moudle");
            }

            // TextUtils.equals tolerates a null moudleDateType, which is its value before any
            // module choice.
            if (!beginTime.equals(moudleDate[0]) || !endTime.equals(moudleDate[1]) || !TextUtils.equals(moudleDateType, dateRangeType)){
                moudleDateType = dateRangeType;
                moudleDateTypeName = dateRangeName;
                // Writes into the array already held by the map, so the stored pair and this one
                // are the same object.
                moudleDate[0] = beginTime;
                moudleDate[1] = endTime;
                tempDateMap.put("Moudle", moudleDate);
                // Both dates empty means a preset period was chosen: the label shows its name and
                // the explicit dates are cleared, so the request falls back to moudleDateType.
                if (TextUtils.isEmpty(beginTime) && TextUtils.isEmpty(endTime)){
                    tvPanelRange.setText(dateRangeName);
                    moudleStartDate = "";
                    moudleEndDate = "";
                }else{
                    // The label keeps the raw strings while the request dates are reformatted,
                    // e.g. a picked begin date is sent as yyyy-MM-dd.
                    dater.parse(beginTime);
                    moudleStartDate = dater.format("yyyy-MM-dd");
                    dater.parse(endTime);
                    moudleEndDate = dater.format("yyyy-MM-dd");
                    tvPanelRange.setText(beginTime + "-" + endTime);
                }
                requestFMSModulePermission();
            }
        }
    };
    @Override
    public void cancel() {
        isCancel = true;
    }

    /**
     * Remembers which header label opened the dialog so mMoudleCallback can update that label
     * after confirm.
     */
    public void showChooseMoudleDateRangeDialog(TextView textView) {
        tvPanelRange = textView;
        chooseDateRangeDialog.setData(moudleStartDate, moudleEndDate, moudleTimeCycleSettingBeanList, mMoudleCallback);
        chooseDateRangeDialog.show(getFragmentManager());
    }

    /**
     * Opens the same dialog as a tap on tv_date_range, bound to the action dates and mCallback.
     */
    public void showChooseDateRangeDialog() {
        chooseDateRangeDialog.setData(startDate, endDate, actionTimeCycleSettingBeanList, mCallback);
        chooseDateRangeDialog.show(getFragmentManager());
    }

    /**
     * Formatted module dates; when both are non-empty they are sent instead of the module period
     * code.
     */
    private String moudleStartDate;
    private String moudleEndDate;
    /**
     * Shows ivTop once the outer scroll has left the top (scrollY > 0) and hides it at 0, only
     * while the activity list is shown.
     */
    private NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if ("1".equals(isShowRecentWorkActivityList)){
                if (v.getScrollY() > 0) {
                    ivTop.setVisibility(View.VISIBLE);
                }else{
                    ivTop.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Like the module callback, but it also compares the period name. On a change it re-enables
     * load-more, which fillDailyAction turns off when the section is hidden, and reloads the list
     * from the first page.
     */
    private ChooseDateRangeDialog.Callback mCallback = new ChooseDateRangeDialog.Callback() {
        @Override
        public void confirm(String beginTime, String endTime, String dateRangeType , String dateRangeName) {
            String[] dates = new String[2];
            if (tempDateMap.containsKey("Action")){
                dates = tempDateMap.get("Action");
            }
            if (!beginTime.equals(dates[0]) || !endTime.equals(dates[1]) || !type.equals(dateRangeType) || !typeName.equals(dateRangeName)){
                type = dateRangeType;
                typeName = dateRangeName;
                dates[0] = beginTime;
                dates[1] = endTime;
                tempDateMap.put("Action", dates);
                // Empty dates mean a preset period; clearing startDate and endDate makes
                // requestData send timeCycleCode from type instead.
                if (TextUtils.isEmpty(beginTime) && TextUtils.isEmpty(endTime)){
                    tvDateRange.setText(dateRangeName);
                    startDate = "";
                    endDate = "";
                }else{
                    dater.parse(beginTime);
                    startDate = dater.format("yyyy-MM-dd");
                    dater.parse(endTime);
                    endDate = dater.format("yyyy-MM-dd");
                    tvDateRange.setText(beginTime + "-" + endTime);
                }
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
                requestData(true);
            }
        }
    };
    /**
     * Opens the navigate URL of a report entry.
     */
    private CommonSingleAdapter.OnItemClickListener<FMSModule.FMSModuleItemBean> onItemReportClickListener = (view, bean, position) -> UIHelper.ToJoinWebView(getContext(),
            bean.getNavgateUrl());

    /**
     * Stores the two arguments under FRAGMENT_PARAM1 and FRAGMENT_PARAM2 in the fragment's
     * arguments bundle.
     */
    public static ClubJoinFragmentV2 newInstance(String param1, String param2) {
        ClubJoinFragmentV2 fragment = new ClubJoinFragmentV2();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wires refresh and load-more to this fragment, sets up the activity list and routes four
     * views' clicks through onceListener to onClick.
     */
    @Override
    public void initView(View emptyView) {
        // Derives a URL from the HttpManager base URL by replacing one path segment with another.
        baseUrl = HttpManager.getUrl().replace("babyskyrsb", "babyskymng/nurs/fms/index.html#");
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        rvAction.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off nested scrolling lets the list scroll together with the outer scroll view.
        rvAction.setNestedScrollingEnabled(false);
        mAdapter = new CommonSingleAdapter<>(DailyActionHolder.class, null);
        rvAction.setAdapter(mAdapter);
        ivAdd.setOnClickListener(onceListener);
        ivTop.setOnClickListener(onceListener);
        rlMenu.setOnClickListener(onceListener);
        tvDateRange.setOnClickListener(onceListener);
        initMenu();
        scroll.setOnScrollChangeListener(onScrollChangeListener);
    }

    /**
     * A menu item click closes the overlay first, then opens the item's URL.
     */
    private void initMenu() {
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // menuBeanList is cleared here and again by fillSideMenu before each refill.
        menuBeanList.clear();
        mMenuAdapter = new CommonSingleAdapter<>(FloatMenuHolder.class, null);
        mMenuAdapter.setItemClickListener((view, bean, position) -> {
            rlMenu.setVisibility(View.GONE);
            llMenuArea.setVisibility(View.VISIBLE);
            UIHelper.ToJoinWebView(getContext(), bean.getUrl());
        });
        rvMenu.setAdapter(mMenuAdapter);
    }

    @Override
    public void onVisible() {
        super.onVisible();

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_join;
    }

    @Override
    public void setTitle() {
    }

    /**
     * Each resume collapses the menu overlay and reloads the home page unless cancel() was called;
     * the list itself reloads only if it is empty at that time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isCancel){
            rlMenu.setVisibility(View.GONE);
            llMenuArea.setVisibility(View.VISIBLE);
            requestFMSModulePermission();
        }
    }

    /**
     * Requests the next page after the last loaded item.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fresh();
    }

    /**
     * Clears the list before the home-page request, so fillDailyAction finds it empty and requests
     * page one if the section is shown.
     */
    private void fresh() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mAdapter.clearData();
        requestFMSModulePermission();
    }

    /**
     * Handles the four views wired in initView; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                llMenuArea.setVisibility(View.GONE);
                rlMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_top:
                scroll.smoothScrollTo(0, 0);
                break;
            case R.id.rl_menu:
                rlMenu.setVisibility(View.GONE);
                llMenuArea.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_date_range:
                chooseDateRangeDialog.setData(startDate, endDate, actionTimeCycleSettingBeanList, mCallback);
                chooseDateRangeDialog.show(getFragmentManager());
                break;
        }
    }

    /**
     * Sends module filter values only while the last build had a filter row. Explicit dates win
     * over the period code; otherwise the body is empty. Failures only stop the refresh spinner.
     */
    private void requestFMSModulePermission() {
        Map<String, Object> params = new HashMap<>();

        if (hasFilter){
            if (!TextUtils.isEmpty(moudleStartDate) && !TextUtils.isEmpty(moudleEndDate)){
                params.put("queryStartDate", moudleStartDate);
                params.put("queryEndDate", moudleEndDate);
            }else if (!TextUtils.isEmpty(moudleDateType)){
                params.put("timeCycleCode", moudleDateType);
            }
        }

        HttpManager.getApiStoresSingleton().getNewFMSHomePageInfo(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<FMSHomePageInfo>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<FMSHomePageInfo> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<FMSHomePageInfo> result) {
                        super.onError(result);
                        // The view may be gone by the time the response arrives, so refreshLayout
                        // is checked first.
                        if (refreshLayout != null) refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        if (refreshLayout != null) refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Returns when llContainer is null, which means the views are no longer bound. The option list
     * is stored before the modules are built because buildFilterView reads it. viewItemMap is
     * cleared before views are regenerated. The daily section runs last because it ends the
     * refresh or starts the list request.
     */
    private void fillDataAfterRequest(FMSHomePageInfo data) {
        if (llContainer == null)return;
        if (data == null) {
            refreshLayout.finishRefresh();
            return;
        }
        moudleTimeCycleSettingBeanList = data.getTimeCycleSettingList();
        viewItemMap.clear();
        fillMenuModule(data);
        fillSideMenu(data);
        fillDailyAction(data);
    }

    /**
     * With the flag "1", rebuilds the floating menu from the server list, which must then be
     * non-null; otherwise hides the add button and leaves the old menu data in place.
     */
    private void fillSideMenu(FMSHomePageInfo data) {
        if ("1".equals(data.getIsShowCreateWorkNoteBtn())) {
            ivAdd.setVisibility(View.VISIBLE);
            menuBeanList.clear();
            for (KeyValueBean keyValueBean : data.getCreateWorkNoteMenuSettingList()) {
                menuBeanList.add(new FloatMenuBean(keyValueBean.getIconUrl(), keyValueBean.getName(), keyValueBean.getValue()));
            }
            mMenuAdapter.setDatas(menuBeanList);
            mMenuAdapter.notifyDataSetChanged();
        } else {
            ivAdd.setVisibility(View.GONE);
        }
    }


    /**
     * Each module gets a white card added to the container before its content. Module types not
     * listed here leave an empty card, and three types get 10dp bottom padding.
     */
    private void fillMenuModule(FMSHomePageInfo data) {
        llContainer.removeAllViews();
        if (data.getModuleList() != null && data.getModuleList().size() > 0) {
            for (FMSHomePageInfo.Module module : data.getModuleList()) {
                ViewGroup contentView = generateCard();
                llContainer.addView(contentView);

                if ("SingleRowSimpleDataView".equals(module.getModuleType())) {
                    generateMessagePanel(contentView, module);
                } else if ("RowBasedAdvancedDataView".equals(module.getModuleType())) {
                    generateDataPanel(contentView, module);
                } else if ("MultiRowIconArray".equals(module.getModuleType())) {
                    contentView.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.x_10dp));
                    generateGridPanel(contentView, module);
                } else if ("LeftRightTextArray".equals(module.getModuleType())) {
                    contentView.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.x_10dp));
                    generateReportPanel(contentView, module);
                } else if ("RowBasedPictureContent".equals(module.getModuleType())) {
                    contentView.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.x_10dp));
                    generateImagePanel(contentView, module);
                }
            }
        }
    }

    /**
     * Vertical card with 12dp left, right and bottom margins and a white background with 8dp
     * corner radius.
     */
    private ViewGroup generateCard() {
        LinearLayout contentView = new LinearLayout(getContext());
        contentView.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams contentParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParam.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        contentParam.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        contentParam.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        contentView.setLayoutParams(contentParam);

        GradientDrawable bgDrawable = RadiusDrawableUtil.buildRadiusBg(getResources().getDimensionPixelOffset(R.dimen.x_8dp));
        bgDrawable.setColor(Color.WHITE);
        contentView.setBackground(bgDrawable);
        return contentView;
    }

    /**
     * Lays items out four per row and starts a new row whenever i % 4 == 0. For example, 6 items
     * give a row of 4 and a row of 2, and with weight 1 each item in the second row takes half its
     * width. Items without UpTitle or DownTitle pass null to buildMessage.
     */
    private void generateMessagePanel(ViewGroup contentView, FMSHomePageInfo.Module module) {
        LinearLayout lastLine = null;
        for (int i = 0; i < module.getNormalModuleItemList().size(); i++) {
            FMSHomePageInfo.NormalModuleItem item = module.getNormalModuleItemList().get(i);

            if (i % 4 == 0) {
                lastLine = new LinearLayout(getContext());
                lastLine.setOrientation(LinearLayout.HORIZONTAL);
                contentView.addView(lastLine);
            }

            // A repeated field code keeps the last field in the list.
            Map<String, FMSHomePageInfo.ModuleFieldItem> fieldMap = new HashMap<>();
            for (FMSHomePageInfo.ModuleFieldItem fieldItem : item.getFieldList()) {
                fieldMap.put(fieldItem.getFieldCode(), fieldItem);
            }
            View message = buildMessage(fieldMap.get("UpTitle"), fieldMap.get("DownTitle"));
            LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            messageParams.weight = 1;
            message.setLayoutParams(messageParams);
            lastLine.addView(message);

            viewItemMap.put(message, item);
            message.setOnClickListener(listener);
        }
    }

    /**
     * Builds one block per row group and skips the cells of any group that contains a
     * DashboardFilter field, though its subtitle is still added. rowItemsCount must be a positive
     * integer string, or parsing and the row division in generateDataLine fail.
     */
    private void generateDataPanel(ViewGroup contentView, FMSHomePageInfo.Module module) {
        boolean hasFilter = false;
        // Child count before anything is added (0 for a fresh card), so the filter header is
        // inserted above every row.
        int index = contentView.getChildCount();
        for (FMSHomePageInfo.RowBaseModuleItem rowModule : module.getRowBasedModuleItemList()) {
            if (rowModule.getRowTitle() != null) {
                contentView.addView(buildSubTitle(rowModule.getRowTitle()));
            }
            boolean hasFilterFild = false;
            for (FMSHomePageInfo.NormalModuleItem normalModuleItem : rowModule.getModuleItemList()) {
                for (FMSHomePageInfo.ModuleFieldItem fieldItem : normalModuleItem.getFieldList()) {
                    if ("DashboardFilter".equals(fieldItem.getFieldCode())) {
                        hasFilterFild = true;
                        hasFilter = true;
                        break;
                    }
                }
            }
            if (hasFilterFild)continue;
            generateDataLine(contentView, Integer.parseInt(rowModule.getRowItemsCount()), rowModule.getModuleItemList());
        }
        // The field takes this panel's result, so with several data panels the last one decides.
        this.hasFilter = hasFilter;
        if (hasFilter){
            generateCardTitleWithFilter(contentView, index, module.getModuleTitle());
        }else{
            generateCardTitle(contentView, module.getModuleTitle());
        }
    }

    /**
     * Four-column grid of module items drawn by JoinGridHolderV2.
     */
    private void generateGridPanel(ViewGroup contentView, FMSHomePageInfo.Module module) {
        generateCardTitle(contentView, module.getModuleTitle());
        RecyclerView gridView = buildGridView();
        contentView.addView(gridView);
        CommonSingleAdapter<FMSHomePageInfo.NormalModuleItem, CommonSingleAdapter.AdapterCallback> gridAdapter = new CommonSingleAdapter<>(JoinGridHolderV2.class, null);
        gridView.setAdapter(gridAdapter);
        gridAdapter.setDatas(module.getNormalModuleItemList());
    }

    /**
     * An empty or null title adds nothing.
     */
    private void generateCardTitle(ViewGroup contentView, String moduleTitle) {
        if (!TextUtils.isEmpty(moduleTitle)) {
            View titleView = buildTitleView(moduleTitle);
            contentView.addView(titleView);
        }
    }
    /**
     * Puts the title and the filter control side by side and inserts the pair at index, ahead of
     * the rows already added.
     */
    private void generateCardTitleWithFilter(ViewGroup contentView, int index, String moduleTitle) {
        LinearLayout titleContainerLayout = new LinearLayout(getContext());
        titleContainerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleContainerLayout.setOrientation(LinearLayout.HORIZONTAL);

        View titleView = buildTitleView(moduleTitle);
        ViewGroup.LayoutParams especialParams = titleView.getLayoutParams();
        // The title is forced to wrap_content so the filter control sits right after the text
        // instead of being pushed off by a full-width title.
        titleView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        titleView.setLayoutParams(especialParams);
        titleContainerLayout.addView(titleView);
        View filterView = buildFilterView();
        titleContainerLayout.addView(filterView);

        contentView.addView(titleContainerLayout, index);
    }

    /**
     * For each row group, rows = ceil(items / rowItemsCount); for example, 5 images at 2 per row
     * give 2 + 1 = 3 rows. No blank cells are added, so a lone image in the last row takes the
     * whole row width.
     */
    public void generateImagePanel(ViewGroup contentView, FMSHomePageInfo.Module module) {
        generateCardTitle(contentView, module.getModuleTitle());
        for (FMSHomePageInfo.RowBaseModuleItem rowModule : module.getRowBasedModuleItemList()) {
            int rowCount = Integer.parseInt(rowModule.getRowItemsCount());
            int rows = rowModule.getModuleItemList().size() / rowCount + (rowModule.getModuleItemList().size() % rowCount > 0 ? 1 : 0);
            for (int i = 0; i < rows; i++) {
                LinearLayout lastLine = new LinearLayout(getContext());
                lastLine.setOrientation(LinearLayout.HORIZONTAL);
                lastLine.setPadding(getResources().getDimensionPixelOffset(R.dimen.x_12dp), 0, getResources().getDimensionPixelOffset(R.dimen.x_12dp), getResources().getDimensionPixelOffset(R.dimen.x_7dp));
                contentView.addView(lastLine);

                for (int j = 0; j < rowCount; j++) {
                    int index = i * rowCount + j;
                    if (index < rowModule.getModuleItemList().size()) {
                        FMSHomePageInfo.NormalModuleItem imageItem = rowModule.getModuleItemList().get(index);
                        ImageView imageView = buildImageView();

                        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        messageParams.weight = 1;
                        // Images after the first in a row get a 7dp left gap.
                        if (j > 0) {
                            messageParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_7dp);
                        }
                        imageView.setLayoutParams(messageParams);
                        lastLine.addView(imageView);
                        ImageLoader.load(getContext(), imageItem.getIconUrl(), imageView, 0);

                        viewItemMap.put(imageView, imageItem);
                        imageView.setOnClickListener(listener);
                    }
                }
            }
        }
    }

    /**
     * Two-column grid of module items drawn by JoinReportHolderV2.
     */
    public void generateReportPanel(ViewGroup contentView, FMSHomePageInfo.Module module) {
        generateCardTitle(contentView, module.getModuleTitle());
        RecyclerView gridView = buildReportView();
        contentView.addView(gridView);
        CommonSingleAdapter<FMSHomePageInfo.NormalModuleItem, CommonSingleAdapter.AdapterCallback> gridAdapter = new CommonSingleAdapter<>(JoinReportHolderV2.class, null);
        gridView.setAdapter(gridAdapter);
        gridAdapter.setDatas(module.getNormalModuleItemList());
    }

    /**
     * Uses ceil rows and fills any missing cell with an empty View so the last row keeps the
     * column widths. For example, 5 items in 3 columns give 2 rows, and the second holds 2 items
     * plus one blank, each a third wide.
     */
    public void generateDataLine(ViewGroup line, int columnCount, List<FMSHomePageInfo.NormalModuleItem> modules) {
        int rows = modules.size() / columnCount + (modules.size() % columnCount > 0 ? 1 : 0);
        for (int i = 0; i < rows; i++) {
            LinearLayout lastLine = new LinearLayout(getContext());
            lastLine.setOrientation(LinearLayout.HORIZONTAL);
            lastLine.setPadding(getResources().getDimensionPixelOffset(R.dimen.x_12dp), 0, getResources().getDimensionPixelOffset(R.dimen.x_12dp), 0);
            line.addView(lastLine);

            for (int j = 0; j < columnCount; j++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1;

                View data;
                int index = i * columnCount + j;
                if (index < modules.size()) {
                    FMSHomePageInfo.NormalModuleItem item = modules.get(index);
                    data = buildData(getFieldMap(item));
                    viewItemMap.put(data, item);
                    data.setOnClickListener(listener);
                } else {
                    data = new View(getContext());
                }

                data.setLayoutParams(layoutParams);
                lastLine.addView(data);
            }
        }
    }

    /**
     * Indexes an item's fields by code; a later duplicate code overwrites an earlier one.
     */
    public Map<String, FMSHomePageInfo.ModuleFieldItem> getFieldMap(FMSHomePageInfo.NormalModuleItem item) {
        Map<String, FMSHomePageInfo.ModuleFieldItem> fieldMap = new HashMap<>();
        for (FMSHomePageInfo.ModuleFieldItem fieldItem : item.getFieldList()) {
            fieldMap.put(fieldItem.getFieldCode(), fieldItem);
        }
        return fieldMap;
    }

    /**
     * Binds four field codes to the four text views of the data layout; an absent code leaves that
     * view as the layout defines it.
     */
    public View buildData(Map<String, FMSHomePageInfo.ModuleFieldItem> fieldMap) {
        RelativeLayout rlContainer = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_fragment_club_join_data, null);
        rlContainer.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.x_70dp));

        TextView tvTitle = (TextView) rlContainer.findViewById(R.id.tv_title);
        TextView tvCount = (TextView) rlContainer.findViewById(R.id.tv_count);
        TextView tvSRL = (TextView) rlContainer.findViewById(R.id.tv_hint);
        TextView tvSRR = (TextView) rlContainer.findViewById(R.id.tv_percent);
        setTextViewContent(tvTitle,  "UpTitle",fieldMap);
        setTextViewContent(tvCount, "DownLeftTitle", fieldMap);
        setTextViewContent(tvSRL, "DownMiddleTitle", fieldMap);
        setTextViewContent(tvSRR, "DownRightTitle", fieldMap);
        return rlContainer;
    }

    /**
     * A non-empty foreColor goes through Color.parseColor, which throws IllegalArgumentException
     * for a string it cannot parse.
     */
    public void setTextViewContent(TextView textView, String key, Map<String, FMSHomePageInfo.ModuleFieldItem> data){
        if (data.containsKey(key)){
            FMSHomePageInfo.ModuleFieldItem item = data.get(key);
            textView.setText(item.getText());
            if (!TextUtils.isEmpty(item.getForeColor())){
                textView.setTextColor(Color.parseColor(item.getForeColor()));
            }
        }
    }

    /**
     * Either field may be null; the matching text view then keeps its layout text.
     */
    public View buildMessage(FMSHomePageInfo.ModuleFieldItem upTitle, FMSHomePageInfo.ModuleFieldItem downTitle) {
        RelativeLayout rlContainer = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_fragment_club_join_message, null);
        rlContainer.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.x_70dp));
        TextView tvTitle = (TextView) rlContainer.findViewById(R.id.tv_title);
        TextView tvHint = (TextView) rlContainer.findViewById(R.id.tv_hint);
        if (upTitle != null){
            tvTitle.setText(upTitle.getText());
            if (!TextUtils.isEmpty(upTitle.getForeColor())){
                tvTitle.setTextColor(Color.parseColor(upTitle.getForeColor()));
            }
        }
        if (downTitle != null){
            tvHint.setText(downTitle.getText());
            if (!TextUtils.isEmpty(downTitle.getForeColor())){
                tvHint.setTextColor(Color.parseColor(downTitle.getForeColor()));
            }
        }

        return rlContainer;
    }

    /**
     * Full-width title row, 51dp high and vertically centred; the text size is given in pixels
     * from a dimension.
     */
    public View buildTitleView(String title) {
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#131313"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x_14dp));
        tvTitle.setText(title);
        tvTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.x_51dp)));
        tvTitle.setPadding(getResources().getDimensionPixelOffset(R.dimen.x_12dp), 0, getResources().getDimensionPixelOffset(R.dimen.x_12dp), 0);
        tvTitle.setGravity(Gravity.CENTER_VERTICAL);
        return tvTitle;
    }

    /**
     * Chooses the label in priority order: the bean matching moudleDateType; otherwise the last
     * confirmed module dates; otherwise the default bean. In that last case it also sets
     * moudleDateType, so the next home-page request sends that period code. In the first case
     * moudleTimeCycleSettingBeanList must be non-null.
     */
    public View buildFilterView() {
        LinearLayout contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        TextView tvTitle = new TextView(getContext());
        tvTitle.setId(241);
        tvTitle.setTextColor(Color.parseColor("#666666"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x_12dp));
        if (!TextUtils.isEmpty(moudleDateType)){
            for (TimeCycleSettingBean bean : moudleTimeCycleSettingBeanList ) {
                if (moudleDateType.equals(bean.getValue())){
                    // Matching beans are marked checked; other beans are not unchecked here.
                    bean.setCheck(true);
                    tvTitle.setText(bean.getName());
                }
            }
        }else if (tempDateMap.containsKey("Moudle")){
                String[] dates = tempDateMap.get("Moudle");
                tvTitle.setText(dates[0]+"-"+dates[1]);

        }else if (  moudleTimeCycleSettingBeanList != null && moudleTimeCycleSettingBeanList.size() > 0){
            for (TimeCycleSettingBean bean : moudleTimeCycleSettingBeanList) {
                if ("1".equals(bean.getIsDefault())){
                    bean.setCheck(true);
                    tvTitle.setText(bean.getName());
                    moudleDateType = bean.getValue();
                }
            }
        }
        tvTitle.setGravity(Gravity.CENTER_VERTICAL);
        tvTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ImageView ivArrow = new ImageView(getContext());
        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.x_6dp), getResources().getDimensionPixelOffset(R.dimen.x_4dp));
        ivParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_4dp);
        ivArrow.setLayoutParams(ivParams);
        ivArrow.setImageResource(R.mipmap.ic_dropdown);

        contentLayout.addView(tvTitle);
        contentLayout.addView(ivArrow);
        // Tapping the control hands its label to the fragment so the confirmed range is shown in
        // it.
        contentLayout.setOnClickListener(new OnceClickListener(new ModuleFilterClickListener(this)));

        return contentLayout;
    }
    /**
     * Static listener holding a fragment reference and expecting the clicked view to be a
     * ViewGroup whose first child is the label TextView, as buildFilterView builds it.
     */
    public static class ModuleFilterClickListener implements View.OnClickListener {
        ClubJoinFragmentV2 fragment;
        public ModuleFilterClickListener(ClubJoinFragmentV2 fragment1) {
            this.fragment = fragment1;
        }
        @Override
        public void onClick(View v) {
            ViewGroup layout = (ViewGroup) v;
            TextView textView = (TextView) layout.getChildAt(0);
            fragment.showChooseMoudleDateRangeDialog(textView);
        }
    }

    /**
     * Full-width 19dp sub-title band with a diagonal gradient background and 12dp side padding.
     */
    private View buildSubTitle(String title) {
        TextView contentView = new TextView(getContext());
        contentView.setText(title);
        contentView.setTextColor(Color.parseColor("#333333"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x_10dp));
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{Color.parseColor("#F6F7FA"), Color.parseColor("#FFFFFF")});
        contentView.setBackground(drawable);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.x_19dp)));
        contentView.setPadding(getResources().getDimensionPixelOffset(R.dimen.x_12dp), 0, getResources().getDimensionPixelOffset(R.dimen.x_12dp), 0);
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        return contentView;
    }


    public ImageView buildImageView() {
        ImageView imageView = new ImageView(getContext());
        return imageView;
    }

    /**
     * Four-column grid with 12dp side margins; nested scrolling is off so it scrolls with the
     * page.
     */
    private RecyclerView buildGridView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        LinearLayout.LayoutParams recyclerParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        recyclerParam.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        recyclerParam.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutParams(recyclerParam);
        return recyclerView;
    }

    /**
     * Two-column variant of buildGridView with the same margins and scrolling setting.
     */
    private RecyclerView buildReportView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        LinearLayout.LayoutParams recyclerParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        recyclerParam.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        recyclerParam.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutParams(recyclerParam);
        return recyclerView;
    }


    /**
     * Puts all given images in one row with equal weights, whatever their count.
     */
    public void generateImageLine(ViewGroup line, List<String> images) {
        LinearLayout lastLine = new LinearLayout(getContext());
        lastLine.setOrientation(LinearLayout.HORIZONTAL);
        lastLine.setPadding(getResources().getDimensionPixelOffset(R.dimen.x_12dp), 0, getResources().getDimensionPixelOffset(R.dimen.x_12dp), 0);
        line.addView(lastLine);

        for (int j = 0; j < images.size(); j++) {
            ImageView imageView = buildImageView();

            LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            messageParams.weight = 1;
            if (j > 0) {
                messageParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_7dp);
            }

            imageView.setLayoutParams(messageParams);
            lastLine.addView(imageView);
            ImageLoader.load(getContext(), images.get(j), imageView, 0);
        }
    }

    /**
     * Every path either ends the refresh spinner or starts a list request whose callbacks end it.
     */
    private void fillDailyAction(FMSHomePageInfo data) {
        //isShowRecentWorkActivityList：1显示 0不显示
        isShowRecentWorkActivityList = data.getIsShowRecentWorkActivityList();
        if ("1".equals(isShowRecentWorkActivityList)) {
            llDailyAction.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.VISIBLE);
            // Only an empty list triggers page one, so a home-page reload on resume keeps already
            // loaded items.
            if (mAdapter.getAllData().size() == 0) {
                requestData(true);
            }else {
                refreshLayout.finishRefresh();
            }

        } else {
            llDailyAction.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
            ivTop.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
        }
    }


    /**
     * Explicit dates win over the period code. The sortId cursor is the last item's sortId for
     * load-more and empty for a fresh load. For example, after 20 items, load-more sends item 20's
     * sortId.
     */
    private void requestData(boolean isFresh) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
            params.put("queryStartDate", startDate);
            params.put("queryEndDate", endDate);
        }else if (!TextUtils.isEmpty(type)){
            params.put("timeCycleCode", type);
        }

        if (!isFresh){
            if (mAdapter.getAllData().size() > 0){
                params.put("sortId", mAdapter.getAllData().get(mAdapter.getAllData().size() - 1).getSortId());
            }else{
                params.put("sortId", "");
            }
        }else {
            params.put("sortId", "");
        }
        HttpManager.getApiStoresSingleton().getRecentWorkActivityList(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<RecentWorkBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<RecentWorkBean> result) {
                        // The response data is used without a null check.
                        RecentWorkBean data = result.getData();
                        if (TextUtils.isEmpty(data.getDataCount())){
                            tvCount.setText("");
                        }else {
                            tvCount.setText("数量：" + data.getDataCount());
                        }

                        // The period options are captured only on the first success. If no period
                        // or range was picked yet, the default bean is chosen and type is set, so
                        // later requests send timeCycleCode.
                        if (actionTimeCycleSettingBeanList == null){
                            actionTimeCycleSettingBeanList = data.getTimeCycleSettingList();
                            if (!TextUtils.isEmpty(type)){
                                // 设置选择周期
                                for (TimeCycleSettingBean timeCycleSettingBean : actionTimeCycleSettingBeanList) {
                                    if (type.equals(timeCycleSettingBean.getValue())){
                                        timeCycleSettingBean.setCheck(true);
                                        tvDateRange.setText(timeCycleSettingBean.getName());
                                    }
                                }
                            }else if (tempDateMap.containsKey("Moudle")) {
                                String[] dates = tempDateMap.get("Moudle");
                                tvDateRange.setText(dates[0] + "-" + dates[1]);
                            }else if ( actionTimeCycleSettingBeanList != null && actionTimeCycleSettingBeanList.size() > 0){
                                for (TimeCycleSettingBean bean : actionTimeCycleSettingBeanList) {
                                    if ("1".equals(bean.getIsDefault())){
                                        bean.setCheck(true);
                                        tvDateRange.setText(bean.getName());
                                        type = bean.getValue();
                                    }
                                }
                            }
                        }
                        // Both spinners stop before the list changes, whichever gesture started
                        // the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A fresh load empties the list before appending, so page one replaces old
                        // items rather than adding to them.
                        if (isFresh){
                            mAdapter.getAllData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (data.getRecentWorkActivityListList() != null && data.getRecentWorkActivityListList().size() > 0){
                            mAdapter.addAll(data.getRecentWorkActivityListList());
                            vBottomSpace.setVisibility(View.GONE);
                        }else {
                            // An empty page marks paging as finished and shows the bottom spacer.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            vBottomSpace.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(MyResult<RecentWorkBean> result) {
                        super.onError(result);
                        // Errors and failures only stop the spinners and leave the list as it was.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }



}
