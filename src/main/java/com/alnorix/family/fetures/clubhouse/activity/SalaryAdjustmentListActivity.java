/*
 * Shows a paged list of salary adjustment records that can be narrowed by a search keyword, an
 * audit status and an adjustment month. The status can be chosen from two tabs or from a dropdown
 * status list. The tabs route through the list's click handler, so statusBean holds the status
 * that the request sends. Each change calls fresh(), which shows the refresh indicator and
 * triggers the base refresh; the base class then calls requestData with a page, and the result
 * fills the adapter. Tapping a record opens its dispatch order detail.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.filter.FilterListWindow;
import com.alnorix.family.fetures.clubhouse.adapter.SalaryAdjustmentAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ItemFilterBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronRewardsPunishmentsBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 薪资调整
 */
public class SalaryAdjustmentListActivity extends BaseRefreshActivity<MmatronRewardsPunishmentsBean> {
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_in_audit)
    RelativeLayout rlInAudit;
    @BindView(R.id.tv_in_audit)
    TextView tvInAudit;
    @BindView(R.id.rl_audited)
    RelativeLayout rlAudited;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_audited)
    TextView tvAudited;
    @BindView(R.id.rl_adjust_month)
    RelativeLayout rlAdjustMonth;
    @BindView(R.id.tv_adjust_month)
    TextView tvAdjustMonth;
    @BindView(R.id.iv_adjust_month)
    ImageView ivAdjustMonth;
    @BindView(R.id.tv_filter_status)
    TextView tvFilterStatus;
    @BindView(R.id.iv_filter_status)
    ImageView ivFilterStatus;
    @BindView(R.id.rl_filter_status)
    RelativeLayout rlFilterStatus;

    /**
     * The audit status last picked by a tab or the status list, so tapping the tab already in
     * force does nothing.
     */
    private String approveStatus = "0";
    /**
     * Format used only for the month label. The request sends the month as six digits, year then
     * month.
     */
    private String filterDateFormat = "yyyy年MM月";
    private Dater filterDater;
    private SalaryAdjustmentAdapter adapter;
    /**
     * The three status options, with ids "", "0" and "1". The tabs use the entries at index 1 and
     * 2. Each entry's check flag marks the current pick.
     */
    private List<ItemFilterBean> datas = new ArrayList<>();
    private FilterListWindow filterWindow;
    /**
     * requestData reads the approveStatus it sends from this entry, not from the approveStatus
     * field.
     */
    private ItemFilterBean statusBean = null;

    @Override
    protected BaseRecyclerAdapter<MmatronRewardsPunishmentsBean> getRecyclerAdapter() {
        // The adapter is created once and reused on later calls.
        if (adapter == null) {
            adapter = new SalaryAdjustmentAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        initListener();
        filterDater = new Dater();
        filterDater.clear();

        datas.add(new ItemFilterBean("全部", "", false));
        datas.add(new ItemFilterBean("审核中", "0", true));
        datas.add(new ItemFilterBean("已审核", "1", false));

        // Starts on 审核中, which matches the initial approveStatus of "0".
        statusBean = datas.get(1);
        tvFilterStatus.setText(statusBean.getName());
        tvAdjustMonth.setText("请选择调整年月");
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load goes through the same refresh path as later filter changes.
        fresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the list when the screen started with request code KEY_REFRESH returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == KEY_REFRESH) {
            fresh();
        }
    }

    private void initListener() {
        editTitleSearch.setOnEditorActionListener(listener);
        rlInAudit.setOnClickListener(this);
        rlAudited.setOnClickListener(this);
        rlAdjustMonth.setOnClickListener(this);
        rlFilterStatus.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_adjustment_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_in_audit: {
                filterInAudit();
                break;
            }
            case R.id.rl_audited: {
                filterAudited();
                break;
            }
            case R.id.rl_adjust_month: {
                chooseAdjustMonth();
                break;
            }
            case R.id.rl_filter_status:
                chooseStatus(v);
                break;
        }
    }

    private void chooseAdjustMonth() {
        // The picker shows only the year and month columns. A pick stores the date, shows it in
        // filterDateFormat and reloads.
        TimePickerView timePicker = new TimePickerBuilder(SalaryAdjustmentListActivity.this, (date, v) -> {
            filterDater.setDate(date);
            tvAdjustMonth.setText(filterDater.format(filterDateFormat));
            fresh();

        }).setRangDate(null, null)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", null, null, null, null).build();
        // The picker opens on the stored date, so reopening it shows the last pick.
        timePicker.setDate(filterDater.getCalendar());
        timePicker.show();
    }

    private void chooseStatus(View v) {
        // The window is created once and reused. Its data is set again each time, so the check
        // marks follow the current pick.
        if (filterWindow == null) {
            filterWindow = new FilterListWindow(SalaryAdjustmentListActivity.this);
        }

        filterWindow.setData(datas, onItemClickListener);
        filterWindow.showAsDropDown(v);
    }

    /**
     * Checks only the entry equal to the clicked item and copies its id into approveStatus.
     * Picking 全部 sets the id "", so both tabs become active again. Picking 已审核 sets "1", so a
     * later tap on that tab returns early.
     */
    private CommonSingleAdapter.OnItemClickListener onItemClickListener = (view, item, position) -> {
        for (ItemFilterBean i : datas) {
            i.setCheck(i.equals(item));
        }
        statusBean = (ItemFilterBean) item;
        approveStatus = statusBean.getId();
        tvFilterStatus.setText(statusBean.getName());
        tvFilterStatus.setTextColor(CommonUtil.getColor(R.color.green_7));
        ivFilterStatus.setImageResource(R.mipmap.ic_xiala_on);
        fresh();
    };

    private void filterInAudit() {
        // Tapping the tab whose status is already in force neither reloads nor recolours.
        if ("0".equals(approveStatus)) {
            return;
        }
        approveStatus = "0";
        tvInAudit.setTextColor(getResources().getColor(R.color.green_7));
        tvAudited.setTextColor(getResources().getColor(R.color.black_5));
        // The request sends the status list's pick, so the tab picks 审核中 there, which reloads.
        onItemClickListener.onItemClick(rlInAudit, datas.get(1), 1);
    }

    private void filterAudited() {
        if ("1".equals(approveStatus)) {
            return;
        }
        approveStatus = "1";
        tvInAudit.setTextColor(getResources().getColor(R.color.black_5));
        tvAudited.setTextColor(getResources().getColor(R.color.green_7));
        onItemClickListener.onItemClick(rlAudited, datas.get(2), 2);   // 已审核 in the status list
    }

    @Override
    public String getListActivityName() {
        return "搜索薪资调整";
    }

    @Override
    public void onItemClick(int position, long id) {
        // Opens the record's dispatch order with a marker saying that it came from this list.
        UIHelper.ToDispatchOrderDetailV2(this, adapter.getItem(position).getMmatronDispatchCode(), DispatchOrderDetailActivityV2.FROM_SALARY_ADJUSTMENT_LIST);
    }

    /**
     * Only the search action reloads. Returning true for every action marks each editor action as
     * handled.
     */
    private TextView.OnEditorActionListener listener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            CommonUtil.hideSoftKeyboard(this);
            //关闭软键盘操作
            fresh();
        }
        return true;
    };

    /**
     * All filter changes go through here, so each one shows the refresh indicator and reloads from
     * the start.
     */
    private void fresh() {
        mRefreshLayout.setRefreshing(true);
        onRefreshing();
    }

    @Override
    protected void requestData(int page) {
        // Each page request sends the current keyword, status and month, so the filters hold
        // across pages. A null statusBean sends an empty status.
        Map<String, Object> request = new HashMap<>();
        request.put("keyWords", editTitleSearch.getText().toString());
        if (statusBean == null) {
            request.put("approveStatus", "");
        } else {
            request.put("approveStatus", statusBean.getId());
        }

        // Until a month has been picked, the date is sent empty rather than formatted.
        if (filterDater.isConfiged()) {
            request.put("currentDate", filterDater.format("yyyyMM"));
        } else {
            request.put("currentDate", "");
        }

        request.put("pagingNum", String.valueOf(page));
        HttpManager.getApiStoresSingleton()
                .getMmatronRewardsPunishmentsList(CommonUtils.map2RequestBody(request))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<MmatronRewardsPunishmentsBean>>>(this, false) {

                    @Override
                    public void onSuccess(MyResult<List<MmatronRewardsPunishmentsBean>> result) {
                        if (null != result && null != result.getData()) {
                            List<MmatronRewardsPunishmentsBean> data = result.getData();
                            boolean isHasData = data.size() > 0;
                            // The empty view shows only when page 0 has no rows. An empty later
                            // page keeps the content visible, and updateAdapterData still receives
                            // isHasData as false.
                            if (!isHasData && page == 0) {
                                showNoData();
                            } else {
                                showContent();
                            }
                            updateAdapterData(isHasData, page, data);
                        }
                    }
                });
    }
}
