/*
 * Builds a collapsible filter header above a single list and turns the user's choices into a flat
 * map of request parameters. FilterLayout stacks three generated layers: a scrolling tab panel, a
 * pinned strip holding the toolbar filter buttons and the sub-tab chips, and a compact tab strip
 * that fades in over the panel. As a nested-scrolling parent, it moves these layers and its one
 * external child by the distance it takes from the child's vertical scroll. setData starts
 * everything: it builds two synchronized tab strips from the content filter list, then the filter
 * buttons for the selected tab, then that tab's sub-tab chips. Each filter button owns a popup
 * that edits a draft copy of its values, and confirming copies the draft back. Confirmations, tab
 * switches and chip changes rebuild the shared result map and call FilterCallback.onSearch, and
 * the host then reads getResult().
 */
package com.alnorix.family.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.family.common.dialog.ChooseProvDialog;
import com.alnorix.family.common.dialog.ChooseTimeRangeDialog;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBeanV2;
import com.alnorix.family.models.BasePageBean;
import com.alnorix.family.models.ProvBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.utils.dater.Dater;
import com.melralia.selector.utils.GsonUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Children in add order are scrollLayout, snapLayout, hiddenLayout, then exactly one external
 * child kept in mList. super.onLayout puts them all at the top, and freshLayout then shifts each
 * one by mScrollY. mScrollY runs from 0, where the panel is fully open, to mMaxScroll, where only
 * the compact strip and snapLayout remain above the list.
 */
public class FilterLayout extends FrameLayout implements NestedScrollingParent2, NestedScrollingParent3 {

    /**
     * Fallback color for the filter bar when the filterBackgroundColor attribute is absent; it is
     * also the fill of the rounded strip at the bottom of the tab panel.
     */
    public static final String DEFAUL_FILTER_BACKGROUND_COLOR = "#F7F8F9";
    public static final String SELECTED_COLOR = "#32C2B4";
    public static final int FILTER_TITLE_ID = 1;
    public static final int FILTER_IMAGE_ID = 2;
    /**
     * Toolbar filter types that get a button and a popup in buildFilters; a filter with any other
     * type in the data is skipped. FilterHolder.buildPopupWindow maps each of these types to its
     * popup class.
     */
    private static final String FILTER_TYPE_ONE_LEVEL = "oneLevelDropDown";
    private static final String FILTER_TYPE_TWO_LEVEL = "twoLevelDropDown";
    private static final java.lang.String FILTER_TYPE_GROUP = "filterGroupList";
    private static final java.lang.String FILTER_TYPE_START_END_DATE = "startEndDateSelector";
    private static final java.lang.String FILTER_TYPE_START_END_COUNT = "startEndNumber";
    private static final java.lang.String FILTER_TYPE_START_END_COUNT_SELECTOR = "startEndNumberSelector";

    /**
     * Row types inside a filterGroupList popup. GroupFilterHolder.fillData switches on these to
     * choose which control a row shows; some strings equal toolbar types but are matched
     * separately.
     */
    private static final String FILTER_GROUP_TYPE_ONE_LEVEL = "oneLevelDropDown";
    private static final String FILTER_GROUP_TYPE_TWO_LEVEL = "twoLevelDropDown";
    private static final java.lang.String FILTER_GROUP_TYPE_RADIO_GRID = "radioButtonGrid";
    private static final java.lang.String FILTER_GROUP_TYPE_START_END_SELECTOR = "startEndDateSelector";
    private static final java.lang.String FILTER_GROUP_TYPE_SINGLE_SELECTOR = "singleDateSelector";
    private static final java.lang.String FILTER_GROUP_TYPE_QUARTER_OF_YEAR_SELECTOR = "quarterOfYearSelector";

    private static final java.lang.String FILTER_GROUP_TYPE_START_END_COUNT = "startEndNumber";
    private static final java.lang.String FILTER_GROUP_TYPE_START_END_COUNT_SELECTOR = "startEndNumberSelector";
    private static final java.lang.String FILTER_CONTENT_DASHBOARD_FOR_HEADER = "dashboardForHeader";
    private Context context;
    private View appbarCollapsedView;
    private LinearLayout appbarSnapLayoutParent;
    private LinearLayout subTabLayout;
    private HorizontalScrollView scrollSubTabLayout;
    private LinearLayout snapLayout;
    private LinearLayout scrollLayout;
    private LinearLayout hiddenLayout;
    /**
     * The one child added from outside, normally the scrolling list. onMeasure forces its height
     * and freshLayout moves its top.
     */
    private View mList;
    /**
     * Scroll distance at which the panel is fully collapsed: scrollLayout height minus
     * hiddenLayout height, recomputed on every onMeasure.
     */
    private int mMaxScroll = 0;
    /**
     * Current collapse offset. The nested-scroll callbacks keep it within 0..mMaxScroll, and the
     * snap animation sets it frame by frame.
     */
    private int mScrollY = 0;
    public int filterBackgroundColor;
    /**
     * Both strips show the same tabs: this one sits in the collapsing panel, fixedTabLayout in
     * hiddenLayout. Holders at the same index share one bean, so that bean's checked flag serves
     * both strips.
     */
    private TabLayout scrollTabLayout;
    private TabLayout fixedTabLayout;
    private List<TabHolder> scrollTabHolderList = new ArrayList<>();
    private List<TabHolder> fixedTabHolderList = new ArrayList<>();
    private DynamicFilterBeanV2 bean;
    /**
     * Copy of the content filter list. Index i here matches tab i in both strips and entry i in
     * both holder lists.
     */
    private List<DynamicFilterBeanV2.FilterContentBean> tabsBean = new ArrayList<>();
    private int tabMode = TabLayout.MODE_SCROLLABLE;
    /**
     * Shared by both tab strips once switchMainTab has run. A user tap first reports the old tab
     * as unselected and then the new tab as selected.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Filters are rebuilt before switchMainTab, so the search it triggers reads the
            // holders for the new tab.
            buildFilterList(position);
            switchMainTab(position);

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Only the strip that was tapped reports the change, so the old index is unselected in
            // both strips here.
            fixedTabHolderList.get(position).unselect();
            scrollTabHolderList.get(position).unselect();
            removeResult(fixedTabHolderList.get(position).getBean());
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    private FilterCallback filterCallback;
    /**
     * Set when a nested scroll is accepted and cleared by any pre-scroll callback. If it is still
     * set at stop, nothing scrolled here, so no snap animation starts.
     */
    private boolean isAccepted = false;
    /**
     * Snap duration in milliseconds for travelling the whole 0..mMaxScroll range; shorter
     * distances scale down linearly.
     */
    private long animationTime = 1000;
    private ValueAnimator animator = null;

    public FilterLayout(Context context) {
        this(context, null);
    }

    public FilterLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The filterBackgroundColor attribute sets the filter bar background; without it
        // DEFAUL_FILTER_BACKGROUND_COLOR is used.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FilterLayout, defStyleAttr, 0);
        filterBackgroundColor = array.getColor(R.styleable.FilterLayout_filterBackgroundColor, Color.parseColor(DEFAUL_FILTER_BACKGROUND_COLOR));
        // init runs inside the constructor, so the three layers are attached before any XML child
        // is added; the external child therefore comes last in drawing order.
        init();
    }

    /**
     * Add order fixes drawing order: hiddenLayout is drawn over scrollLayout, where it covers what
     * is left of the panel while collapsed.
     */
    private void init() {
        addView(getScrollLayout());
        addView(getSnapLayout());
        addView(getHiddenLayout());
    }

    /**
     * Each lazy getter assigns its field before returning. So when init passes the result to
     * addView, the override already recognises the layout as internal.
     */
    private LinearLayout getScrollLayout() {
        if (scrollLayout == null) {
            scrollLayout = buildNormalLinearLayout();
            scrollLayout.setBackgroundColor(Color.WHITE);
        }
        return scrollLayout;
    }

    private LinearLayout getSnapLayout() {
        if (snapLayout == null) {
            snapLayout = buildNormalLinearLayout();
        }
        return snapLayout;
    }

    private LinearLayout getHiddenLayout() {
        if (hiddenLayout == null) {
            hiddenLayout = buildNormalLinearLayout();
            hiddenLayout.setBackgroundColor(Color.WHITE);
        }
        return hiddenLayout;
    }

    private LinearLayout buildNormalLinearLayout() {
        LinearLayout mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        // LayoutParams here resolves to FrameLayout.LayoutParams, because this class extends
        // FrameLayout.
        mLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mLayout;
    }

    /**
     * Every addView overload ends in this one. So any child other than the three layers, whether
     * inflated from XML or added in code, becomes mList, and a second such child throws after it
     * has already been attached.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child != hiddenLayout && child != scrollLayout && child != snapLayout) {
            if (mList != null)
                throw new RuntimeException("FilterLayout must have one child");
            else
                mList = child;
        }
    }

    /**
     * Sizes the list to the space left below the pinned layers at full collapse. Example: height
     * 1000, snapLayout 120 and hiddenLayout 48 give the list 832, so at mScrollY == mMaxScroll it
     * spans from 168 to the bottom edge. The list is re-measured only when that height changes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LinearLayout mSnapLayout = getSnapLayout();
        LinearLayout mScrollLayout = getScrollLayout();
        LinearLayout mHiddenLayout = getHiddenLayout();

        mMaxScroll = mScrollLayout.getMeasuredHeight() - mHiddenLayout.getMeasuredHeight();
        if (mList != null) {
            // FrameLayout converts each child's params to its own type when the child is added, so
            // this cast holds.
            LayoutParams params = (LayoutParams) mList.getLayoutParams();
            if (params.height != getMeasuredHeight() - mSnapLayout.getMeasuredHeight() - mHiddenLayout.getMeasuredHeight()) {
                params.height = getMeasuredHeight() - mSnapLayout.getMeasuredHeight() - mHiddenLayout.getMeasuredHeight();
                // With a fixed params.height, measureChild measures the list at exactly that
                // height, whatever the parent spec allows.
                measureChild(mList, widthMeasureSpec, heightMeasureSpec);
            }
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout puts every child back at the top and undoes earlier offsets, so
        // freshLayout must apply them again after each layout pass.
        super.onLayout(changed, left, top, right, bottom);
        freshLayout();
    }

    // Moves the header layers and the list according to the current scroll offset
    private void freshLayout() {
        LinearLayout mSnapLayout = getSnapLayout();
        LinearLayout mScrollLayout = getScrollLayout();
        LinearLayout mHiddenLayout = getHiddenLayout();

        // At offset 0 the compact strip is pushed one width to the right, out of view and away
        // from touches. As soon as the offset grows, it returns to left 0.
        if (mScrollY == 0) {
            if (mHiddenLayout.getLeft() != getMeasuredWidth()) {
                ViewCompat.offsetLeftAndRight(mHiddenLayout, getMeasuredWidth());
            }
        } else {
            if (mHiddenLayout.getLeft() != 0) {
                ViewCompat.offsetLeftAndRight(mHiddenLayout, -mHiddenLayout.getLeft());
            }
            // Fades the compact strip in as the panel collapses: offset 50 of 200 gives alpha
            // 0.25, and full collapse gives 1.
            mHiddenLayout.setAlpha(mScrollY / (float) mMaxScroll);
        }

        if (filterLayout != null) {
            // The filter bar turns white only at full collapse; otherwise it uses
            // filterBackgroundColor.
            if (mScrollY == mMaxScroll) {
                filterLayout.setBackgroundColor(Color.WHITE);
            } else {
                filterLayout.setBackgroundColor(filterBackgroundColor);
            }
        }

        // offsetTopAndBottom moves a view by a delta, so each target top is compared with the
        // current top and only the difference is applied. The target top of scrollLayout is
        // -mScrollY.
        if (mScrollLayout.getTop() != -mScrollY) {
            ViewCompat.offsetTopAndBottom(mScrollLayout, -mScrollY - mScrollLayout.getTop());
        }

        // snapLayout follows directly under scrollLayout. Example: scrollLayout 300 and
        // hiddenLayout 100 give mMaxScroll 200. At full collapse scrollLayout spans -200..100,
        // snapLayout starts at 100, and the compact strip covers 0..100.
        if (mSnapLayout.getTop() != mScrollLayout.getMeasuredHeight() - mScrollY) {
            ViewCompat.offsetTopAndBottom(mSnapLayout, mScrollLayout.getMeasuredHeight() - mScrollY - mSnapLayout.getTop());
        }

        // The list starts below both layers and moves up by the same offset.
        if (mList != null && mList.getTop() != mScrollLayout.getMeasuredHeight() + mSnapLayout.getMeasuredHeight() - mScrollY) {
            ViewCompat.offsetTopAndBottom(mList, mScrollLayout.getMeasuredHeight() + mSnapLayout.getMeasuredHeight() - mScrollY - mList.getTop());
        }
    }

    private LinearLayout buildVerticalLinearLayout() {
        LinearLayout mLayout = new LinearLayout(context);
        mLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLayout.setOrientation(LinearLayout.VERTICAL);
        return mLayout;
    }

    private LinearLayout buildAppBarVerticalLayout(int scrollFlag) {
        LinearLayout mLayout = new LinearLayout(context);
        AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setScrollFlags(scrollFlag);
        mLayout.setLayoutParams(params);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        return mLayout;
    }

    /**
     * Buttons of the current toolbar filters; buildFilterList clears and refills this list.
     */
    private List<FilterHolder> filterHolderList = new ArrayList<>();
    /**
     * Flat parameter map handed to the host; updateResult rebuilds it from scratch.
     */
    private Map<String, String> result = new HashMap<>();
    private FilterHolderCallback onFilterHolderCallback = new FilterHolderCallback() {
        @Override
        public void onConfirm() {
            updateResultAndSearch();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Order matters here. initScrollLayout builds the tabs and creates filterLayout, which
     * buildFilterList needs. switchMainTab(0) then selects the first tab, builds its sub-tabs and
     * triggers the first search. Without content tabs, no search is triggered here.
     */
    public void setData(DynamicFilterBeanV2 bean, FilterCallback filterCallback) {
        this.bean = bean;
        this.filterCallback = filterCallback;
        initScrollLayout();
        buildFilterList(0);
        switchMainTab(0);
    }

    /**
     * Rebuilds the toolbar buttons and clears the result map. A non-empty shared toolbarFilterList
     * is built only while no holders exist, so later tab switches keep those buttons and their
     * choices. Otherwise toolbarFilterList2 is checked on every call: the group whose value
     * matches the selected tab's value wins, a group valued default is the fallback, and with
     * neither the bar is hidden.
     */
    private void buildFilterList(int position) {
        if (isEmptyList(bean.getToolbarFilterList()) || filterHolderList.size() <= 0) {

            result.clear();
            filterHolderList.clear();
            filterLayout.removeAllViews();
            filterLayout.setVisibility(View.GONE);

            String value = "";
            if (tabsBean.size() > 0) {
                value = tabsBean.get(position).getValue();
            }
            if (!isEmptyList(bean.getToolbarFilterList())) {
                filterLayout.setVisibility(View.VISIBLE);
                buildFilters(bean.getToolbarFilterList());
            } else if (!isEmptyList(bean.getToolbarFilterList2())) {

                List<DynamicFilterBeanV2.FilterBean> toolbarFilterList = null;
                List<DynamicFilterBeanV2.FilterBean> defaultFilterList = null;
                // If several groups match, or several are marked default, the last one in the list
                // wins.
                for (DynamicFilterBeanV2.FilterBeanV2 filterBean2 : bean.getToolbarFilterList2()) {
                    if (filterBean2.getValue().equals(value)) {
                        toolbarFilterList = filterBean2.getItems();
                    } else if ("default".equals(filterBean2.getValue())) {
                        defaultFilterList = filterBean2.getItems();
                    }
                }

                if (toolbarFilterList != null) {
                    filterLayout.setVisibility(View.VISIBLE);
                    buildFilters(toolbarFilterList);
                } else if (defaultFilterList != null) {
                    filterLayout.setVisibility(View.VISIBLE);
                    buildFilters(defaultFilterList);
                } else {
                    filterLayout.setVisibility(View.GONE);
                }
            } else {
                filterLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies per-tab counts into the tab beans and redraws both strips. A count is matched by
     * submit key concatenated with value, so key status and value 1 find the entry stored under
     * status1. Tabs without an entry get an empty count, which FixedTabHolder shows as the bare
     * title.
     */
    public void setCount(List<BasePageBean.FilterLabelCount> labelCounts) {
        Map<String, String> map = new HashMap<>();
        if (labelCounts != null && labelCounts.size() > 0) {
            for (BasePageBean.FilterLabelCount count : labelCounts) {
                map.put(count.getSubmitKey() + count.getValue(), count.getCount());
            }
        }
        for (DynamicFilterBeanV2.FilterContentBean bean : tabsBean) {
            if (map.containsKey(bean.getSubmitKey() + bean.getValue())) {
                bean.setCount(map.get(bean.getSubmitKey() + bean.getValue()));
            } else {
                bean.setCount("");
            }
        }
        // initView reads title and count from the shared bean again to redraw each tab.
        for (TabHolder holder : fixedTabHolderList) {
            holder.initView();
        }
        for (TabHolder holder : scrollTabHolderList) {
            holder.initView();
        }
    }

    /**
     * Sets the count only on checked tabs, normally the single selected one, and then redraws.
     */
    public void setCount(String count) {
        for (DynamicFilterBeanV2.FilterContentBean bean : tabsBean) {
            if (bean.isChecked()) {
                bean.setCount(count);
            }
        }
        for (TabHolder holder : fixedTabHolderList) {
            holder.initView();
        }
        for (TabHolder holder : scrollTabHolderList) {
            holder.initView();
        }
    }

    private boolean isEmptyList(List<?> beanList) {
        return beanList == null || beanList.size() == 0;
    }

    /**
     * Applies the mode at once to the panel strip if it exists. buildTabs uses the stored mode for
     * both strips, so the compact strip only follows it when this is called before setData.
     */
    public void setTabLayoutMode(int mode) {
        if (scrollTabLayout != null) {
            scrollTabLayout.setTabMode(mode);
        }
        this.tabMode = mode;
    }

    /**
     * Tabs are built only when content filters exist. A new filter bar is created and appended to
     * snapLayout before buildSubTabs appends the sub-tab row, so the bar sits above the chips.
     */
    private void initScrollLayout() {
        if (!isEmptyList(bean.getContentFilterList())) {
            buildTabs(bean.getContentFilterList());
        }
        filterLayout = new LinearLayout(context);
        filterLayout.setOrientation(LinearLayout.HORIZONTAL);
        if (filterLayout.getParent() == null) {
            // Fixed x_38dp height. These are LinearLayout params because the bar's parent,
            // snapLayout, is a LinearLayout.
            filterLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.x_38dp)));
            snapLayout.addView(filterLayout);
        }
    }

    /**
     * Fills scrollLayout with the panel strip and a rounded strip, and fills hiddenLayout with the
     * compact strip. It then creates one holder per bean in each strip.
     */
    private void buildTabs(List<DynamicFilterBeanV2.FilterContentBean> beanList) {
        tabsBean.clear();
        tabsBean.addAll(beanList);
        int mLinerSpaceMargin = context.getResources().getDimensionPixelSize(R.dimen.x_10dp);
        int mLinerSpaceMarginScroll = context.getResources().getDimensionPixelSize(R.dimen.x_12dp);

        scrollTabLayout = buildPanelTabLayout(scrollLayout);
        // This params object gets the x_72dp height and is then also set on scrollLayout itself.
        // scrollLayout's measured height, and therefore mMaxScroll, follows that dimension.
        LayoutParams scrollLayoutParams = (LayoutParams) scrollTabLayout.getLayoutParams();
        scrollLayoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.x_72dp);
        scrollLayout.setPadding(mLinerSpaceMarginScroll, 0, mLinerSpaceMarginScroll, 0);
        scrollLayout.setLayoutParams(scrollLayoutParams);
        scrollLayout.addView(scrollTabLayout);
        scrollTabLayout.setTabMode(tabMode);

        View view = buildRadiusLine();
        scrollLayout.addView(view);

        fixedTabLayout = buildNormalTabLayout(hiddenLayout);
        LayoutParams FixedLayoutParams = (LayoutParams) fixedTabLayout.getLayoutParams();
        // The compact strip gets the x_48dp height and side margins of x_10dp.
        fixedTabLayout.getLayoutParams().height = context.getResources().getDimensionPixelOffset(R.dimen.x_48dp);
        FixedLayoutParams.leftMargin = mLinerSpaceMargin;
        FixedLayoutParams.rightMargin = mLinerSpaceMargin;
        fixedTabLayout.setLayoutParams(FixedLayoutParams);
        fixedTabLayout.setTabMode(tabMode);
        hiddenLayout.addView(fixedTabLayout);

        scrollTabHolderList.clear();
        fixedTabHolderList.clear();
        //设置数据
        for (DynamicFilterBeanV2.FilterContentBean bean : beanList) {
            // Each bean gets a fixed holder and a scroll holder at the same index, and both hold
            // the same bean object.
            TabHolder fixedTabHolder = buildTab(fixedTabLayout, bean, true);
            fixedTabHolderList.add(fixedTabHolder);
            TabHolder scrollTabHolder = buildTab(scrollTabLayout, bean, false);
            scrollTabHolderList.add(scrollTabHolder);
        }

        // The listener is attached only after all tabs are added. The automatic selection
        // TabLayout makes when the first tab enters an empty strip therefore does not reach it.
        scrollTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Builds a strip as tall as the radius, with only its top two corners rounded. The corner
     * array runs top-left, top-right, bottom-right, bottom-left, each as x then y. The strip is
     * filled with the default filter color.
     */
    private View buildRadiusLine() {
        int radius = context.getResources().getDimensionPixelSize(R.dimen.x_15dp);

        View view = new View(context);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, radius));

        GradientDrawable bg = RadiusDrawableUtil.buildRadiusBg(radius);
        bg.setColor(Color.parseColor(DEFAUL_FILTER_BACKGROUND_COLOR));
        bg.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        view.setBackground(bg);
        return view;
    }

    private TabLayout buildPanelTabLayout(ViewGroup parent) {
        TabLayout tabLayout = (TabLayout) LayoutInflater.from(context).inflate(R.layout.layout_panel_tablayout, parent, false);
        // The panel strip starts scrollable; buildTabs then applies tabMode.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tabLayout;
    }

    private TabLayout buildNormalTabLayout(ViewGroup parent) {
        TabLayout tabLayout = (TabLayout) LayoutInflater.from(context).inflate(R.layout.layout_normal_tablayout, parent, false);
        tabLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tabLayout;
    }

    /**
     * Listeners are detached from both strips before the select calls, so they do not re-enter
     * onTabSelectedListener. Removing before adding also leaves each strip holding the listener
     * once. The tab's key and value then become the main-tab result, any sub-tab choice is
     * dropped, a search runs and the chip row is rebuilt.
     */
    private void switchMainTab(int position) {
        if (fixedTabHolderList.size() > 0) {
            fixedTabLayout.removeOnTabSelectedListener(onTabSelectedListener);
            scrollTabLayout.removeOnTabSelectedListener(onTabSelectedListener);
            fixedTabHolderList.get(position).select();
            scrollTabHolderList.get(position).select();
            fixedTabLayout.addOnTabSelectedListener(onTabSelectedListener);
            scrollTabLayout.addOnTabSelectedListener(onTabSelectedListener);
            DynamicFilterBeanV2.FilterContentBean bean = fixedTabHolderList.get(position).getBean();
            mainTabResult = new Pair<>(bean.getSubmitKey(), bean.getValue());
            subTabResult = null;
            updateResultAndSearch();
            buildSubTabs(bean.getItems());
        }
    }

    private void removeResult(DynamicFilterBeanV2.FilterContentBean bean) {
        if (bean != null && bean.getItems() != null && bean.getItems().size() > 0) {
            for (DynamicFilterBeanV2.FilterContentBean bean2 : bean.getItems()) {
                removeResult(bean2);
            }
        }
    }

    /**
     * The two branches differ only in holder type. The holder inflates its own view, which becomes
     * the tab's custom view before the tab is added.
     */
    private TabHolder buildTab(TabLayout tabLayout, DynamicFilterBeanV2.FilterContentBean bean, boolean isFixed) {
        TabHolder tabHolder = null;
        TabLayout.Tab mTab = null;
        if (isFixed) {
            mTab = tabLayout.newTab();
            tabHolder = new FixedTabHolder(tabLayout, mTab, context, bean);
            mTab.setCustomView(tabHolder.getRoot());
        } else {
            mTab = tabLayout.newTab();
            tabHolder = new ScrollTabHolder(tabLayout, mTab, context, bean);
            mTab.setCustomView(tabHolder.getRoot());
        }
        tabLayout.addTab(mTab);
        return tabHolder;
    }

    /**
     * Accepts every nested scroll, of any axis or type, from any descendant.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return true;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        isAccepted = true;
    }

    /**
     * Snaps a partly collapsed panel to the nearer end when a scroll sequence with pre-scroll
     * callbacks stops. Past half it collapses: offset 120 of 200 animates to 200, while 80
     * animates back to 0. If isAccepted is still set, no pre-scroll arrived, so only the flag is
     * cleared.
     */
    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        if (isAccepted) {
            isAccepted = false;
        } else {
            if (mScrollY != mMaxScroll) {
                if (mScrollY > mMaxScroll / 2) {
                    startAnimation(mScrollY, mMaxScroll);
                } else {
                    startAnimation(mScrollY, 0);
                }
            }
        }
    }

    /**
     * Duration scales with distance. With animationTime 1000 and mMaxScroll 200, snapping from 150
     * to 200 takes 1000 / 200 * 50 = 250 ms. Each frame writes mScrollY and moves the layers
     * directly, without a layout pass.
     */
    private void startAnimation(int start, int end) {
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration((long) (animationTime / (float) mMaxScroll * Math.abs(start - end)));
        animator.addUpdateListener(valueAnimator -> {
            mScrollY = Integer.parseInt(valueAnimator.getAnimatedValue().toString());
            freshLayout();
        });

        animator.start();
    }

    /**
     * Left empty. The overload below, which can report the distance it consumed, handles the
     * downward case.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

    }

    /**
     * Takes the downward scroll the child could not use (negative dyUnconsumed, with the child
     * already at its top) and reopens the panel by that amount, clamped at 0. The consumed part is
     * reported back. Example: mScrollY 30 and dyUnconsumed -50 consume -30 and set mScrollY to 0.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        if (dyUnconsumed < 0) {
            if (mScrollY + dyUnconsumed <= 0) {
                consumed[1] = -mScrollY;
                mScrollY = 0;
            } else {
                consumed[1] = dyUnconsumed;
                mScrollY += dyUnconsumed;
            }
        }
        freshLayout();
    }

    /**
     * An upward scroll (positive dy) collapses the panel before the child scrolls, clamped at
     * mMaxScroll, and the child gets the rest. Example: mScrollY 180, mMaxScroll 200 and dy 50
     * consume 20 and leave 30. Downward dy is ignored here, so the child scrolls first.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        isAccepted = false;
        if (dy > 0) {
            if (mScrollY + dy >= mMaxScroll) {
                consumed[1] = mMaxScroll - mScrollY;
                mScrollY = mMaxScroll;
            } else {
                consumed[1] = dy;
                mScrollY += dy;
            }
        }
        freshLayout();
    }

    /**
     * Horizontal bar of filter buttons inside snapLayout. It stays null until setData runs, which
     * is why freshLayout checks it.
     */
    private LinearLayout filterLayout;
    /**
     * Key and value of the selected main tab and of the checked sub-tab chip. updateResult writes
     * these last, so they win over a filter with the same key.
     */
    private Pair<String, String> mainTabResult = null;
    private Pair<String, String> subTabResult = null;

    /**
     * Creates the horizontally scrolling chip row on first use and appends it to snapLayout; later
     * calls only empty it. One SubTabHolder is made per item of the selected tab, and a null list
     * leaves the row empty.
     */
    private void buildSubTabs(List<DynamicFilterBeanV2.FilterContentBean> subFilter) {
        if (scrollSubTabLayout == null) {
            scrollSubTabLayout = new HorizontalScrollView(context);
            scrollSubTabLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            snapLayout.addView(scrollSubTabLayout);

            subTabLayout = new LinearLayout(context);
            subTabLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            subTabLayout.setOrientation(LinearLayout.HORIZONTAL);
            int mPadding = context.getResources().getDimensionPixelOffset(R.dimen.x_12dp);
            subTabLayout.setPadding(mPadding, 0, mPadding, 0);
            scrollSubTabLayout.addView(subTabLayout);
        } else {
            subTabLayout.removeAllViews();
            subTabHolderList.clear();
        }
        if (subFilter != null) {
            for (DynamicFilterBeanV2.FilterContentBean filterBean : subFilter) {
                SubTabHolder holder = new SubTabHolder(context, subTabLayout, filterBean, onSubTabHolderCallback);
                subTabLayout.addView(holder.getRoot());
                subTabHolderList.add(holder);
            }
        }
    }

    /**
     * Keeps at most one chip checked. When the reporting chip is checked, every other chip is
     * reset and its chosen entry becomes the sub-tab result; that entry is either the option
     * picked from its dropdown or the chip itself. An unchecked chip clears the sub-tab result.
     * Either way a search runs.
     */
    private SubTabHolder.SubTabHolderCallback onSubTabHolderCallback = new SubTabHolder.SubTabHolderCallback() {
        @Override
        public void fresh(SubTabHolder mHolder) {
            if (mHolder.getBean().isChecked()) {
                for (SubTabHolder holder : subTabHolderList) {
                    if (!mHolder.equals(holder)) {
                        holder.reset();
                    }
                }
                DynamicFilterBeanV2.FilterContentBean bean = mHolder.getLocalContentBean();
                subTabResult = new Pair<>(bean.getSubmitKey(), bean.getValue());
            } else {
                subTabResult = null;
            }
            updateResultAndSearch();
        }
    };

    private List<SubTabHolder> subTabHolderList = new ArrayList<>();

    /**
     * Creates a button and popup for each supported type, in list order. All holders from one call
     * share popupWindowList, which lets opening one popup close the others. clear() unchecks each
     * filter's top-level items before its button is added.
     */
    private void buildFilters(List<DynamicFilterBeanV2.FilterBean> beanList) {
        List<PopupWindow> popupWindowList = new ArrayList<>();
        for (DynamicFilterBeanV2.FilterBean filterBean : beanList) {
            if (FILTER_TYPE_ONE_LEVEL.equals(filterBean.getFilterType()) || FILTER_TYPE_TWO_LEVEL.equals(filterBean.getFilterType())
                    || FILTER_TYPE_GROUP.equals(filterBean.getFilterType()) || FILTER_TYPE_START_END_DATE.equals(filterBean.getFilterType())
                    || FILTER_TYPE_START_END_COUNT.equals(filterBean.getFilterType())
                    || FILTER_TYPE_START_END_COUNT_SELECTOR.equals(filterBean.getFilterType())
            ) {
                FilterHolder filterHolder = new FilterHolder(filterLayout, filterBean, popupWindowList, onFilterHolderCallback);
                filterHolder.clear();
                filterLayout.addView(filterHolder.getRoot());
                filterHolderList.add(filterHolder);
            }
        }
    }

    /**
     * Every result change ends here. filterCallback is set only by setData, so this must not run
     * before it.
     */
    private void updateResultAndSearch() {
        updateResult();
        filterCallback.onSearch();
    }

    /**
     * Rebuilds the flat map by converting each holder's confirmed values to strings. A String is
     * used as is, a TwoLevelResultBean gives its child code, and a List gives its first two
     * entries joined by a hyphen, so a and b become a-b. Values of any other type are left out.
     */
    private void updateResult() {
        result.clear();
        for (FilterHolder holder : filterHolderList) {
            for (String key : holder.getResult().keySet()) {
                Object o = holder.getResult().get(key);
                if (o instanceof String) {
                    result.put(key, holder.getResult().get(key).toString());
                } else if (o instanceof TwoLevelResultBean) {
                    result.put(key, ((TwoLevelResultBean) o).getActiveIndexCode());
                } else if (o instanceof List) {
                    List list = (List) o;
                    result.put(key, list.get(0) + "-" + list.get(1));
                }
            }
        }
        // Main and sub-tab pairs are written after the filters and override any entry with the
        // same key.
        if (mainTabResult != null) {
            result.put(mainTabResult.first, mainTabResult.second);
        }
        if (subTabResult != null) {
            result.put(subTabResult.first, subTabResult.second);
        }

    }

    /**
     * Returns the key and value of the checked tab, or null when no tab is checked; if several are
     * checked, the last one in list order wins.
     */
    public Pair<String, String> getTabResult() {
        Pair<String, String> pair = null;
        if (tabsBean != null && tabsBean.size() > 0) {
            for (DynamicFilterBeanV2.FilterContentBean bean : tabsBean) {
                if (bean.isChecked()) {
                    pair = new Pair<>(bean.getSubmitKey(), bean.getValue());
                }
            }
        }
        return pair;
    }

    /**
     * Recomputes and returns the field map itself, not a copy, so the next update clears and
     * refills the map the caller holds.
     */
    public Map<String, String> getResult() {
        updateResult();
        return result;
    }

    /**
     * One toolbar filter button with its popup. Two maps give edit-then-confirm: result holds
     * confirmed values and tempResult is the draft the popup edits. Opening the popup refills the
     * draft from result, and the popup's confirm copies the draft back and triggers a search.
     * Dismissing without confirm leaves result untouched.
     */
    private static class FilterHolder implements View.OnClickListener, PopupWindow.OnDismissListener, FilterDialogListener {
        /**
         * Static, so clicks on every filter button in all FilterLayout instances synchronize on
         * the same monitor.
         */
        private static Object lock = new Object();
        private static final String FILTER_SELECTED_COLOR = "#32C2B4";
        private static final String FILTER_UNSELECTED_COLOR = "#131313";
        private ViewGroup parent;
        private View root;
        private TextView tvTitle;
        private TextView tvCount;
        private ImageView ivArrow;
        private DynamicFilterBeanV2.FilterBean bean;
        private PopupWindow popupWindow;
        /**
         * Time of the last dismissal of this holder's popup, read by the 200 ms click guard.
         */
        private long preDismissTime = 0;
        private Map<String, Object> result = new HashMap<>();
        private Map<String, Object> tempResult = new HashMap<>();
        private List<PopupWindow> popupWindowList;
        private OnceClickListener onceListener = new OnceClickListener(this);
        private FilterHolderCallback mCallback;

        public FilterHolder(ViewGroup parent, DynamicFilterBeanV2.FilterBean bean, List<PopupWindow> popupWindowList, FilterHolderCallback mCallback) {
            this.parent = parent;
            this.popupWindowList = popupWindowList;
            this.mCallback = mCallback;
            this.bean = bean;
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
            root.setOnClickListener(onceListener);
            initView();
            // The popup keeps a reference to tempResult, so the draft must be refilled in place
            // and never replaced by a new map.
            popupWindow = buildPopupWindow(bean);
            if (popupWindow != null) {
                popupWindow.setOnDismissListener(this);
            }
            popupWindowList.add(popupWindow);
        }

        private void initView() {
            tvTitle = root.findViewById(R.id.tv_title);
            tvCount = root.findViewById(R.id.tv_count);
            ivArrow = root.findViewById(R.id.iv_arrow);
            tvCount.setVisibility(View.GONE);

            tvTitle.setText(bean.getTitle());
            ivArrow.setImageResource(R.mipmap.ic_bottom_arrow_black);
        }

        public View getRoot() {
            return root;
        }

        /**
         * Clicks within 200 ms after its popup was dismissed are ignored, so a tap arriving right
         * after a dismissal does not reopen it. Otherwise it walks the shared list: its own popup,
         * if closed, opens below the button with a fresh draft. Every other popup, and its own if
         * already open, is dismissed, so a second tap closes it.
         */
        @Override
        public void onClick(View v) {
            synchronized (lock) {
                if (System.currentTimeMillis() - preDismissTime > 200) {
                    tvTitle.setTextColor(Color.parseColor(FILTER_SELECTED_COLOR));
                    ivArrow.setRotation(180);
                    for (PopupWindow window : popupWindowList) {
                        if (window.equals(popupWindow) && !window.isShowing()) {
                            // The draft copy is shallow: values such as a TwoLevelResultBean or a
                            // List are the same objects as in result.
                            tempResult.clear();
                            for (String s : result.keySet()) {
                                tempResult.put(s, result.get(s));
                            }
                            window.showAsDropDown(v);
                        } else {
                            window.dismiss();
                        }
                    }
                }
            }
        }

        /**
         * Runs on every dismissal, confirmed or not. Popups call onConfirm before dismiss, so the
         * title color already reflects the new result: highlighted while any value is set, dark
         * otherwise.
         */
        @Override
        public void onDismiss() {
            if (result.size() > 0) {
                tvTitle.setTextColor(Color.parseColor(FILTER_SELECTED_COLOR));
            } else {
                tvTitle.setTextColor(Color.parseColor(FILTER_UNSELECTED_COLOR));
            }
            ivArrow.setRotation(0);
            preDismissTime = System.currentTimeMillis();
        }

        /**
         * Maps the filter type to its popup, and both count types share StartEndCountFilterDialog.
         * Every popup gets tempResult and this holder as its listener; any other type gets null.
         */
        private PopupWindow buildPopupWindow(DynamicFilterBeanV2.FilterBean bean) {
            if (FILTER_TYPE_ONE_LEVEL.equals(bean.getFilterType())) {
                return new OneLevelFilterDialog(parent.getContext(), bean, tempResult, this);
            } else if (FILTER_TYPE_TWO_LEVEL.equals(bean.getFilterType())) {
                return new TwoLevelFilterDialog(parent.getContext(), bean, tempResult, this);
            } else if (FILTER_TYPE_GROUP.equals(bean.getFilterType())) {
                return new GroupFilterDailog(parent.getContext(), bean, tempResult, this);
            } else if (FILTER_TYPE_START_END_DATE.equals(bean.getFilterType())) {
                return new StartEndDateFilterDailog(parent.getContext(), bean, tempResult, this);
            } else if (FILTER_TYPE_START_END_COUNT.equals(bean.getFilterType())) {
                return new StartEndCountFilterDialog(parent.getContext(), bean, tempResult, this);
            } else if (FILTER_TYPE_START_END_COUNT_SELECTOR.equals(bean.getFilterType())) {
                return new StartEndCountFilterDialog(parent.getContext(), bean, tempResult, this);
            }
            return null;
        }

        /**
         * An empty or null title keeps the button label, and GroupFilterDailog passes null for
         * that reason. The draft then replaces result and the search callback runs.
         */
        @Override
        public void onConfirm(String title) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            result.clear();
            for (String s : tempResult.keySet()) {
                result.put(s, tempResult.get(s));
            }
            if (mCallback != null) {
                mCallback.onConfirm();
            }
        }

        public Map<String, Object> getResult() {
            return result;
        }

        @Override
        public void onCancel() {
            if (mCallback != null) {
                mCallback.onCancel();
            }
        }

        /**
         * Unchecks only the top-level items; nested items keep their flags.
         */
        public void clear() {
            if (bean.getItems() != null && bean.getItems().size() > 0) {
                for (DynamicFilterBeanV2.FilterGroupBean groupBean : bean.getItems()) {
                    groupBean.setChecked(false);
                }
            }
        }
    }

    /**
     * FilterLayout's implementation rebuilds the result and searches on confirm, and does nothing
     * on cancel.
     */
    interface FilterHolderCallback {

        void onConfirm();

        void onCancel();
    }

    /**
     * Draft value of a two-level filter. The parent code restores the active parent when the popup
     * reopens, while updateResult submits only the child code.
     */
    public static class TwoLevelResultBean {
        private String mainActiveIndexCode;
        private String activeIndexCode;

        public String getMainActiveIndexCode() {
            return mainActiveIndexCode;
        }

        public void setMainActiveIndexCode(String mainActiveIndexCode) {
            this.mainActiveIndexCode = mainActiveIndexCode;
        }

        public String getActiveIndexCode() {
            return activeIndexCode;
        }

        public void setActiveIndexCode(String activeIndexCode) {
            this.activeIndexCode = activeIndexCode;
        }
    }

    /**
     * Two-column picker. Tapping a parent only switches the child list; tapping a child writes
     * both codes to the draft and confirms at once with the child's title, so there is no confirm
     * button. Checked flags live on the shared bean items and are restored from the draft when it
     * holds a value.
     */
    public static class TwoLevelFilterDialog extends BasePopupWindow {

        private Context mContext;
        private DynamicFilterBeanV2.FilterBean bean;

        @BindView(R.id.rv_parent)
        RecyclerView rvParent;
        @BindView(R.id.rv_child)
        RecyclerView rvChild;
        private CommonSingleAdapter<DynamicFilterBeanV2.FilterGroupBean, CommonSingleAdapter.AdapterCallback> mParentAdapter;
        private CommonSingleAdapter<DynamicFilterBeanV2.FilterGroupBean, CommonSingleAdapter.AdapterCallback> mChildAdapter;
        private Map<String, Object> mResult;
        private FilterDialogListener mCallback;
        private TwoLevelResultBean mTwoResultBean;
        private String mainActiveIndexCode;
        private String childActiveIndexCode;
        private int mainActiveIndex;

        public TwoLevelFilterDialog(Context context, DynamicFilterBeanV2.FilterBean bean, Map<String, Object> result, FilterDialogListener callback) {
            super(context);
            this.bean = bean;
            mContext = context;
            this.mResult = result;
            this.mCallback = callback;
            setFocusable(false);
        }

        /**
         * Moves the check to the tapped parent by value and shows that parent's children. The
         * draft is not touched until a child is chosen.
         */
        private CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterGroupBean> mParentItemClickListener = new CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterGroupBean>() {
            @Override
            public void onItemClick(View view, DynamicFilterBeanV2.FilterGroupBean bean, int position) {
                mainActiveIndex = position;
                mainActiveIndexCode = bean.getValue();
                //更新父级active
                for (DynamicFilterBeanV2.FilterGroupBean filterGroupBean : TwoLevelFilterDialog.this.bean.getItems()) {
                    filterGroupBean.setChecked(bean.getValue().equals(filterGroupBean.getValue()));
                }
                mParentAdapter.notifyDataSetChanged();
                // 更新子级数据
                mChildAdapter.setDatas(bean.getItems());
            }
        };

        @Override
        protected void initView() {
            rvParent.setLayoutManager(new LinearLayoutManager(mContext));
            rvChild.setLayoutManager(new LinearLayoutManager(mContext));
        }

        @Override
        protected void fillData() {
            mParentAdapter = new CommonSingleAdapter<>(TwoLevelParentHolder.class, null);
            mChildAdapter = new CommonSingleAdapter<>(TwoLevelChildHolder.class, null);

            if (mResult.containsKey(bean.getSubmitKey())) {
                mTwoResultBean = (TwoLevelResultBean) mResult.get(bean.getSubmitKey());
                mainActiveIndexCode = mTwoResultBean.getMainActiveIndexCode();
                childActiveIndexCode = mTwoResultBean.getActiveIndexCode();
                for (int i = 0; i < bean.getItems().size(); i++) {
                    DynamicFilterBeanV2.FilterGroupBean filterGroupBean = bean.getItems().get(i);
                    boolean active = mainActiveIndexCode.equals(filterGroupBean.getValue());
                    if (active) {
                        mainActiveIndex = i;
                    }
                    filterGroupBean.setChecked(active);
                    for (DynamicFilterBeanV2.FilterGroupBean childBean : filterGroupBean.getItems()) {
                        childBean.setChecked(childActiveIndexCode.equals(childBean.getValue()));
                    }
                }
            } else {
                mTwoResultBean = new TwoLevelResultBean();
                mTwoResultBean.setMainActiveIndexCode(bean.getItems().get(0).getValue());
                mainActiveIndexCode = bean.getItems().get(0).getValue();
                bean.getItems().get(0).setChecked(true);
            }

            rvParent.setAdapter(mParentAdapter);
            mParentAdapter.setItemClickListener(mParentItemClickListener);
            mParentAdapter.setDatas(bean.getItems());

            rvChild.setAdapter(mChildAdapter);
            mChildAdapter.setItemClickListener(mChildItemClickListner);
            mChildAdapter.setDatas(bean.getItems().get(mainActiveIndex).getItems());
        }

        /**
         * Records both codes and checks only the tapped child under the active parent, clearing
         * every other child, then stores the bean in the draft. onConfirm runs before dismiss, so
         * the holder copies the draft before onDismiss recolors. If the value is not found under
         * the active parent, the title stays empty and the label is kept.
         */
        private CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterGroupBean> mChildItemClickListner = new CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterGroupBean>() {
            @Override
            public void onItemClick(View view, DynamicFilterBeanV2.FilterGroupBean bean, int position) {
                //更新Child
                String childActiveTitle = "";
                mTwoResultBean.setMainActiveIndexCode(mainActiveIndexCode);
                mTwoResultBean.setActiveIndexCode(bean.getValue());
                for (DynamicFilterBeanV2.FilterGroupBean groupBean : TwoLevelFilterDialog.this.bean.getItems()) {
                    if (mainActiveIndexCode.equals(groupBean.getValue())) {
                        for (DynamicFilterBeanV2.FilterGroupBean groupChildBean :
                                groupBean.getItems()) {
                            if (bean.getValue().equals(groupChildBean.getValue())) {
                                childActiveTitle = groupChildBean.getTitle();
                                groupChildBean.setChecked(true);
                            } else {
                                groupChildBean.setChecked(false);
                            }
                        }
                    } else {
                        for (DynamicFilterBeanV2.FilterGroupBean groupChildBean :
                                groupBean.getItems()) {
                            groupChildBean.setChecked(false);
                        }
                    }
                }
                mResult.put(TwoLevelFilterDialog.this.bean.getSubmitKey(), mTwoResultBean);
                mCallback.onConfirm(childActiveTitle);
                dismiss();
            }
        };


        @Override
        protected int getLayoutId() {
            return R.layout.dialog_two_level_filter;
        }
    }

    /**
     * Row for one-level lists: a checked item gets a title in SELECTED_COLOR and a visible check
     * icon.
     */
    @HolderConfig(R.layout.item_one_level_filter)
    public static class OneLevelFilterHolder extends CommonSingleAdapter.CommonSingleHolder<DynamicFilterBeanV2.FilterGroupBean, CommonSingleAdapter.AdapterCallback> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_selector)
        ImageView ivSelector;

        public OneLevelFilterHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void fillData(DynamicFilterBeanV2.FilterGroupBean filterGroupBean) {
            tvTitle.setText(filterGroupBean.getTitle());
            if (filterGroupBean.isChecked()) {
                tvTitle.setTextColor(CommonUtil.parseColor(SELECTED_COLOR));
                ivSelector.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextColor(CommonUtil.getColor(R.color.black_8));
                ivSelector.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClickAfter(View view) {

        }
    }

    /**
     * Child row of the two-column picker; a checked child gets the yellow_21 title color and the
     * check icon.
     */
    @HolderConfig(R.layout.item_two_level_child)
    public static class TwoLevelChildHolder extends CommonSingleAdapter.CommonSingleHolder<DynamicFilterBeanV2.FilterGroupBean, CommonSingleAdapter.AdapterCallback> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_selector)
        ImageView ivSelector;

        public TwoLevelChildHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void fillData(DynamicFilterBeanV2.FilterGroupBean filterGroupBean) {
            tvTitle.setText(filterGroupBean.getTitle());
            if (filterGroupBean.isChecked()) {
                tvTitle.setTextColor(CommonUtil.getColor(R.color.yellow_21));
                ivSelector.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextColor(CommonUtil.getColor(R.color.black_8));
                ivSelector.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClickAfter(View view) {

        }
    }

    /**
     * Parent row, also used by GroupFilterDailog. The active parent is bold on white and the
     * others sit on gray; the row shows the show title rather than the plain title.
     */
    @HolderConfig(R.layout.item_two_level_parent)
    public static class TwoLevelParentHolder extends CommonSingleAdapter.CommonSingleHolder<DynamicFilterBeanV2.FilterGroupBean, CommonSingleAdapter.AdapterCallback> {
        @BindView(R.id.tv)
        TextView tv;

        public TwoLevelParentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void fillData(DynamicFilterBeanV2.FilterGroupBean filterGroupBean) {
            tv.setText(filterGroupBean.getShowTitle());

            if (filterGroupBean.isChecked()) {
                tv.setTextColor(CommonUtil.getColor(R.color.black_13));
                tv.getPaint().setFakeBoldText(true);
                tv.setBackgroundColor(CommonUtil.getColor(R.color.white));
            } else {
                tv.setTextColor(CommonUtil.getColor(R.color.black_8));
                tv.getPaint().setFakeBoldText(false);
                tv.setBackgroundColor(CommonUtil.getColor(R.color.gray_77));
            }


        }

        @Override
        public void onClickAfter(View view) {

        }
    }

    /**
     * One row in the group popup's right-hand list. It is recycled, so fillData first hides every
     * control and then shows the one for the row's filterType. It reads and writes the owning
     * button's draft through ChildAdapterCallback; nothing here searches, since that waits for the
     * popup's confirm.
     */
    @HolderConfig(R.layout.item_group_filter)
    public static class GroupFilterHolder extends CommonSingleAdapter.CommonSingleHolder<DynamicFilterBeanV2.FilterGroupBean, GroupFilterDailog.ChildAdapterCallback> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.rl_year)
        RelativeLayout rlYear;
        @BindView(R.id.scb)
        SimpleCheckBox scb;
        @BindView(R.id.scb_input_number)
        SimpleCheckBox scbInputNumber;
        @BindView(R.id.ll_input_number)
        LinearLayout llInputNumber;
        @BindView(R.id.et_min)
        EditText etMin;
        @BindView(R.id.et_max)
        EditText etMax;
        private CommonSingleAdapter<DynamicFilterBeanV2.FilterGroupBean, CommonSingleAdapter.AdapterCallback> mAdapter;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_choose_date)
        RelativeLayout llChooseDate;
        @BindView(R.id.ll_two_level)
        RelativeLayout llTwoLevel;
        @BindView(R.id.tv_two_level)
        TextView tvTwoLevel;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        private ChooseProvDialog chooseProvDialog = new ChooseProvDialog();

        private List<ProvBean> provBeanList = new ArrayList<>();
        /**
         * Current province and city codes, passed to the picker so it opens on the stored choice.
         */
        private String provCode;
        private String cityCode;

        /**
         * Date helper that fillData recreates for date and quarter rows; the pickers and year
         * arrows read and change it.
         */
        private Dater dater;

        private DynamicFilterBeanV2.FilterGroupBean bean;
        private OnceClickListener onceListener = new OnceClickListener(this);
        /**
         * Attached once in the constructor, so it also fires when fillData or a preset sets the
         * text. Each change stores the two texts joined by a hyphen in the draft and updates the
         * preset checks to match.
         */
        private TextWatcher onInputNumberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getCallback().putResult(bean.getSubmitKey(), etMin.getText().toString() + "-" + etMax.getText().toString());
                freshSimpleCheckBox();
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        /**
         * Only the city code goes into the draft. The label shows province and city, and provCode
         * keeps the province for reopening the picker.
         */
        private ChooseProvDialog.DialogCallback onChooseProvCallback = new ChooseProvDialog.DialogCallback() {
            @Override
            public void submit(ProvBean provBean, ProvBean.CityBean mCityBean) {
                provCode = provBean.getRegionId();
                cityCode = mCityBean.getRegionId();

                tvTwoLevel.setText(provBean.getRegionName() + "/" + mCityBean.getRegionName());
                getCallback().putResult(bean.getSubmitKey(), mCityBean.getRegionId());
            }
        };

        public GroupFilterHolder(View itemView) {
            super(itemView);
            etMin.addTextChangedListener(onInputNumberTextWatcher);
            etMax.addTextChangedListener(onInputNumberTextWatcher);
        }

        @Override
        public void fillData(DynamicFilterBeanV2.FilterGroupBean filterGroupBean) {
            tvTitle.setVisibility(View.GONE);
            rlYear.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            scb.setVisibility(View.GONE);
            llChooseDate.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            llTwoLevel.setVisibility(View.GONE);
            llInputNumber.setVisibility(View.GONE);

            // bean must be assigned before any setText below, because the text watcher reads its
            // submit key.
            bean = filterGroupBean;
            String groupType = bean.getFilterType();
            Map<String, Object> mResult = getCallback().getResult();
            // The title shows by default; one-level and quarter rows hide it again.
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.getShowTitle());

            // One-level rows restore checks from the draft by value equality. A tap checks one
            // item and stores its value.
            if (FILTER_GROUP_TYPE_ONE_LEVEL.equals(groupType)) {
                tvTitle.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                rv.setLayoutManager(new LinearLayoutManager(getContext()));
                mAdapter = new CommonSingleAdapter<>(OneLevelFilterHolder.class, null);
                rv.setAdapter(mAdapter);

                if (mResult.containsKey(bean.getSubmitKey())) {
                    for (DynamicFilterBeanV2.FilterGroupBean filterBeanV2 : bean.getItems()) {
                        filterBeanV2.setChecked(mResult.get(bean.getSubmitKey()).equals(filterBeanV2.getValue()));
                    }
                } else {
                    for (DynamicFilterBeanV2.FilterGroupBean filterBeanV2 : bean.getItems()) {
                        filterBeanV2.setChecked(false);
                    }
                }

                mAdapter.setItemClickListener(onOneLevelDropDownItemClick);
                mAdapter.setDatas(bean.getItems());

            } else if (FILTER_GROUP_TYPE_RADIO_GRID.equals(groupType)) {
                // Radio-grid rows use the same restore rule and show the group's items as
                // SimpleCheckBox entries.
                if (mResult.containsKey(bean.getSubmitKey())) {
                    for (DynamicFilterBeanV2.FilterGroupBean filterBeanV2 : bean.getItems()) {
                        filterBeanV2.setChecked(mResult.get(bean.getSubmitKey()).equals(filterBeanV2.getValue()));
                    }
                } else {
                    for (DynamicFilterBeanV2.FilterGroupBean filterBeanV2 : bean.getItems()) {
                        filterBeanV2.setChecked(false);
                    }
                }
                scb.setListener(onItemClickListener);
                scb.setVisibility(View.VISIBLE);
                scb.setDatas(this.bean.getItems());

            } else if (FILTER_GROUP_TYPE_START_END_SELECTOR.equals(groupType)) {
                // Start-end date rows keep a list of two formatted dates in the draft and show
                // them joined by a hyphen; a tap opens the range picker.
                llChooseDate.setVisibility(View.VISIBLE);
                dater = new Dater();
                if (mResult.containsKey(bean.getSubmitKey())) {
                    List<String> list = (List<String>) mResult.get(bean.getSubmitKey());
                    tvDate.setText(String.format("%s-%s", list.get(0), list.get(1)));
                } else {
                    tvDate.setText("");
                }
                tvDate.setHint("请选择" + bean.getShowTitle());
                llChooseDate.setOnClickListener(onceListener);
            } else if (FILTER_GROUP_TYPE_SINGLE_SELECTOR.equals(groupType)) {
                // Single-date rows keep one string, which is parsed through dater and shown as
                // yyyy/MM/dd.
                llChooseDate.setVisibility(View.VISIBLE);
                dater = new Dater();
                if (mResult.containsKey(bean.getSubmitKey())) {
                    dater.parse((String) mResult.get(bean.getSubmitKey()));
                    tvDate.setText(dater.format("yyyy/MM/dd"));
                } else {
                    tvDate.setText("");
                }
                tvDate.setHint("请选择" + bean.getShowTitle());
                llChooseDate.setOnClickListener(onceListener);

            } else if (FILTER_GROUP_TYPE_QUARTER_OF_YEAR_SELECTOR.equals(groupType)) {
                // Quarter rows store the year and the item value joined by a hyphen. A year part
                // that does not parse is ignored, so dater keeps its own year, and the item whose
                // value equals the second part is checked.
                tvTitle.setVisibility(View.GONE);
                rlYear.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);

                dater = new Dater();

                if (mResult.containsKey(bean.getSubmitKey())) {
                    String s = (String) mResult.get(bean.getSubmitKey());
                    String[] split = s.split("-");
                    try {
                        dater.setYear(Integer.parseInt(split[0]));
                    } catch (Exception e) {
                    }
                    if (split.length > 1) {
                        for (DynamicFilterBeanV2.FilterGroupBean groupBean : bean.getItems()) {
                            groupBean.setCheck(groupBean.getValue().equals(split[1]));
                        }
                    }
                }
                tvYear.setText(String.valueOf(dater.getYear()));

                rv.setLayoutManager(new LinearLayoutManager(getContext()));
                mAdapter = new CommonSingleAdapter<>(OneLevelFilterHolder.class, null);
                mAdapter.setItemClickListener(onQuarterOfYearItemClick);
                rv.setAdapter(mAdapter);
                mAdapter.setDatas(bean.getItems());

                llLeft.setOnClickListener(onceListener);
                llRight.setOnClickListener(onceListener);
            } else if (FILTER_GROUP_TYPE_TWO_LEVEL.equals(groupType)) {
                // Province and city rows turn each item into a ProvBean, with its children as
                // CityBeans, for ChooseProvDialog. The draft holds only a city code. A child whose
                // value matches it restores both codes and the label; if several match, the last
                // one wins.
                llTwoLevel.setVisibility(View.VISIBLE);

                llTwoLevel.setOnClickListener(onceListener);
                tvTwoLevel.setText("");
                provBeanList.clear();
                provCode = "";
                cityCode = "";
                String check = "";
                if (mResult.containsKey(bean.getSubmitKey())) {
                    check = (String) mResult.get(bean.getSubmitKey());
                }
                for (DynamicFilterBeanV2.FilterGroupBean groupBean : bean.getItems()) {
                    ProvBean provBean = new ProvBean();
                    provBean.setRegionId(groupBean.getValue());
                    provBean.setRegionName(groupBean.getTitle());
                    provBeanList.add(provBean);
                    List<ProvBean.CityBean> cityBeanList = new ArrayList<>();
                    provBean.setCfgRegionEntityList(cityBeanList);
                    for (DynamicFilterBeanV2.FilterGroupBean childbean : groupBean.getItems()) {

                        ProvBean.CityBean cityBean = new ProvBean.CityBean();
                        cityBean.setParentId(provBean.getRegionId());
                        cityBean.setRegionId(childbean.getValue());
                        cityBean.setRegionName(childbean.getTitle());
                        cityBeanList.add(cityBean);
                        if (check.equals(childbean.getValue())) {
                            this.provCode = groupBean.getValue();
                            this.cityCode = childbean.getValue();

                            tvTwoLevel.setText(groupBean.getTitle() + "/" + childbean.getTitle());
                        }
                    }
                }
            } else if (FILTER_GROUP_TYPE_START_END_COUNT.equals(groupType)) {
                // Plain start-end count rows show only the two boxes.
                llInputNumber.setVisibility(View.VISIBLE);

                fillStartEndCountData(mResult, bean);

                scbInputNumber.setVisibility(View.GONE);
            } else if (FILTER_GROUP_TYPE_START_END_COUNT_SELECTOR.equals(groupType)) {
                // Rows with presets also show chips; a chip is checked when its value equals the
                // whole stored string.
                llInputNumber.setVisibility(View.VISIBLE);

                fillStartEndCountData(mResult, bean);

                if (mResult.containsKey(bean.getSubmitKey())) {
                    for (DynamicFilterBeanV2.FilterGroupBean filterBeanV2 : bean.getItems()) {
                        filterBeanV2.setChecked(mResult.get(bean.getSubmitKey()).equals(filterBeanV2.getValue()));
                    }
                } else {
                    for (DynamicFilterBeanV2.FilterGroupBean filterBeanV2 : bean.getItems()) {
                        filterBeanV2.setChecked(false);
                    }
                }
                scbInputNumber.setListener(onItemInputClickListener);
                scbInputNumber.setVisibility(View.VISIBLE);
                scbInputNumber.setDatas(this.bean.getItems());
                scbInputNumber.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Splits the stored min-max string into the two boxes: 5-10 gives 5 and 10, and -10 gives
         * an empty min and 10. Each setText also fires the watcher, which writes the draft again.
         */
        private void fillStartEndCountData(Map<String, Object> mResult, DynamicFilterBeanV2.FilterGroupBean bean) {
            if (mResult.containsKey(bean.getSubmitKey())) {
                String value = (String) mResult.get(bean.getSubmitKey());
                String[] strings = split(value, "-");
                etMin.setText(strings[0]);
                etMax.setText(strings[1]);
            } else {
                etMin.setText("");
                etMax.setText("");
            }
        }

        /**
         * Only a checking tap stores the item's identity; an unchecking tap leaves the draft as it
         * was.
         */
        private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
            @Override
            public void itemClick(SimpleCheckBox.CheckData mCheckData, boolean isChecked) {
                if (isChecked) {
                    getCallback().putResult(bean.getSubmitKey(), mCheckData.getIdentity());
                }
            }
        };

        /**
         * A checked preset is split into the boxes, and each setText runs the watcher; its
         * identity is then stored directly.
         */
        private SimpleCheckBox.OnItemClickListener onItemInputClickListener = new SimpleCheckBox.OnItemClickListener() {
            @Override
            public void itemClick(SimpleCheckBox.CheckData mCheckData, boolean isChecked) {
                if (isChecked) {
                    String identity = mCheckData.getIdentity();
                    String[] strings = split(identity, "-");
                    etMin.setText(strings[0]);
                    etMax.setText(strings[1]);
                    getCallback().putResult(bean.getSubmitKey(), mCheckData.getIdentity());
                }

            }
        };

        /**
         * Checks the tapped quarter and stores the displayed year and that quarter's value joined
         * by a hyphen.
         */
        private CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterGroupBean> onQuarterOfYearItemClick = (view, filterGroupBean, position) -> {
            for (DynamicFilterBeanV2.FilterGroupBean groupBean : bean.getItems()) {
                groupBean.setChecked(filterGroupBean.getValue().equals(groupBean.getValue()));
            }
            mAdapter.notifyDataSetChanged();
            getCallback().putResult(bean.getSubmitKey(), tvYear.getText() + "-" + filterGroupBean.getValue());
        };


        private CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterGroupBean> onOneLevelDropDownItemClick = new CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterGroupBean>() {
            @Override
            public void onItemClick(View view, DynamicFilterBeanV2.FilterGroupBean filterGroupBean, int position) {
                for (DynamicFilterBeanV2.FilterGroupBean groupBean : bean.getItems()) {
                    groupBean.setChecked(filterGroupBean.getValue().equals(groupBean.getValue()));
                }
                mAdapter.notifyDataSetChanged();
                getCallback().putResult(bean.getSubmitKey(), filterGroupBean.getValue());
            }
        };

        /**
         * The picker dialogs need an AppCompatActivity context to reach its fragment manager. The
         * year arrows move dater by one year, and the label follows.
         */
        @Override
        public void onClickAfter(View v) {
            switch (v.getId()) {
                case R.id.ll_two_level:
                    chooseProvDialog.setData(provBeanList, provCode, cityCode, onChooseProvCallback);
                    chooseProvDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager());
                    break;
                case R.id.ll_choose_date:
                    if (FILTER_GROUP_TYPE_SINGLE_SELECTOR.equals(bean.getFilterType())) {
                        showDatePicker();
                    } else {
                        showDateRangePicker();
                    }
                    break;
                case R.id.ll_left:
                    dater.getCalendar().add(Calendar.YEAR, -1);
                    tvYear.setText(String.valueOf(dater.getYear()));
                    break;
                case R.id.ll_right:
                    dater.getCalendar().add(Calendar.YEAR, 1);
                    tvYear.setText(String.valueOf(dater.getYear()));
                    break;
                default:
                    break;
            }
            // After a year step, the draft is rewritten as the year and a hyphen followed by the
            // checked quarter's value, or with nothing after the hyphen when no quarter is
            // checked.
            if (v.getId() == R.id.ll_right || v.getId() == R.id.ll_left) {
                String s = dater.getYear() + "-";
                for (DynamicFilterBeanV2.FilterGroupBean groupBean : bean.getItems()) {
                    if (groupBean.isChecked()) {
                        s += groupBean.getValue();
                    }
                }
                getCallback().getResult().put(bean.getSubmitKey(), s);
            }
        }

        /**
         * Checks the preset whose identity equals the typed min-max pair and unchecks the rest, so
         * typing 5 and 10 checks a preset 5-10.
         */
        private void freshSimpleCheckBox() {
            String min = etMin.getText().toString();
            String max = etMax.getText().toString();
            String identity = min + "-" + max;
            for (int i = 0; i < scbInputNumber.getDatas().size(); i++) {
                scbInputNumber.getDatas().get(i).setCheck(scbInputNumber.getDatas().get(i).getIdentity().equals(identity));
            }
            scbInputNumber.fresh();
        }

        /**
         * Opens on dater's current value. The picked date is stored in the draft as yyyy/MM/dd and
         * shown.
         */
        private void showDatePicker() {
            TimePickerBuilder timePickerBuilder = TimePickerUtil.buildDefaultTimePicker(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    dater.setDate(date);
                    getCallback().putResult(bean.getSubmitKey(), dater.format("yyyy/MM/dd"));
                    tvDate.setText(dater.format("yyyy/MM/dd"));
                }
            });
            timePickerBuilder.setDate(dater.getCalendar());
            timePickerBuilder.build().show();
        }

        /**
         * Reuses the dialog owned by the callback. Start and end default to now unless the draft
         * holds a pair, whose entries are parsed through dater in turn. The dialog is shown only
         * from an AppCompatActivity.
         */
        private void showDateRangePicker() {
            ChooseTimeRangeDialog chooseTimeRangeDialog = getCallback().getChooseTimeRangeDialog();

            Map<String, Object> mResult = getCallback().getResult();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            if (mResult.containsKey(bean.getSubmitKey())) {
                List<String> checked = (List<String>) mResult.get(bean.getSubmitKey());
                dater.parse(checked.get(0));
                startDate.setTimeInMillis(dater.getCalendar().getTimeInMillis());
                dater.parse(checked.get(1));
                endDate.setTimeInMillis(dater.getCalendar().getTimeInMillis());
            }
            chooseTimeRangeDialog.setData(startDate, endDate, onDateRangeChangedListener);

            if (getContext() instanceof AppCompatActivity) {
                chooseTimeRangeDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager());
            }
        }

        /**
         * Stores both ends as yyyy/MM/dd strings in a new two-entry list, the shape updateResult
         * later joins with a hyphen.
         */
        private ChooseTimeRangeDialog.DialogListener onDateRangeChangedListener = new ChooseTimeRangeDialog.DialogListener() {
            @Override
            public void confirm(Calendar startCalendar, Calendar endCalendar) {
                List<String> list = new ArrayList<>();
                dater.setDate(startCalendar.getTimeInMillis());
                list.add(dater.format("yyyy/MM/dd"));
                dater.setDate(endCalendar.getTimeInMillis());
                list.add(dater.format("yyyy/MM/dd"));
                tvDate.setText(String.format("%s-%s", list.get(0), list.get(1)));
                getCallback().putResult(bean.getSubmitKey(), list);
            }
        };

        /**
         * Returns two parts of a min-max string. Null or empty input gives two nulls; a leading
         * delimiter gives an empty first part (-10 gives empty and 10), and a trailing one an
         * empty second part (5- gives 5 and empty). Otherwise String.split runs with the delimiter
         * as a regex. The substring calls assume a one-character delimiter.
         */
        public String[] split(String s, String regex) {
            String[] split = new String[2];
            if (s == null || s.length() == 0) {
                return split;
            }
            if (s.startsWith(regex)) {
                split[0] = "";
                split[1] = s.substring(1);
                return split;
            }
            if (s.endsWith(regex)) {
                split[0] = s.substring(0, s.length() - 1);
                split[1] = "";
                return split;
            }
            return s.split(regex);
        }
    }

    /**
     * Popup with parent groups on the left and, on the right, GroupFilterHolder rows for the
     * active group. Rows write straight into the owning button's draft. Reset removes the affected
     * keys from the draft, and confirm commits the whole draft without changing the button label.
     */
    public static class GroupFilterDailog extends BasePopupWindow implements View.OnClickListener {

        private Context mContext;
        private DynamicFilterBeanV2.FilterBean bean;

        @BindView(R.id.rv_parent)
        RecyclerView rvParent;
        @BindView(R.id.rv_child)
        RecyclerView rvChild;
        private CommonSingleAdapter<DynamicFilterBeanV2.FilterGroupBean, CommonSingleAdapter.AdapterCallback> mAdapter;
        private CommonSingleAdapter<DynamicFilterBeanV2.FilterGroupBean, ChildAdapterCallback> mChildAdapter;

        private Map<String, Object> mResult;
        private FilterDialogListener mCallback;
        private int mainActiveIndex;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.ll_control)
        LinearLayout llControl;

        public GroupFilterDailog(Context mContext, DynamicFilterBeanV2.FilterBean bean, Map<String, Object> mResult, FilterDialogListener mCallback) {
            super(mContext);
            this.mContext = mContext;
            this.bean = bean;
            this.mResult = mResult;
            this.mCallback = mCallback;
            // Lets the keyboard open for the count boxes and resize the popup instead of covering
            // it.
            setInputMethodMode(INPUT_METHOD_NEEDED);
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        @Override
        protected void initView() {
            rvParent.setLayoutManager(new LinearLayoutManager(mContext));
            rvChild.setLayoutManager(new LinearLayoutManager(mContext));
            // Gives only the last row a bottom gap equal to the x_48dp dimension.
            rvChild.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == parent.getLayoutManager().getItemCount() - 1) {
                        outRect.set(0, 0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.x_48dp));
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                }
            });
            tvReset.setOnClickListener(onceListener);
            tvConfirm.setOnClickListener(onceListener);

        }

        @Override
        protected void fillData() {
            mAdapter = new CommonSingleAdapter<>(TwoLevelParentHolder.class, null);
            rvParent.setAdapter(mAdapter);
            mainActiveIndex = 0;
            for (int i = 0; i < bean.getItems().size(); i++) {
                if (bean.getItems().get(i).isChecked()) {
                    mainActiveIndex = i;
                }
            }
            bean.getItems().get(mainActiveIndex).setChecked(true);
            mAdapter.setItemClickListener(onParentItemListener);
            mAdapter.setDatas(bean.getItems());

            mChildAdapter = new CommonSingleAdapter<>(GroupFilterHolder.class, new ChildAdapterCallback(mResult));
            rvChild.setAdapter(mChildAdapter);
            mChildAdapter.setDatas(getChildItems(bean.getItems().get(mainActiveIndex)));
        }

        /**
         * Moves the check by position and swaps the right-hand rows; the draft is kept.
         */
        private CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterGroupBean> onParentItemListener = (view, filterGroupBean, position) -> {
            mainActiveIndex = position;
            for (int i = 0; i < bean.getItems().size(); i++) {
                bean.getItems().get(i).setChecked(i == mainActiveIndex);
            }
            mAdapter.notifyDataSetChanged();
            mChildAdapter.setDatas(getChildItems(filterGroupBean));
        };

        /**
         * A parent without a submit key is a container, and its items are the rows; a parent with
         * a key is itself the single row. Example: a group with no key and items A and B shows
         * rows A and B.
         */
        private List<DynamicFilterBeanV2.FilterGroupBean> getChildItems(DynamicFilterBeanV2.FilterGroupBean bean) {
            List<DynamicFilterBeanV2.FilterGroupBean> beanList = new ArrayList<>();
            if (TextUtils.isEmpty(bean.getSubmitKey())) {
                beanList.addAll(bean.getItems());
            } else {
                beanList.add(bean);
            }
            return beanList;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_group_filter;
        }

        private OnceClickListener onceListener = new OnceClickListener(this);

        /**
         * Reset only changes the draft and redraws the rows, which read it again; the button's
         * result changes only on confirm. Confirm passes null, so the label stays.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_reset:
                    clearSubmitKey(bean.getItems());
                    mChildAdapter.notifyDataSetChanged();
                    break;
                case R.id.tv_confirm:
                    mCallback.onConfirm(null);
                    dismiss();
                    break;
                default:
                    break;
            }
        }

        /**
         * Walks containers recursively. Each entry with a key has that key removed from the draft
         * and its direct children unchecked.
         */
        private void clearSubmitKey(List<DynamicFilterBeanV2.FilterGroupBean> items) {
            if (items != null && items.size() > 0) {
                for (DynamicFilterBeanV2.FilterGroupBean filterGroupBean : items) {
                    if (TextUtils.isEmpty(filterGroupBean.getSubmitKey())) {
                        clearSubmitKey(filterGroupBean.getItems());
                    } else {
                        mResult.remove(filterGroupBean.getSubmitKey());
                        if (filterGroupBean.getItems() != null) {
                            for (DynamicFilterBeanV2.FilterGroupBean groupBean : filterGroupBean.getItems()) {
                                groupBean.setChecked(false);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Bridge handed to every row. It exposes the draft map and lazily creates one
         * ChooseTimeRangeDialog shared by all rows of this adapter.
         */
        public class ChildAdapterCallback implements CommonSingleAdapter.AdapterCallback {
            private ChooseTimeRangeDialog chooseTimeRangeDialog;
            private Map<String, Object> mResult;

            public ChildAdapterCallback(Map<String, Object> result) {
                this.mResult = result;
            }

            public Map<String, Object> getResult() {
                return this.mResult;
            }

            public void putResult(String submitKey, Object val) {
                this.mResult.put(submitKey, val);
            }

            public ChooseTimeRangeDialog getChooseTimeRangeDialog() {
                if (chooseTimeRangeDialog == null) {
                    chooseTimeRangeDialog = new ChooseTimeRangeDialog();
                }
                return chooseTimeRangeDialog;
            }
        }
    }

    /**
     * Implemented by FilterHolder. onConfirm commits the draft and takes an optional new button
     * label.
     */
    public interface FilterDialogListener {
        void onConfirm(String title);

        void onCancel();
    }


    /**
     * Popup with min and max boxes and optional preset chips, used for both count types. The text
     * watcher keeps the chips matched to the boxes; the draft changes only on reset or confirm.
     */
    public static class StartEndCountFilterDialog extends BasePopupWindow implements View.OnClickListener {

        private Context mContext;
        private DynamicFilterBeanV2.FilterBean bean;
        @BindView(R.id.scb)
        SimpleCheckBox scb;
        @BindView(R.id.et_min)
        EditText etMin;
        @BindView(R.id.et_max)
        EditText etMax;

        private Map<String, Object> mResult;
        private FilterDialogListener mCallback;
        @BindView(R.id.v_shadow)
        View vShadow;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.ll_control)
        LinearLayout llControl;

        public StartEndCountFilterDialog(Context mContext, DynamicFilterBeanV2.FilterBean bean,
                                         Map<String, Object> result, FilterDialogListener callback) {
            super(mContext);
            this.mContext = mContext;
            this.bean = bean;
            this.mResult = result;
            this.mCallback = callback;
        }

        @Override
        protected void initView() {
            vShadow.setOnClickListener(onceListener);
            tvReset.setOnClickListener(onceListener);
            tvConfirm.setOnClickListener(onceListener);
        }

        @Override
        protected void fillData() {
            // Listeners are attached before the texts are set below, so restoring the stored value
            // also checks the matching preset.
            scb.setListener(onItemClickListener);
            etMin.addTextChangedListener(textWatcher);
            etMax.addTextChangedListener(textWatcher);

            if (bean != null && bean.getItems() != null && bean.getItems().size() > 0) {
                // Presets come from the items, with the title as label and the value as identity.
                // The value must be a min-max string to fill the boxes.
                List<CommonCheckData> simpleCheckList = new ArrayList<>();
                for (DynamicFilterBeanV2.FilterGroupBean item : bean.getItems()) {
                    simpleCheckList.add(new CommonCheckData(item.getTitle(), item.getValue(), false));
                }
                scb.setDatas(simpleCheckList);
                scb.setVisibility(View.VISIBLE);
            } else {
                scb.setVisibility(View.GONE);
            }

            // A missing draft value gives two nulls from split.
            String value = (String) mResult.get(bean.getSubmitKey());
            String[] split = split(value, "-");

            etMin.setText(split[0]);
            etMax.setText(split[1]);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_filter_start_end_count;
        }

        private OnceClickListener onceListener = new OnceClickListener(this);
        private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
            // A preset tap fills both boxes whether it checked or unchecked the chip; the watcher
            // then works out the chip checks again from the boxes.
            @Override
            public void itemClick(SimpleCheckBox.CheckData mCheckData, boolean isChecked) {
                String identity = mCheckData.getIdentity();
                String[] strings = split(identity, "-");
                etMin.setText(strings[0]);
                etMax.setText(strings[1]);
            }
        };
        private TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                freshSimpleCheckBox();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        private void freshSimpleCheckBox() {
            String min = etMin.getText().toString();
            String max = etMax.getText().toString();
            String identity = min + "-" + max;
            for (int i = 0; i < scb.getDatas().size(); i++) {
                scb.getDatas().get(i).setCheck(scb.getDatas().get(i).getIdentity().equals(identity));
            }
            scb.fresh();
        }

        /**
         * The shadow closes the popup without touching the draft. Reset empties the boxes, removes
         * the key and confirms with the filter title, but the popup stays open. Confirm always
         * stores the two texts joined by a hyphen, even when both are empty, and only the label
         * falls back to the filter title then.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.v_shadow:
                    dismiss();
                    break;
                case R.id.tv_reset:
                    etMin.setText("");
                    etMax.setText("");
                    mResult.remove(bean.getSubmitKey());
                    mCallback.onConfirm(bean.getTitle());
                    break;
                case R.id.tv_confirm:
                    mResult.put(bean.getSubmitKey(), etMin.getText().toString() + "-" + etMax.getText().toString());
                    if (etMin.getText().toString().length() == 0 && etMax.getText().toString().length() == 0) {
                        mCallback.onConfirm(bean.getTitle());
                    } else {
                        mCallback.onConfirm(etMin.getText().toString() + "-" + etMax.getText().toString());
                    }
                    dismiss();
                    break;

            }
        }

        public String[] split(String s, String regex) {
            String[] split = new String[2];
            if (s == null || s.length() == 0) {
                return split;
            }
            if (s.startsWith(regex)) {
                split[0] = "";
                split[1] = s.substring(1);
                return split;
            }
            if (s.endsWith(regex)) {
                split[0] = s.substring(0, s.length() - 1);
                split[1] = "";
                return split;
            }
            return s.split(regex);
        }
    }


    /**
     * Popup showing a start date and an end date. The range picker updates only startDate and
     * endDate. Confirm writes them to the draft, while reset clears the fields and labels without
     * touching the draft.
     */
    public static class StartEndDateFilterDailog extends BasePopupWindow implements View.OnClickListener {

        @BindView(R.id.tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.ll_date)
        RelativeLayout llDate;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.ll_control)
        LinearLayout llControl;
        @BindView(R.id.v_shadow)
        View vShadow;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        private Context mContext;
        private DynamicFilterBeanV2.FilterBean bean;
        private Map<String, Object> mResult;
        private FilterDialogListener mCallback;
        private String startDate;
        private String endDate;

        private Dater dater = new Dater();

        private ChooseTimeRangeDialog chooseTimeRangeDialog = new ChooseTimeRangeDialog();

        public StartEndDateFilterDailog(Context mContext, DynamicFilterBeanV2.FilterBean bean,
                                        Map<String, Object> result, FilterDialogListener callback) {
            super(mContext);
            this.mContext = mContext;
            this.bean = bean;
            this.mResult = result;
            this.mCallback = callback;
            setFocusable(false);
        }

        private OnceClickListener onceListener = new OnceClickListener(this);

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_date:
                    Calendar start = Calendar.getInstance();
                    // Both strings are parsed through the same dater before the picker opens, so
                    // each calendar starts from the shown value.
                    dater.parse(this.startDate);
                    start.setTime(dater.getDate());

                    Calendar end = Calendar.getInstance();
                    dater.parse(this.endDate);
                    end.setTime(dater.getDate());

                    // The lambda's parameters shadow the fields with the same names, hence the
                    // explicit StartEndDateFilterDailog.this.
                    chooseTimeRangeDialog.setData(start, end, (startDate, endDate) -> {
                        dater.setDate(startDate.getTimeInMillis());
                        StartEndDateFilterDailog.this.startDate = dater.format("yyyy/MM/dd");
                        dater.setDate(endDate.getTimeInMillis());
                        StartEndDateFilterDailog.this.endDate = dater.format("yyyy/MM/dd");
                        tvStartDate.setText(StartEndDateFilterDailog.this.startDate);
                        tvEndDate.setText(StartEndDateFilterDailog.this.endDate);
                    });
                    chooseTimeRangeDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "chooseTimeRangeDialog");
                    break;
                case R.id.v_shadow:
                    dismiss();
                    break;
                case R.id.tv_reset:
                    startDate = "";
                    endDate = "";
                    tvStartDate.setText("");
                    tvEndDate.setText(endDate);
                    break;
                case R.id.tv_confirm:
                    // When both dates are empty, an empty string is stored and the filter title
                    // becomes the label. Otherwise start and end joined by a hyphen are stored and
                    // shown as the label.
                    if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                        mResult.put(bean.getSubmitKey(), "");
                        mCallback.onConfirm(bean.getTitle());
                    } else {
                        mResult.put(bean.getSubmitKey(), startDate + "-" + endDate);
                        mCallback.onConfirm(startDate + "-" + endDate);
                    }
                    dismiss();
                    break;
                default:
                    break;
            }
        }

        @Override
        protected void initView() {
            vShadow.setOnClickListener(onceListener);
            llDate.setOnClickListener(onceListener);
            tvConfirm.setOnClickListener(onceListener);
            tvReset.setOnClickListener(onceListener);
        }

        @Override
        protected void fillData() {

            // Reads the start-hyphen-end value back. The stored dates use slashes, so splitting on
            // the hyphen gives the two parts, each normalized again to yyyy/MM/dd.
            if (mResult.containsKey(bean.getSubmitKey())) {
                String value = (String) mResult.get(bean.getSubmitKey());
                if (!TextUtils.isEmpty(value)) {
                    String[] split = value.split("-");
                    if (split != null && split.length > 0) {
                        dater.parse(split[0]);
                        startDate = dater.format("yyyy/MM/dd");
                        if (split.length > 1) {
                            dater.parse(split[1]);
                            endDate = dater.format("yyyy/MM/dd");
                        }
                    }


                    tvStartDate.setText(startDate);
                    tvEndDate.setText(endDate);
                }
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_filter_start_end_date;
        }
    }

    /**
     * Single-choice list with reset and confirm. Taps only move the check. Confirm stores the
     * first checked item's value in the draft, remembers its position in index and uses its title
     * as the label. On reopening, index alone decides which item is checked.
     */
    public static class OneLevelFilterDialog extends BasePopupWindow implements View.OnClickListener {

        private Context mContext;
        private DynamicFilterBeanV2.FilterBean bean;
        @BindView(R.id.rv)
        RecyclerView rv;
        private CommonSingleAdapter<DynamicFilterBeanV2.FilterGroupBean, CommonSingleAdapter.AdapterCallback> mAdapter;
        private Map<String, Object> mResult;
        private FilterDialogListener mCallback;
        @BindView(R.id.v_shadow)
        View vShadow;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.ll_control)
        LinearLayout llControl;

        private int index = -1;

        public OneLevelFilterDialog(Context mContext, DynamicFilterBeanV2.FilterBean bean, Map<String, Object> result, FilterDialogListener callback) {
            super(mContext);
            this.bean = bean;
            this.mContext = mContext;
            this.mResult = result;
            this.mCallback = callback;
            setFocusable(false);
        }


        private OnceClickListener onceListener = new OnceClickListener(this);

        private CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterGroupBean> onItemClickListener = new CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterGroupBean>() {
            @Override
            public void onItemClick(View view, DynamicFilterBeanV2.FilterGroupBean entity, int position) {
                for (DynamicFilterBeanV2.FilterGroupBean filterGroupBean : bean.getItems()) {
                    filterGroupBean.setChecked(entity.getValue().equals(filterGroupBean.getValue()));
                }
                mAdapter.notifyDataSetChanged();
            }
        };

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.v_shadow:
                    dismiss();
                    break;
                // Reset clears the checks, removes the key from the draft and forgets index, but
                // it neither confirms nor closes.
                case R.id.tv_reset:
                    for (DynamicFilterBeanV2.FilterGroupBean filterGroupBean : bean.getItems()) {
                        filterGroupBean.setChecked(false);
                    }
                    mResult.remove(bean.getSubmitKey());
                    index = -1;
                    mAdapter.notifyDataSetChanged();
                    break;
                // With nothing checked, confirm leaves the draft as it is and restores the filter
                // title as the label.
                case R.id.tv_confirm:
                    if (mCallback != null) {
                        int i = 0;
                        for (DynamicFilterBeanV2.FilterGroupBean filterGroupBean : bean.getItems()) {
                            if (filterGroupBean.isCheck()) {
                                mResult.put(bean.getSubmitKey(), bean.getItems().get(i).getValue());
                                index = i;
                                mCallback.onConfirm(bean.getItems().get(i).getTitle());
                                dismiss();
                                return;
                            }
                            i++;
                        }
                        mCallback.onConfirm(bean.getTitle());
                    }
                    dismiss();
                    break;
            }
        }

        @Override
        protected void initView() {
            vShadow.setOnClickListener(onceListener);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            tvConfirm.setOnClickListener(onceListener);
            tvReset.setOnClickListener(onceListener);
        }

        @Override
        protected void fillData() {
            mAdapter = new CommonSingleAdapter<>(OneLevelFilterHolder.class, null);

            // Checks only the remembered position; -1 leaves every item unchecked.
            for (int i = 0; i < bean.getItems().size(); i++) {
                bean.getItems().get(i).setChecked(i == index);
            }
            if (index > 0) {
                mResult.put(bean.getSubmitKey(), bean.getItems().get(index).getValue());
            }

            mAdapter.setDatas(bean.getItems());
            mAdapter.setItemClickListener(onItemClickListener);
            rv.setAdapter(mAdapter);

            // Runs once the list has a height. If list plus control bar exceed the popup content,
            // the list is capped so the bar fits: content 800, bar 120 and list 900 give a list of
            // 680.
            rv.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (rv.getMeasuredHeight() > 0) {
                                rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                Log.i("onGlobalLayout", "onGlobalLayout: " + rv.getMeasuredHeight() + ":" + llControl.getMeasuredHeight() + ":" + getContentView().getMeasuredHeight());
                                if (rv.getMeasuredHeight() + llControl.getMeasuredHeight() > getContentView().getMeasuredHeight()) {
                                    ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
                                    layoutParams.height = getContentView().getMeasuredHeight() - llControl.getMeasuredHeight();
                                    rv.setLayoutParams(layoutParams);
                                }
                            }
                        }
                    });
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_one_level_filter;
        }
    }

    /**
     * Option row in the sub-tab dropdown; the icon marks the checked option.
     */
    @HolderConfig(R.layout.item_one_level_filter)
    public static class SubTabDialogHolder extends CommonSingleAdapter.CommonSingleHolder<DynamicFilterBeanV2.FilterContentBean, CommonSingleAdapter.AdapterCallback> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_selector)
        ImageView ivSelector;

        public SubTabDialogHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void fillData(DynamicFilterBeanV2.FilterContentBean filterGroupBean) {
            tvTitle.setText(filterGroupBean.getTitle());
            if (filterGroupBean.isChecked()) {
                ivSelector.setVisibility(View.VISIBLE);
            } else {
                ivSelector.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClickAfter(View view) {

        }
    }

    /**
     * Dropdown listing a chip's options. setData must run before the popup shows, since fillData
     * binds mBeanList, and it checks the option equal to the current choice. Taps only move the
     * check; confirm hands the chosen option to the Callback, and reset asks it to clear.
     */
    public static class SubTabFilterDialog extends BasePopupWindow implements View.OnClickListener {

        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.v_shadow)
        View vShadow;

        private CommonSingleAdapter<DynamicFilterBeanV2.FilterContentBean, CommonSingleAdapter.AdapterCallback> mAdapter;
        private List<DynamicFilterBeanV2.FilterContentBean> mBeanList;
        private Callback mCallback;
        private DynamicFilterBeanV2.FilterContentBean currentBean;

        public SubTabFilterDialog(Context context) {
            super(context);
        }

        private OnceClickListener onceListener = new OnceClickListener(this);

        @Override
        protected void initView() {
            tvConfirm.setOnClickListener(onceListener);
            tvReset.setOnClickListener(onceListener);

            rv.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new CommonSingleAdapter<>(SubTabDialogHolder.class, null);
            rv.setAdapter(mAdapter);
        }

        /**
         * Checks by equals, so only options equal to the tapped one stay checked.
         */
        private CommonSingleAdapter.OnItemClickListener<DynamicFilterBeanV2.FilterContentBean> onItemClickListener = (view1, bean, position) -> {
            currentBean = bean;
            for (DynamicFilterBeanV2.FilterContentBean filterContentBean : mBeanList) {
                filterContentBean.setChecked(filterContentBean.equals(bean));
            }
            mAdapter.notifyDataSetChanged();
        };

        @Override
        protected void fillData() {
            mAdapter.setItemClickListener(onItemClickListener);
            mAdapter.setDatas(mBeanList);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_subtab_filter;
        }

        public void setData(DynamicFilterBeanV2.FilterContentBean currentBean, List<DynamicFilterBeanV2.FilterContentBean> beanList, Callback mCallback) {
            this.mBeanList = beanList;
            this.mCallback = mCallback;
            this.currentBean = currentBean;
            for (DynamicFilterBeanV2.FilterContentBean bean : beanList) {
                bean.setChecked(bean.equals(currentBean));
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.v_shadow) {
                dismiss();
            } else if (id == R.id.tv_reset) {
                mCallback.onReset();
                dismiss();
            } else if (id == R.id.tv_confirm) {
                mCallback.onConfirm(currentBean);
                dismiss();
            }
        }

        interface Callback {
            void onReset();

            void onConfirm(DynamicFilterBeanV2.FilterContentBean currentBean);
        }
    }

    /**
     * One chip in the sub-tab row. bean is the chip's own Gson copy of the tab item, so checked
     * flags set here do not reach the tab beans. localContentBean is what the chip shows and
     * submits: the chip itself, or the option picked from its dropdown.
     */
    private static class SubTabHolder implements View.OnClickListener, SubTabFilterDialog.Callback {
        private ViewGroup parent;
        private DynamicFilterBeanV2.FilterContentBean bean;
        private DynamicFilterBeanV2.FilterContentBean localContentBean;
        private View root;
        private ViewGroup layout;
        private TextView tvTitle;
        private TextView tvCount;
        private ImageView ivArrow;
        private ImageView ivSelected;
        private SubTabFilterDialog dialog;
        private SubTabHolderCallback holderCallback;

        private OnceClickListener onceListener = new OnceClickListener(this);
        private GradientDrawable unSelectedDrawable;
        private GradientDrawable selectedDrawable;

        public SubTabHolder(Context context, ViewGroup parent, DynamicFilterBeanV2.FilterContentBean bean, SubTabHolderCallback holderCallback) {
            this.parent = parent;
            this.bean = GsonUtil.getInstance().fromJson(GsonUtil.getInstance().toJson(bean), DynamicFilterBeanV2.FilterContentBean.class);
            this.localContentBean = this.bean;
            this.holderCallback = holderCallback;
            dialog = new SubTabFilterDialog(context);
            root = LayoutInflater.from(context).inflate(R.layout.layout_sub_tab, parent, false);
            layout = root.findViewById(R.id.layout);
            tvTitle = root.findViewById(R.id.tv_title);
            tvCount = root.findViewById(R.id.tv_count);
            ivArrow = root.findViewById(R.id.iv_arrow);
            ivSelected = root.findViewById(R.id.iv_selected);
            tvTitle.setText(bean.getTitle());
            // The arrow shows only for chips with options; those open a dropdown instead of
            // toggling.
            if (bean.getItems() != null && bean.getItems().size() > 0) {
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.GONE);
            }

            int radius = context.getResources().getDimensionPixelSize(R.dimen.x_4dp);
            int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.x_1dp);

            unSelectedDrawable = RadiusDrawableUtil.buildRadiusBg(radius);
            unSelectedDrawable.setColor(Color.parseColor("#FFFFFF"));

            selectedDrawable = RadiusDrawableUtil.buildRadiusBg(radius);
            selectedDrawable.setStroke(strokeWidth, Color.parseColor("#7BA9F8"));
            selectedDrawable.setColor(Color.parseColor("#F2F7FF"));

            layout.setOnClickListener(onceListener);

            updateData();
        }

        public View getRoot() {
            return root;
        }

        public DynamicFilterBeanV2.FilterContentBean getBean() {
            return bean;
        }

        public DynamicFilterBeanV2.FilterContentBean getLocalContentBean() {
            return localContentBean;
        }

        /**
         * A chip with options opens its dropdown below the whole row. A plain chip toggles and
         * reports to FilterLayout, which resets the other chips if this one became checked.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.layout) {
                if (bean.getItems() != null && bean.getItems().size() > 0) {
                    dialog.setData(localContentBean, bean.getItems(), this);
                    dialog.showAsDropDown(parent);
                } else {
                    bean.setChecked(!bean.isChecked());
                    updateData();
                    holderCallback.fresh(this);
                }
            }
        }

        /**
         * An option equal to the chip's own bean changes nothing. Otherwise the chip shows the
         * option, becomes checked and reports.
         */
        @Override
        public void onConfirm(DynamicFilterBeanV2.FilterContentBean currentBean) {
            if (currentBean == null) {
                return;
            }
            if (!currentBean.equals(bean)) {
                this.localContentBean = currentBean;
                bean.setChecked(true);
                updateData();
                holderCallback.fresh(this);
            }
        }

        /**
         * Only a checked chip resets and reports, so resetting an idle chip triggers no search.
         */
        @Override
        public void onReset() {
            if (bean.isChecked()) {
                reset();
                holderCallback.fresh(this);
            }
        }

        /**
         * Returns the chip to its own title and unchecks it without reporting; FilterLayout calls
         * this on the other chips.
         */
        public void reset() {
            localContentBean = bean;
            bean.setChecked(false);
            updateData();
        }

        private void updateData() {
            tvTitle.setText(localContentBean.getTitle());
            if (bean.isChecked()) {
                ivSelected.setVisibility(View.VISIBLE);
                layout.setBackground(selectedDrawable);
            } else {
                ivSelected.setVisibility(View.GONE);
                layout.setBackground(unSelectedDrawable);
            }
        }

        interface SubTabHolderCallback {
            void fresh(SubTabHolder mHolder);
        }
    }

    /**
     * Base for the two tab views, each bound to one TabLayout.Tab and one shared bean. The
     * constructor calls getLayoutId and initView before subclass field initializers run. Subclass
     * fields set in initView must therefore have no initializers, or those would overwrite them.
     */
    private abstract static class TabHolder {
        protected TabLayout tabLayout;
        protected TabLayout.Tab tab;
        protected Context context;
        protected DynamicFilterBeanV2.FilterContentBean bean;
        protected View root;

        public TabHolder(TabLayout tabLayout, TabLayout.Tab tab, Context context, DynamicFilterBeanV2.FilterContentBean bean) {
            this.tabLayout = tabLayout;
            this.tab = tab;
            this.context = context;
            this.bean = bean;
            root = LayoutInflater.from(context).inflate(getLayoutId(), tabLayout, false);
            initView();
        }

        public View getRoot() {
            return root;
        }

        public TabLayout.Tab getTab() {
            return this.tab;
        }

        public DynamicFilterBeanV2.FilterContentBean getBean() {
            return bean;
        }

        abstract int getLayoutId();


        abstract void initView();

        abstract void select();

        abstract void unselect();

        abstract void setCount(String count);
    }

    /**
     * Card-style tab in the collapsing panel, with a separate count text; the outlined background
     * marks selection.
     */
    private static class ScrollTabHolder extends TabHolder {

        private TextView tvTitle;
        private TextView tvCount;
        private GradientDrawable bgSelected;
        private GradientDrawable bgUnSelected;

        public ScrollTabHolder(TabLayout tabLayout, TabLayout.Tab tab, Context context, DynamicFilterBeanV2.FilterContentBean bean) {
            super(tabLayout, tab, context, bean);
        }

        @Override
        int getLayoutId() {
            return R.layout.item_scroll_tab;
        }

        @Override
        void initView() {
            int radius = context.getResources().getDimensionPixelOffset(R.dimen.x_8dp);
            int strokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.x_1dp);
            bgSelected = RadiusDrawableUtil.buildRadiusBg(radius);
            bgSelected.setStroke(strokeWidth, Color.parseColor("#32C2B4"));
            bgSelected.setColor(Color.parseColor("#F3FFFE"));

            bgUnSelected = RadiusDrawableUtil.buildRadiusBg(radius);
            bgUnSelected.setColor(Color.parseColor("#FAFAFA"));

            tvTitle = root.findViewById(R.id.tv_title);
            tvCount = root.findViewById(R.id.tv_count);

            tvTitle.setText(bean.getTitle());
            tvCount.setText(bean.getCount());

            // The first background follows the tab's own selection; later changes come from select
            // and unselect.
            if (tab.isSelected()) {
                root.setBackground(bgSelected);
            } else {
                root.setBackground(bgUnSelected);
            }
        }

        /**
         * Marks the shared bean checked and selects the tab. switchMainTab calls this with the
         * listener detached.
         */
        @Override
        void select() {
            bean.setChecked(true);
            tab.select();
            root.setBackground(bgSelected);
        }

        @Override
        void unselect() {
            bean.setChecked(false);
            root.setBackground(bgUnSelected);
        }

        @Override
        void setCount(String count) {
            tvCount.setText(count);
        }
    }

    /**
     * Text tab in the compact strip. The count appears in parentheses after the title, and an
     * underline sized to the title marks selection.
     */
    private static class FixedTabHolder extends TabHolder {
        private TextView tvTitle;
        private View vUnderLine;

        public FixedTabHolder(TabLayout tabLayout, TabLayout.Tab tab, Context context, DynamicFilterBeanV2.FilterContentBean bean) {
            super(tabLayout, tab, context, bean);
        }

        @Override
        int getLayoutId() {
            return R.layout.item_fixed_tab;
        }

        @Override
        void initView() {
            tvTitle = root.findViewById(R.id.tv_title);
            vUnderLine = root.findViewById(R.id.v_under_line);

            if (!TextUtils.isEmpty(bean.getCount())) {
                tvTitle.setText(bean.getTitle() + "(" + bean.getCount() + ")");
            } else {
                tvTitle.setText(bean.getTitle());
            }

            if (bean.isChecked()) {
                vUnderLine.setVisibility(View.VISIBLE);
            } else {
                vUnderLine.setVisibility(View.GONE);
            }

            // On each layout pass, once the title has a measured width, the underline is resized
            // to it.
            tvTitle.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (tvTitle.getMeasuredWidth() > 0) {
                    measureUnderWidth();
                }
            });
        }

        private void measureUnderWidth() {
            float titleWidth = tvTitle.getMeasuredWidth();
            ViewGroup.LayoutParams layoutParams = vUnderLine.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.x_3dp));
            }
            if (layoutParams.width == (int) titleWidth) {
                return; // setting equal params would ask for another layout pass, endlessly
            }
            layoutParams.width = (int) titleWidth;
            vUnderLine.setLayoutParams(layoutParams);
        }

        /**
         * A selected tab is bold and dark at the x_14dp size; unselect returns it to x_12dp and a
         * lighter color.
         */
        @Override
        void select() {
            bean.setChecked(true);
            tab.select();
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.x_14dp));
            tvTitle.setTextColor(Color.parseColor("#131313"));
            tvTitle.getPaint().setFakeBoldText(true);
            vUnderLine.setVisibility(View.VISIBLE);
        }

        @Override
        void unselect() {
            bean.setChecked(false);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.x_12dp));
            tvTitle.setTextColor(Color.parseColor("#333333"));
            tvTitle.getPaint().setFakeBoldText(false);
            vUnderLine.setVisibility(View.GONE);
        }

        /**
         * Uses the same format as initView: an empty count shows the bare title, otherwise the
         * title followed by the count in parentheses.
         */
        @Override
        void setCount(String count) {
            if (TextUtils.isEmpty(count)) {
                tvTitle.setText(bean.getTitle());
            } else {
                tvTitle.setText(bean.getTitle() + "(" + count + ")");
            }
        }
    }

    /**
     * Called after each result change; read getResult() inside it to get the current parameters.
     */
    public interface FilterCallback {
        void onSearch();
    }
}
