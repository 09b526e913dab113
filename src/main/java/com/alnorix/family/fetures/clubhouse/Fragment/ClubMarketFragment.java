/*
 * Builds the club market tab: a three-column grid of feature buttons filtered by the user's
 * permissions, a date label, and three monthly sales counters. On init it fills the grid and then
 * requests the counts for the default year-month; picking a date from the picker requests them
 * again for that date. Each count request sends the stored subsidiary code with the date, and a
 * response with data writes its three counts into the text views. Tapping a grid item opens a
 * screen chosen by matching the item's display name against the same string resources used to
 * build the grid.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.PermissionsResource;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.fetures.clubhouse.bean.SaleMonthDataBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClubMarketFragment extends BaseTabFragment implements View.OnClickListener, CommonHeadAdapter.OnItemClickListener {

    private static final String TAG = "ClubFragment:ClubMarketFragment:";

    @BindView(R.id.rv_common_head_list)
    RecyclerView mRVList;

    @BindView(R.id.ll_chose_date)
    LinearLayout mChoseDateLayout;
    @BindView(R.id.tv_new_customers)
    TextView mTvNewCustomers;
    @BindView(R.id.tv_new_orders)
    TextView mTvNewOrders;
    @BindView(R.id.tv_visit_customers)
    TextView mTvVisitCustomers;
    @BindView(R.id.tv_statement_data)
    TextView mTvDate;

    /**
     * Stores the two parameters in the argument bundle under the keys FRAGMENT_PARAM1 and
     * FRAGMENT_PARAM2.
     */
    public static ClubMarketFragment newInstance(String param1, String param2) {
        ClubMarketFragment fragment = new ClubMarketFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /***
     * 更新统计视图
     */
    private void updateSaleViewData(int[] countArray) {
        // Expects at least three entries: index 0 fills the visit-customers view, 1 the new-orders
        // view and 2 the new-customers view, each formatted into its own tips string.
        mTvVisitCustomers.setText(String.format(getString(R.string.club_market_tips_5), countArray[0]));
        mTvNewOrders.setText(String.format(getString(R.string.club_market_tips_4), countArray[1]));
        mTvNewCustomers.setText(String.format(getString(R.string.club_market_tips_3), countArray[2]));
    }

    private List<FunDetail> getSaleBtnList() {
        // The order of this array is the order the buttons appear in the grid, read left to right
        // in rows of three.
        String[] functionCodes = new String[]{"FBB0004", "FBB0005", "FBB0006", "FBB0001", "FBB0002", "FBB0003", "FBB0017", "FBB0039", "FBB0028", "FBB0026", "FB00046"};
        List<FunDetail> list = new ArrayList<>();
        // Holds the subset of these codes that the permission check reports as enabled for the
        // current activity.
        List<String> retList = PermissionsResource.getEnableBtns(mActivity, functionCodes);
        FunDetail fundetail;
        for (String str : functionCodes) {
            fundetail = new FunDetail();
            // An enabled code gets the name and icon from its branch and is appended; every code
            // in the array has a branch here.
            if (retList.contains(str)) {
                if (str.equals("FBB0004")) {
                    fundetail.funName = getString(R.string.new_customer);
                    fundetail.funIcon = R.mipmap.ic_new_customer;
                } else if (str.equals("FBB0005")) {
                    fundetail.funName = getString(R.string.new_event);
                    fundetail.funIcon = R.mipmap.ic_new_event;
                } else if (str.equals("FBB0006")) {
                    fundetail.funName = getString(R.string.new_order);
                    fundetail.funIcon = R.mipmap.ic_new_order;
                } else if (str.equals("FBB0001")) {
                    fundetail.funName = getString(R.string.market_house_status);
                    fundetail.funIcon = R.mipmap.ic_club_house;
                } else if (str.equals("FBB0002")) {
                    fundetail.funName = getString(R.string.market_customer);
                    fundetail.funIcon = R.mipmap.ic_club_service_customer;
                } else if (str.equals("FBB0003")) {
                    fundetail.funName = getString(R.string.market_order);
                    fundetail.funIcon = R.mipmap.ic_club_order;
                } else if (str.equals("FBB0039")) {
                    fundetail.funName = getString(R.string.clubhouse_wallet);
                    fundetail.funIcon = R.mipmap.ic_xszy_huisuoqianbao;
                } else if (str.equals("FBB0028")) {
                    fundetail.funName = getString(R.string.service_viste_club);
                    fundetail.funIcon = R.mipmap.ic_canguan;
                } else if (str.equals("FBB0026")) {
                    fundetail.funName = getString(R.string.market_product);
                    fundetail.funIcon = R.mipmap.ic_products;
                } else if (str.equals("FB00046")) {
                    fundetail.funName = getString(R.string.online_chat);
                    fundetail.funIcon = R.mipmap.ic_zaixiankefu;
                } else if (str.equals("FBB0017")) {
                    fundetail.funName = getString(R.string.arrange_room);
                    fundetail.funIcon = R.mipmap.ic_enter_record;
                }
                list.add(fundetail);
            } else {
                // FBB0017 (arrange room) is appended even when not enabled, so the grid always has
                // at least this one button.
                if (str.equals("FBB0017")) {
                    fundetail.funName = getString(R.string.arrange_room);
                    fundetail.funIcon = R.mipmap.ic_enter_record;
                    list.add(fundetail);
                }
            }
        }
        // Example: if only FBB0004 and FBB0002 are enabled, the result is [new customer, customer
        // list, arrange room], because FBB0017 sits after both in the array.
        return list;

    }


    /***
     * 设置头部按钮信息
     */
    private void setUpHeaderAdapter() {
        // Shows today's date in the date label before any date has been picked.
        mTvDate.setText(DateUtil.getCurrDate());
        // Three columns per row, matching the grid order described in getSaleBtnList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mRVList.setLayoutManager(gridLayoutManager);
        List<FunDetail> list = new ArrayList<>();
        FunDetail fundetail;
        int[] funIcons = new int[]{R.mipmap.ic_new_customer,
                R.mipmap.ic_new_event,
                R.mipmap.ic_new_order,
                R.mipmap.ic_club_house,
                R.mipmap.ic_club_service_customer,
                R.mipmap.ic_club_order,
                R.mipmap.ic_products,
                R.mipmap.ic_xszy_huisuoqianbao,
                R.mipmap.ic_zaixiankefu,
                R.mipmap.ic_canguan};
        String[] funNames = new String[]{getString(R.string.new_customer),
                getString(R.string.new_event),
                getString(R.string.new_order),
                getString(R.string.market_house_status),
                getString(R.string.market_customer),
                getString(R.string.market_order),
                getString(R.string.market_product),
                getString(R.string.clubhouse_wallet),
                getString(R.string.online_chat),
                getString(R.string.service_viste_club)};

        for (int i = 0; i < funIcons.length; i++) {
            fundetail = new FunDetail();
            fundetail.funName = funNames[i];
            fundetail.funIcon = funIcons[i];
            list.add(fundetail);
        }

        // The adapter is built from the permission-filtered list, and this fragment receives its
        // item clicks through onItemClick.
        CommonHeadAdapter adapter = new CommonHeadAdapter(mActivity, getSaleBtnList());
        adapter.setOnItemClickListener(this);
        mRVList.setAdapter(adapter);
    }

    @Override
    public void setTitle() {

    }

    private void refreshData() {
        // Shows the content state before the header grid is rebuilt.
        showContent();
        setUpHeaderAdapter();
    }


    @Override
    protected void initData() {
        super.initData();
        // The grid is set up first, then the month counts are requested; the counts arrive
        // asynchronously and only update the text views.
        refreshData();
        requestMonthData(DateUtil.getDefaultDateYearMonthString());
    }

    private void requestMonthData(String date) {
        Map<String, Object> params = new HashMap<>();
        // The request body holds the subsidiary code from shared preferences and the query date
        // string passed in.
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("queryDate", date);
        HttpManager.getApiStoresSingleton()
                .getIndivSalesIntegerData(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<SaleMonthDataBean>(mActivity, false) {
                    @Override
                    public void onSuccess(SaleMonthDataBean bean) {
                        // When the response has no data, the counters keep their current text.
                        if (bean.getData() != null) {
                            // The order of the response fields must match the index mapping in
                            // updateSaleViewData: activity count, then order count, then
                            // order-customer count.
                            int[] counts = new int[]{bean.getData().getNewSalesCustActCount(), bean.getData().getNewSalesOrderCount(), bean.getData().getNewSalesOrderCustCount()};
                            updateSaleViewData(counts);
                        }
                    }
                });
    }

    @Override
    protected void requestDataFromPick(String date) {
        // Runs the base handling for the picked date before requesting the counts for it.
        super.requestDataFromPick(date);
        requestMonthData(date);
    }


    @Override
    public int getResourceId() {
        return R.layout.fragment_club_market;
    }

    @Override
    public void initView(View root) {

    }

    @OnClick({R.id.ll_chose_date})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chose_date:
                // Opens the base picker anchored to the date label; a picked date comes back
                // through requestDataFromPick.
                popUpTimePickerView(mTvDate);
                break;
        }
    }

    @Override
    public void onItemClick(int pos, FunDetail funDetail, long id) {
        // Dispatch goes by the localized display name, so each grid item's name must be a distinct
        // string resource for the right screen to open.
        String title = funDetail.funName;
        if (title.equals(getString(R.string.market_house_status))) {//会所状况
            // The H5 URL is the base URL for the key plus the report path, with the raw subsidiary
            // code appended after "?" as the whole query string.
            UIHelper.ToH5TableActivity(mActivity, HttpManager.getUrlByKey().concat("static/h5/report/#/houseState").concat("?").concat(MySPUtils.getSubsyCode()),
                    getString(R.string.market_house_status));
        } else if (title.equals(getString(R.string.market_customer))) {//客户清单
            UIHelper.ToCustomerListActivityV2(mActivity);
        } else if (title.equals(getString(R.string.market_order))) {//订单
            UIHelper.ToOrderListActivity(mActivity);
        } else if (title.equals(getString(R.string.new_customer))) {//新客户
            UIHelper.ToNewCustomerActivity(mActivity);
        } else if (title.equals(getString(R.string.new_event))) {//新活动
            UIHelper.ToNewEventActivity(mActivity);
        } else if (title.equals(getString(R.string.new_order))) {//新订单
            UIHelper.ToNewOrderActivity(mActivity);
        } else if (title.equals(getString(R.string.market_product))) {//产品
            UIHelper.ToProductActivity(mActivity);
        } else if (title.equals(getString(R.string.clubhouse_wallet))) {//会所钱包
            UIHelper.ToClubWalletActivity(mActivity);
        } else if (title.equals(getString(R.string.online_chat))) {//在线客服
            UIHelper.ToOnlineChatActivity(mActivity);
        } else if (title.equals(getString(R.string.service_viste_club))) {//参观记录
            UIHelper.ToVisitClubActivity(mActivity);
        } else if (title.equals(getString(R.string.arrange_room))) {//排房
            // A name that matches none of the branches does nothing.
            UIHelper.ToArrangeRoomList(mActivity);
        }
    }
}
