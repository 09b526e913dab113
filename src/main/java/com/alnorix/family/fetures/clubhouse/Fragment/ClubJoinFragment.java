/*
 * Builds a dashboard screen from one permissions request. requestFMSModulePermission runs on every
 * resume and every pull-to-refresh, and its result goes to fillDataAfterRequest, which rebuilds
 * the module sections in llContainer and the floating create menu. When the server flag is "1", it
 * also shows the paged activity list. That list is loaded by requestData, which pages by the
 * sortId of the last loaded row and filters by either an explicit date range or a time-cycle code
 * picked in ChooseDateRangeDialog. Each request path, including its error and failure callbacks,
 * finishes the refresh layout's spinners, and rlMenu and llMenuArea are always switched in
 * opposite directions.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.fetures.clubhouse.bean.FMSModule;
import com.alnorix.family.fetures.clubhouse.bean.FloatMenuBean;
import com.alnorix.family.fetures.clubhouse.bean.RecentWorkBean;
import com.alnorix.family.fetures.clubhouse.bean.TimeCycleSettingBean;
import com.alnorix.family.fetures.clubhouse.holder.DailyActionHolder;
import com.alnorix.family.fetures.clubhouse.holder.FloatMenuHolder;
import com.alnorix.family.fetures.clubhouse.holder.JoinGridHolder;
import com.alnorix.family.fetures.clubhouse.holder.JoinReportHolder;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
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
 * The fragment is itself the refresh and load-more listener. All four clickable views share the
 * single onceListener built around this fragment, and onClick tells them apart by view id.
 */
public class ClubJoinFragment extends BaseTabFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rv_action)
    RecyclerView rvAction;
    @BindView(R.id.v_bottom_space)
    View vBottomSpace;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.scroll)
    RefreshScrollerView scroll;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.tv_date_range)
    TextView tvDateRange;
    @BindView(R.id.ll_daily_action)
    LinearLayout llDailyAction;
    @BindView(R.id.ll_menu_area)
    LinearLayout llMenuArea;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Reused list that fillSideMenu clears, refills and hands to mMenuAdapter.
     */
    private List<FloatMenuBean> menuBeanList = new ArrayList<>();
    /**
     * Server flag copied in fillDailyAction. Only "1" enables the activity list and lets the
     * scroll listener toggle ivTop. It stays null until the first successful permissions response.
     */
    private String isShowRecentWorkActivityList;
    private ChooseDateRangeDialog chooseDateRangeDialog = new ChooseDateRangeDialog();
    private Dater dater = new Dater();
    /**
     * tempStart, tempEnd, type and typeName hold the last values confirmed in the dialog. They
     * start empty so the equals calls in confirm always have a non-null receiver.
     */
    private String tempStart = "";
    private String tempEnd = "";
    private String type = "";
    private String typeName = "";
    /**
     * Dates reformatted as yyyy-MM-dd and sent as query bounds. They are null until a range is
     * confirmed, and when both are non-empty they take priority over type.
     */
    private String startDate;
    private String endDate;
    private OnceClickListener onceListener = new OnceClickListener(this);

    private String baseUrl;

    /**
     * Packs both strings into the argument bundle under the keys FRAGMENT_PARAM1 and
     * FRAGMENT_PARAM2.
     */
    public static ClubJoinFragment newInstance(String param1, String param2) {
        ClubJoinFragment fragment = new ClubJoinFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must create mAdapter before any response reaches fillDailyAction or requestData, because
     * both read its data.
     */
    @Override
    public void initView(View view) {
        // Derives baseUrl from the HTTP base URL by swapping one path fragment for another; the
        // result is stored but not passed anywhere in this class.
        baseUrl = HttpManager.getUrl().replace("babyskyrsb", "babyskymng/nurs/fms/index.html#");
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        rvAction.setLayoutManager(new LinearLayoutManager(getContext()));
        // Disabling nested scrolling lets the activity list scroll with the outer scroll view
        // instead of on its own.
        rvAction.setNestedScrollingEnabled(false);
        mAdapter = new CommonSingleAdapter<>(DailyActionHolder.class, null);
        rvAction.setAdapter(mAdapter);
        ivAdd.setOnClickListener(onceListener);
        ivTop.setOnClickListener(onceListener);
        rlMenu.setOnClickListener(onceListener);
        tvDateRange.setOnClickListener(onceListener);
        // initMenu runs before any request, so mMenuAdapter exists when fillSideMenu later fills
        // it.
        initMenu();
        scroll.setOnScrollChangeListener(onScrollChangeListener);

    }

    /**
     * Sets up the floating create menu with an empty adapter. A tapped entry closes the overlay,
     * brings back llMenuArea and opens the entry's url in the join web view.
     */
    private void initMenu() {
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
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

    /**
     * Closes any open create menu and refetches permissions each time the screen returns, so
     * modules and flags follow the latest server state.
     */
    @Override
    public void onResume() {
        super.onResume();
        rlMenu.setVisibility(View.GONE);
        llMenuArea.setVisibility(View.VISIBLE);
        requestFMSModulePermission();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fresh();
    }

    /**
     * Turns load more back on, since fillDailyAction turns it off when the list is hidden.
     * Clearing mAdapter makes fillDailyAction see an empty list and request page one again.
     */
    private void fresh() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mAdapter.clearData();
        requestFMSModulePermission();
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_join;
    }

    @Override
    public void setTitle() {
    }
    /**
     * ivTop is toggled here only when the list flag is "1": visible once scrolled below the top,
     * gone at the top. Otherwise it keeps the GONE state fillDailyAction set.
     */
    private NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
            if ("1".equals(isShowRecentWorkActivityList)) {
                if (nestedScrollView.getScrollY() > 0) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.GONE);
                }
            }

        }
    };

    @Override
    public void onClick(View v) {
        // iv_add opens the create-menu overlay in place of llMenuArea. Tapping rl_menu itself
        // closes it again.
        switch (v.getId()) {
            case R.id.iv_top:
                scroll.smoothScrollTo(0, 0);
                break;
            case R.id.iv_add:
                llMenuArea.setVisibility(View.GONE);
                rlMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_menu:
                rlMenu.setVisibility(View.GONE);
                llMenuArea.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_date_range:
                // The dialog gets the current dates and the time-cycle list captured from the
                // first activity response, which is null until that response arrives.
                chooseDateRangeDialog.setData(startDate, endDate, timeCycleSettingBeanList, mCallback);
                chooseDateRangeDialog.show(getFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Success goes to fillDataAfterRequest, which decides when to finish the refresh. Error and
     * failure only finish the refresh and leave the current views as they are.
     */
    private void requestFMSModulePermission() {
        HttpManager.getApiStoresSingleton()
                .getFMSModulePermission()
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<FMSModule>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<FMSModule> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<FMSModule> result) {
                        super.onError(result);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Adapter for the floating create menu, filled by fillSideMenu.
     */
    private CommonSingleAdapter<FloatMenuBean, CommonSingleAdapter.AdapterCallback> mMenuAdapter;
    /**
     * Grid items act only when their navigate url equals the market constant; any other grid tap
     * does nothing.
     */
    private CommonSingleAdapter.OnItemClickListener<FMSModule.FMSModuleItemBean> onItemClickListener = (view, bean, position) -> {

        if ("APP_BAITIAN_MARKET".equals(bean.getNavgateUrl())) {
            UIHelper.ToMmatronMarket(getActivity(), null, null, null);
        }
    };
    /**
     * Report items open their navigate url in the join web view.
     */
    private CommonSingleAdapter.OnItemClickListener<FMSModule.FMSModuleItemBean> onItemReportClickListener = (view, bean, position) ->
            UIHelper.ToJoinWebView(getContext(), bean.getNavgateUrl());


    private void fillDataAfterRequest(FMSModule bean) {
        // fillMenuModule runs before the null check, so a null payload still clears the module
        // sections, then only finishes the refresh. The side menu and the activity list keep their
        // previous state.
        fillMenuModule(bean);
        if (bean == null) {
            refreshLayout.finishRefresh();
            return;
        }
        fillSideMenu(bean);
        fillDailyAction(bean);
    }

    /**
     * When the create flag is not "1", hides ivAdd and returns early, leaving the earlier menu
     * entries in the adapter. Otherwise it rebuilds each entry from a key-value item's icon, name
     * and value.
     */
    private void fillSideMenu(FMSModule bean) {
        if ("1".equals(bean.getIsShowCreateWorkNoteBtn())) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
            return;
        }
        menuBeanList.clear();
        for (FMSModule.KeyValueBean keyValueBean : bean.getCreateWorkNoteMenuSettingList()) {
            menuBeanList.add(new FloatMenuBean(keyValueBean.getIconUrl(), keyValueBean.getName(), keyValueBean.getValue()));
        }
        mMenuAdapter.setDatas(menuBeanList);
        mMenuAdapter.notifyDataSetChanged();

    }

    /**
     * Rebuilds every module section from scratch: a title, then a 4-column grid when moduleType is
     * "1", or else a 2-column report list wrapped in a Shadow. Each section gets its own local
     * adapter, and all sections share the two click listeners.
     */
    private void fillMenuModule(FMSModule bean) {
        llContainer.removeAllViews();
        if (bean != null && bean.getModuleList() != null) {
            for (FMSModule.FMSModuleBean moduleBean : bean.getModuleList()) {
                //构造title放置到容器上
                TextView tvTitle = buildTitle(moduleBean.getModuleTitle());
                llContainer.addView(tvTitle);
                if ("1".equals(moduleBean.getModuleType())) {
                    //1为4列网格布局
                    RecyclerView rvGrid = buildGridView();
                    llContainer.addView(rvGrid);
                    CommonSingleAdapter<FMSModule.FMSModuleItemBean, CommonSingleAdapter.AdapterCallback>
                            mAdapter = new CommonSingleAdapter<>(JoinGridHolder.class, null);
                    rvGrid.setAdapter(mAdapter);
                    mAdapter.setDatas(moduleBean.getModuleItemList());
                    mAdapter.setItemClickListener(onItemClickListener);
                } else {
                    //其他为带阴影布局
                    Shadow mShadow = new Shadow(getContext());
                    // Shadow size and offset come from dimension resources, with a fixed
                    // translucent colour and zero offsets for the last two arguments.
                    mShadow.confige(getResources().getDimensionPixelOffset(R.dimen.x_4dp)
                            , getResources().getDimensionPixelOffset(R.dimen.x_2dp)
                            , Color.parseColor("#55D9E2E9"), 0, 0);
                    LinearLayout.LayoutParams shadowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The Shadow carries the outer spacing of a report section: 20dp at the sides
                    // and 14dp above and below.
                    shadowParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_20dp);
                    shadowParams.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_20dp);
                    shadowParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_14dp);
                    shadowParams.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_14dp);
                    mShadow.setLayoutParams(shadowParams);
                    mShadow.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.x_7dp), 0,
                            getResources().getDimensionPixelOffset(R.dimen.x_7dp));
                    RecyclerView rvReport = buildReportView();
                    // The cast holds because buildReportView set LinearLayout params and the view
                    // has no parent yet. Its 14/14/8/24 margins are zeroed so the spacing comes
                    // only from the Shadow, and the report list fills it edge to edge.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvReport.getLayoutParams();
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = 0;
                    rvReport.setLayoutParams(layoutParams);
                    mShadow.addView(rvReport);
                    llContainer.addView(mShadow);
                    CommonSingleAdapter<FMSModule.FMSModuleItemBean, CommonSingleAdapter.AdapterCallback> mAdapter
                            = new CommonSingleAdapter<>(JoinReportHolder.class, null);
                    rvReport.setAdapter(mAdapter);
                    mAdapter.setDatas(moduleBean.getModuleItemList());
                    mAdapter.setItemClickListener(onItemReportClickListener);
                }
            }
        }
    }

    /**
     * Title text size is set in pixels from the dimension, so the resource value is used as is,
     * with no further sp scaling.
     */
    private TextView buildTitle(String text) {
        TextView tv = new TextView(getContext());
        tv.setTextColor(CommonUtil.getColor(R.color.black_25));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x_14dp));
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_19dp);
        tv.setLayoutParams(tvParams);
        tv.setText(text);
        return tv;
    }

    /**
     * Four-column grid with 14dp side margins, 8dp top and 24dp bottom. It does not scroll on its
     * own, so it grows to fit all items inside the outer scroll view.
     */
    private RecyclerView buildGridView() {
        RecyclerView rvReport = new RecyclerView(getContext());
        GridLayoutManager reportLayoutManager = new GridLayoutManager(getContext(), 4);
        rvReport.setLayoutManager(reportLayoutManager);
        LinearLayout.LayoutParams rvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rvParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_14dp);
        rvParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x_14dp);
        rvParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.x_8dp);
        rvParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.x_24dp);
        rvReport.setNestedScrollingEnabled(false);
        rvReport.setLayoutParams(rvParams);
        return rvReport;
    }

    /**
     * Same as buildGridView except for two columns; callers reset its margins when wrapping it in
     * a Shadow.
     */
    private RecyclerView buildReportView() {
        RecyclerView rvReport = new RecyclerView(getContext());
        GridLayoutManager reportLayoutManager = new GridLayoutManager(getContext(), 2);
        rvReport.setLayoutManager(reportLayoutManager);
        LinearLayout.LayoutParams rvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rvParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_14dp);
        rvParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x_14dp);
        rvParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.x_8dp);
        rvParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.x_24dp);
        rvReport.setNestedScrollingEnabled(false);
        rvReport.setLayoutParams(rvParams);
        return rvReport;
    }

    /**
     * Fetches page one only when the list is empty, which is true the first time and after fresh.
     * On a plain resume with rows loaded, it just finishes the refresh. When the flag is not "1",
     * it hides the section and ivTop and disables load more.
     */
    private void fillDailyAction(FMSModule bean) {
        isShowRecentWorkActivityList = bean.getIsShowRecentWorkActivityList();
        if ("1".equals(isShowRecentWorkActivityList)) {
            llDailyAction.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.VISIBLE);
            if (mAdapter.getAllData().size() == 0) {
                requestData(true);
            } else {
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
     * Filter precedence: a full date range wins; otherwise a non-empty type is sent as
     * timeCycleCode; otherwise no filter. Paging example: with 3 rows loaded, load more sends the
     * third row's sortId, while a fresh load or an empty list sends "".
     */
    private void requestData(boolean isFresh) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            params.put("queryStartDate", startDate);
            params.put("queryEndDate", endDate);
        } else if (!TextUtils.isEmpty(type)) {
            params.put("timeCycleCode", type);
        }
        if (!isFresh && !mAdapter.getAllData().isEmpty()) {
            params.put("sortId", mAdapter.getAllData().get(mAdapter.getAllData().size() - 1).getSortId());
        } else {
            params.put("sortId", "");
        }
        HttpManager.getApiStoresSingleton()
                .getRecentWorkActivityList(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<RecentWorkBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<RecentWorkBean> result) {
                        RecentWorkBean workBean = result.getData();
                        // An empty count blanks the label; otherwise it shows as "数量：" followed by
                        // the count.
                        if (TextUtils.isEmpty(workBean.getDataCount())) {
                            tvCount.setText("");
                        } else {
                            tvCount.setText("数量：" + workBean.getDataCount());
                        }
                        // The cycle list is captured once, and later responses never replace it.
                        if (timeCycleSettingBeanList == null) {
                            timeCycleSettingBeanList = workBean.getTimeCycleSettingList();
                        }
                        refreshLayout.finishRefresh();
                        // Old rows are cleared only after the new page arrives, so a failed
                        // refresh keeps them on screen.
                        if (isFresh) {
                            mAdapter.getAllData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // A non-empty page is appended and hides the bottom spacer. An empty or
                        // null page puts the layout into its no-more-data state and shows the
                        // spacer.
                        if (workBean.getRecentWorkActivityListList() != null && workBean.getRecentWorkActivityListList().size() > 0) {
                            mAdapter.addAll(workBean.getRecentWorkActivityListList());

                            refreshLayout.finishLoadMore();
                            vBottomSpace.setVisibility(View.GONE);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            vBottomSpace.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(MyResult<RecentWorkBean> result) {
                        super.onError(result);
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

    /**
     * Activity list adapter, created in initView and read by requestData for paging.
     */
    private CommonSingleAdapter<RecentWorkBean.RecentWorkItemBean, CommonSingleAdapter.AdapterCallback> mAdapter;
    /**
     * Time-cycle options for the dialog; null until the first activity response sets it.
     */
    private List<TimeCycleSettingBean> timeCycleSettingBeanList;
    private ChooseDateRangeDialog.Callback mCallback = new ChooseDateRangeDialog.Callback() {
        @Override
        public void confirm(String startStr, String endStr, String newType, String newTypeName) {
            // Does nothing when all four values match the last confirmed ones, so reconfirming the
            // same choice sends no request.
            if (!tempStart.equals(startStr) || !tempEnd.equals(endStr) || !type.equals(newType) || !typeName.equals(newTypeName)) {
                type = newType;
                typeName = newTypeName;
                tempStart = startStr;
                tempEnd = endStr;
                // Empty start and end mean a time-cycle choice: the label shows its name, and the
                // cleared dates make requestData send timeCycleCode instead.
                if (TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStr)) {
                    tvDateRange.setText(newTypeName);
                    startDate = "";
                    endDate = "";
                } else {
                    // dater is reused for both parses, so each format call reads the date parsed
                    // just before it. The label keeps the raw strings joined by "-".
                    dater.parse(startStr);
                    startDate = dater.format("yyyy-MM-dd");
                    dater.parse(endStr);
                    endDate = dater.format("yyyy-MM-dd");
                    tvDateRange.setText(startStr + "-" + endStr);
                }

                // Re-enables load more, which an earlier no-data state or a hidden list may have
                // disabled, then reloads from page one under the new filter.
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
                requestData(true);
            }
        }
    };

}
