/*
 * Shows a paged, searchable list of pending dispatch orders for one base code, optionally filtered
 * by status tabs loaded from the server. On start it requests the tab definitions: when some
 * arrive they are handed to TabUtil, whose callback refreshes the list, otherwise the tab strip is
 * hidden and the list refreshes directly. Every refresh goes through onRefreshing to requestData,
 * which builds the query from the selected tab, page number, search text and two intent extras.
 * Tapping dispatch first asks the server why the order cannot be dispatched: an empty answer opens
 * the dispatch screen, a non-empty one is stored on the row and the row is redrawn.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.clubhouse.adapter.MmatronDispatchAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.TabUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:待派单
 */
public class MmatronDispatchListActivity extends BaseRefreshActivity<DispatchOrderBean.DataBean> {

    @BindView(R.id.rl_common_search)
    RelativeLayout rlCommonSearch;
    @BindView(R.id.main_tabs)
    TabLayout mainTabs;
    @BindView(R.id.sub_tabs)
    TabLayout subTabs;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RecyclerViewRefreshLayout refreshLayout;
    @BindView(R.id.edit_category_search)
    EditText editCategorySearch;

    /**
     * Read from the intent in initViews and sent with both the list and the reason requests; it
     * stays null if the extra is absent.
     */
    private String mmatronBaseCode;
    private TabUtil tabUtil;
    private MmatronDispatchAdapter mAdapter;
    /**
     * The int extra as text, "0" when the extra is absent, sent as demandFlg with every list
     * request.
     */
    private String from;


    /**
     * Only afterTextChanged acts: each edit triggers a refresh, so every keystroke sends a new
     * list request with the current text as mmatronName.
     */
    private TextWatcher mEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            fresh();
        }
    };

    @Override
    protected BaseRecyclerAdapter<DispatchOrderBean.DataBean> getRecyclerAdapter() {
       // The adapter is also kept in mAdapter because the request callbacks change its footer
       // state and redraw single rows through it.
       return mAdapter = new MmatronDispatchAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER, onDispatchListener);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_dispatch_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("请选择要服务的客户");
        mmatronBaseCode = getIntent().getStringExtra("key.mmatronbase.code");
        // getIntExtra falls back to 0, so a missing extra is sent as "0" rather than omitted.
        from = String.valueOf(getIntent().getIntExtra("key.from.code", 0));
        // TabUtil must exist before initData runs, because the filter response fills it and
        // requestData reads its selection.
        tabUtil = new TabUtil(this,mainTabs, subTabs, tabCallback,0);
        initSearch();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first list load waits for this response; its success, error and failure paths each
        // end in either tab setup or a refresh.
        requestExterUserListFilter();
    }

    private void initSearch() {
        if (null != editCategorySearch) {
            //设置边距
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_sousuo);
            // setCompoundDrawables draws the icon with its own bounds, so they are set here to
            // 13dp by 14dp before it is attached.
            drawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.x_13dp), getResources().getDimensionPixelOffset(R.dimen.x_14dp));
            editCategorySearch.setCompoundDrawables(drawable, null, null, null);
            int padding_left = getResources().getDimensionPixelOffset(R.dimen.x_15dp);
            int padding = getResources().getDimensionPixelOffset(R.dimen.x_10dp);
            editCategorySearch.setPadding(padding_left, padding, padding, padding);
            editCategorySearch.setHint("搜索客户");
            // 设置输入框中的文本改变的监听器
            editCategorySearch.addTextChangedListener(mEditTextWatcher);
        }
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request KEY_REFRESH reloads the list. A cancelled result keeps the
        // current rows.
        if (requestCode == KEY_REFRESH && resultCode == RESULT_OK) {
            fresh();
        }
    }


    /**
     * Any tab change reported by TabUtil reloads the list so the new status filter is applied.
     */
    private TabUtil.TabCallback tabCallback = () -> {
        fresh();
    };

    private MmatronDispatchAdapter.OnDispatchListener onDispatchListener = new MmatronDispatchAdapter.OnDispatchListener() {
        @Override
        public void dispatch(DispatchOrderBean.DataBean item, int position) {
            requestReason(item, position);
        }

        @Override
        public void editDispatch(DispatchOrderBean.DataBean item, int position) {
            // Unlike dispatch, editing opens the dispatch screen straight away without asking for
            // a blocking reason, and forwards this activity's intent.
            UIHelper.ToWaitDispatchFromOtherList(MmatronDispatchListActivity.this, item.getMmatronDispatchCode(), getIntent());
        }

        @Override
        public void openDispatch(DispatchOrderBean.DataBean item, int position) {
            // Opening a row shows the detail screen only while the selected tab's code is "3";
            // with no tabs or any other tab the tap does nothing.
            if (tabUtil.getSelectHolder() != null && tabUtil.getSelectHolder().getBean() != null) {
                if ("3".equals(tabUtil.getSelectHolder().getBean().getCode())) {
                    UIHelper.ToDispatchOrderDetailV2(MmatronDispatchListActivity.this,
                            item.getMmatronDispatchCode(), 1);
                }
            }
        }
    };

    /**
     * 刷新
     */
    private void fresh() {
        onRefreshing();
    }

    /**
     * 请求标签
     */
    private void requestExterUserListFilter() {
        Map<String, Object> map = new HashMap<>();
        map.put("modelType", "getMmatronDispatchOrderListFromMmatronInfo");
        HttpManager.getApiStoresSingleton().getExterUserListFilter(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<DefaultTabBean>>>(this, false, false) {
                    @Override
                    public void onSuccess(MyResult<List<DefaultTabBean>> o) {
                        // With a non-empty tab list this branch does not call fresh; loading the
                        // list is left to TabUtil and its callback.
                        if(o!=null&&o.getData()!=null&&o.getData().size()>0){
                            llTab.setVisibility(View.VISIBLE);
                            tabUtil.initTabData(o.getData());
                        }else{
                            // No tabs, or a failed request, leaves the list unfiltered: the strip
                            // is hidden and the list is loaded without statusTypeCode.
                            llTab.setVisibility(View.GONE);
                            fresh();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        llTab.setVisibility(View.GONE);
                        fresh();
                    }

                    @Override
                    public void onError(MyResult<List<DefaultTabBean>> t) {
                        super.onError(t);
                        llTab.setVisibility(View.GONE);
                        fresh();
                    }
                });
    }

    /**
     * 加载数据
     *
     * @param page 要加载第几页的数据
     */
    @Override
    protected void requestData(final int page) {
        super.requestData(page);
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", PerfUtils.getSubsyCode());
        // statusTypeCode is sent only when a tab is selected, so it is left out when the tab strip
        // was hidden.
        if(tabUtil.getSelectHolder()!=null){
            map.put("statusTypeCode",tabUtil.getSelectHolder().getEffectBean().getCode());
        }
        // The page index is sent as text, for example page 2 becomes "2".
        map.put("pagingNum", String.valueOf(page));
        // The search text goes out as typed; an empty box sends an empty string.
        map.put("mmatronName", editCategorySearch.getText().toString());
        map.put("orderFlg", "desc");
        map.put("mmatronBaseCode", mmatronBaseCode);
        map.put("modelType", "getMmatronDispatchOrderListFromMmatronInfo");
        map.put("serviceType", "0");
        map.put("demandFlg", from);

        HttpManager.getApiStoresSingleton().getMmatronDispatchOrderList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<DispatchOrderBean>(this, false) {
                    @Override
                    public void onSuccess(DispatchOrderBean data) {
                        // If the response or its list is null nothing changes here, and only the
                        // completion callbacks end the refresh.
                        if (null != data && null != data.getData()) {
                            List<DispatchOrderBean.DataBean> datas = data.getData();
                            boolean hasData = datas.size() > 0;
                            updateAdapterData(hasData, page, datas);
                            // Only an empty first page counts as no data: page 0 with 0 rows hides
                            // the footer and shows the empty view, while page 3 with 0 rows keeps
                            // the loaded rows on screen.
                            if (!hasData && page == 0) {
                                mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
                                showNoData();
                            } else {
                                showContent();
                            }
                        }
                    }

                    @Override
                    public void onError(DispatchOrderBean t) {
                        super.onError(t);
                        // Each error, failure and finish path calls onComplete so the refresh
                        // state is closed whichever way the call ends.
                        MmatronDispatchListActivity.this.onComplete();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        MmatronDispatchListActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        MmatronDispatchListActivity.this.onComplete();
                    }
                });
    }

    /**
     * 获取订单不可以派单原因
     */
    private void requestReason(DispatchOrderBean.DataBean item, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("dispatchCode", item.getMmatronDispatchCode());
        map.put("mmatronBaseCode", mmatronBaseCode);
        map.put("modelType", "getMmatronDispatchOrderListFromMmatronInfo");

        HttpManager.getApiStoresSingleton().getUnableMmatronDispatchRemarkInfo(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, false, true) {
                    @Override
                    public void onSuccess(MyResult<String> o) {
                        // An empty reason means the order can be dispatched, so the dispatch
                        // screen opens; otherwise the reason is saved on the item as its remark.
                        if (TextUtils.isEmpty(o.getData())) {
                            UIHelper.ToWaitDispatchFromOtherList(MmatronDispatchListActivity.this,
                                    item.getMmatronDispatchCode(), getIntent());
                        } else {
                            item.setRemark(o.getData());
                        }
                        // The row is redrawn in both cases, so a stored remark shows up at once.
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }
}
