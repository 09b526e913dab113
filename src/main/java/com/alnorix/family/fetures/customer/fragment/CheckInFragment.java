/*
 * Shows a five-column grid of rooms with their current occupants, and optionally a vertical floor
 * list and a status header, shown or hidden by two boolean arguments set in newInstance. Every
 * load goes through requestCurrRooserStatusList with the remembered floor code: first visibility,
 * update, pull-to-refresh and picking a floor. One response fills both the room grid and the floor
 * list, so the floor list is reloaded with every request. Tapping a room opens the customer detail
 * screen for that room's external user code.
 */
package com.alnorix.family.fetures.customer.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.CurrentCustRooserListBean;
import com.alnorix.family.fetures.customer.adapter.CheckInRoomsAdapter;
import com.alnorix.family.fetures.customer.adapter.RoomsFloatAdapter;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckInFragment
        extends BaseRefreshFragment<CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean>
        implements RoomsFloatAdapter.OnFloatSeclected{

    @BindView(R.id.rv_float_list)
    RecyclerView mRvFloatsList;
    @BindView(R.id.ll_check_in_head)
    LinearLayout mLayoutStatus;

    private CheckInRoomsAdapter mRoomsAdapter = null;
    private RoomsFloatAdapter mFloorAdapter = null;
    /**
     * Starts empty, so requests made before any floor is picked send an empty floorCode.
     * floatSelected replaces it, and every later reload reuses it.
     */
    private String mCurrFloorCode = "";
    /**
     * Copies of the last usable response's room and floor lists, cleared and refilled together in
     * fillDataAfterRequest.
     */
    private List<CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean> mCurrRooserStatusList = new ArrayList<>();
    private List<CurrentCustRooserListBean.DataBean.GetRooserFloorListOutputBeanListBean> mCurrDateFloorsList = new ArrayList<>();


    @Override
    public int getResourceId() {
        return R.layout.fragment_check_in;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Five columns. This must stay equal to the span count passed to GridSpacingItemDecoration
        // in addItemDecoration, so the spacing lines up with the cells.
        return new GridLayoutManager(mActivity, 5);
    }

    /**
     * Returns the same showFloor flag as isShowFloor, or false when the fragment was created
     * without arguments.
     */
    @Override
    protected Object getFragmentParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getBoolean("FRAGMENT_PARAM1");
        } else {
            return false;
        }
    }

    /**
     * 描述: 是否显示楼层
     */
    private boolean isShowFloor() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getBoolean("FRAGMENT_PARAM1");
        } else {
            return false;
        }
    }

    /**
     * 描述: 是否显示状态栏
     */
    private boolean isShowStatus() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getBoolean("FRAGMENT_PARAM2");
        } else {
            return false;
        }
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();

        // Adds size_5 spacing to the five-column grid on top of any decoration the base class
        // adds.
        mRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(
                        5,
                        getResources().getDimensionPixelSize(R.dimen.size_5),
                        true));
    }

    @Override
    protected BaseRecyclerAdapter<CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean> getRecyclerAdapter() {
        // Kept in a field so fillDataAfterRequest and onItemClick can reach it. Load-more is
        // switched off because the request sends no page number and the whole room list arrives in
        // one response.
        mRoomsAdapter = new CheckInRoomsAdapter(mActivity, 0);
        mRoomsAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mRoomsAdapter);
        mRefreshLayout.setCanLoadMore(false);
        return mRoomsAdapter;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Uses the remembered floor code so that a reload stays on the floor last picked.
        requestCurrRooserStatusList(mCurrFloorCode);
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        requestCurrRooserStatusList(mCurrFloorCode);
    }

    /**
     * Stores showFloor under FRAGMENT_PARAM1 and showStatus under FRAGMENT_PARAM2. isShowFloor,
     * getFragmentParams and isShowStatus read them back and treat missing arguments as false.
     */
    public static CheckInFragment newInstance(boolean showFloor, boolean showStatus) {
        CheckInFragment fragment = new CheckInFragment();
        Bundle args = new Bundle();
        args.putBoolean("FRAGMENT_PARAM1", showFloor);
        args.putBoolean("FRAGMENT_PARAM2", showStatus);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View view) {
        super.initView(view);

        mRecyclerView.setVerticalScrollBarEnabled(false);
        //设置楼层列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRvFloatsList.setLayoutManager(layoutManager);
        mFloorAdapter = new RoomsFloatAdapter(mActivity);
        // Picking a floor in this list calls floatSelected, which reloads the room grid for that
        // floor.
        mFloorAdapter.setOnFloatSelectedListener(this);
        mRvFloatsList.setAdapter(mFloorAdapter);

        boolean showFloor = isShowFloor();
        // GONE rather than INVISIBLE, so a hidden floor list or header takes no layout space.
        mRvFloatsList.setVisibility( showFloor ? View.VISIBLE : View.GONE);
        boolean showStatus = isShowStatus();
        mLayoutStatus.setVisibility( showStatus ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // The page number is ignored: each refresh reloads the full room list for the current
        // floor.
        requestCurrRooserStatusList(mCurrFloorCode);
    }

    /**
     * 根据楼层查询当前房间状态列表
     * @param floorCode
     */
    private void requestCurrRooserStatusList(String floorCode) {

        // Starts the refresh indicator. Both onFail and onFinish call onComplete to stop it.
        mRefreshLayout.setRefreshing(true);

        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("floorCode", floorCode);
        // roomStatus is always sent empty; only the floor narrows the query.
        map.put("roomStatus", "");

        HttpManager.getApiStoresSingleton().getCrntCustRooserList(
                CommonUtils.map2RequestBody(map)
        ).as(RxFlowFactory.buildNormalConverter(mActivity)).subscribe(new RxCallBack<CurrentCustRooserListBean>(mActivity, false) {
            @Override
            public void onSuccess(CurrentCustRooserListBean currentCustRooserListBean) {
                fillDataAfterRequest(currentCustRooserListBean);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                CheckInFragment.this.onComplete();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CheckInFragment.this.onComplete();
            }
        });
    }

    private void fillDataAfterRequest(CurrentCustRooserListBean currentCustRooserListBean) {

        // A null response or null data returns early without touching either adapter, so the
        // screen keeps what it showed before.
        if (null == currentCustRooserListBean || null == currentCustRooserListBean.getData()) return;

        if (mCurrRooserStatusList.size() > 0) {
            mCurrRooserStatusList.clear();
        }

        if (mCurrDateFloorsList.size() > 0) {
            mCurrDateFloorsList.clear();
        }

        List<CurrentCustRooserListBean.DataBean.GetCrntCustRooserInfoOutputBeanListBean> getCrntCustRooserInfoOutputBeanList = currentCustRooserListBean.getData().getGetCrntCustRooserInfoOutputBeanList();
        List<CurrentCustRooserListBean.DataBean.GetRooserFloorListOutputBeanListBean> getRooserFloorListOutputBeanList = currentCustRooserListBean.getData().getGetRooserFloorListOutputBeanList();

        // A non-empty room list goes to addNewAll. An empty or null list clears the grid, so a
        // floor with no rooms does not keep showing the previous floor's rooms.
        if (getCrntCustRooserInfoOutputBeanList != null && getCrntCustRooserInfoOutputBeanList.size() > 0) {

            mCurrRooserStatusList.addAll(getCrntCustRooserInfoOutputBeanList);
            mRoomsAdapter.addNewAll(getCrntCustRooserInfoOutputBeanList);

        } else {
            mRoomsAdapter.clearAll();
        }

        // The floor adapter is only updated when floors come back. An empty or null floor list
        // leaves the floors already shown in place.
        if (getRooserFloorListOutputBeanList != null && getRooserFloorListOutputBeanList.size() > 0) {

            mCurrDateFloorsList.addAll(getRooserFloorListOutputBeanList);
            mFloorAdapter.setSrc(getRooserFloorListOutputBeanList);
        }
    }

    //点击房间，进入对应客户的详情页
    @Override
    public void onItemClick(int position, long id) {

        // Looks up the tapped room in the adapter by position and opens its customer's detail
        // screen.
        String exterUserCode = mRoomsAdapter.getItem(position).getExterUserCode();
        UIHelper.ToVipCustomerActivityV2(mActivity, exterUserCode, "1");
    }

    @Override
    public void floatSelected(int position, String floorCode) {
        mRefreshLayout.setRefreshing(true);
        // The floor code is stored before the request so that later refreshes and updates stay on
        // this floor.
        this.mCurrFloorCode = floorCode;
        requestCurrRooserStatusList(mCurrFloorCode);
    }

}
