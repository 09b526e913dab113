/*
 * Lists the nurses who can be dispatched for one period, lets the user filter, search and jump by
 * initial, and returns the one chosen. initViews wires the views, fills the subsidiary and
 * availability options and asks the server for the grade options. Once grades arrive with data, or
 * that request errors or fails, requestMmatroData sends every filter together with the period
 * taken from the intent. MmatroAdapter turns the response into LocalBean rows sorted by each
 * name's pinyin and records where each initial's group starts, which the index bar and the scroll
 * listener read. Each row's dispatch button either confirms and finishes with that bean or fetches
 * the reason it cannot be dispatched. The filter popup edits the same option lists the activity
 * reads, so its confirm button only re-runs the request.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.FilterButtonV2;
import com.alnorix.family.common.widget.FloatRatingView;
import com.alnorix.family.common.widget.IndexSideBar;
import com.alnorix.family.common.widget.MultipleStatusView;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.common.widget.SimpleRadioGroup;
import com.alnorix.family.fetures.clubhouse.bean.MmatroNameBean;
import com.alnorix.family.models.GradeBean;
import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Screen for choosing a nurse for one dispatch period. The dispatch code, subsidiary code, and the
 * begin and end dates, times and hint strings are all intent extras, read fresh on every request.
 * The chosen item is returned under the extra "mm" with result code KEY_MMATRO.
 */
public class ChooseMmatroActivityV2 extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.btn_filter)
    FilterButtonV2 btnFilter;
    @BindView(R.id.edit_title_search)
    EditText editTitleSearch;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.index_bar)
    IndexSideBar indexBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RecyclerViewRefreshLayout refreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;
    /**
     * The popup is created on the first filter tap and reused after that; each opening hands it
     * the current option lists again.
     */
    private FilterDialog filterDialog;
    // 选择的分社类型
    private List<SimpleRadioGroup.RadioData> subsyData = new ArrayList<>();

    // 选择的护理师等级
    private List<SimpleRadioGroup.RadioData> gradeData = new ArrayList<>();

    // 选择可用不可用
    private List<SimpleRadioGroup.RadioData> usedData = new ArrayList<>();
    // 选择的数据
    private MmatronNameListBean selectedBean;
    /**
     * The one adapter also owns the letter-to-start-index map used by indexListener and
     * scrollListener.
     */
    private MmatroAdapter adapter;
    /**
     * orderHint is an optional extra line shown after the dispatch time hint; when it is null or
     * empty, only the time line is shown.
     */
    private String orderHint;
    // 是否是第一次请求，用于百添护理师的推荐提示
    private String isFirstRequest = "1";

    @Override
    protected void initViews() {
        // mIvBack and mTvRight belong to the base class; mTvRight stays invisible until
        // freshListData selects a row, and a click on it returns selectedBean.
        mIvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.INVISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener keeps the index bar's highlight on the letter of the first visible
        // row.
        recyclerView.addOnScrollListener(scrollListener);
        adapter = new MmatroAdapter();
        recyclerView.setAdapter(adapter);
        orderHint = getIntent().getStringExtra("key.order.hint");
        tvOrderHint.setVisibility(View.VISIBLE);
        // For begin hint B, end hint E and an empty orderHint, the text is the time line with B
        // and E. A non-empty orderHint is added after a newline as a second line.
        if (TextUtils.isEmpty(orderHint)) {
            tvOrderHint.setText(String.format("已选择派遣时间： %s 至 %s", getBeginTimeHint(), getEndTimeHint()));
        } else {
            tvOrderHint.setText(String.format("已选择派遣时间： %s 至 %s\n%s", getBeginTimeHint(), getEndTimeHint(), orderHint));
        }

        editTitleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads the list. Returning false leaves the
                // action unconsumed, so any default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestMmatroData();
                }
                return false;
            }
        });
        indexBar.setListener(indexListener);
        // While a letter is touched, the bar uses tvPrompt to show that letter.
        indexBar.setTvPrompt(tvPrompt);
        btnFilter.setText("筛选");
        btnFilter.setDrawable(R.mipmap.ic_khlb_shaixuan);


        refreshLayout.setOnLoading(true);
        // This activity is the refresh listener, so a pull gesture re-sends the current filters
        // through onRefresh.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setCanLoadMore(true);
        btnFilter.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        // The option lists must exist before the first list request, because getIsBelongSubsy and
        // getIsUsed read their checked flags.
        initRadioData();
        // The nurse list is not requested here; the grade request's callbacks start it, so the
        // first query runs after gradeData has been rebuilt.
        requestGradeData();
    }

    /**
     * Each RadioData is built as label, checked state and flag, and the flag is the value sent to
     * the server. The lists are appended to without clearing, and initViews calls this once.
     */
    private void initRadioData() {
        subsyData.add(new SimpleRadioGroup.RadioData("全部", false, "0"));
        // The second subsidiary option starts checked, and FilterDialog.reset restores the same
        // choice by matching this label.
        subsyData.add(new SimpleRadioGroup.RadioData("本会所", true, "1"));
        subsyData.add(new SimpleRadioGroup.RadioData("百添护理师", false, "2"));

        // For availability, the first option, flag "0", starts checked.
        usedData.add(new SimpleRadioGroup.RadioData("全部", true, "0"));
        usedData.add(new SimpleRadioGroup.RadioData("可用", false, "1"));
        usedData.add(new SimpleRadioGroup.RadioData("不可用", false, "2"));
    }

    // 刷新护理师数据
    @Override
    public void onRefresh() {
        requestMmatroData();
    }

    private IndexSideBar.IndexListener indexListener = new IndexSideBar.IndexListener() {
        @Override
        public void onLetterAction(String text) {
            // The value is the start index that calcLetterLine stored for that letter's group.
            Integer i = adapter.getLetterMaps().get(text);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // An offset of 0 puts the group's first row at the top edge, where scrollToPosition
            // alone would only bring it into view.
            layoutManager.scrollToPositionWithOffset(i, 0);
        }
    };

    // 护理师派遣编号
    private String getMmatronDispatchCode() {
        return getIntent().getStringExtra("key.dispatch.code");
    }

    // 分社编号
    private String getSubsyCode() {
        return getIntent().getStringExtra("key.subsy.code");
    }

    // 开始日期
    private String getBeginDate() {
        return getIntent().getStringExtra("key.service.begin.date");
    }

    // 开始时间
    private String getBeginTime() {
        return getIntent().getStringExtra("key.service.begin.time");
    }

    public String getBeginTimeHint() {
        return getIntent().getStringExtra("key.service.begin.time.hint");
    }

    // 结束日期
    private String getEndDate() {
        return getIntent().getStringExtra("key.service.end.date");
    }

    // 结束时间
    private String getEndTime() {
        return getIntent().getStringExtra("key.service.end.time");
    }

    public String getEndTimeHint() {
        return getIntent().getStringExtra("key.service.end.time.hint");
    }

    // 护理师可用不可用
    private String getIsUsed() {
        // Returns the flag of the first checked option. If none is checked, an empty string is
        // sent instead.
        for (SimpleRadioGroup.RadioData data : usedData) {
            if (data.isCheck()) return data.getFlag();
        }
        return "";
    }

    // 是否属于会所
    private String getIsBelongSubsy() {
        // Works the same way as getIsUsed, but over the subsidiary options; with none checked the
        // value is an empty string.
        for (SimpleRadioGroup.RadioData data : subsyData) {
            if (data.isCheck()) return data.getFlag();
        }
        return "";
    }

    // 护理师关键字
    private String getKeyWord() {
        return editTitleSearch.getText().toString();
    }

    // 选择的护理师等级
    private String[] getMmatronGrade() {
        // Grades allow several choices, so every checked code is collected in list order. For
        // example, codes A (checked), B and C (checked) give [A, C], and no checked grade gives an
        // empty array.
        List<String> list = new ArrayList<>();
        for (SimpleRadioGroup.RadioData data : gradeData) {
            if (data.isCheck()) list.add(data.getFlag());
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * Loads the grade options. Each GradeBean becomes an unchecked RadioData whose label is its
     * name and whose flag is its code.
     */
    private void requestGradeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("typeCode", "0090");

        HttpManager.getApiStoresSingleton().getGenListByTypeCode(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<GradeBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<GradeBean>> moRet) {
                        // The list is cleared before the null check, so a null result leaves no
                        // grade options rather than stale ones.
                        gradeData.clear();
                        if (null != moRet && null != moRet.getData()) {
                            for (GradeBean bean : moRet.getData()) {
                                gradeData.add(new SimpleRadioGroup.RadioData(bean.getGenName(), false, bean.getGenCode()));
                            }

                            // The nurse list is requested when grades arrive with data, and also
                            // after an error or a failure; a null result starts no list request.
                            requestMmatroData();
                        }
                    }

                    @Override
                    public void onError(MyResult<List<GradeBean>> mRet) {
                        requestMmatroData();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        requestMmatroData();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    // 请求护理师数据
    private void requestMmatroData() {
        // The filter button and the search box are disabled while a request is in flight, and
        // onFinish or onFail turns them back on. Pull-to-refresh stays available.
        btnFilter.setEnabled(false);
        editTitleSearch.setEnabled(false);
        refreshLayout.setRefreshing(true);
        // selectedBean is cleared because the rows it came from are about to be replaced.
        resetData();
        String subsyCode = getSubsyCode();
        String beginDate = getBeginDate();
        String endDate = getEndDate();
        String beginTime = getBeginTime();
        String endTime = getEndTime();
        String keyWord = getKeyWord();
        String isBelongSubsy = getIsBelongSubsy();
        String[] mmatronGrade = getMmatronGrade();
        String isUsed = getIsUsed();
        String mmatronDispatchCode = getMmatronDispatchCode();
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", subsyCode);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("dispatchCode", mmatronDispatchCode);
        // Grades are sent as a list wrapping the array; no checked grade sends an empty list.
        map.put("mmatronGrade", Arrays.asList(mmatronGrade));
        map.put("queryKeyword", keyWord);
        map.put("isBelongSubsy", isBelongSubsy);
        map.put("isUsed", isUsed);
        // The value is "1" for the first list request, and onFinish or onFail set it to "0" after
        // any request ends.
        map.put("isFirstRequest", isFirstRequest);

        HttpManager.getApiStoresSingleton().getNowAvailableMmatronList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MmatroNameBean>(this, false) {
                    @Override
                    public void onSuccess(MmatroNameBean bean) {
                        // Stops the refresh spinner that was started before the request.
                        refreshLayout.onComplete();
                        MmatroNameBean.MmatronListBean data = bean.getData();
                        // This runs only on the first request, and only when the server flags a
                        // recommendation. The subsidiary options switch so that only the third
                        // (flag "2") is checked, and the server's message is shown centred. The
                        // rows shown are still the ones just returned; the new choice takes effect
                        // on the next request.
                        if (data != null && "1".equals(data.getIsRecommendBt()) && "1".equals(isFirstRequest)) {
                            for (SimpleRadioGroup.RadioData subsyItem : subsyData) {
                                subsyItem.setCheck("百添护理师".equals(subsyItem.getContent()));
                            }
                            Toast toast = Toast.makeText(ChooseMmatroActivityV2.this, data.getMsg(), Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                        // A null data object, a null list and an empty list all show the empty
                        // layout and clear the adapter, which also clears the index bar.
                        if (data != null && data.getMmatronBaseOutputBeanList() != null && data.getMmatronBaseOutputBeanList().size() > 0) {
                            multipleStatusView.showContent();
                            adapter.setDatas(data.getMmatronBaseOutputBeanList());
                        } else {
                            multipleStatusView.showEmpty(R.layout.default_mmtron_empty_view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                            adapter.clear();
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // The first-request mark is dropped on failure too, so a failed first
                        // attempt means the recommendation switch is never applied later.
                        isFirstRequest = "0";
                        refreshLayout.onComplete();
                        btnFilter.setEnabled(true);
                        editTitleSearch.setEnabled(true);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isFirstRequest = "0";
                        btnFilter.setEnabled(true);
                        editTitleSearch.setEnabled(true);
                    }
                });
    }

    private void resetData() {
        selectedBean = null;
    }

    /**
     * Fetches the text that explains why one item cannot be dispatched, using the same period and
     * dispatch code as the list. On success the item is marked as not dispatchable, its reason
     * panel is set to expanded, the text is stored as its remark, and only that row is redrawn.
     * position is the index the holder was bound with.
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
        map.put("mmatronBaseCode", bean.getBean().getMmatronBaseCode());

        HttpManager.getApiStoresSingleton().getUnableMmatronDispatchRemarkInfo(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, false, true) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        bean.setDispatchAble(false);
                        bean.setShowReason(true);
                        bean.getBean().setRemark(result.getData());
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // tv_right is mTvRight. Its click returns selectedBean, which is null until a row is
        // selected after the last list request.
        switch (v.getId()) {
            case R.id.btn_filter:
                toggleFilterDialog(v);
                break;
            case R.id.tv_right:
                backResult();
                break;
        }
    }

    private void toggleFilterDialog(View v) {
        if (filterDialog == null) {
            filterDialog = new FilterDialog(this);
        }

        // The search box's keyboard is closed before the popup opens or closes.
        CommonUtil.hideSoftKeyboard(this);

        if (filterDialog.isShowing()) {
            filterDialog.dismiss();
        } else {
            // The lists are passed again on every opening, so grade options that loaded after the
            // first opening still appear.
            filterDialog.setData(subsyData, gradeData, usedData);
            // Making the popup focusable lets it take key focus, so the back key closes it while
            // it is shown.
            filterDialog.setFocusable(true);
            filterDialog.showAsDropDown(v);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_mmatro_v2;
    }

    @Override
    public String getListActivityName() {
        return "护理师";
    }

    /**
     * This overload returns selectedBean, which is null when no row has been selected since
     * resetData last ran.
     */
    private void backResult() {
        Intent intent = new Intent();
        intent.putExtra("mm", selectedBean);
        setResult(KEY_MMATRO, intent);
        finish();
    }

    /**
     * This overload returns the bean confirmed in the dispatch dialog and ignores selectedBean.
     */
    private void backResult(MmatronNameListBean bean) {
        Intent intent = new Intent();
        intent.putExtra("mm", bean);
        setResult(KEY_MMATRO, intent);
        finish();
    }


    /**
     * Makes the row at position the only checked row: its bean becomes selectedBean and every
     * other row is unchecked. For example, with rows 0 to 3 and row 1 checked, position 3 leaves
     * only row 3 checked.
     */
    private void freshListData(int position) {
        List<LocalBean> beans = adapter.getBeans();
        for (int i = 0; i < beans.size(); i++) {
            if (i == position)
                selectedBean = beans.get(i).getBean();
            beans.get(i).setCheck(i == position);
        }
        // The whole list is redrawn so that old checkmarks on other rows clear.
        adapter.notifyDataSetChanged();

        // The confirm button appears once there is a selection.
        mTvRight.setVisibility(View.VISIBLE);
    }


    /**
     * Highlights the index letter for the first visible row. The count works because
     * letterMaps iterates its letters in ascending order and the list is sorted by pinyin, so
     * group starts rise with the letters. Example: starts {A:0, B:2, C:5} and position 3 give
     * index 1, the B entry.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The first partly visible row decides which letter is highlighted.
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            Map<String, Integer> letterMaps = adapter.getLetterMaps();
            Set<String> keys = letterMaps.keySet();
            // No row is visible, so the current index is kept.
            if (position == RecyclerView.NO_POSITION) return;
            // The count starts at -1, so counting the group starts at or before position gives the
            // 0-based index of the group that contains it.
            int i = -1;
            for (String key : keys) {
                if (position >= letterMaps.get(key)) {
                    i++;
                } else {
                    // Starts rise with the keys, so the first start past position ends the count.
                    break;
                }
            }
            indexBar.setIndex(i);
        }
    };

    // 数据适配
    private class LocalBean {
        /**
         * isShow marks a row as the first of its letter group. calcLetterLine sets it, and it
         * makes the holder show the letter header.
         */
        private boolean isShow;
        /**
         * isCheck is the selection mark written by freshListData and read by MmatroHolder's
         * checkbox.
         */
        private boolean isCheck;
        /**
         * pinyin is the sort key the adapter compares.
         */
        private String pinyin;
        /**
         * first is the first character of pinyin and serves as the group key in both the headers
         * and the index bar.
         */
        private String first;
        private MmatronNameListBean bean;
        /**
         * isDispatchAble starts true and becomes false once a reason is fetched, or when a
         * disabled item that already has a remark is tapped; the button then turns grey and stops
         * responding. The flag lives on the row object, so setDatas starts every row afresh.
         */
        private boolean isDispatchAble = true;
        /**
         * isShowReason records whether the reason panel is expanded; the reason toggle flips it.
         */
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

    // 护理师item的显示
    public class MmatroHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.cb_item)
        CheckBox cbItem;
        @BindView(R.id.iv_user_ava)
        CircleImageView ivUserAva;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_prov)
        TextView tvProv;
        @BindView(R.id.ll_base_info)
        LinearLayout llBaseInfo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_shop)
        TextView tvShop;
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
        @BindView(R.id.ll_detail_info)
        LinearLayout llDetailInfo;
        @BindView(R.id.rl_go_detail)
        RelativeLayout rlGoDetail;
        @BindView(R.id.ll_check_area)
        RelativeLayout llCheckArea;
        private LocalBean bean;
        /**
         * position is the adapter index given at bind time, and it is what freshListData selects.
         */
        private int position;

        public MmatroHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
            MmatronNameListBean nmBean = bean.getBean();
            ImageLoader.load(ivUserAva.getContext(), nmBean.getAvtrUrl(), ivUserAva, 0);
            tvAge.setText(nmBean.getMmatronAge());
            tvProv.setText(nmBean.getMmatronNativeName());
            String name = nmBean.getMmatronName();
            tvName.setText(name);
            tvShop.setText(nmBean.getSubsyName());

            // Each status mark is checked only when its flag equals exactly 1.
            rbWork.setChecked(nmBean.getMmatronStatus() == 1);
            rbSchedule.setChecked(nmBean.getScheduleFlg() == 1);
            rbArea.setChecked(nmBean.getCityFlg() == 1);
            rbGrade.setChecked(nmBean.getGradeFlg() == 1);

            // An isDisable value of "0" locks the box unchecked and removes the area's listener,
            // so the row cannot be selected from this holder.
            if ("0".equals(nmBean.getIsDisable())) {
                cbItem.setChecked(false);
                cbItem.setEnabled(false);
                llCheckArea.setOnClickListener(null);
            } else {
                cbItem.setEnabled(true);
                llCheckArea.setOnClickListener(this);
            }
            // The listener is taken off before the saved isCheck is restored. Otherwise, rebinding
            // a recycled view would fire onCheckedChanged and select the wrong row.
            cbItem.setOnCheckedChangeListener(null);
            cbItem.setChecked(bean.isCheck());

            rlGoDetail.setOnClickListener(this);
            cbItem.setOnCheckedChangeListener(this);
        }


        @Override
        public void onClick(View v) {
            if (rlGoDetail == v) {
                UIHelper.ToNurseDetailActivity(v.getContext(), bean.getBean().getMmatronBaseCode());
            }
            if (llCheckArea == v) {
                // Tapping the area of a row that is already checked selects it again. Otherwise,
                // checking the box fires onCheckedChanged, and that selects the row.
                if (cbItem.isChecked()) {
                    freshListData(position);
                } else {
                    cbItem.setChecked(true);
                }
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                freshListData(position);
            } else {
                // Unchecking is refused. The call fires this listener again with true, which
                // selects this same row.
                buttonView.setChecked(true);
            }
        }
    }

    /**
     * Holds the display rows and the letter map. The adapter is its own comparator, so the sort
     * orders rows by their pinyin strings.
     */
    private class MmatroAdapter extends RecyclerView.Adapter<MmatronHolderV3> implements Comparator<LocalBean> {
        /**
         * getBeans returns this list itself, so freshListData and the holders change these same
         * row objects.
         */
        private List<LocalBean> beans = new ArrayList<>();
        /**
         * A TreeMap iterates its keys in ascending order, which the index bar's letters and the
         * scroll listener's count depend on.
         */
        private Map<String, Integer> letterMaps = new TreeMap<>();

        public MmatroAdapter() {
        }


        /**
         * Rebuilds every row from the response. Each name becomes pinyin, and the rows are then
         * sorted and their groups marked. The list is redrawn and scrolled to the top, and the
         * index bar gets the new letters with the first one highlighted.
         */
        public void setDatas(List<MmatronNameListBean> list) {
            beans.clear();
            for (MmatronNameListBean bean : list) {
                String pinyin = PinyinUtils.ccs2Pinyin(bean.getMmatronName());
                // first is a one-character group key, shown in headers and in the index bar.
                String first = pinyin.substring(0, 1);
                LocalBean ad = new LocalBean();
                ad.setFirst(first);
                ad.setPinyin(pinyin);
                ad.setBean(bean);
                beans.add(ad);
            }

            // Sorting has to happen before calcLetterLine, because equal first letters only sit
            // next to each other once the rows are sorted.
            sort();
            calcLetterLine();
            notifyDataSetChanged();
            recyclerView.getLayoutManager().scrollToPosition(0);
            indexBar.setLetters(new ArrayList<>(letterMaps.keySet()));
            indexBar.setIndex(0);
        }

        public void clear() {
            // This path is used when the response has no rows; letterMaps keeps its entries until
            // the next setDatas.
            beans.clear();
            notifyDataSetChanged();
            indexBar.clear();
        }

        private void sort() {
            Collections.sort(beans, this);
        }

        /**
         * Walks the sorted rows, marking the first row of each run of equal first letters and
         * recording its index. For example, the letters A, A, B, C, C give {A:0, B:2, C:3}, with
         * headers on rows 0, 2 and 3.
         */
        private void calcLetterLine() {
            letterMaps.clear();
            // temp starts empty, and first is always one character, so row 0 always starts a
            // group.
            String temp = "";
            for (int i = 0; i < beans.size(); i++) {
                if (!temp.equals(beans.get(i).getFirst())) {
                    temp = beans.get(i).getFirst();
                    beans.get(i).setShow(true);
                    letterMaps.put(temp, i);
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

        @NonNull
        @Override
        public MmatronHolderV3 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Every row inflates the V3 item layout and is bound by MmatronHolderV3.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_mmatro_v3, viewGroup, false);
            return new MmatronHolderV3(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MmatronHolderV3 mmatroHolder, int i) {
            // The adapter index is passed along, and the holder keeps it for notifyItemChanged and
            // requestReason.
            mmatroHolder.initData(beans.get(i), i);
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        @Override
        public int compare(LocalBean bean, LocalBean t1) {
            // String.compareTo compares char values. Collections.sort is stable, so rows with
            // equal pinyin keep the order of the response.
            return bean.getPinyin().compareTo(t1.getPinyin());
        }
    }

    // 护理师item的显示
    public class MmatronHolderV3 extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @BindView(R.id.tv_toggle_reason)
        TextView tvToggleReason;
        @BindView(R.id.iv_toggle_reason)
        ImageView ivToggleReason;
        @BindView(R.id.ll_toggle_reason)
        LinearLayout llToggleReason;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.rating)
        FloatRatingView ratingView;
        @BindView(R.id.ll_dispatch)
        LinearLayout llDispatch;
        private LocalBean bean;
        /**
         * position is the bound index, used to redraw just this row or to pass to requestReason.
         */
        private int position;

        public MmatronHolderV3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These two listeners are set once and survive recycling, while llDispatch's listener
            // is reset on every bind because it depends on the row's state.
            itemView.setOnClickListener(this);
            llToggleReason.setOnClickListener(this);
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
            MmatronNameListBean nmBean = bean.getBean();
            // 处理年龄和籍贯显示
            if (TextUtils.isEmpty(nmBean.getMmatronAge()) && TextUtils.isEmpty(nmBean.getMmatronNativeName())) {
                tvAgeProv.setVisibility(View.GONE);
            } else {
                // Age "28" with place P gives "28岁·P", age alone gives "28岁", and a place alone
                // appears with no separator.
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(nmBean.getMmatronAge())) {
                    builder.append(nmBean.getMmatronAge() + "岁");
                }
                if (!TextUtils.isEmpty(nmBean.getMmatronNativeName())) {
                    if (builder.length() > 0) {
                        builder.append("·");
                    }
                    builder.append(nmBean.getMmatronNativeName());
                }

                tvAgeProv.setVisibility(View.VISIBLE);
                tvAgeProv.setText(builder.toString());
            }

            ImageLoader.load(ivUserAva.getContext(), nmBean.getAvtrUrl(), ivUserAva, 0);
            String name = nmBean.getMmatronNameOnly();
            tvName.setText(name);

            if (!TextUtils.isEmpty(nmBean.getGradeName())) {
                tvGrade.setVisibility(View.VISIBLE);
                tvGrade.setText(nmBean.getGradeName());
            } else {
                tvGrade.setVisibility(View.GONE);
            }
            tvSubsy.setText(nmBean.getSubsyName());

            rbWork.setChecked(nmBean.getMmatronStatus() == 1);
            rbSchedule.setChecked(nmBean.getScheduleFlg() == 1);
            rbArea.setChecked(nmBean.getCityFlg() == 1);
            rbGrade.setChecked(nmBean.getGradeFlg() == 1);


            // A dispatchable row gets the active style and a listener. Otherwise the listener is
            // removed, so the grey button does nothing.
            if (bean.isDispatchAble()) {
                tvDispatch.setBackgroundResource(R.drawable.bg_white_frame_green14_btn_12);
                tvDispatch.setTextColor(CommonUtil.getColor(R.color.green_7));
                tvDispatch.setText("立即派遣");
                llDispatch.setOnClickListener(this);
            } else {
                tvDispatch.setBackgroundResource(R.drawable.bg_gray11_frame_gray70_btn_12);
                tvDispatch.setTextColor(CommonUtil.getColor(R.color.gray_71));
                tvDispatch.setText("无法派遣");
                llDispatch.setOnClickListener(null);
            }

            // The reason toggle appears only for items whose isDisable is "0". Such an item still
            // starts as dispatchable until its reason is known.
            if ("0".equals(bean.getBean().getIsDisable())) {
                llToggleReason.setVisibility(View.VISIBLE);
            } else {
                llToggleReason.setVisibility(View.GONE);
            }

            // 显示价格
            if (!TextUtils.isEmpty(nmBean.getSalaryPrice())) {
                // If the price text is "300", this builds "￥300/天". The span runs from index 1 up
                // to, but not including, length minus 2, which covers just "300" and enlarges the
                // digits while the symbol and the unit keep the normal size.
                String price = "￥" + CommonUtils.empty(nmBean.getSalaryPrice()) + "/天";
                SpannableStringBuilder sb = new SpannableStringBuilder(price);
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.size_16));
                sb.setSpan(span, 1, price.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(sb);
            } else {
                tvPrice.setVisibility(View.GONE);
            }

            // 展示理由
            if (!TextUtils.isEmpty(nmBean.getRemark()) && bean.isShowReason()) {
                // The text shows only when the panel is expanded and a remark exists. An expanded
                // row with no remark stays collapsed until requestReason fills the remark in.
                setReasonStatus(true);
                tvReason.setText(nmBean.getRemark());
            } else {
                setReasonStatus(false);
            }
            // 评分
            try {
                // A null or non-numeric score falls back to a rating of 0.
                ratingView.setRate(Float.parseFloat(nmBean.getScore()));
            } catch (Exception e) {
                ratingView.setRate(0.f);
                e.printStackTrace();
            }
        }

        /**
         * Keeps the arrow icon in step with whether the reason text is visible.
         */
        private void setReasonStatus(boolean isShow) {
            if (isShow) {
                tvReason.setVisibility(View.VISIBLE);
                ivToggleReason.setImageResource(R.mipmap.ic_reason_up);
            } else {
                ivToggleReason.setImageResource(R.mipmap.ic_reason_down);
                tvReason.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.equals(itemView)) {
                // 详情
                UIHelper.ToNurseDetailActivity(v.getContext(), bean.getBean().getMmatronBaseCode());
            }
            // llDispatch only has a listener while the row is dispatchable, and the check inside
            // repeats that rule.
            if (v.equals(llDispatch)) {
                // 选中护理师并且返回
                if (bean.isDispatchAble()) {
                    showComfirmDialog();
                }
            }
            if (v.equals(llToggleReason)) {
                // The flag is flipped first. Expanding a row with no remark fetches it, and
                // requestReason's success redraws the row; every other case redraws at once.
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
         * Items whose isDisable is "0" get no dialog. Their reason is fetched, or if they already
         * have one they are simply marked not dispatchable, so the first tap turns the button
         * grey. Any other item gets a yes/no dialog, and "yes" returns this bean and finishes.
         */
        private void showComfirmDialog() {
            if ("0".equals(bean.getBean().getIsDisable())) {
                if (TextUtils.isEmpty(bean.getBean().getRemark())) {
                    requestReason(bean, position);
                } else {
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

    // 筛选dialog
    public static class FilterDialog extends PopupWindow implements View.OnClickListener {
        @BindView(R.id.rg_subsy)
        SimpleRadioGroup rgSubsy;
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

        /**
         * setData stores the activity's own lists, not copies. reset edits their check flags
         * directly, so a reset still applies to the next request even when the popup is closed
         * without confirming.
         */
        private List<SimpleRadioGroup.RadioData> subsyData;
        private List<SimpleRadioGroup.RadioData> gradeData;
        private List<SimpleRadioGroup.RadioData> usedData;

        /**
         * The field has the activity's type so that tvSure can call its private requestMmatroData,
         * which Java allows from a nested class.
         */
        private ChooseMmatroActivityV2 context;
        private View rootView;

        public FilterDialog(ChooseMmatroActivityV2 context) {
            super(context);
            this.context = context;
            onCreate();
        }

        /**
         * The fields are bound before findView attaches listeners to them, and the content view is
         * set after config has sized the popup.
         */
        private void onCreate() {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_filter_mmatro, null);
            ButterKnife.bind(this, rootView);
            config();
            setContentView(rootView);
            findView();
        }

        private void config() {
            setBackgroundDrawable(new ColorDrawable(0x33000000));
            setOutsideTouchable(true);

            // Both dimensions are set to fill their parent.
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        }

        private void findView() {
            tvReset.setOnClickListener(this);
            tvSure.setOnClickListener(this);
            vOther.setOnClickListener(this);
        }

        private void setData(List<SimpleRadioGroup.RadioData> subsyData,
                             List<SimpleRadioGroup.RadioData> gradeData,
                             List<SimpleRadioGroup.RadioData> usedData) {
            this.subsyData = subsyData;
            this.gradeData = gradeData;
            this.usedData = usedData;

            rgSubsy.setDatas(subsyData);
            rgGrade.setDatas(gradeData);
            rgUsed.setDatas(usedData);
        }

        @Override
        public void showAsDropDown(View anchor) {
            // On API levels 24 through 27, the popup is placed with showAtLocation instead of the
            // default drop-down. Its height is set to the distance from the anchor's bottom edge
            // to the bottom of the screen, so a 1920-pixel screen with the anchor ending at 300
            // gives a height of 1620.
            if (Build.VERSION.SDK_INT >= 24 && Build.VERSION.SDK_INT < 28) {
                Rect r = new Rect();
                anchor.getGlobalVisibleRect(r);
                int height = anchor.getResources().getDisplayMetrics().heightPixels - r.bottom;
                setHeight(height);
                showAtLocation(anchor, Gravity.TOP, 0, anchor.getResources().getDisplayMetrics().heightPixels);
            } else {
                super.showAsDropDown(anchor);
            }
        }

        @Override
        public void onClick(View v) {
            if (v == tvReset) reset();
            // Confirm closes the popup first and then reloads the list with the options as they
            // now stand.
            if (v == tvSure) {
                dismiss();
                context.requestMmatroData();
            }

            // A tap on vOther only closes the popup; no new request is made.
            if (v == vOther) {
                dismiss();
            }
        }

        /**
         * Puts back the starting choices: the subsidiary option with that label, no grade, and the
         * availability option with that label. The groups are then redrawn from the changed flags.
         */
        private void reset() {
            clearRadioData(subsyData, "本会所");
            // Matching against an empty label unchecks every grade whose label is not empty.
            clearRadioData(gradeData, "");
            clearRadioData(usedData, "全部");

            rgSubsy.fresh();
            rgGrade.fresh();
            rgUsed.fresh();
        }

        private void clearRadioData(List<SimpleRadioGroup.RadioData> list, String content) {
            for (SimpleRadioGroup.RadioData data : list) {
                // Exactly the items whose label equals content end up checked, which calls equals
                // on each label, so none may be null.
                data.setCheck(data.getContent().equals(content));
            }
        }
    }
}
