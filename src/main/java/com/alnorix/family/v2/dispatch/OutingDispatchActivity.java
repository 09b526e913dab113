/*
 * Shows an outing dispatch order as header-switched pages in a pager that starts with a single
 * page, the base dispatch fragment. When that fragment reports the loaded detail, a second salary
 * page is added once if the detail flag is "1"; on later reports the existing salary page is
 * updated instead. Header title clicks switch pages and show the log action only on page 0, and
 * only when the detail allows it. fresh() asks the base fragment to reload. The new detail is
 * pushed to it only when the user next switches back to page 0.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentPageAdapter;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.NoSlideViewPager;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean.DataBean;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.v2.dispatch.fragment.BaseOutingDispatchFragment;
import com.alnorix.family.v2.dispatch.fragment.MmatronSalaryFragmentV2;
import com.alnorix.utils.Constant;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 外派详情
 */
public class OutingDispatchActivity extends BaseWhiteTitleActivity implements BaseOutingDispatchFragment.Callback, MmatronSalaryFragmentV2.Callback {

    /**
     * Created in initViewPager and always the first page.
     */
    private BaseOutingDispatchFragment baseOutingDispatchFragment;
    /**
     * Stays null until a detail arrives with the salary flag "1"; requestDetailComplete creates it
     * when null and updates it otherwise.
     */
    private MmatronSalaryFragmentV2 salaryFragment;
    private CommonFragmentPageAdapter mAdapter;
    /**
     * May hold a combined "dispatch&&stream" value; each use splits it on "&&" locally and never
     * changes the field.
     */
    private String dispatchCode;
    private String statusCode;
    private String streamCode;
    /**
     * Only the base fragment goes through this list; the salary page is added later with
     * mAdapter.addFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Latest detail from requestDetailComplete or fresh(); null until the first one arrives.
     */
    private DispatchOrderDetailBean bean;

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.vp)
    NoSlideViewPager vp;

    private SearchHeaderView.Callback searchHeaderCallback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            finish();
        }

        @Override
        public void action(SearchHeaderView.ActionData data) {
            // Only NormalActionData is handled, and the log entry built in buildRightActions is
            // the only action added.
            if (data instanceof SearchHeaderView.NormalActionData) {
                SearchHeaderView.NormalActionData _data = (SearchHeaderView.NormalActionData) data;
                String type = _data.getType();
                // A click before any detail has arrived does nothing, because there is no user
                // code to open the log with yet.
                if (ACTION_SHOW_LOG.equals(type) && bean != null) {
                    UIHelper.ToWorkLog(OutingDispatchActivity.this, bean.getExterUserCode());
                }
            }
        }

        @Override
        public void onTitleClick(String mode, int position) {
            super.onTitleClick(mode, position);
            // The log action is shown on page 0 when the current detail allows it, and is hidden
            // on every other page.
            if (position == 0) {
                if (bean.isShowWorkLog()) {
                    searchHeader.showRightActions();
                } else {
                    searchHeader.hiddenRightActions();
                }
            } else {
                searchHeader.hiddenRightActions();
            }
            // After a successful fresh(), page 0 is refilled once on the next switch to it;
            // clearing the flag stops later switches from filling it again. Page 1 is told instead
            // that it is visible again.
            if (position == 0 && isNeedFresh && baseOutingDispatchFragment != null) {
                baseOutingDispatchFragment.fillDataAfterRequestFromActivity(bean);
                isNeedFresh = false;
            } else if (position == 1 && salaryFragment != null) {
                salaryFragment.onHiddenChanged(false);
            }
            vp.setCurrentItem(position);
        }

    };
    /**
     * Set only in fresh()'s success callback and cleared when page 0 consumes it.
     */
    private boolean isNeedFresh = false;
    /**
     * Type tag of the log action; action() compares incoming types against it.
     */
    private static final String ACTION_SHOW_LOG = "action_show_log";

    @Override
    protected void initViews() {
        // Read before initViewPager, because the base fragment is built from these three values.
        dispatchCode = getIntent().getStringExtra("key.dispatch.code");
        statusCode = getIntent().getStringExtra("key.dispatch.status");
        streamCode = getIntent().getStringExtra("key.stream.code");

        searchHeader.setTitle("外派单");
        searchHeader.setRightActions(buildRightActions());
        // Hidden until requestDetailComplete decides from the detail whether the log may be shown.
        searchHeader.hiddenRightActions();
        searchHeader.setCallback(searchHeaderCallback);

        initViewPager();
    }

    private void initViewPager() {
        baseOutingDispatchFragment = BaseOutingDispatchFragment.getInstance(dispatchCode, statusCode, streamCode);
        fragments.add(baseOutingDispatchFragment);
        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        // The adapter is attached to the pager before its data list is set.
        vp.setAdapter(mAdapter);
        mAdapter.setDatas(fragments);

    }

    private List<SearchHeaderView.ActionData> buildRightActions() {
        List<SearchHeaderView.ActionData> list = new ArrayList<>();
        list.add(new SearchHeaderView.NormalActionData("查看日志", ACTION_SHOW_LOG, "#0086F6"));
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outing_dispatch;
    }

    /**
     * 数据请求结束
     *
     * @param bean
     */
    @Override
    public void requestDetailComplete(DispatchOrderDetailBean bean) {
        this.bean = bean;
        if (salaryFragment == null && "1".equals(bean.getIsShowMmatronSalaryPage())) {
            List<String> titles = new ArrayList<>();
            titles.add("外派单");
            titles.add("护理师工资");
            searchHeader.setTitles(titles);

            String dispatchCode = this.dispatchCode;
            String streamCode = this.streamCode;

            String[] cs = dispatchCode.split("&&");
            if (cs.length > 1) {
                dispatchCode = cs[0];
                streamCode = cs[1];
            }

            salaryFragment = MmatronSalaryFragmentV2.newInstance(dispatchCode, streamCode, 1, convertToOldBean(bean), "1".equals(bean.getIsShowMmatronDataBtn()));
            mAdapter.addFragment(salaryFragment);
        } else if (salaryFragment != null) {
            salaryFragment.updateDispatchBean(convertToOldBean(bean));
            salaryFragment.setShowMmatronData("1".equals(bean.getIsShowMmatronDataBtn()));
            salaryFragment.setFresh();
        }
        // This runs on every report, whatever page is showing at the time.
        if (bean.isShowWorkLog()) {
            searchHeader.showRightActions();
        } else {
            searchHeader.hiddenRightActions();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For KEY_REFRESH, RESULT_OK refreshes the salary page and any other result is forwarded
        // to it. Other request codes only reach super.
        if (resultCode == RESULT_OK && requestCode == Constant.KEY_REFRESH) {
            if (salaryFragment != null) {
                salaryFragment.setFresh();
            }
        } else if (requestCode == Constant.KEY_REFRESH) {
            if (salaryFragment != null) {
                salaryFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void fresh() {
        if (baseOutingDispatchFragment != null) {
            baseOutingDispatchFragment.requestDataFromActivity(new RxCallBack<MyResult<DispatchOrderDetailBean>>(OutingDispatchActivity.this, "加载中...") {

                @Override
                public void onSuccess(MyResult<DispatchOrderDetailBean> myResult) {
                    isNeedFresh = true;
                    bean = myResult.getData();
                    if (salaryFragment != null) {
                        salaryFragment.updateDispatchBean(convertToOldBean(bean));
                    }
                }
            });
        }
    }

    /**
     * Uses the dispatch part of the field dispatchCode, with the same "&&" split done in
     * requestDetailComplete.
     */
    private DataBean convertToOldBean(DispatchOrderDetailBean bean) {
        // Copies the nurse code, the service begin and end times (into date fields), and the
        // version number from the new detail.
        DataBean dataBean = new DataBean();
        String[] cs = dispatchCode.split("&&");
        // Example: "D1&&S9" gives "D1"; "D1" stays "D1".
        dataBean.setMmatronDispatchCode(cs.length > 1 ? cs[0] : dispatchCode);
        dataBean.setMmatronCode(bean.getMmatronBaseCode());
        dataBean.setServiceBeginDate(bean.getServiceBeginTime());
        dataBean.setServiceEndDate(bean.getServiceEndTime());
        dataBean.setVerNum(bean.getVerNum());
        return dataBean;
    }
}
