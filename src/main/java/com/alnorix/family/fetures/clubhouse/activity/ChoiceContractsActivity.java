/*
 * Lets the user pick one person from a searchable, pinyin-sorted list, then either returns that
 * person to the caller or submits them to the server, depending on the intent's from type and
 * action. initData loads the list from one of three sources, and fillListData copies it into
 * totalDatas. As the user types, searchByName filters totalDatas, and notifyContractChanged sorts
 * the result, flags the start of each pinyin group and hands it to the adapter. The Done button
 * stays disabled until updateChoiceNumber gets a positive count. onClick then casts the adapter's
 * selected item to the type for the from type and either finishes with extras or sends a request
 * whose success finishes the screen with a result code.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.RequestUtil;
import com.alnorix.family.common.utils.PinyinComparator;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceContractsAdapter;
import com.alnorix.family.fetures.clubhouse.bean.InterUserListBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.models.SalesUserBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择联系人界面
 */

public class ChoiceContractsActivity extends BaseActivity implements View.OnClickListener, ChoiceContractsAdapter.OnChoicedListener, OrderVerifyListsner {

    @BindView(R.id.edit_category_search)
    EditText mEtSearch;
    @BindView(R.id.rv_contracts)
    RecyclerView mRvContracts;
    @BindView(R.id.tv_dialog)
    TextView mTvDialog;
    /**
     * Created in initViews with the from type; the casts in onClick expect
     * CHOICE_FROM_NORMAL_CONTRACT items to be InterUserDtlListBean, CHOICE_FROM_ORDER_CONTRACT
     * items OrderApprovePersonListBean.DataBean and CHOICE_FROM_OWNER_SALES items SalesUserBean.
     */
    private ChoiceContractsAdapter mAdapter = null;
    /**
     * Full, unfiltered list from the last successful load. Its contents are replaced on each
     * fillListData, and every search filters from it, so deleting the query text brings the whole
     * list back.
     */
    private List<ChoiceContractsAdapter.ChoiceContractsData> totalDatas = new ArrayList<>();


    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        // The owner-sales title is used only for the edit-customer action. In the approve-person
        // flow, a non-empty title from the server can replace this title later.
        if ("key.dispatch.from.edit.customer".equals(getChoiceFromAction())) {
            mTvTitle.setText(getString(R.string.choice_owner_sales));
        } else {
            mTvTitle.setText(getString(R.string.choice_contracts));
        }
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.done));
        // Done starts gray and non-clickable. updateChoiceNumber is the only place that enables
        // it.
        mTvRight.setTextColor(getResources().getColor(R.color.gray_14));
        mTvRight.setClickable(false);
        mRvContracts.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChoiceContractsAdapter(this, getChoiceFromType());
        mAdapter.setOnChoicedListener(this);
        mRvContracts.setAdapter(mAdapter);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke filters again. Trimming means text that is only spaces counts as
                // empty and shows the full list.
                searchByName(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // CHOICE_FROM_NORMAL_CONTRACT loads assignable users from the server,
        // CHOICE_FROM_ORDER_CONTRACT loads approvers for the order in the intent, and
        // CHOICE_FROM_OWNER_SALES uses the cached sales list. Any other value loads nothing.
        int fromType = getChoiceFromType();
        if (fromType == CHOICE_FROM_NORMAL_CONTRACT) {
            requestContractList();
        } else if (fromType == CHOICE_FROM_ORDER_CONTRACT) {
            requestApproveOrderPersonList();
        } else if (fromType == CHOICE_FROM_OWNER_SALES) {
            getOwnerSalesList();
        }
    }

    /**
     * Reads the list cached in the static VolleyHelperApplication.salesUserList. If that field is
     * null, fillListData ignores it and the list stays empty.
     */
    private void getOwnerSalesList() {
        fillListData(VolleyHelperApplication.salesUserList);
    }

    /**
     * Matches by case-sensitive substring through String.contains on getName. For example, "Li"
     * keeps "Li Wei" and "Ali" but not "li ming".
     */
    private void searchByName(CharSequence s) {
        List<ChoiceContractsAdapter.ChoiceContractsData> localSearched = new ArrayList<>();
        // With an empty query or no loaded data, totalDatas itself is shown. Otherwise a new list
        // holds only the matches, which may be empty.
        if (totalDatas.size() > 0 && s.length() > 0) {
            for (ChoiceContractsAdapter.ChoiceContractsData bean : totalDatas) {
                String owner = bean.getName();
                if (owner.contains(s)) {
                    localSearched.add(bean);
                }
            }
            notifyContractChanged(localSearched);
        } else {
            notifyContractChanged(totalDatas);
        }
    }

    /**
     * Collections.sort works in place, so when totalDatas is passed, the master list itself is
     * reordered.
     */
    private void notifyContractChanged(List<? extends ChoiceContractsAdapter.ChoiceContractsData> datas) {
        Collections.sort(datas, new PinyinComparator());
        String lastPinyin = null;
        for (ChoiceContractsAdapter.ChoiceContractsData bean : datas) {
            // Sets the first flag only where the pinyin differs from the previous item's. For the
            // pinyin sequence A, A, B the flags are true, false, true. The first item is always
            // true because lastPinyin starts null.
            if (bean.getPinYin().equals(lastPinyin)) {
                bean.setFirst(false);
            } else {
                bean.setFirst(true);
            }
            lastPinyin = bean.getPinYin();
        }
        // Each time the list is replaced, Done is reset to gray and non-clickable until a positive
        // count arrives again.
        updateChoiceNumber(0);
        mAdapter.setDatas(datas);

    }

    @Override
    public void updateChoiceNumber(int choiceNumber) {
        if (choiceNumber > 0) {
            mTvRight.setClickable(true);
            mTvRight.setTextColor(getResources().getColor(R.color.white));
        } else {
            mTvRight.setTextColor(getResources().getColor(R.color.gray_14));
            mTvRight.setClickable(false);
        }
    }

    /**
     * These getters read string extras from the launching intent. Each returns null when its extra
     * is absent.
     */
    private String getTaskCode() {
        return getIntent().getStringExtra("key.task.code");
    }

    private String getTaskType() {
        return getIntent().getStringExtra("key.task.type");
    }

    private String getChoiceFromAction() {
        return getIntent().getStringExtra("key.dispatch.from");
    }

    private String getDesc() {
        return getIntent().getStringExtra("key.dispatch.desc");
    }

    private String getOrderCode() {
        return getIntent().getStringExtra("key.order.code");
    }

    private void requestServiceDispatch() {
        // Only a CHOICE_FROM_NORMAL_CONTRACT list yields this bean type. The selected user becomes
        // the assignee of the service request.
        InterUserListBean.DataBean.InterUserDtlListBean bean = (InterUserListBean.DataBean.InterUserDtlListBean) mAdapter.getSelectedData();

        // csServReqCode and taskCode both come from the same key.task.code extra.
        String csServReqCode = getTaskCode();
        getTaskType();
        String allocaInterUserCode = bean.getInterUserCode();
        String taskCode = getTaskCode();

        Map<String, Object> map = new HashMap<>();
        // interUserCode is the logged-in user. allocaInterUserCode, set below, is the person
        // chosen in the list.
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("csServReqCode", csServReqCode);
        map.put("allocaInterUserCode", allocaInterUserCode);
        // Service dispatch always sends a null description and submit flag "0". Complaint dispatch
        // instead sends the intent's description and flag.
        map.put("exeDesc", null);
        map.put("taskSubmitFlg", "0");
        map.put("taskCode", taskCode);
        HttpManager.getApiStoresSingleton().allocaComplExeServ(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<String>>(this) {
            @Override
            public void onSuccess(MyResult<String> stringMyResult) {
                ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_successed));
                Intent intent = new Intent();
                // KEY_DISPATCH_FINISH tells the caller the dispatch went through. The result intent
                // carries no extras.
                setResult(KEY_DISPATCH_FINISH, intent);
                finish();
            }
        });

    }

    /**
     * Assigns a complaint bill (key.bill.code) to the selected user. It finishes with
     * KEY_DISPATCH_FINISH only after the server call succeeds.
     */
    private void requestComplainDispatch() {
        InterUserListBean.DataBean.InterUserDtlListBean bean = (InterUserListBean.DataBean.InterUserDtlListBean) mAdapter.getSelectedData();

        String taskcode = getTaskCode();
        String complBillCode = getIntent().getStringExtra("key.bill.code");

        String taskSubmitFlg = getIntent().getStringExtra("key.task.read.flag");

        String exeDesc = getDesc();
        String allocaInterUserCode = bean.getInterUserCode();


        Map<String, Object> map = new HashMap<>();
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("complBillCode", complBillCode);
        map.put("allocaInterUserCode", allocaInterUserCode);
        map.put("exeDesc", exeDesc);
        // An empty or absent key.task.read.flag extra is sent as "0".
        map.put("taskSubmitFlg", TextUtils.isEmpty(taskSubmitFlg) ? "0" : taskSubmitFlg);
        map.put("taskCode", taskcode);

        HttpManager.getApiStoresSingleton().allocaComplExeCompl(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<String>>(this) {
            @Override
            public void onSuccess(MyResult<String> stringMyResult) {
                ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_successed));
                Intent intent = new Intent();
                setResult(KEY_DISPATCH_FINISH, intent);
                finish();
            }
        });

    }

    /**
     * Reassigns a task to the selected user. Unlike the two dispatch requests, it sends only the
     * subsystem, assignee, task code and description, without the logged-in user's code.
     */
    private void requestTaskAlloc() {
        InterUserListBean.DataBean.InterUserDtlListBean bean = (InterUserListBean.DataBean.InterUserDtlListBean) mAdapter.getSelectedData();
        String follinterUserCode = bean.getInterUserCode();

        String taskCode = getTaskCode();
        String exeDesc = getDesc();

        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("allocaInterUserCode", follinterUserCode);
        map.put("taskCode", taskCode);
        map.put("exeDesc", exeDesc);

        HttpManager.getApiStoresSingleton().allocaTask(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<String>>(this) {
            @Override
            public void onSuccess(MyResult<String> stringMyResult) {
                ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_successed));
                Intent intent = new Intent();
                setResult(KEY_DISPATCH_FINISH, intent);
                finish();
            }
        });
    }

    /**
     * The list comes from the response's InterUserDtlList. A null response or null data leaves the
     * current list unchanged.
     */
    private void requestContractList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());

        HttpManager.getApiStoresSingleton().getAllocaUserList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<InterUserListBean>(this) {
            @Override
            public void onSuccess(InterUserListBean rsp) {
                if (rsp != null && rsp.getData() != null) {
                    fillListData(rsp.getData().getInterUserDtlList());
                }
            }
        });
    }

    /**
     * Asks for approvers of the order given by key.order.code within the current subsystem.
     */
    private void requestApproveOrderPersonList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("orderCode", getOrderCode());
        HttpManager.getApiStoresSingleton().getSalesOrderApprovePerson(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<OrderApprovePersonListBean>(this) {
            @Override
            public void onSuccess(OrderApprovePersonListBean rsp) {
                if (rsp != null && rsp.getData() != null) {
                    // An empty title from the server keeps the title set in initViews.
                    if (!TextUtils.isEmpty(rsp.getTitle())){
                        mTvTitle.setText(rsp.getTitle());
                    }

                    fillListData(rsp.getData());
                }
            }
        });

    }

    /**
     * A null list keeps whatever was shown before. A non-null one is cleared and added in full, so
     * a second load replaces the list instead of adding to it. Any search text in the box is not
     * applied again here.
     */
    private void fillListData(List<? extends ChoiceContractsAdapter.ChoiceContractsData> datas) {
        if (datas != null) {
            totalDatas.clear();
            totalDatas.addAll(datas);
            notifyContractChanged(totalDatas);
        }
    }

    @OnClick(R.id.tv_right)
    @Override
    public void onClick(View view) {

        // The from type and action are read from the intent again on every click rather than
        // stored.
        int id = view.getId();
        int fromType = getChoiceFromType();
        String action = getChoiceFromAction();
        if (id == R.id.tv_right) {
            //点击完成
            if (fromType == CHOICE_FROM_NORMAL_CONTRACT) {

                InterUserListBean.DataBean.InterUserDtlListBean contractItem = (InterUserListBean.DataBean.InterUserDtlListBean) mAdapter.getSelectedData();
                if (!TextUtils.isEmpty(action)) {
                    // The action picks the outcome. Service, complaint and message detail or list
                    // actions send a request, and select returns the choice directly. Any other
                    // action, or a missing one, does nothing.
                    if (action.equals("key.dispatch.from.service")) {
                        requestServiceDispatch();
                    } else if (action.equals("key.dispatch.from.complain")) {
                        requestComplainDispatch();
                    } else if (action.equals("key.dispatch_from.select")) {
                        // Selection mode makes no server call. It returns the chosen user's code
                        // and full name with result KEY_DISPATCH_FINISH.
                        if (contractItem != null) {
                            String interUserCode = contractItem.getInterUserCode();//主键
                            // The name is built by CommonUtils.getFullName from the first and last
                            // names and is returned under key.inter.user.name.
                            String interUserLastFirstName = CommonUtils.getFullName(contractItem.getUserFirstName(), contractItem.getUserLastName());

                            Intent data = new Intent();
                            data.putExtra("key.inter.user.code", interUserCode);
                            data.putExtra("key.inter.user.name", interUserLastFirstName);
                            setResult(KEY_DISPATCH_FINISH, data);
                            finish();
                        }
                    } else if (action.equals("key.dispatch.message.detail") || action.equals("key.dispatch.message.list")) {
                        requestTaskAlloc();
                    }
                }
            } else if (fromType == CHOICE_FROM_ORDER_CONTRACT) {
                if (!TextUtils.isEmpty(action)) {
                        // In order mode, the select action returns the approver's code and
                        // getUserName. The approve-order action instead verifies the order with
                        // that approver.
                        OrderApprovePersonListBean.DataBean contractItem = (OrderApprovePersonListBean.DataBean) mAdapter.getSelectedData();
                        if (action.equals("key.dispatch_from.select")) {
                            if (contractItem != null) {
                                String interUserCode = contractItem.getInterUserCode();//主键
                                String interUserLastFirstName = contractItem.getUserName();

                                Intent data = new Intent();
                                data.putExtra("key.inter.user.code", interUserCode);
                                data.putExtra("key.inter.user.name", interUserLastFirstName);
                                setResult(KEY_DISPATCH_FINISH, data);
                                finish();
                            }
                        } else if (action.equals("key.dispatch.from.approve.order") && contractItem != null){

                            String approveInterUserCode = contractItem.getInterUserCode();

                            // This activity is passed as the OrderVerifyListsner.
                            // notifyOrderVerifySuccessed then closes the screen with
                            // KEY_FINISH_BACK_TO_UPDATE.
                            RequestUtil.orderVerify(this, this,null,getOrderCode(),"2",approveInterUserCode);
                        }
                }
            } else if (fromType == CHOICE_FROM_OWNER_SALES) {
                // In owner-sales mode, the name is returned from getInterUserLastFirstName rather
                // than built from separate name parts.
                SalesUserBean contractItem = (SalesUserBean) mAdapter.getSelectedData();
                if (contractItem != null) {
                    // For CHOICE_FROM_OWNER_SALES, only the edit-customer action returns a result.
                    // Nothing happens without a selection.
                    if ("key.dispatch.from.edit.customer".equals(action)) {
                        Intent data = new Intent();
                        data.putExtra("key.inter.user.code", contractItem.getInterUserCode());
                        data.putExtra("key.inter.user.name", contractItem.getInterUserLastFirstName());
                        setResult(KEY_DISPATCH_FINISH, data);
                        finish();
                    }
                }

            }
        }
    }

    private int getChoiceFromType() {
        // Defaults to CHOICE_FROM_NORMAL_CONTRACT when the extra is absent.
        return getIntent().getIntExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        Intent intent = new Intent();
        // KEY_FINISH_BACK_TO_UPDATE lets the caller tell an order approval apart from the
        // KEY_DISPATCH_FINISH results.
        setResult(KEY_FINISH_BACK_TO_UPDATE, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_contracts;
    }


}
