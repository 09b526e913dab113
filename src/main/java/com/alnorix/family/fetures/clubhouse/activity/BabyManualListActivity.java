/*
 * Shows a paged list of baby manuals with a title search box and two tabs whose codes filter the
 * list by status. fresh shows the refresh indicator and reloads. It runs when a tab changes, on
 * every edit of the search text, and when a screen started with Constant.REQUEST_REFRESH returns
 * RESULT_OK. requestData sends the keyword, the selected tab's code and the page. tabUtil must
 * exist (initViews) and hold tabs (initTabs from initData) before a request reads the selected
 * tab. Tapping a row opens the editor for that manual's code.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.clubhouse.adapter.BabyManualAdapter;
import com.alnorix.family.fetures.clubhouse.bean.BabyManualBean;
import com.alnorix.utils.Constant;
import com.alnorix.utils.TabUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyManualListActivity extends BaseRefreshActivity<BabyManualBean> {

    /**
     * These view fields are filled by BabyManualListActivity_ViewBinding and cleared on unbind.
     */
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
    /**
     * Created in initViews and filled in initTabs; requestData reads its selected tab to build the
     * status filter.
     */
    private TabUtil tabUtil;
    /**
     * Any tab switch reloads the list for the newly selected tab.
     */
    private TabUtil.TabCallback tabCallback = () -> {
        fresh();
    };

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        // Each edit ends in afterTextChanged, which calls fresh, so every keystroke starts a new
        // request.
        editTitleSearch.addTextChangedListener(mEditTextWatcher);
        // The final value 0 is passed to TabUtil unchanged.
        tabUtil = new TabUtil(this, mainTabs, subTabs, tabCallback, 0);
    }

    @Override
    protected void initData() {
        super.initData();
        initTabs();

    }

    /**
     * Builds the two status tabs in display order. Each tab's code is what requestData later sends
     * as queryStatus. The tab row is made visible before the tabs are handed to tabUtil.
     */
    private void initTabs() {
        List<DefaultTabBean> list = new ArrayList<>();
        DefaultTabBean bean1 = new DefaultTabBean();
        bean1.setTitle("待制作");
        bean1.setCode("01790001");
        list.add(bean1);
        DefaultTabBean bean2 = new DefaultTabBean();
        bean2.setTitle("已制作");
        bean2.setCode("01790002");
        list.add(bean2);
        llTab.setVisibility(View.VISIBLE);
        tabUtil.initTabData(list);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected BaseRecyclerAdapter<BabyManualBean> getRecyclerAdapter() {
        // ONLY_FOOTER is passed to the adapter as its mode flag.
        return new BabyManualAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code Constant.REQUEST_REFRESH reloads the list. Every
        // other result leaves it as it is.
        if (requestCode == Constant.REQUEST_REFRESH && resultCode == RESULT_OK) {
            fresh();
        }
    }

    /**
     * 宝宝手册列表页加跳转事件UI跳转
     *
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(int position, long id) {
        // Looks up the item at the clicked position in mAdapter and opens the editor with its
        // manual info code.
        UIHelper.ToEditBabyManual(this, mAdapter.getItem(position).getBabyFstMonthManualInfoCode());
    }

    /**
     * Turns on the refresh indicator of mRefreshLayout, then starts the reload through the base
     * class.
     */
    private void fresh() {
        mRefreshLayout.setRefreshing(true);
        onRefreshing();
    }

    @Override
    protected void requestData(final int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("queryKeyword", editTitleSearch.getText().toString());
        // The filter is the code of whichever tab is selected, e.g. with the second tab selected
        // its code "01790002" is sent.
        map.put("queryStatus", tabUtil.getSelectHolder().getEffectBean().getCode());
        // The page is sent as a string, e.g. page 1 becomes "1".
        map.put("pagingNum", String.valueOf(page));
        HttpManager.getApiStoresSingleton().getBabyFstMonthList(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<BabyManualBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<BabyManualBean>> listMyResult) {
                        // A null result, null data or an empty list all report no data with a null
                        // list for this page.
                        if (listMyResult != null && listMyResult.getData() != null && listMyResult.getData().size() > 0) {
                            updateAdapterData(true, page, listMyResult.getData());
                        } else {
                            updateAdapterData(false, page, null);
                        }
                    }

                    // onFail, onError and onFinish all call the activity's onComplete, so the
                    // refresh state is closed whichever way the request ends.
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        BabyManualListActivity.this.onComplete();
                    }

                    @Override
                    public void onError(MyResult<List<BabyManualBean>> listMyResult) {
                        super.onError(listMyResult);
                        BabyManualListActivity.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        BabyManualListActivity.this.onComplete();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_manual_list;
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are required by TextWatcher and do
     * nothing.
     */
    private TextWatcher mEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        // Reloads after any change, including when the box is cleared.
        @Override
        public void afterTextChanged(Editable editable) {
            fresh();
        }
    };
}
