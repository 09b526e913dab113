/*
 * Shows one dispatch order in a pager that starts with only the info page, whose fragment loads
 * the order and reports it back through requestDetailComplete. The first report that carries the
 * salary flag appends a salary page and picks the starting page, and later reports update that
 * page instead. The shared bean feeds the work-log action and both pages. fresh() reloads the
 * order but only marks the info page stale, and the stale data is pushed in when the user next
 * taps the first title.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentPageAdapter;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.v2.dispatch.fragment.BaseDispatchInfoFragment;
import com.alnorix.family.v2.dispatch.fragment.MmatronSalaryFragmentV2;
import com.alnorix.utils.Constant;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;

import java.util.ArrayList;
import java.util.List;

public class DispatchDetailActivity extends BaseWhiteTitleActivity implements BaseDispatchInfoFragment.Callback, MmatronSalaryFragmentV2.Callback {
    /**
     * Type tag given to the log action in buildRightActions and matched in the header callback's
     * action method.
     */
    private static final String ACTION_SHOW_LOG = "ACTION_SHOW_LOG";
    public static final String PAGE_DISPATCH="page_dispatch";
    /**
     * When the key.page.code extra equals this value, the salary page becomes the current page at
     * the moment it is added.
     */
    public static final String PAGE_SALARY="page_salary";
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.vp)
    ViewPager vp;
    private CommonFragmentPageAdapter mAdapter;
    private String dispatchCode;
    private String streamCode;
    private DispatchOrderDetailBean bean;
    /**
     * Read from the intent and passed unchanged to the info fragment when it is created.
     */
    private boolean hasBean;
    private BaseDispatchInfoFragment baseDispatchInfoFragment;
    private MmatronSalaryFragmentV2 salaryFragment;

    private SearchHeaderView.Callback callback = new SearchHeaderView.Callback() {

        @Override
        public void back() {
            finish();
        }

        @Override
        public void action(SearchHeaderView.ActionData data) {
            // Other action types, or other ActionData classes, are ignored.
            if (data instanceof SearchHeaderView.NormalActionData && ACTION_SHOW_LOG.equals(((SearchHeaderView.NormalActionData) data).getType())) {
                // bean stays null until the first detail load or fresh() succeeds, so a tap before
                // then does nothing.
                if (bean != null)
                    UIHelper.ToWorkLog(DispatchDetailActivity.this, bean.getExterUserCode());
            }
        }

        @Override
        public void onTitleClick(String title, int position) {
            vp.setCurrentItem(position);
            // Refills the info page only when fresh() has stored a newer bean since the last
            // refill. Clearing the flag stops each later tap on title 0 from refilling again.
            if (position == 0 && isNeedFresh && baseDispatchInfoFragment != null) {
                baseDispatchInfoFragment.fillDataAfterRequestFromActivity(bean);
                isNeedFresh = false;
            } else if (position == 1 && salaryFragment != null) {
                // Calls onHiddenChanged(false) directly so the salary fragment reacts as if it had
                // just been shown.
                salaryFragment.onHiddenChanged(false);
            }
        }
    };
    /**
     * Set by the success path of fresh() and cleared by onTitleClick for position 0.
     */
    private boolean isNeedFresh = false;
    private String statusCode;
    /**
     * Defaults to 1 when the intent has no key.from.code extra. It is used only when the salary
     * fragment is created.
     */
    private int from;

    private String defaultPage;

    @Override
    protected void initViews() {
        // The extras must be read before initViewPager, because the info fragment is built from
        // dispatchCode, streamCode and hasBean.
        dispatchCode = getIntent().getStringExtra("key.dispatch.code");
        streamCode = getIntent().getStringExtra("key.stream.code");
        hasBean = getIntent().getBooleanExtra("key.has.bean", false);
        defaultPage=getIntent().getStringExtra("key.page.code");
        from=getIntent().getIntExtra("key.from.code",1);
        initTitles();
        initViewPager();
        showLoading();
    }

    private void initTitles() {
        searchHeader.setTitle("会所派遣单");
        searchHeader.setRightActions(buildRightActions());
        // The log action is registered but kept hidden until a loaded bean reports isShowWorkLog.
        searchHeader.hiddenRightActions();
        searchHeader.setCallback(callback);
        searchHeader.setTitleSelected(0);
        searchHeader.setNoSearch(true);
    }


    private void initViewPager() {
        baseDispatchInfoFragment = BaseDispatchInfoFragment.getInstance(dispatchCode, streamCode, hasBean);
        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // Page 0 is always the info fragment. The salary fragment can only be appended later, so
        // it is always page 1.
        mAdapter.addFragment(baseDispatchInfoFragment);
    }

    private List<SearchHeaderView.ActionData> buildRightActions() {
        List<SearchHeaderView.ActionData> datas = new ArrayList<>();
        datas.add(new SearchHeaderView.NormalActionData("查看日志", ACTION_SHOW_LOG, "#0086F6"));
        return datas;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_detail;
    }

    @Override
    public void requestDetailComplete(DispatchOrderDetailBean bean, String dispatchCode, String statusCode) {
        this.bean = bean;
        // The salaryFragment null check means the page is added at most once, and later
        // completions take the update branch. The flag must be the string "1".
        if (salaryFragment == null && "1".equals(bean.getIsShowMmatronSalaryPage())) {
            //create salary fragment
            List<String> titles = new ArrayList<>();
            titles.add("会所派遣单");
            titles.add("护理师工资");
            searchHeader.setTitles(titles);
            salaryFragment = MmatronSalaryFragmentV2.newInstance(dispatchCode, statusCode,from, convertToOldBean(bean), "1".equals(bean.getIsShowMmatronDataBtn()));
            mAdapter.addFragment(salaryFragment);
            // defaultPage may be null. Comparing it from the constant side then just selects page
            // 0.
            if(PAGE_SALARY.equals(defaultPage)){
                searchHeader.setTitleSelected(1);
                vp.setCurrentItem(1);
            }else{
                searchHeader.setTitleSelected(0);
                vp.setCurrentItem(0);
            }
        } else if (salaryFragment != null) {
            //update salary fragment data
            salaryFragment.updateRequestData(dispatchCode, statusCode);
            // The existing salary page gets the new codes, bean and data-button flag before
            // setFresh reloads it.
            salaryFragment.updateDispatchBean(convertToOldBean(bean));
            salaryFragment.setShowMmatronData("1".equals(bean.getIsShowMmatronDataBtn()));
            salaryFragment.setFresh();
        }
        // Runs on every completion, so the log action follows the latest bean's flag.
        if (bean.isShowWorkLog()) {
            searchHeader.showRightActions();
        } else {
            searchHeader.hiddenRightActions();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For KEY_REFRESH, RESULT_OK reloads the salary page and any other result goes to
        // the salary fragment. All other codes go to the fragment on the current page.
        if (resultCode == RESULT_OK && requestCode == Constant.KEY_REFRESH) {
            if(salaryFragment!=null)
            salaryFragment.setFresh();
        }else if(requestCode==Constant.KEY_REFRESH){
            if(salaryFragment!=null)
            salaryFragment.onActivityResult(requestCode,resultCode,data);
        } else {
            // Indexes the adapter's list with the pager position. This relies on fragments being
            // added in page order.
            mAdapter.getFragments().get(vp.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void fresh() {
        if (baseDispatchInfoFragment != null) {
            // On success only the bean and the stale flag are updated. The info page is refilled
            // later in onTitleClick, while the salary page gets the converted bean at once.
            baseDispatchInfoFragment.requestDataFromActivity(new RxCallBack<MyResult<DispatchOrderDetailBean>>(this,"加载中...") {
                @Override
                public void onSuccess(MyResult<DispatchOrderDetailBean> dispatchOrderDetailBeanMyResult) {
                    isNeedFresh = true;
                    bean = dispatchOrderDetailBeanMyResult.getData();
                    if (salaryFragment != null)
                        salaryFragment.updateDispatchBean(convertToOldBean(bean));
                }
            });
        }
    }
    //convert new bean to old bean
    private com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean.DataBean convertToOldBean(DispatchOrderDetailBean bean) {
        // Copies five fields. The dispatch code comes from the intent extra held in the field, not
        // from the bean or from requestDetailComplete's dispatchCode parameter.
        com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean.DataBean oldBean = new com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean.DataBean();
        oldBean.setMmatronDispatchCode(dispatchCode);
        oldBean.setMmatronCode(bean.getMmatronBaseCode());
        oldBean.setServiceBeginDate(bean.getServiceBeginTime());
        oldBean.setServiceEndDate(bean.getServiceEndTime());
        oldBean.setVerNum(bean.getVerNum());
        return oldBean;
    }


}
