/*
 * Shows a searchable list of Mmatron entries, sorted by pinyin with a letter side bar on most
 * tabs, and returns the entry the user confirms for dispatch. Start-up chains requests: grades
 * fill the filter options, then sift info builds the tabs, then the list loads either directly or
 * through the tab callback. Every list request reads shared state: mode, selected tab code, the
 * checked items in gradeData and usedData, the search text and isFirstRequest. The filter popup
 * edits those radio lists in place. A row's dispatch area either fetches why the entry cannot be
 * dispatched or confirms and finishes with a mode-dependent result.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.dialog.ChooseDispatchDateDialog;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.FloatRatingView;
import com.alnorix.family.common.widget.IndexSideBar;
import com.alnorix.family.common.widget.MultipleStatusView;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.common.widget.SimpleRadioGroup;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.fetures.clubhouse.bean.MmatroNameBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronSiftInfo;
import com.alnorix.family.models.GradeBean;
import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.utils.TabUtil;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.utils.pinyin.PinyinUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 选择育婴师
 *
 */

public class ChooseMmatroActivityV3 extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * View type of the extra footer row after the last entry; it only has to differ from the
     * default type 0 that super.getItemViewType returns for normal rows.
     */
    private static final int PLACEHOLDER = 153;
    /**
     * Sent as modelType in list and reason requests; only initModeNormal assigns it from the
     * intent.
     */
    private String modelType;
    // 从派单进入参数
    public static final String MODE_FROM_DISPATCH = "mode_from_dispatch";
    public static final String DATA_MODEL = "data_model";
    /**
     * Taken from the DATA_MODEL extra; MODE_FROM_DISPATCH selects dispatch mode, and any other
     * value, including none, selects normal mode.
     */
    private String mode;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RecyclerViewRefreshLayout refreshLayout;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.sub_tabs)
    TabLayout subTabs;
    @BindView(R.id.main_tabs)
    TabLayout mainTabs;
    @BindView(R.id.ll_dispatch_date)
    LinearLayout llDispatchDate;
    @BindView(R.id.cl_dispatch_date)
    ConstraintLayout clDispatchDate;
    @BindView(R.id.tv_dispatch_start_date)
    TextView tvDispatchStartDate;
    @BindView(R.id.tv_dispatch_end_date)
    TextView tvDispatchEndDate;
    @BindView(R.id.tv_dispatch_start_time)
    TextView tvDispatchStartTime;
    @BindView(R.id.tv_dispatch_end_time)
    TextView tvDispatchEndTime;
    @BindView(R.id.tv_dispatch_service_days)
    CustomTextView tvDispatchServiceDays;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.index_bar)
    IndexSideBar indexBar;
    @BindView(R.id.topLine)
    View topLine;
    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.rl_important_hint)
    RelativeLayout rlImportantHint;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_important)
    ImageView ivImportant;
    @BindView(R.id.tv_important_hint)
    TextView tvImportantHint;
    @BindView(R.id.edit_title_search)
    EditText editTitleSearch;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;

    private String orderHint;
    private String imptHint;
    private TabUtil tabUtil;

    /**
     * Set only in dispatch mode, from the DATA_OBJECT JSON; it holds the editable dispatch date
     * and is sent back by backResult, so any path that reads it must only run in dispatch mode.
     */
    private DispatchMmatronData originalDispatchMmatronBean;
    private List<SimpleRadioGroup.RadioData> subsyData = new ArrayList<>();
    /**
     * Rebuilt from the grade response with every item unchecked; the filter popup changes the
     * checks in place and getMmatronGrade sends every checked flag.
     */
    private List<SimpleRadioGroup.RadioData> gradeData = new ArrayList<>();
    /**
     * Filled by initRadioData with the first option checked and the other two unchecked; getIsUsed
     * sends the flag of the first checked item.
     */
    private List<SimpleRadioGroup.RadioData> usedData = new ArrayList<>();
    private String isFirstRequest = "1"; // 1:第一次进入,0:后续请求
    /**
     * One builder is reused for every dispatch-date edit; onClick gives it the current date and
     * the callback before each show.
     */
    private ChooseDispatchDateDialog.Builder mChooseDispatchDateBuilder = new ChooseDispatchDateDialog.Builder();
    private MmatroAdapter adapter;
    private MmatronNameListBean selectedBean; // 当前选中育婴师
    private OnceClickListener onceListener = new OnceClickListener(this);
    private FilterDialog filterDialog; // 筛选dialog
    private boolean isRecommendBt = false; // 推荐时自动切换tab,跳过一次tab回调的请求
    private Dater dater = new Dater();


    /**
     * Order matters: initMode sets mode and the dispatch bean, initRecyclerView creates the
     * adapter, initTabLayout creates tabUtil and initRadioData seeds usedData before
     * requestGradeData starts the request chain whose handlers use all of them.
     */
    @Override
    protected void initViews() {
        initDefault();
        initMode();
        initIndexBar();
        initRecyclerView();
        initFreshLayout();
        initListener();
        initTabLayout();
        initRadioData();
        requestGradeData();
    }

    private void initDefault() {
        // Shows the back button and the right-hand control that opens the filter popup.
        mIvBack.setVisibility(View.VISIBLE);
        llRight.setVisibility(View.VISIBLE);
        mTvRight.setText("筛选");
    }

    private void initMode() {
        mode = getIntent().getStringExtra(DATA_MODEL);
        if (MODE_FROM_DISPATCH.equals(mode)) {
            initModeFromDispatch();
        } else {
            initModeNormal();
        }
    }

    private void initModeFromDispatch() {
        String string = getIntent().getStringExtra("DATA_OBJECT");
        // The DATA_OBJECT extra must hold DispatchMmatronData JSON; the date row here and every
        // later request in this mode read the dispatch date from it.
        originalDispatchMmatronBean = GsonUtils.fromJson(string, DispatchMmatronData.class);
        llDispatchDate.setVisibility(View.VISIBLE);
        UIBuilder.fillDispatchDate(llDispatchDate, originalDispatchMmatronBean.getDispatchDate());
    }

    private void initModeNormal() {
        orderHint = getIntent().getStringExtra("key.order.hint");
        imptHint = getIntent().getStringExtra("key.impt.hint");
        modelType = getIntent().getStringExtra("key.model.type");
        tvOrderHint.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(orderHint)) {
            // Both branches show the begin and end hint extras; an order hint, when present, goes
            // on a second line.
            tvOrderHint.setText(String.format(Locale.getDefault(), "已选派遣时间： %s 至 %s", getBeginTimeHint(), getEndTimeHint()));
        } else {
            tvOrderHint.setText(String.format(Locale.getDefault(), "已选派遣时间： %s 至 %s\n%s", getBeginTimeHint(), getEndTimeHint(), orderHint));
        }
        if (TextUtils.isEmpty(imptHint)) {
            rlImportantHint.setVisibility(View.GONE);
        } else {
            rlImportantHint.setVisibility(View.VISIBLE);
            tvImportantHint.setText(imptHint);
            // The close control is wired only when the important hint is shown; tapping it hides
            // the whole hint block in onClick.
            llClose.setOnClickListener(onceListener);
        }
    }

    private void initIndexBar() {
        indexBar.setListener(indexListener);
        indexBar.setTvPrompt(tvPrompt);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Keeps the side bar's highlighted letter in step with the first visible row; see
        // scrollListener.
        recyclerView.addOnScrollListener(scrollListener);
        adapter = new MmatroAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initFreshLayout() {
        refreshLayout.setOnLoading(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setCanLoadMore(true);
    }

    private void initTabLayout() {
        tabUtil = new TabUtil(this, mainTabs, subTabs, tabCallback);
    }

    private void initListener() {
        llRight.setOnClickListener(onceListener);
        clDispatchDate.setOnClickListener(onceListener);
        // Pressing search on the keyboard reloads with the current text; returning false leaves
        // the event unconsumed.
        editTitleSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestMmatroData();
            }
            return false;
        });
    }

    private void initRadioData() {
        // Flags sent as isUsed are "0", "1" and "2"; the filter's reset checks again the option
        // whose content is "全部", which is the first one here.
        usedData.add(new SimpleRadioGroup.RadioData("全部", true, "0"));
        usedData.add(new SimpleRadioGroup.RadioData("可用", false, "1"));
        usedData.add(new SimpleRadioGroup.RadioData("不可用", false, "2"));
    }

    @Override
    public void onRefresh() {
        requestMmatroData();
    }


    private String getMmatronDispatchCode() {
        return getIntent().getStringExtra("key.dispatch.code");
    }

    private String getSubsyCode() {
        return getIntent().getStringExtra("key.subsy.code");
    }

    private String getBeginDate() {
        // Each service-window getter reads the intent again on every call and returns null when
        // the extra is absent.
        return getIntent().getStringExtra("key.service.begin.date");
    }

    private String getBeginTime() {
        return getIntent().getStringExtra("key.service.begin.time");
    }

    public String getBeginTimeHint() {
        return getIntent().getStringExtra("key.service.begin.time.hint");
    }

    private String getEndDate() {
        return getIntent().getStringExtra("key.service.end.date");
    }

    private String getEndTime() {
        return getIntent().getStringExtra("key.service.end.time");
    }

    public String getEndTimeHint() {
        return getIntent().getStringExtra("key.service.end.time.hint");
    }

    /**
     * Returns the flag of the first checked option, or "" when none is checked; with the defaults
     * from initRadioData this gives "0".
     */
    private String getIsUsed() {
        for (SimpleRadioGroup.RadioData cur : usedData) {
            if (cur.isCheck()) {
                return cur.getFlag();
            }
        }
        return "";
    }

    private String getIsBelongSubsy() {
        for (SimpleRadioGroup.RadioData cur : subsyData) {
            if (cur.isCheck()) {
                return cur.getFlag();
            }
        }
        return "";
    }

    private String getKeyWord() {
        // Reads the live search text at the moment a request is built.
        return editTitleSearch.getText().toString();
    }

    /**
     * Collects the flags of all checked grades in list order; with nothing checked it returns an
     * empty array, which requestMmatroData sends as an empty list.
     */
    private String[] getMmatronGrade() {
        List<String> result = new ArrayList<>();
        for (SimpleRadioGroup.RadioData cur : gradeData) {
            if (cur.isCheck()) {
                result.add(cur.getFlag());
            }
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Builds the tabs from the sift-info response. A null or empty result, an error and a failure
     * all hide the tab row and load the list at once. Otherwise each entry becomes a tab carrying
     * its code and name, and this method makes no list request itself; the load then comes from
     * tabCallback when a tab is selected.
     */
    private void requestMmatronSiftInfo() {
        Map<String, Object> map = new HashMap<>();
        HttpManager.getApiStoresSingleton().getMmatronSiftInfo(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<MmatronSiftInfo>>>(this, false, false) {
                    @Override
                    public void onSuccess(MyResult<List<MmatronSiftInfo>> mm) {
                        if (mm == null || mm.getData() == null || mm.getData().size() <= 0) {
                            llTab.setVisibility(View.GONE);
                            requestMmatroData();
                        } else {
                            llTab.setVisibility(View.VISIBLE);
                            List<DefaultTabBean> data = new ArrayList<>();
                            for (MmatronSiftInfo siftInfo : mm.getData()) {
                                DefaultTabBean bean = new DefaultTabBean();
                                bean.setCode(siftInfo.getCode());
                                bean.setTitle(siftInfo.getName());
                                data.add(bean);
                            }
                            tabUtil.initTabData(data);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<MmatronSiftInfo>> mm) {
                        super.onError(mm);
                        llTab.setVisibility(View.GONE);
                        requestMmatroData();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        llTab.setVisibility(View.GONE);
                        requestMmatroData();
                    }
                });
    }

    /**
     * First step of start-up: fetches grade options and turns each into an unchecked radio item
     * whose flag is the grade code. Success, error and failure all continue to
     * requestMmatronSiftInfo, except a success with a null response or null data, which returns
     * before that call.
     */
    private void requestGradeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("typeCode", "0090");
        HttpManager.getApiStoresSingleton().getGenListByTypeCode(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<GradeBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<GradeBean>> mm) {
                        // The list is cleared before the null check, so a response without data
                        // leaves the filter with no grade options.
                        gradeData.clear();
                        if (mm == null || mm.getData() == null) {
                            return;
                        }
                        for (GradeBean bean : mm.getData()) {
                            gradeData.add(new SimpleRadioGroup.RadioData(bean.getGenName(), false, bean.getGenCode()));
                        }
                        requestMmatronSiftInfo();
                    }

                    @Override
                    public void onError(MyResult<List<GradeBean>> mm) {
                        super.onError(mm);
                        requestMmatronSiftInfo();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        requestMmatronSiftInfo();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Puts the editable dispatch date's days and times. Date and time are joined with a space
     * before conversion.
     */
    private void putDispatchDates(Map<String, Object> map) {
        DispatchMmatronData.DispatchDate dispatchDate = originalDispatchMmatronBean.getDispatchDate();
        map.put("beginDate", dater.convert(dispatchDate.getStartDate(), "yyyyMMdd"));
        map.put("endDate", dater.convert(dispatchDate.getEndDate(), "yyyyMMdd"));
        map.put("beginTime", dater.convert(dispatchDate.getStartDate() + " " + dispatchDate.getStartTime(),
                "yyyy-MM-dd HH:mm:ss"));
        map.put("endTime", dater.convert(dispatchDate.getEndDate() + " " + dispatchDate.getEndTime(),
                "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Replaces the whole list with the server result for the current mode, tab, filters and search
     * text. The search box is disabled and the refresh spinner shown while the request runs;
     * onFail and onFinish enable the box again and set isFirstRequest to "0", so only the first
     * request ever sends "1".
     */
    private void requestMmatroData() {
        editTitleSearch.setEnabled(false);
        refreshLayout.setRefreshing(true);
        // Drops the selected entry, because the list it came from is about to be replaced.
        resetData();
        Map<String, Object> map = new HashMap<>();
        if (MODE_FROM_DISPATCH.equals(mode)) {
            // In dispatch mode, the dates and times come from the editable dispatch date, not from
            // intent extras.
            putDispatchDates(map);
            map.put("modelType", modelType);
        } else {
            String subsyCode = getSubsyCode();
            String beginDate = getBeginDate();
            String endDate = getEndDate();
            String beginTime = getBeginTime();
            String endTime = getEndTime();
            String keyWord = getKeyWord();
            String mmatronDispatchCode = getMmatronDispatchCode();
            map.put("subsyCode", subsyCode);
            map.put("beginDate", beginDate);
            map.put("endDate", endDate);
            map.put("beginTime", beginTime);
            map.put("endTime", endTime);
            map.put("dispatchCode", mmatronDispatchCode);
            map.put("queryKeyword", keyWord);
            map.put("modelType", modelType);
        }
        map.put("isFirstRequest", isFirstRequest);
        // Sends the selected tab code, or "" before any tab is selected; see getSelectedTabCode.
        map.put("isBelongSubsy", getSelectedTabCode());
        map.put("isUsed", getIsUsed());
        map.put("queryKeyword", getKeyWord());
        map.put("mmatronGrade", Arrays.asList(getMmatronGrade()));
        HttpManager.getApiStoresSingleton().getNowAvailableMmatronList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MmatroNameBean>(this, false) {
                    @Override
                    public void onSuccess(MmatroNameBean mm) {
                        refreshLayout.onComplete();
                        MmatroNameBean.MmatronListBean data = mm.getData();
                        // The recommendation is honoured only on the first response: isRecommendBt
                        // is set before the tab switch so tabCallback skips the request that
                        // switch would start, and the server's message is then shown centred.
                        if (data != null && "1".equals(data.getIsRecommendBt()) && "1".equals(isFirstRequest)) {
                            isRecommendBt = true;
                            // code hard-coding
                            tabUtil.switchTabByCode("YUEYUEMANHOME");
                            Toast toast = Toast.makeText(ChooseMmatroActivityV3.this, data.getMsg(), Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                        // A null body or an empty list shows the empty layout and clears the
                        // adapter, which also empties the index bar.
                        if (data == null || data.getMmatronBaseOutputBeanList() == null
                                || data.getMmatronBaseOutputBeanList().size() <= 0) {
                            multipleStatusView.showEmpty(R.layout.default_mmtron_empty_view,
                                    new RelativeLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT));
                            adapter.clear();
                        } else {
                            multipleStatusView.showContent();
                            // The COLLECTMMATRON and LATEDISPATCHMMATRON tabs keep the server
                            // order with no letter headers or side bar; every other tab code,
                            // including "" when no tab is selected, is sorted by pinyin.
                            String tabCode = getSelectedTabCode();
                            adapter.setDatas(data.getMmatronBaseOutputBeanList(),
                                    !"COLLECTMMATRON".equals(tabCode) && !"LATEDISPATCHMMATRON".equals(tabCode));
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // On failure the spinner is stopped here and the first-request flag and
                        // search box are reset as in onFinish.
                        isFirstRequest = "0";
                        refreshLayout.onComplete();
                        editTitleSearch.setEnabled(true);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isFirstRequest = "0";
                        editTitleSearch.setEnabled(true);
                    }

                });
    }

    /**
     * Returns "" when tabUtil has no selected holder or that holder has no bean, so callers never
     * get null.
     */
    private String getSelectedTabCode() {
        return tabUtil.getSelectHolder() == null || tabUtil.getSelectHolder().getBean() == null
                ? "" : tabUtil.getSelectHolder().getBean().getCode();
    }

    private void resetData() {
        selectedBean = null;
    }

    /**
     * Asks the server why one entry cannot be dispatched. Dates start from the intent extras, then
     * dispatch mode overwrites the four date keys with the editable dispatch date. On success the
     * row is marked not dispatchable, its reason is expanded and stored as the remark, and only
     * that row is rebound.
     */
    private void requestReason(LocalBean bean, int position) {
        String beginDate = getBeginDate();
        String endDate = getEndDate();
        String beginTime = getBeginTime();
        String endTime = getEndTime();
        String mmatronDispatchCode = getMmatronDispatchCode();
        Map<String, Object> map = new HashMap<>();
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("dispatchCode", mmatronDispatchCode);
        if (MODE_FROM_DISPATCH.equals(mode)) {
            putDispatchDates(map);
        }
        map.put("mmatronBaseCode", bean.getBean().getMmatronBaseCode());
        map.put("modelType", modelType);
        HttpManager.getApiStoresSingleton().getUnableMmatronDispatchRemarkInfo(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, false, true) {
                    @Override
                    public void onSuccess(MyResult<String> mm) {
                        bean.setDispatchAble(false);
                        bean.setShowReason(true);
                        bean.getBean().setRemark(mm.getData());
                        // position is the adapter position captured when the row was bound, so the
                        // same row redraws from its updated LocalBean.
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_dispatch_date:
                // Reads originalDispatchMmatronBean, which only dispatch mode sets; the chosen
                // date comes back through dispatchDateCallback.
                mChooseDispatchDateBuilder
                        .setDispatchDate(originalDispatchMmatronBean.getDispatchDate())
                        .setCallback(dispatchDateCallback)
                        .show(getSupportFragmentManager());
                break;
            case R.id.ll_right:
                toggleFilterDialog(v);
                break;
            case R.id.ll_close:
                rlImportantHint.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Creates the popup once and reuses it. Each show hands it the live gradeData and usedData
     * lists, which also snapshots them, so closing the popup reloads only when a check has changed
     * since it opened.
     */
    private void toggleFilterDialog(View v) {
        if (filterDialog == null) {
            filterDialog = new FilterDialog(this);
        }
        CommonUtil.hideSoftKeyboard(this);
        if (filterDialog.isShowing()) {
            filterDialog.dismiss();
        } else {
            filterDialog.setData(gradeData, usedData);
            filterDialog.setFocusable(true);
            filterDialog.showAsDropDown(v);
        }
    }

    private ChooseDispatchDateDialog.Callback dispatchDateCallback = new ChooseDispatchDateDialog.Callback() {
        @Override
        public void onConfirm(DispatchMmatronData.DispatchDate dispatchDate) {
            // The new date is stored on the dispatch bean before the reload, because
            // putDispatchDates reads it from there.
            originalDispatchMmatronBean.setDispatchDate(dispatchDate);
            UIBuilder.fillDispatchDate(llDispatchDate, dispatchDate);
            requestMmatroData();
        }
    };

    private IndexSideBar.IndexListener indexListener = new IndexSideBar.IndexListener() {
        @Override
        public void onLetterAction(String text) {
            // Maps the tapped letter to the first row with that initial and scrolls that row to
            // the top; the side bar's letters come from the same letterMaps keys in setDatas.
            int pos = adapter.getLetterMaps().get(text);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            manager.scrollToPositionWithOffset(pos, 0);
        }
    };

    /**
     * Wraps one server entry with per-row display state: the pinyin sort key and first letter,
     * whether the letter header shows, selection, whether it can still be dispatched (true until
     * the reason request or the confirm path sets it false) and whether the reason is expanded.
     * setDatas makes new wrappers on every reload, so this state lasts only until the next list
     * request.
     */
    private class LocalBean {
        private MmatronNameListBean bean;
        private String first;
        private String pinyin;
        private boolean isShow;
        private boolean isCheck;
        private boolean isDispatchAble = true;
        private boolean isShowReason = false;

        public boolean isShowReason() {
            return isShowReason;
        }

        public void setShowReason(boolean showReason) {
            isShowReason = showReason;
        }

        public boolean isDispatchAble() {
            return isDispatchAble;
        }

        public void setDispatchAble(boolean dispatchAble) {
            isDispatchAble = dispatchAble;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public MmatronNameListBean getBean() {
            return bean;
        }

        public void setBean(MmatronNameListBean bean) {
            this.bean = bean;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }

    /**
     * Holds the current rows and a TreeMap from initial letter to the index of its first row; the
     * TreeMap keeps letters in ascending order, which the side bar and scrollListener both rely
     * on. The adapter is also its own Comparator for the pinyin sort.
     */
    private class MmatroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Comparator<LocalBean> {
        private List<LocalBean> beans = new ArrayList<>();
        private Map<String, Integer> letterMaps = new TreeMap<>();

        /**
         * Converts each name to pinyin and takes its first character as the group letter, so each
         * name's pinyin must be non-empty or substring(0, 1) throws. Sorting runs before
         * calcLetterLine because grouping needs equal letters next to each other.
         */
        public void setDatas(List<MmatronNameListBean> retBeans, boolean isSort) {
            beans.clear();
            for (MmatronNameListBean bean : retBeans) {
                String pinyin = PinyinUtils.ccs2Pinyin(bean.getMmatronName());
                String first = pinyin.substring(0, 1);
                LocalBean localBean = new LocalBean();
                localBean.setFirst(first);
                localBean.setPinyin(pinyin);
                localBean.setBean(bean);
                beans.add(localBean);
            }
            if (isSort) {
                sort();
                calcLetterLine();
            } else {
                for (int i = 0; i < beans.size(); i++) {
                    // Unsorted lists hide every letter header; letterMaps keeps whatever it held
                    // before.
                    beans.get(i).setShow(false);
                }
            }
            notifyDataSetChanged();
            // After every reload the list jumps back to the top, and a sorted list's side bar
            // restarts at its first letter.
            recyclerView.getLayoutManager().scrollToPosition(0);
            if (isSort) {
                indexBar.setVisibility(View.VISIBLE);
                indexBar.setLetters(new ArrayList<>(letterMaps.keySet()));
                indexBar.setIndex(0);
            } else {
                indexBar.setVisibility(View.GONE);
            }
        }

        public void clear() {
            beans.clear();
            notifyDataSetChanged();
            indexBar.clear();
        }

        private void sort() {
            Collections.sort(beans, this);
        }

        /**
         * Marks the first row of each run of equal letters as showing a header and records its
         * index. Example: sorted pinyin li, liu, wang give letters l, l, w, so rows 0 and 2 show
         * headers and letterMaps becomes {l=0, w=2}.
         */
        private void calcLetterLine() {
            letterMaps.clear();
            String last = "";
            for (int i = 0; i < beans.size(); i++) {
                if (!last.equals(beans.get(i).getFirst())) {
                    last = beans.get(i).getFirst();
                    beans.get(i).setShow(true);
                    letterMaps.put(last, i);
                } else {
                    beans.get(i).setShow(false);
                }
            }
        }

        public List<LocalBean> getBeans() {
            return beans;
        }

        public Map<String, Integer> getLetterMaps() {
            return letterMaps;
        }

        public void setLetterMaps(Map<String, Integer> letterMaps) {
            this.letterMaps = letterMaps;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The footer row is a plain empty view of fixed height rather than an inflated layout.
            if (PLACEHOLDER == viewType) {
                Context context = parent.getContext();
                View inflate = new View(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        context.getResources().getDimensionPixelSize(R.dimen.x_70dp));
                inflate.setLayoutParams(params);
                return new PlaceholderHolder(inflate);
            }
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_mmatro_v3, parent, false);
            return new MmatronHolderV3(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The last position is the footer, which has no LocalBean and needs no binding.
            if (position != beans.size()) {
                ((MmatronHolderV3) holder).initData(beans.get(position), position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position == beans.size() ? PLACEHOLDER : super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return beans.size() + 1; // 末尾占位符
        }

        @Override
        public int compare(LocalBean o1, LocalBean o2) {
            // Plain String.compareTo on pinyin, so order follows character codes; for example "li"
            // sorts before "liu", and "liu" before "wang".
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Highlights the side-bar letter whose group holds the first visible row by counting
            // letters whose start index is at or before it, which works because the TreeMap's
            // ascending keys have ascending indexes. With {l=0, w=2}, row 3 passes both letters
            // and gives index 1, and row 1 passes only l and gives 0. An empty map gives -1; a
            // position of -1 means no visible row and changes nothing.
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            Map<String, Integer> maps = adapter.getLetterMaps();
            Set<String> set = maps.keySet();
            if (position == -1) {
                return;
            }
            int index = -1;
            for (String s : set) {
                if (position >= maps.get(s)) {
                    index++;
                } else {
                    break;
                }
            }
            indexBar.setIndex(index);
        }
    };


    /**
     * Row view for one entry; it keeps the LocalBean and adapter position from its last bind so
     * that its clicks act on that entry.
     */
    public class MmatronHolderV3 extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_toggle_reason)
        ImageView ivToggleReason;
        @BindView(R.id.ll_toggle_reason)
        LinearLayout llToggleReason;
        @BindView(R.id.tv_toggle_reason)
        TextView tvToggleReason;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.ll_dispatch)
        LinearLayout llDispatch;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_user_ava)
        CircleImageView ivUserAva;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_age_prov)
        TextView tvAgeProv;
        @BindView(R.id.tv_subsy)
        TextView tvSubsy;
        @BindView(R.id.tv_dispatch)
        TextView tvDispatch;
        @BindView(R.id.rb_work)
        RadioButton rbWork;
        @BindView(R.id.rb_schedule)
        RadioButton rbSchedule;
        @BindView(R.id.rb_grade)
        RadioButton rbGrade;
        @BindView(R.id.rb_area)
        RadioButton rbArea;
        @BindView(R.id.ll_spacial)
        LinearLayout llSpacial;
        @BindView(R.id.rating)
        FloatRatingView ratingView;

        private LocalBean bean;
        private int position;
        /**
         * One rounded background per holder, stroked again with the entry's button color on every
         * bind.
         */
        private GradientDrawable bg;

        private OnceClickListener onceListener = new OnceClickListener(this);

        public MmatronHolderV3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bg = RadiusDrawableUtil.buildRadiusBg(
                    itemView.getContext().getResources().getDimension(R.dimen.x_12dp));
            itemView.setOnClickListener(onceListener);
            llToggleReason.setOnClickListener(onceListener);
        }

        public void initData(LocalBean bean, int position) {
            this.bean = bean;
            this.position = position;
            if (bean.isShow()) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(bean.getFirst());
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            MmatronNameListBean data = bean.getBean();
            // Joins age and native place with a dot, for example age "30" plus a place gives
            // "30岁·" followed by the place; with only the age it is "30岁", and with neither the
            // line is hidden.
            if (TextUtils.isEmpty(data.getMmatronAge()) && TextUtils.isEmpty(data.getMmatronNativeName())) {
                tvAgeProv.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(data.getMmatronAge())) {
                    builder.append(data.getMmatronAge() + "岁");
                }
                if (!TextUtils.isEmpty(data.getMmatronNativeName())) {
                    if (builder.length() > 0) {
                        builder.append("·");
                    }
                    builder.append(data.getMmatronNativeName());
                }
                tvAgeProv.setVisibility(View.VISIBLE);
                tvAgeProv.setText(builder.toString());
            }
            ImageLoader.load(ivUserAva.getContext(), data.getAvtrUrl(), ivUserAva, 0);
            String name = data.getMmatronNameOnly();
            tvName.setText(name);
            if (!TextUtils.isEmpty(data.getGradeName())) {
                tvGrade.setVisibility(View.VISIBLE);
                tvGrade.setText(data.getGradeName());
            } else {
                tvGrade.setVisibility(View.GONE);
            }
            tvSubsy.setText(data.getSubsyName());
            // Each indicator is checked only when its flag is exactly 1; rbWork's state also
            // decides in onClick whether the detail page opens.
            rbWork.setChecked(data.getMmatronStatus() == 1);
            rbSchedule.setChecked(data.getScheduleFlg() == 1);
            rbArea.setChecked(data.getCityFlg() == 1);
            rbGrade.setChecked(data.getGradeFlg() == 1);
            // Dispatchable rows take their stroke and text color from btnColor, which
            // Color.parseColor must be able to parse or it throws; other rows get the grey frame,
            // fixed text and no listener on the dispatch area.
            if (bean.isDispatchAble()) {
                bg.setStroke(getResources().getDimensionPixelOffset(R.dimen.size_1_5),
                        Color.parseColor(data.getBtnColor()));
                tvDispatch.setBackground(bg);
                tvDispatch.setTextColor(Color.parseColor(data.getBtnColor()));
                tvDispatch.setText(data.getBtnTitle());
                llDispatch.setOnClickListener(onceListener);
            } else {
                tvDispatch.setBackgroundResource(R.drawable.bg_gray11_frame_gray70_btn_12);
                tvDispatch.setTextColor(CommonUtil.getColor(R.color.gray_71));
                tvDispatch.setText("无法派遣");
                llDispatch.setOnClickListener(null);
            }
            // The reason toggle appears only when isDisable is "0"; any other value, including
            // null, hides it.
            if ("0".equals(bean.getBean().getIsDisable())) {
                llToggleReason.setVisibility(View.VISIBLE);
            } else {
                llToggleReason.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getSalaryPrice())) {
                // Enlarges only the number: for price "300" the text is "￥300/天" with length 6, so
                // the span runs from index 1 to 4 and covers "300".
                String text = "￥" + CommonUtil.empty(data.getSalaryPrice()) + "/天";
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.x_16dp))
                        , 1, text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(builder);
            } else {
                tvPrice.setVisibility(View.GONE);
            }
            // The reason shows only when there is remark text and the row is expanded, and
            // setReasonStatus keeps the arrow icon in the same state.
            if (!TextUtils.isEmpty(data.getRemark()) && bean.isShowReason()) {
                setReasonStatus(true);
                tvReason.setText(data.getRemark());
            } else {
                setReasonStatus(false);
            }
            // A null or non-numeric score falls back to zero stars instead of failing the bind.
            try {
                ratingView.setRate(Float.parseFloat(data.getScore()));
            } catch (Exception e) {
                ratingView.setRate(0);
                e.printStackTrace();
            }
        }

        private void setReasonStatus(boolean status) {
            if (status) {
                tvReason.setVisibility(View.VISIBLE);
                ivToggleReason.setImageResource(R.mipmap.ic_reason_up);
            } else {
                ivToggleReason.setImageResource(R.mipmap.ic_reason_down);
                tvReason.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping the row opens the detail page only when the work indicator is checked;
            // otherwise a centred toast is shown instead.
            if (v.equals(itemView)) {
                if (rbWork.isChecked()) {
                    UIHelper.ToMmatronDetailV2ToDispatchFromSelfMmatron(
                            v.getContext(), bean.getBean().getMmatronBaseCode());
                } else {
                    Toast toast = Toast.makeText(v.getContext(), "该护理师资料不可用", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
            // The isDispatchAble check matches initData, which removes the dispatch-area listener
            // for rows that cannot be dispatched.
            if (v.equals(llDispatch) && bean.isDispatchAble()) {
                showComfirmDialog();
            }
            // Flips the expanded state; expanding with no remark yet fetches it from the server,
            // which rebinds the row on success, and every other case rebinds at once.
            if (v.equals(llToggleReason)) {
                bean.setShowReason(!bean.isShowReason());
                if (bean.isShowReason()) {
                    if (TextUtils.isEmpty(bean.getBean().getRemark())) {
                        requestReason(bean, position);
                    } else {
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    adapter.notifyItemChanged(position);
                }
            }
        }

        /**
         * Entries with isDisable "0" never reach the confirm dialog: without a remark the reason
         * is fetched, which marks the row not dispatchable, and with one the row is marked so
         * directly. Every other entry gets a yes/no dialog whose yes finishes through backResult.
         */
        private void showComfirmDialog() {
            if ("0".equals(bean.getBean().getIsDisable())) {
                if (TextUtils.isEmpty(bean.getBean().getRemark())) {
                    requestReason(bean, position);
                }else {
                    bean.setDispatchAble(false);
                    adapter.notifyItemChanged(position);
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext());
                builder.setTitle("是否派遣：" + bean.getBean().getMmatronNameOnly() + "?");
                builder.setPositiveButton("是", (dialog, which) -> {
                    backResult(bean.getBean());
                });
                builder.setNegativeButton("否", null);
                builder.create().show();
            }

        }
    }

    /**
     * Dispatch mode returns the updated DispatchMmatronData as JSON under DATA_OBJECT with
     * RESULT_OK. Normal mode returns the item under "mm" with result code KEY_MMATRO, so callers must
     * check for KEY_MMATRO, not RESULT_OK.
     */
    private void backResult(MmatronNameListBean bean) {
        if (MODE_FROM_DISPATCH.equals(mode)) {
            Intent intent = new Intent();
            // Only the Mmatron part is replaced; the dispatch date, including any edit made on
            // this screen, goes back with it.
            originalDispatchMmatronBean.setMmatron(DispatchMmatronData.MmatronData.convertDataByMmatronNameListBean(bean));
            intent.putExtra("DATA_OBJECT", GsonUtils.toJson(originalDispatchMmatronBean));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent mIntent = new Intent();
            mIntent.putExtra("mm", bean);
            setResult(KEY_MMATRO, mIntent);
            finish();
        }
    }

    /**
     * Holder for the footer row; it binds nothing.
     */
    public class PlaceholderHolder extends RecyclerView.ViewHolder {
        public PlaceholderHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Drop-down filter over the list. It edits the activity's gradeData and usedData in place
     * through its two radio groups, and on dismiss compares them with JSON snapshots taken in
     * setData to decide whether to reload the list.
     */
    public static class FilterDialog extends PopupWindow implements View.OnClickListener {
        @BindView(R.id.rg_grade)
        SimpleRadioGroup rgGrade;
        @BindView(R.id.rg_used)
        SimpleRadioGroup rgUsed;
        @BindView(R.id.tvReset)
        TextView tvReset;
        @BindView(R.id.tvSure)
        TextView tvSure;
        @BindView(R.id.v_other)
        View vOther;
        private View rootView;
        private ChooseMmatroActivityV3 context;
        private List<SimpleRadioGroup.RadioData> gradeData;
        private List<SimpleRadioGroup.RadioData> usedData;
        /**
         * JSON of each list as it stood when the popup was last shown; dismiss compares against
         * these.
         */
        private String gradeHistory = "";
        private String usedHistory = "";

        private OnceClickListener onceListener = new OnceClickListener(this);

        public FilterDialog(ChooseMmatroActivityV3 context) {
            super(context);
            this.context = context;
            onCreate();
        }

        private void onCreate() {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_filter_mmatro, null);
            // Views are bound before findView, whose listener setup needs them.
            ButterKnife.bind(this, rootView);
            config();
            setContentView(rootView);
            findView();
        }

        private void config() {
            // Sets the background drawable, lets outside touches dismiss the popup and makes it
            // span the full width.
            setBackgroundDrawable(new ColorDrawable(0x33000000));
            setOutsideTouchable(true);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        private void findView() {
            tvReset.setOnClickListener(onceListener);
            tvSure.setOnClickListener(onceListener);
            vOther.setOnClickListener(onceListener);
        }

        private void setData(List<SimpleRadioGroup.RadioData> grade,
                             List<SimpleRadioGroup.RadioData> used) {
            // Keeps references to the activity's own lists rather than copies, so reset's changes
            // reach getMmatronGrade and getIsUsed, and the snapshots taken here are what dismiss
            // compares against.
            this.gradeData = grade;
            this.usedData = used;
            gradeHistory = GsonUtils.toJson(grade);
            usedHistory = GsonUtils.toJson(used);
            rgGrade.setDatas(gradeData);
            rgUsed.setDatas(usedData);
        }

        @Override
        public void showAsDropDown(View anchor) {
            // On API levels 24 through 27 the popup is sized from the anchor's bottom edge to the
            // bottom of the display and placed with showAtLocation; for example a display 1920
            // pixels high and an anchor ending at 200 give a height of 1720. Other levels use the
            // normal drop-down.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                setHeight(height);
                showAtLocation(anchor, Gravity.TOP,
                        0, anchor.getResources().getDisplayMetrics().heightPixels);
            } else {
                super.showAsDropDown(anchor);
            }
        }

        @Override
        public void onClick(View v) {
            // Reset only changes the checks and leaves the popup open; confirm and a tap on the
            // outside area both close it, and closing decides whether to reload.
            if (v == tvReset) {
                reset();
            }
            if (v == tvSure) {
                dismiss();
            }
            if (v == vOther) {
                dismiss();
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // Reloads only when the grade or used-state checks differ from the snapshots taken
            // when the popup opened, so closing without a change costs no request.
            if (!gradeHistory.equals(GsonUtils.toJson(gradeData)) || !usedHistory.equals(GsonUtils.toJson(usedData))) {
                context.requestMmatroData();
            }
        }

        private void reset() {
            // usedData returns to the option whose content is "全部"; grades are compared with an
            // empty value, so only a grade with empty content would stay checked.
            clearRadioData(gradeData, "");
            clearRadioData(usedData, "全部");
            rgGrade.fresh();
            rgUsed.fresh();
        }

        private void clearRadioData(List<SimpleRadioGroup.RadioData> list, String value) {
            for (SimpleRadioGroup.RadioData cur : list) {
                cur.setCheck(cur.getContent().equals(value));
            }
        }
    }

    /**
     * Checks only the row at position, stores its entry as selectedBean and redraws the whole
     * list; a position outside the list unchecks every row and leaves selectedBean unchanged.
     */
    private void freshListData(int position) {
        List<LocalBean> beans = adapter.getBeans();
        for (int i = 0; i < beans.size(); i++) {
            if (i == position) {
                selectedBean = beans.get(i).getBean();
            }
            beans.get(i).setCheck(i == position);
        }
        adapter.notifyDataSetChanged();
        mTvRight.setVisibility(View.VISIBLE);
    }

    private TabUtil.TabCallback tabCallback = new TabUtil.TabCallback() {
        @Override
        public void selected() {
            // Each tab selection reloads the list, except the one caused by the first response's
            // recommendation switch; that skip clears the flag so later selections reload again.
            if (!isRecommendBt) {
                requestMmatroData();
            } else {
                // 消除标记
                isRecommendBt = false;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_mmatro_v3;
    }

    @Override
    public String getListActivityName() {
        return "护理师";
    }
}
