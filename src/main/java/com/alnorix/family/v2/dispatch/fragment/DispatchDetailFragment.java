/*
 * Shows a dispatch order detail as a ViewPager of pages under a SearchHeaderView: an info page
 * always, and a salary page when the bean's salary flag equals "1". initView reads the dispatch
 * code, stream code, default page and origin value from the arguments, then loads the detail bean
 * from the Memory cache by dispatch code; with no cached bean the host activity is finished. Next
 * it sets up the header, builds the pager with the info page, and calls fillData, which adds or
 * refreshes pages and shows or hides the log action. Header taps switch pages.
 * freshDataAfterRequest swaps in new codes and refills the pages. fresh reloads the bean and asks
 * a WaitAndDispatchDetailActivity host to request data. onActivityResult sends results to the
 * salary page or to the current page.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentPageAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.v2.dispatch.WaitAndDispatchDetailActivity;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.utils.Constant;
import com.alnorix.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 会所派遣单详情
 */
public class DispatchDetailFragment extends BaseFragment implements MmatronSalaryFragmentV3.Callback {

    /**
     * Type tag of the single right action; callback.action compares against it to open the work
     * log.
     */
    private static final String ACTION_SHOW_LOG = "ACTION_SHOW_LOG";
    /**
     * Values for defaultPage; only PAGE_SALARY is compared, and any other value, null included,
     * selects the first page.
     */
    public static final String PAGE_DISPATCH = "page_dispatch";
    public static final String PAGE_SALARY = "page_salary";

    private CommonFragmentPageAdapter mAdapter;
    private DispatchOrderDetailBean bean;//当前数据信息
    /**
     * Read from arguments with a default of 1 and passed to the salary page when it is created.
     */
    private int from;
    private BaseDispatchInfoFragmentV2 baseDispatchInfoFragment;
    private MmatronSalaryFragmentV3 salaryFragment;

    private String dispatchCode;
    private String streamCode;
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;

    @BindView(R.id.vp)
    ViewPager vp;
    private String defaultPage;

    private SearchHeaderView.Callback callback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            getActivity().finish();
        }

        @Override
        public void action(SearchHeaderView.ActionData action) {
            if (action instanceof SearchHeaderView.NormalActionData) {
                String type = ((SearchHeaderView.NormalActionData) action).getType();
                // Does nothing while bean is null, for example after fresh found no cached bean
                // and the activity is finishing.
                if (ACTION_SHOW_LOG.equals(type) && bean != null) {
                    UIHelper.ToWorkLog(getContext(), bean.getExterUserCode());
                }
            }
        }

        @Override
        public void onTitleClick(String s, int position) {
            vp.setCurrentItem(position);
            // Returning to the first page refreshes the info page only while isNeedFresh is set,
            // then clears the flag so later switches skip the refresh.
            if(position==0&&isNeedFresh&&baseDispatchInfoFragment!=null){
                baseDispatchInfoFragment.setDispatchOrderCode(dispatchCode);
                baseDispatchInfoFragment.fresh();
                isNeedFresh=false;
            }else if(position==1){
                if(salaryFragment!=null){
                    salaryFragment.onHiddenChanged(false);
                }
            }
        }
    };
    /**
     * Read and cleared only in onTitleClick; while true, the next switch to page 0 resets the info
     * page's code and refreshes it.
     */
    private boolean isNeedFresh=false;

    /**
     * Passing -1 as from leaves the key out, so initView falls back to 1; for example
     * newInstance(c, s, PAGE_SALARY, -1) yields from == 1.
     */
    public static DispatchDetailFragment newInstance(String dispatchCode, String streamCode, String defaultPage, int from) {
        DispatchDetailFragment fragment=new DispatchDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key.dispatch.code", dispatchCode);
        bundle.putString("key.stream.code", streamCode);
        bundle.putString("key.page.code", defaultPage);
        if(from!=-1){
            bundle.putInt("key.from.code", from);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Assumes the arguments were set by newInstance; a fragment created any other way has null
        // arguments and fails here.
        dispatchCode=getArguments().getString("key.dispatch.code");
        streamCode=getArguments().getString("key.stream.code");
        defaultPage=getArguments().getString("key.page.code");
        from=getArguments().getInt("key.from.code",1);
        // The bean must already be in Memory under this dispatch code; this fragment only reads
        // the cache and never fetches it.
        bean = Memory.getInstance().loadDispatchOrderDetailBean(dispatchCode);
        if (bean == null) {
            // Returns before setup, so header, pager and pages stay unset for a fragment whose
            // activity is closing.
            getActivity().finish();
            return;
        }
        // initTitles sets a single title and hides the actions; fillData may then replace the
        // titles and show the actions.
        initTitles();
        initViewPager();
        fillData();
    }

    /**
     * Writes the codes back into the arguments as well, so initView reads the new ones if the
     * fragment is recreated. The cached bean is not reloaded, so the salary flag and the log flag
     * keep their earlier values.
     */
    public void freshDataAfterRequest(String dispatchCode, String streamCode){
        this.dispatchCode=dispatchCode;
        getArguments().putString("key.dispatch.code",dispatchCode);
        this.streamCode=streamCode;
        getArguments().putString("key.stream.code",streamCode);
        fillData();
    }

    /**
     * 刷新页面
     */
    @Override
    public void fresh(){
        // Reloads from the cache under the current dispatch code. If the entry is gone, the
        // activity is closed; otherwise only a WaitAndDispatchDetailActivity host is asked to
        // request data, and other hosts get no reload.
        bean = Memory.getInstance().loadDispatchOrderDetailBean(dispatchCode);
        if (bean == null) {
            getActivity().finish();
        }else{
            if(getActivity() instanceof WaitAndDispatchDetailActivity){
                ((WaitAndDispatchDetailActivity) getActivity()).requestData();
            }
        }
    }

    /**
     * Can run repeatedly: the info page and the salary page are each created once, and later calls
     * only pass them the current codes and refresh. Because initViewPager has already created the
     * info page, even the first call from initView takes the refresh branch; the info page is
     * refilled there only once its view exists, since its own initView fills it first.
     */
    private void fillData() {
        if(baseDispatchInfoFragment==null){
            baseDispatchInfoFragment = BaseDispatchInfoFragmentV2.getInstance(dispatchCode);
            mAdapter = new CommonFragmentPageAdapter(getChildFragmentManager());
            vp.setAdapter(mAdapter);
            mAdapter.addFragment(baseDispatchInfoFragment);
        }else{
            baseDispatchInfoFragment.setDispatchOrderCode(dispatchCode);
            if (baseDispatchInfoFragment.getView() != null) baseDispatchInfoFragment.fresh();
        }
        //工资
        if (salaryFragment == null && "1".equals(bean.getIsShowMmatronSalaryPage())) {
            List<String> titles = new ArrayList<>();
            titles.add("\u4f1a\u6240\u6d3e\u9063\u5355");
            titles.add("\u62a4\u7406\u5e08\u5de5\u8d44");
            searchHeader.setTitles(titles);
            salaryFragment = MmatronSalaryFragmentV3.newInstance(dispatchCode,streamCode, from);
            mAdapter.addFragment(salaryFragment);
            if (PAGE_SALARY.equals(defaultPage)) {
                searchHeader.setTitleSelected(1);
                vp.setCurrentItem(1);
            } else {
                searchHeader.setTitleSelected(0);
                vp.setCurrentItem(0);
            }
        } else {
            // Salary page already present: it gets the current codes and reloads. If the flag is
            // not "1" and no page was created, nothing happens.
            if(salaryFragment!=null){
                salaryFragment.setRequestData(dispatchCode,streamCode);
                salaryFragment.setFresh();
            }
        }
        // Evaluated on every fillData call, so the log action follows the current bean.
        if (bean.isShowWorkLog()) {
            searchHeader.showRightActions();
        } else {
            searchHeader.hiddenRightActions();
        }
    }

    private void initTitles() {
        searchHeader.setTitle("\u4f1a\u6240\u6d3e\u9063\u5355");
        // Actions are set up front but stay hidden until fillData checks isShowWorkLog.
        searchHeader.setRightActions(buildRightActions());
        searchHeader.hiddenRightActions();
        searchHeader.setCallback(callback);
        searchHeader.setTitleSelected(0);
        searchHeader.setNoSearch(true);
    }

    private void initViewPager() {
        baseDispatchInfoFragment = BaseDispatchInfoFragmentV2.getInstance(dispatchCode);
        // Uses the child fragment manager, so the pages are children of this fragment and are tied
        // to its lifecycle.
        mAdapter = new CommonFragmentPageAdapter(getChildFragmentManager());
        vp.setAdapter(mAdapter);
        mAdapter.addFragment(baseDispatchInfoFragment);
    }

    private List<SearchHeaderView.ActionData> buildRightActions() {
        List<SearchHeaderView.ActionData> actions = new ArrayList<>();
        // The only action; its type is ACTION_SHOW_LOG and the last argument is its hex colour.
        SearchHeaderView.NormalActionData e = new SearchHeaderView.NormalActionData("查看日志", ACTION_SHOW_LOG, "#0086F6");
        actions.add(e);
        return actions;
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_dispatch_detail;
    }

    /**
     * Left empty because the header title is set in initTitles.
     */
    @Override
    public void setTitle() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // KEY_REFRESH belongs to the salary page. On RESULT_OK the page is reloaded; any other
        // result is passed on to it unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.KEY_REFRESH) {
            if (salaryFragment != null) {
                salaryFragment.setFresh();
            }
        } else if (requestCode == Constant.KEY_REFRESH) {
            if (salaryFragment != null) {
                salaryFragment.onActivityResult(requestCode, resultCode, data);
            }
        }else{
            // Any other request goes to the page currently shown, found by the pager index in the
            // adapter's fragment list.
            Fragment fragment = mAdapter.getFragments().get(vp.getCurrentItem());
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Copies the dispatch code, mmatron code, service begin and end times and version number into
     * a new DataBean of the other bean type.
     */
    private com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean.DataBean convertToOldBean(DispatchOrderDetailBean bean) {
        com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean.DataBean dataBean = new com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean.DataBean();
        dataBean.setMmatronDispatchCode(dispatchCode);
        dataBean.setMmatronCode(bean.getMmatronBaseCode());
        dataBean.setServiceBeginDate(bean.getServiceBeginTime());
        dataBean.setServiceEndDate(bean.getServiceEndTime());
        dataBean.setVerNum(bean.getVerNum());
        return dataBean;
    }
}
