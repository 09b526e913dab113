package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.postpartum.adapter.holder.OrderProdCountHolder;
import com.alnorix.postpartum.adapter.holder.ServiceChangeDetailHolder;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyServiceChangeDetailToEditBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.ui.base.BaseBackFreshActivity;
import com.alnorix.postpartum.ui.dialog.RefuseReasonDialog;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务变更详情：data_order_code 是服务变更记录编号，data_subsy_code 是所属门店（从消息进入时为空）。
 * 此页没有 _ViewBinding，视图在 initView 里按 id 查找。
 */
public class ServiceChangeDetailActivity extends BaseBackFreshActivity implements View.OnClickListener {
    CustomerNameEditLayout customerNameEdit;
    TextView tvServiceOrder;
    TextView tvServiceOrderCode;
    RecyclerView rv;
    TextView tvRemark;
    CreateMemberLayout createMemberLayout;
    OrderHistoryOptionsView viewOrderHistoryOptions;
    RelativeLayout rlFooter;
    TextView tvCancel;
    TextView tvSubmit;

    private String subsyCode;
    private String recvyServiceChangeRecordCode;
    private RecvyServiceChangeDetailToEditBean bean;
    private List<RefuseReasonBean> refuseReasonBeanList;
    private CommonSingleAdapter<ServiceChangeDetailHolder.HolderData, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    public void preInitView() {
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        recvyServiceChangeRecordCode = getIntent().getStringExtra("data_order_code");
    }

    @Override
    public void initView() {
        customerNameEdit = findViewById(R.id.customer_name_edit);
        tvServiceOrder = findViewById(R.id.tv_service_order);
        tvServiceOrderCode = findViewById(R.id.tv_service_order_code);
        rv = findViewById(R.id.rv);
        tvRemark = findViewById(R.id.tv_remark);
        createMemberLayout = findViewById(R.id.create_member_layout);
        viewOrderHistoryOptions = findViewById(R.id.view_order_history_options);
        rlFooter = findViewById(R.id.rl_footer);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSubmit = findViewById(R.id.tv_submit);
        tvCancel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);

        tvTitle.setText(R.string.derama_service_change_detail);
        rlFooter.setVisibility(View.GONE);
        customerNameEdit.showClearBtn(false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(ServiceChangeDetailHolder.class, null);
        rv.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        requestData();
        requestRefuseReasonData();
    }

    /**
     * 请求服务变更详情
     * Method: getRecvyServiceChangeDetailToEdit
     */
    private void requestData() {
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", subsyCode);
            object.put("recvyServiceChangeRecordCode", recvyServiceChangeRecordCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton()
                .getRecvyServiceChangeDetailToEdit(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RecvyServiceChangeDetailToEditBean>>(this) {

                    @Override
                    public void onSuccess(MyResult<RecvyServiceChangeDetailToEditBean> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<RecvyServiceChangeDetailToEditBean> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void fillDataAfterRequest(RecvyServiceChangeDetailToEditBean bean) {
        if (bean == null) {
            return;
        }
        this.bean = bean;
        //客户信息
        QueryCustomerBean customer = new QueryCustomerBean();
        customer.setConsumptionType(bean.getConsumptionType());
        customer.setExterUserCode(bean.getExterUserCode());
        customer.setSubsyCode(bean.getSubsyCode());
        customer.setUserLastName(bean.getExterUserName());
        customer.setMobNum(bean.getMobNum());
        customerNameEdit.inputCustomerInfo(customer);
        customerNameEdit.showClearBtn(false);
        //服务订单
        tvServiceOrder.setText(bean.getOrderName());
        tvServiceOrderCode.setText(bean.getOrderNo());
        //变更前后的服务项目
        List<ServiceChangeDetailHolder.HolderData> list = new ArrayList<>();
        list.add(new ChangeDetailData(bean));
        adapter.setDatas(list);
        //备注
        tvRemark.setText(bean.getServiceChangeRecordRemark());
        //创建人
        CreateMemberLayout.Data data = new CreateMemberLayout.Data();
        data.setCreateMember(bean.getCrtUserName());
        data.setShop(bean.getSubsyName());
        data.setOrderCode(bean.getRecvyServiceChangeRecordNo());
        data.setCreateDate(bean.getCrtTime());
        createMemberLayout.setData(data);
        //底部状态
        fillBottomStatus(bean);
        //操作记录
        viewOrderHistoryOptions.fillOrderHistoryData(bean.getRecvyOrderOperateHistoryList());
    }

    /**
     * 底部状态更新
     */
    private void fillBottomStatus(RecvyServiceChangeDetailToEditBean bean) {
        rlFooter.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvWithdraw.setVisibility(View.GONE);
        if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.derama_edit);
            tvCancel.setText(R.string.derama_delete);
        }

        if (CommonUtil.isShowBotton(bean.getIsShowAudit())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.derama_agree);
            tvCancel.setText(R.string.derama_refund);
        }

        if (CommonUtil.isShowBotton(bean.getIsWithdrawn())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvWithdraw.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (bean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit:
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                    UIHelper.ToEditServiceChange(this, bean);
                } else {
                    submitDialogHint(R.string.derama_agree_hint, () -> requestVerify("1", ""));
                }
                break;
            case R.id.tv_cancel:
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                    submitDialogHint(R.string.derama_invalide_hint, () -> requestVerify("2", ""));
                } else {
                    refuse();
                }
                break;
            case R.id.tv_withdraw://撤回
                submitDialogHint(R.string.derama_withdraw_hint, () -> requestVerify("3", ""));
                break;
        }
    }

    /**
     * 拒绝处理
     */
    private void refuse() {
        fDialog.showRefuseReasonDialog(refuseReasonBeanList, "", new RefuseReasonDialog.DialogListener() {
            @Override
            public void submit(View v, String data) {
                requestVerify("0", data);
            }

            @Override
            public void close() {

            }
        });
    }

    /**
     * 请求拒绝理由列表
     * Method: getServiceChangeAuditRefuseReason
     */
    private void requestRefuseReasonData() {
        HttpManager.getApiStoresSingleton()
                .getServiceChangeAuditRefuseReason()
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RefuseReasonBean>>>(this) {

                    @Override
                    public void onSuccess(MyResult<List<RefuseReasonBean>> result) {
                        refuseReasonBeanList = result.getData();
                    }

                    @Override
                    public void onError(MyResult<List<RefuseReasonBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 审核请求：1 同意 0 拒绝 2 作废 3 撤回
     * Method: verifyRecvyServiceChange
     */
    private void requestVerify(String approveResult, String reason) {
        JSONObject object = new JSONObject();
        try {
            object.put("recvyServiceChangeRecordCode", recvyServiceChangeRecordCode);
            object.put("approveResult", approveResult);
            object.put("reason", reason);//理由
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton()
                .verifyRecvyServiceChange(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {

                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.derama_submit_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_service_change_detail;
    }

    /**
     * 一行：原项目与剩余次数，对比变更后的项目与剩余次数。
     */
    private static class ChangeDetailData implements ServiceChangeDetailHolder.HolderData {
        private final String mealName;
        private final String originalLostCount;
        private final String changeLostCount;
        private final List<OrderProdCountHolder.HolderData> originalList = new ArrayList<>();
        private final List<OrderProdCountHolder.HolderData> changeList = new ArrayList<>();

        ChangeDetailData(RecvyServiceChangeDetailToEditBean bean) {
            RecvyServiceChangeDetailToEditBean.OriProdBean ori = bean.getOriginalRecvyProdToChange();
            RecvyServiceChangeDetailToEditBean.ChangeProdBean change = bean.getNewRecvyProdToChange();
            mealName = ori != null && ori.getProdName() != null ? ori.getProdName() : bean.getOriginalRecvyProdName();
            originalLostCount = ori == null ? null : ori.getSurplusServicCount();
            changeLostCount = change == null ? null : change.getSurplusServicCount();
            if (ori != null && ori.getRecvyOrderListToChange() != null) {
                for (RecvyServiceChangeDetailToEditBean.OriOrderBean o : ori.getRecvyOrderListToChange()) {
                    originalList.add(new ProdCountData(o.getProdName(), o.getProdCount(), false));
                }
            }
            if (change != null && change.getRecvyOrderListToChange() != null) {
                for (RecvyServiceChangeDetailToEditBean.ChangeOrderBean c : change.getRecvyOrderListToChange()) {
                    changeList.add(new ProdCountData(c.getProdName(), c.getProdCount(), true));
                }
            }
        }

        @Override
        public String getHolderMealName() {
            return mealName;
        }

        @Override
        public String getOriginalLostCount() {
            return originalLostCount;
        }

        @Override
        public String getChangeLostCount() {
            return changeLostCount;
        }

        @Override
        public List<OrderProdCountHolder.HolderData> getOriginalList() {
            return originalList;
        }

        @Override
        public List<OrderProdCountHolder.HolderData> getChangeList() {
            return changeList;
        }
    }

    private static class ProdCountData implements OrderProdCountHolder.HolderData {
        private final String prodName;
        private final String count;
        private final boolean isChange;

        ProdCountData(String prodName, String count, boolean isChange) {
            this.prodName = prodName;
            this.count = count;
            this.isChange = isChange;
        }

        @Override
        public String getHolderProdName() {
            return prodName;
        }

        @Override
        public String getHolderCount() {
            return count;
        }

        @Override
        public boolean getHolderIsChange() {
            return isChange;
        }
    }
}
