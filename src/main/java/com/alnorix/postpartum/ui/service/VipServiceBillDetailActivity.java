package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ServiceBillDetailHolder;
import com.alnorix.postpartum.models.RecvyHandServiceBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.models.request.VerifyRecvyServiceOrderBody;
import com.alnorix.postpartum.ui.base.BaseBackFreshActivity;
import com.alnorix.postpartum.ui.dialog.RefuseReasonDialog;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务单明细：一个门店（data_subsy_code）一天（data_query_data）的服务单。
 * data_handle_type 1 已处理，2 待处理；待处理的行可逐条切换同意/拒绝，底部一并提交。
 * 此页没有 _ViewBinding，视图在 initView 里按 id 查找。
 */
public class VipServiceBillDetailActivity extends BaseBackFreshActivity implements View.OnClickListener, ServiceBillDetailHolder.ServiceBillDetailCallback {
    RecyclerView rv;
    RelativeLayout rlFooter;
    TextView tvSubmit;

    private String subsyCode;
    private String queryData;
    private String dispName;
    private int handleType;
    private RecvyHandServiceBean bean;
    private List<RefuseReasonBean> refuseReasonBeanList;
    /**
     * 拒绝的行及其理由
     */
    private Map<RecvyHandServiceBean.RecvyServiceBean, String> refuseReasons = new HashMap<>();
    private CommonSingleAdapter<RecvyHandServiceBean.RecvyServiceBean, ServiceBillDetailHolder.ServiceBillDetailCallback> adapter;

    @Override
    public void preInitView() {
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        queryData = getIntent().getStringExtra("data_query_data");
        dispName = getIntent().getStringExtra("data_disp_name");
        handleType = getIntent().getIntExtra("data_handle_type", 1);
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        rlFooter = findViewById(R.id.rl_footer);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);

        tvTitle.setText(dispName);
        tvSubmit.setText(R.string.derama_submit);
        rlFooter.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(ServiceBillDetailHolder.class, this);
        rv.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        requestData();
        if (isUnhandle()) {
            requestRefuseReasonData();
        }
    }

    private boolean isUnhandle() {
        return handleType == 2;
    }

    /**
     * 请求服务单明细
     * Method: getRecvyHandledServiceList / getRecvyUnhandleServiceList
     */
    private void requestData() {
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", subsyCode);
            object.put("serviceDate", queryData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        Observable<MyResult<RecvyHandServiceBean>> observable = isUnhandle()
                ? HttpManager.getApiStoresSingleton().getRecvyUnhandleServiceList(body)
                : HttpManager.getApiStoresSingleton().getRecvyHandledServiceList(body);
        observable
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RecvyHandServiceBean>>(this) {

                    @Override
                    public void onSuccess(MyResult<RecvyHandServiceBean> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<RecvyHandServiceBean> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void fillDataAfterRequest(RecvyHandServiceBean bean) {
        if (bean == null) {
            return;
        }
        this.bean = bean;
        refuseReasons.clear();
        adapter.setDatas(bean.getRecvyHandleServiceListOutputBeanList() == null
                ? new ArrayList<>() : bean.getRecvyHandleServiceListOutputBeanList());
        rlFooter.setVisibility(isUnhandle() && CommonUtil.isShowBotton(bean.getUnhandle()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submitDialogHint(R.string.derama_submit_hint, this::requestVerifyAll);
        }
    }

    /**
     * 撤回单条服务单
     */
    @Override
    public void withdraw(RecvyHandServiceBean.RecvyServiceBean data) {
        submitDialogHint(R.string.derama_withdraw_hint, () -> {
            List<VerifyRecvyServiceOrderBody.ServiceOrderIutputBean> list = new ArrayList<>();
            list.add(buildInput(data, "3", ""));
            requestVerify(list);
        });
    }

    @Override
    public void ToEditServiceBill(RecvyHandServiceBean.RecvyServiceBean data) {
        UIHelper.ToEditServiceBill(this, subsyCode, queryData, data);
    }

    @Override
    public void ToCustomerDetail(RecvyHandServiceBean.RecvyServiceBean data) {
        UIHelper.ToCustomerDetail(this, data.getExterUserCode(), data.getSubsyCode(), "0", data.getCustFrom());
    }

    @Override
    public String getSubsyDispName() {
        return dispName;
    }

    @Override
    public String getThumbUrl() {
        return bean == null ? null : bean.getThumbUrl();
    }

    /**
     * 同意的行点一下改为拒绝（先选理由），拒绝的行点一下改回同意。
     */
    @Override
    public void toggleOrderStatus(View view, RecvyHandServiceBean.RecvyServiceBean data, int itemPosition) {
        if (data.isRefuse()) {
            data.setRefuse(false);
            refuseReasons.remove(data);
            adapter.notifyItemChanged(itemPosition);
            return;
        }
        fDialog.showRefuseReasonDialog(refuseReasonBeanList, "", new RefuseReasonDialog.DialogListener() {
            @Override
            public void submit(View v, String reason) {
                data.setRefuse(true);
                refuseReasons.put(data, reason);
                adapter.notifyItemChanged(itemPosition);
            }

            @Override
            public void close() {

            }
        });
    }

    /**
     * 提交全部待处理的行：1 同意 0 拒绝
     */
    private void requestVerifyAll() {
        List<VerifyRecvyServiceOrderBody.ServiceOrderIutputBean> list = new ArrayList<>();
        for (RecvyHandServiceBean.RecvyServiceBean data : adapter.getAllData()) {
            if (!CommonUtil.isShowBotton(data.getUnhandle())) {
                continue;
            }
            if (data.isRefuse()) {
                list.add(buildInput(data, "0", refuseReasons.get(data)));
            } else {
                list.add(buildInput(data, "1", ""));
            }
        }
        requestVerify(list);
    }

    private VerifyRecvyServiceOrderBody.ServiceOrderIutputBean buildInput(RecvyHandServiceBean.RecvyServiceBean data, String approveResult, String reason) {
        VerifyRecvyServiceOrderBody.ServiceOrderIutputBean input = new VerifyRecvyServiceOrderBody.ServiceOrderIutputBean();
        input.setRecvyServiceOrderDtlCode(data.getRecvyServiceOrderDtlCode());
        input.setApproveResult(approveResult);
        input.setReason(reason);
        return input;
    }

    /**
     * 请求拒绝理由列表
     * Method: getServiceAuditRefuseReason
     */
    private void requestRefuseReasonData() {
        HttpManager.getApiStoresSingleton()
                .getServiceAuditRefuseReason()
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
     * 审核请求
     * Method: verifyRecvyServiceOrder
     */
    private void requestVerify(List<VerifyRecvyServiceOrderBody.ServiceOrderIutputBean> list) {
        VerifyRecvyServiceOrderBody body = new VerifyRecvyServiceOrderBody();
        body.setRecvyServiceOrderIutputBeanList(list);
        HttpManager.getApiStoresSingleton()
                .verifyRecvyServiceOrder(body)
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
        return R.layout.derama_activity_vip_service_bill_detail;
    }
}
