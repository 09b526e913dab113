/*
 * Shows a paged list of room-assignment entries and reloads it from the server when the user
 * changes the keyword, the status tab, the sort direction or the filter popup. Every trigger calls
 * fresh. requestData then reads the current state of all controls into one request map: search
 * text, checked tab, filterData and mCurrentSortStatus. Between requests nothing is kept apart
 * from those controls. filterData is built once in initViews from the application-wide room type
 * and room lists and handed to the filter popup, whose confirm callback reloads. Tapping a row
 * opens the detail screen for that order.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.common.widget.filter.FilterArrangeRoomPopupWindow;
import com.alnorix.family.fetures.clubhouse.adapter.ArrangeRoomAdapter;
import com.alnorix.family.models.ArrangeRoomBean;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排房列表
 */

public class ArrangeRoomListActivity extends BaseRefreshActivity<ArrangeRoomBean> {
    /**
     * Sent as sortTypeUpdTime. "0" goes with the descending label set in initViews and "1" with
     * the ascending label, and onClick toggles between them.
     */
    private String mCurrentSortStatus="0";//排序状态   正序 or 倒序
    private FilterArrangeRoomPopupWindow filter;
    private FilterArrangeRoomPopupWindow.ArrangeRoomFilterData filterData;
    /**
     * The tab last seen as selected. It starts as the first tab from buildTabData and lets the tab
     * listener skip the reload when the same tab is clicked again.
     */
    private SimpleCheckBox.CheckData data;

    @BindView(R.id.edit_title_search)
    EditText editTitleSearch;

    @BindView(R.id.tv_sort)
    TextView tvSort;

    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;

    @BindView(R.id.tv_filter)
    TextView tvFilter;

    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    RecyclerViewRefreshLayout refreshLayout;

    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;

    @BindView(R.id.scb_tab)
    SimpleCheckBox scbTab;
    private ArrangeRoomAdapter adapter;

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);

        editTitleSearch.setHint(R.string.hint_search_arrange_room);
        editTitleSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size_15));
        editTitleSearch.setOnEditorActionListener(listener);
        rlFilter.setOnClickListener(this);
        tvSort.setText("时间倒序");
        rlSort.setOnClickListener(this);
        // Built once per activity instance, so filter choices survive across openings of the popup
        // and are read again on every request.
        filterData = new FilterArrangeRoomPopupWindow.ArrangeRoomFilterData();
        filterData.setRoomTypeList(buildRoomTypeList());
        filterData.setRoomNoList(buildRoomNoList());
        scbTab.setDatas(buildTabData());
        scbTab.setListener(onItemClickListener);
        initSortControl();
    }

    private List<CommonCheckData> buildTabData() {
        List<CommonCheckData> list = new ArrayList<>();
        list.add(new CommonCheckData("未排房", "1", true));
        list.add(new CommonCheckData("已入住", "2", false));
        list.add(new CommonCheckData("未入住", "3", false));
        // Recorded before the list is handed to scbTab, so a click on the already-checked first
        // tab counts as no change.
        data = list.get(0);
        return list;
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load goes through the same fresh path as every later reload.
        fresh();
    }

    @Override
    protected BaseRecyclerAdapter<ArrangeRoomBean> getRecyclerAdapter() {
        adapter = new ArrangeRoomAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code KEY_ARRANGE_ROOM reloads the list. Any other result is
        // ignored.
        if(resultCode==RESULT_OK&&KEY_ARRANGE_ROOM== requestCode)fresh();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_filter:
                filter(view);
                break;
            case R.id.rl_sort:
                // Flips between the two values and then reloads. For example, "0" becomes "1" and
                // the next request sends sortTypeUpdTime "1" with the ascending label shown.
                if("0".equals(mCurrentSortStatus)){
                    mCurrentSortStatus="1";
                    tvSort.setText("时间正序");
                }else{
                    mCurrentSortStatus="0";
                    tvSort.setText("时间倒序");
                }
               fresh();
                break;
        }
    }

    private void filter(View view) {
        // Created on first use and reused afterwards, anchored to tvFilter.
        if (filter == null) filter = new FilterArrangeRoomPopupWindow(this, tvFilter);
        CommonUtil.hideSoftKeyboard(this);
        // The same filterData instance is passed in each time, and requestData later reads the
        // room type, room and date choices from it.
        filter.setFilterData(filterData);
        // The listener is replaced on each opening. reset triggers no reload here; only sure does.
        filter.setListener(new FilterArrangeRoomPopupWindow.DialogListener() {
            @Override
            public void reset() {
            }

            @Override
            public void sure() {
                fresh();
            }
        });
        filter.showAsDropDown(view);
    }

    @Override
    public void onItemClick(int position, long id) {
        // Opens the detail screen with the order code of the tapped row.
        UIHelper.ToArrangeRoomDetail(ArrangeRoomListActivity.this,adapter.getItem(position).getOrderCode());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrange_room;
    }

    /**
     * Puts a preselected catch-all entry with an empty code first, then one unchecked entry per
     * room type from the static application list. That list must be non-null for the loop to run.
     */
    private List<CommonCheckData> buildRoomTypeList() {
        List<CommonCheckData> list = new ArrayList<>();
        list.add(new CommonCheckData("全部房型", "", true));
        List<CommonDataBean.RooserRoomTypeBean> roomTypeList = VolleyHelperApplication.mstRooserRoomTypeEntityList;
        for (CommonDataBean.RooserRoomTypeBean bean : roomTypeList) {
            list.add(new CommonCheckData(bean.getRoomTypeName(), bean.getRoomTypeCode(), false));
        }
        return list;
    }

    /**
     * Same shape as buildRoomTypeList: a preselected catch-all entry first, then one unchecked
     * entry per room, with the room number as label and the room code as value.
     */
    private List<CommonCheckData> buildRoomNoList() {
        List<CommonCheckData> list = new ArrayList<>();
        list.add(new CommonCheckData("不限", "", true));
        List<CommonDataBean.RooserRoomBean> roomList = VolleyHelperApplication.mstRooserRoomEntityList;
        for (CommonDataBean.RooserRoomBean bean : roomList) {
            list.add(new CommonCheckData(bean.getRoomNo(), bean.getRoomCode(), false));
        }
        return list;
    }

    /**
     * Shows the refresh indicator before calling onRefreshing. Every reload in this class goes
     * through here: initial load, search key, sort toggle, tab change, filter confirm and detail
     * result.
     */
    public void fresh() {
        refreshLayout.setRefreshing(true);
        onRefreshing();
    }

    @Override
    public void requestData(final int page) {
        // Every field is read from the controls at request time, so the request matches what is on
        // screen, and page is passed through unchanged as pagingNum.
        String code = CommonCheckData.getCode(scbTab.getDatas());
        Map<String, Object> map = new HashMap<>();
        map.put("keyWord", editTitleSearch.getText().toString());
        map.put("pagingNum", String.valueOf(page));
        // A missing date is sent as an empty string rather than left out, so both date keys are
        // always present in the map.
        if (!TextUtils.isEmpty(filterData.getBeginDate())) {
            // The one shared Dater is parsed and formatted back to back for each date. The
            // formatted value has to be taken before the next parse reuses the instance.
            template.parse(filterData.getBeginDate());
            map.put("searchStartDate", template.format("yyyyMMdd"));
        } else {
            map.put("searchStartDate", "");
        }
        if (!TextUtils.isEmpty(filterData.getEndDate())) {

            template.parse(filterData.getEndDate());
            map.put("searchEndDate", template.format("yyyyMMdd"));
        } else {
            map.put("searchEndDate", "");
        }
        map.put("roomTypeCode", CommonCheckData.getCode(filterData.getRoomTypeList()));
        map.put("roomCode", CommonCheckData.getCode(filterData.getRoomNoList()));
        map.put("sortTypeUpdTime", mCurrentSortStatus);
        map.put("tabCode", code);
        HttpManager.getApiStoresSingleton().getRoomAssignmentList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<List<ArrangeRoomBean>>>(this, false) {
            @Override
            public void onSuccess(MyResult<List<ArrangeRoomBean>> result) {
                // A null result or null data returns without touching the adapter, so the list
                // keeps what it already showed.
                if (result == null || result.getData() == null) return;
                List<ArrangeRoomBean> dataList = result.getData();
                // hasNext is true for any non-empty page. For example, a page of 10 items counts
                // as having more, and only an empty page counts as the end.
                boolean hasNext = dataList.size() > 0;
                updateAdapterData(hasNext, page, dataList);
            }

            @Override
            public void onFail(Throwable e) {
                // Failure and finish both call the activity's onComplete, so it runs whichever way
                // the request ends.
                super.onFail(e);
                ArrangeRoomListActivity.this.onComplete();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ArrangeRoomListActivity.this.onComplete();
            }
        });

    }

    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean hasChanged) {
            // Reloads only when the clicked tab differs from the one stored in data, then stores
            // the new tab. hasChanged is not consulted.
            if (!data.equals(ArrangeRoomListActivity.this.data)) {
                ArrangeRoomListActivity.this.data = data;
                fresh();
            }
        }
    };

    /**
     * On the search key it hides the keyboard and reloads. Returning false leaves the action
     * unconsumed.
     */
    private TextView.OnEditorActionListener listener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            CommonUtil.hideSoftKeyboard(this);
            fresh();
        }
        return false;
    };

    /**
     * Shared by both date conversions in requestData.
     */
    private Dater template = new Dater();

    //初始化排序控制
    private void initSortControl(){
    }

}
