/*
 * Shows one tab of a customer's detail screen. The int in FRAGMENT_PARAM1 picks the tab: sales
 * record, base info or orders. Every tab draws its rows through one CustomerDetailListAdapter as
 * SaleCustomerActionListBean.DataBean items. Sales actions come straight from the server. Base
 * info is built locally from the CustomerDetailBean in FRAGMENT_PARAM3. Orders are fetched and
 * converted into that row type. refreshData uses mAdapter, so setUpAdapter must have run first.
 * Row taps open the read-only order screen, or on the sales tab go to the host activity through
 * OnClickMusicListener, which onAttach requires.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.adapter.CustomerDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleCustomerActionListBean;
import com.alnorix.family.fetures.clubhouse.bean.SalesOrderListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerDetailFragment extends BaseTabFragment implements BaseRecyclerAdapter.OnItemClickListener {
    /**
     * These tab values are compared with FRAGMENT_PARAM1 in refreshData, initView and onItemClick.
     */
    public static final int TYPE_SALES_RECORD = 1;
    public static final int TYPE_BASE_INFO = 2;
    public static final int TYPE_ORDER_INFO = 3;

    private CustomerDetailListAdapter mAdapter = null;
    @BindView(R.id.ll_new_event)
    LinearLayout mLayoutHeader;
    /**
     * This is the host activity, set in onAttach and cleared in onDetach. onItemClick uses it on
     * the sales record tab.
     */
    private OnClickMusicListener mListener;


    public static CustomerDetailFragment newInstance(int param1, String param2) {
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        Bundle args = new Bundle();
        args.putInt("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This overload also stores the customer detail. The base info tab and the header click read
     * it through getCustomerDetail. With the shorter overload that lookup returns null.
     */
    public static CustomerDetailFragment newInstance(int param1, String param2, CustomerDetailBean detailBean) {
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        Bundle args = new Bundle();
        args.putInt("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        args.putSerializable("FRAGMENT_PARAM3", detailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_customer_detail;
    }

    @Override
    public void setTitle() {
    }


    /**
     * Builds one single-entry map per non-empty field, with the label as key and the value as
     * value. The keys and values arrays must stay the same length and in the same order. For
     * example, if age is "28" and idCard is empty, the list gets an entry for the age label mapped
     * to "28" and no ID card entry. getData must be non-null here, which refreshData checks.
     */
    private List<Map<String, String>> getBaseInfoList(CustomerDetailBean bean) {
        List<Map<String, String>> dataList = new ArrayList<>();
        CustomerDetailBean.DataBean dataBean1 = bean.getData();

        String age = dataBean1.getCustAge();
        String dueHospital = dataBean1.getLoctMatnyHsptlName();
        String roomNumber = dataBean1.getLoctHsptlRoomNum();
        String homeAddress = dataBean1.getLoctAddr();
        String wechatAccount = dataBean1.getWechatNum();
        String strongerPhone = dataBean1.getContactPhone();
        String strongerName = dataBean1.getContactName();
        String carNumber = dataBean1.getCarNumber();
        String idCard = dataBean1.getIdCard();
        String appointDate = dataBean1.getCustDob();
        String checkInTime = dataBean1.getPushCinDate();
        String saleName = dataBean1.getSalesName();
        String qqAccount = dataBean1.getQqNum();

        // labels and values are paired by index; empty values are skipped
        String[] keys = {getString(R.string.customer_age_display), getString(R.string.mama_birthday),
                getString(R.string.room_entertime),
                getString(R.string.owner_sales), "身份证号", "车牌号",
                getString(R.string.due_hospital), getString(R.string.check_in_room_number),
                getString(R.string.family_adderss), getString(R.string.wechat_account),
                getString(R.string.qq_account),
                getString(R.string.stronger_contract),
                getString(R.string.stronger_contract_phone)};
        String[] values = {age, appointDate, checkInTime, saleName, idCard,
                carNumber, dueHospital, roomNumber, homeAddress, wechatAccount, qqAccount, strongerName, strongerPhone};
        // Fields that are null or empty are dropped, so this tab can show fewer than 13 rows, or
        // none.
        for (int i = 0; i < keys.length; i++) {
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(values[i])) {
                map.put(keys[i], values[i]);
                dataList.add(map);
            }
        }
        return dataList;
    }


    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        if (null != mAdapter) {
            refreshData();
        }
    }


    /**
     *销售跟进
     */
    private void requestSaleActionList() {
        // exterUserCode is the FRAGMENT_PARAM2 string and may be null if no arguments were set.
        String userCode = getUserCode();
        Map<String, Object> apiParamsMap = new HashMap<>();
        apiParamsMap.put("exterUserCode", userCode);
        // Always asks for page "0", and no further pages are requested here.
        apiParamsMap.put("pagingNum", "0");
        apiParamsMap.put("subsyCode", MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton().getCustSalesActList(CommonUtils.map2RequestBody(apiParamsMap))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<SaleCustomerActionListBean>(mActivity, false) {
                    @Override
                    public void onSuccess(SaleCustomerActionListBean result) {
                        // A null result, null data or an empty list leaves the adapter untouched.
                        if (null != result && null != result.getData()) {
                            List<SaleCustomerActionListBean.DataBean> list = result.getData();
                            int size = list.size();
                            if (size > 0) {
                                mAdapter.addNewAll(list);

                            }
                        }
                    }
                });

    }

    /**
     *订单管理
     */
    private void requsetSaleOrderList() {
        Map<String, Object> apiParamsMap = new HashMap<>();
        apiParamsMap.put("subsyCode", MySPUtils.getSubsyCode());
        apiParamsMap.put("exterUserCode", getUserCode());
        // The order list request sends modelCode "salesAction" together with the customer and
        // subsyCode.
        apiParamsMap.put("modelCode", "salesAction");
        HttpManager.getApiStoresSingleton().getExterUserSalesOrderList(CommonUtils.map2RequestBody(apiParamsMap))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<SalesOrderListBean>(mActivity, false) {
                    @Override
                    public void onSuccess(SalesOrderListBean result) {
                        fillDataAfterRequest(result);
                    }

                    @Override
                    public void onError(SalesOrderListBean responseData) {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    /**
     * Turns each order into a sales-action row so the same adapter can show it. The date, number
     * and amount get Chinese label prefixes (sign date, order number, order amount) and go into
     * actDate, actDesc and actName. orderCode is carried along so onItemClick can open the order.
     * The rows use SALE_ACTION_TYPE_BASE_INFO as their type, the same as base info rows.
     */
    private void fillDataAfterRequest(SalesOrderListBean result) {
        if (null != result && null != result.getData()) {
            List<SalesOrderListBean.DataBean> list = result.getData();
            List<SaleCustomerActionListBean.DataBean> dataList = new ArrayList<>();
            int size = list.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    SaleCustomerActionListBean.DataBean bean1 = new SaleCustomerActionListBean.DataBean();
                    bean1.setActDate("签单日期："+list.get(i).getOrderSignDate());
                    bean1.setActDesc("订单编号："+list.get(i).getOrderNo());
                    bean1.setActName("订单金额："+list.get(i).getOrderAmt());
                    bean1.setActType(SALE_ACTION_TYPE_BASE_INFO);
                    bean1.setOrderCode(list.get(i).getOrderCode());
                    dataList.add(bean1);
                }
                mAdapter.addNewAll(dataList);


            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnClickMusicListener) {
            mListener = (OnClickMusicListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void refreshData() {

        // The tab index comes from the arguments. With no bundle it is -1, and a missing key gives
        // 0. Neither value matches a tab, so nothing is loaded.
        int position = getCurrentFragmentIndex();
        List<SaleCustomerActionListBean.DataBean> dataList = new ArrayList<>();

        // The sales and order tabs fill the adapter later, from their callbacks. Only the base
        // info tab fills it right away.
        if (position == TYPE_SALES_RECORD) {
            requestSaleActionList();
        } else if (position == TYPE_BASE_INFO) {
            //基本信息
            CustomerDetailBean customerDetailBean = getCustomerDetail();
            if (null != customerDetailBean && null != customerDetailBean.getData()) {
                List<Map<String, String>> list = getBaseInfoList(customerDetailBean);
                for (int i = 0; i < list.size(); i++) {
                    SaleCustomerActionListBean.DataBean bean1 = new SaleCustomerActionListBean.DataBean();
                    Map<String, String> map = list.get(i);
                    // Each map from getBaseInfoList holds exactly one entry, so this loop sets the
                    // label into actDate and the value into actDesc once per row.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        bean1.setActDate(entry.getKey());
                        bean1.setActDesc(entry.getValue());
                        bean1.setActType(SALE_ACTION_TYPE_BASE_INFO);
                    }
                    dataList.add(bean1);
                }
                mAdapter.addNewAll(dataList);
            }
        } else if (position == TYPE_ORDER_INFO) {
            // 订单管理
            requsetSaleOrderList();

        }



    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
        // mRecyclerView comes from BaseTabFragment. This fragment only supplies its adapter,
        // layout manager and divider.
        mAdapter = new CustomerDetailListAdapter(mActivity, BaseRecyclerAdapter.NEITHER);
        mAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, 1));

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares resultCode with KEY_FINISH_BACK_TO_UPDATE, the same code onClick passes as the
        // request code. A match reloads the sales-action list.
        if (resultCode == KEY_FINISH_BACK_TO_UPDATE) {
            requestSaleActionList();
        }

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        int type = getCurrentFragmentIndex();
        // The ll_new_event header, which opens the event screen, is shown only on the sales record
        // tab.
        if (type == TYPE_SALES_RECORD) {
            mLayoutHeader.setVisibility(View.VISIBLE);
        } else {
            mLayoutHeader.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    @OnClick({R.id.ll_new_event})
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_new_event) {
            CustomerDetailBean detailBean = getCustomerDetail();
            // Stays null when no customer detail was passed, and the event screen is then opened
            // without a name.
            String fullName = null;
            if (null != detailBean && detailBean.getData() != null) {
                fullName = CommonUtils.getFullName(detailBean.getData().getUserFirstName(), detailBean.getData().getUserLastName());
            }
            // KEY_FINISH_BACK_TO_UPDATE goes in as the request code. When the event screen
            // finishes with that same code, onActivityResult reloads the sales actions.
            UIHelper.ToEventDetailActivity(this, fullName, getUserCode(), KEY_FINISH_BACK_TO_UPDATE);

        }
    }

    @Override
    public void onItemClick(int pos, long itemId) {
        // Taps on base info rows do nothing. Order rows open with the orderCode stored by
        // fillDataAfterRequest. Sales rows are passed whole to the host activity.
        if (getCurrentFragmentIndex() == TYPE_ORDER_INFO) {
            String orderCode = mAdapter.getItem(pos).getOrderCode();
            UIHelper.ToOrderDetailReadOnlyActivity(mActivity, orderCode);

        }else if (getCurrentFragmentIndex() == TYPE_SALES_RECORD){
            SaleCustomerActionListBean.DataBean dataBean = mAdapter.getItem(pos);
            mListener.onClickMusic(dataBean);
        }
    }

    /**
     * get the current Fragment's param1, the param1 equals section index
     */
    private int getCurrentFragmentIndex() {
        int type = -1;
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("FRAGMENT_PARAM1");
        }
        return type;
    }

    private String getUserCode() {
        String userCode = null;
        Bundle bundle = getArguments();
        if (null != bundle) {
            userCode = bundle.getString("FRAGMENT_PARAM2");

        }
        return userCode;
    }

    private CustomerDetailBean getCustomerDetail() {
        CustomerDetailBean customerDetailBean = null;
        Bundle bundle = getArguments();
        if (null != bundle) {
            customerDetailBean = (CustomerDetailBean) bundle.getSerializable("FRAGMENT_PARAM3");

        }
        return customerDetailBean;
    }

    /**
     * The host activity implements this interface to receive the sales-action row the user tapped.
     */
    public interface OnClickMusicListener{

        void onClickMusic(SaleCustomerActionListBean.DataBean dataBean);
    }
}
