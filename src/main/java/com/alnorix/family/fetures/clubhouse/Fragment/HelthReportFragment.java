/*
 * Shows a pull-to-refresh list of customers with their babies' information. newInstance stores a
 * house type, a count type and a url in the arguments. The first time the fragment becomes
 * visible, and on each refresh, requestUserInfoList posts the subsy code, an optional year-month
 * query date and the house type as statusFlg. Non-empty results go to the HelthReportAdapter. Both
 * the fail and finish callbacks call onComplete, which ends the refresh state. Load-more is turned
 * off in initView.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.HelthReportAdapter;
import com.alnorix.family.fetures.clubhouse.bean.RooserMamaBabyInfoListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健康报告页
 * Use the {@link HelthReportFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HelthReportFragment extends BaseRefreshFragment<RooserMamaBabyInfoListBean.DataBean> {
    private String TAG = "HelthReportFragment";
    /**
     * Created in getRecyclerAdapter and kept here so the request callback can add results to it.
     */
    private HelthReportAdapter mAdapter = null;

    /**
     * 新建实例对象
     *
     * @return HelthReportFragment对象
     */
    public static HelthReportFragment newInstance(String userHouseType, String coutType, String url) {
        HelthReportFragment fragment = new HelthReportFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", userHouseType);
        args.putString("FRAGMENT_PARAM2", coutType);
        args.putString("FRAGMENT_PARAM3", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTitle() {

    }

    @Override
    protected BaseRecyclerAdapter<RooserMamaBabyInfoListBean.DataBean> getRecyclerAdapter() {
        mAdapter = new HelthReportAdapter(mActivity, 0);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_helth_report;
    }

    @Override
    public void onItemClick(int position, long id) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // With load-more off, only the first-visible load and refreshes trigger requests.
        mRefreshLayout.setCanLoadMore(false);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first load happens when the fragment first becomes visible.
        requestUserInfoList();
    }

    @Override
    protected void requestData(int loadDataCount) {
        // loadDataCount is not used in the request, so every refresh sends the same parameters.
        super.requestData(loadDataCount);
        requestUserInfoList();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
    }

    /**
     * 请求客户及宝宝信息列表
     */
    private void requestUserInfoList() {
        String userHouseType = getUserHouseType();
        String coutType = getUserHouseCoutType();
        String queryDate = null;
        // A query date is set only when both the house type and the count type are "2". Example:
        // ("2","2") gives DateUtil's current year-month string; ("2","1") or ("1","2") leaves it
        // null.
        if (!TextUtils.isEmpty(userHouseType)) {
            if (userHouseType.equals("2")) {
                if (!TextUtils.isEmpty(coutType)) {
                    if (coutType.equals("2")) {
                        queryDate = DateUtil.getDefaultDateYearMonthString();
                    }
                }
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        // queryDate goes into the map even when it is null.
        map.put("queryDate", queryDate);
        // The house type is sent as statusFlg unchanged. It can be null when no arguments were
        // given.
        map.put("statusFlg", userHouseType);

        HttpManager.getApiStoresSingleton()
                .getCustRooserInfoWithBabyList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<RooserMamaBabyInfoListBean>(mActivity, false) {
                    @Override
                    public void onSuccess(RooserMamaBabyInfoListBean result) {
                        if (result != null) {
                            if (result.getData() != null) {
                                List<RooserMamaBabyInfoListBean.DataBean> dataBeanList = result.getData();
                                // Only a non-empty list reaches addNewAll. A null result, null
                                // data or an empty list leave the adapter as it was.
                                if (dataBeanList.size() > 0) {
                                    mAdapter.addNewAll(dataBeanList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // onComplete is called on the fail path as well as in onFinish, so the
                        // refresh indicator ends either way.
                        HelthReportFragment.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        HelthReportFragment.this.onComplete();
                    }
                });

    }

    /**
     * 子类可重写添加分割线,添加空视图等
     */
    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        // A vertical divider is added after whatever decorations the base class adds.
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
    }


    /**
     * 如果该界面显示的数据来自于其他界面,args中会被指定一些参数
     *
     * @return String
     */
    private String getUserHouseType() {
        // Without arguments this returns null. In that case no query date is set and statusFlg is
        // null.
        return getArguments() != null ? getArguments().getString("FRAGMENT_PARAM1") : null;
    }

    /**
     * 如果该界面显示的数据来自于其他界面,args中会被指定一些参数
     *
     * @return String
     */
    private String getUserHouseCoutType() {
        return getArguments() != null ? getArguments().getString("FRAGMENT_PARAM2") : null;
    }

    /**
     * 获取URL
     *
     * @return String
     */
    private String getUrl() {
        // Returns the url passed to newInstance, or null when the fragment has no arguments.
        return getArguments() != null ? getArguments().getString("FRAGMENT_PARAM3") : null;
    }

}
