package com.alnorix.postpartum.ui.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.ProductBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RefundDetailBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.ui.base.BaseBackFreshActivity;
import com.alnorix.postpartum.ui.dialog.RefuseReasonDialog;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.RefuseServiceLayout;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退款
 */
public class RefundDetailActivity extends BaseBackFreshActivity implements View.OnClickListener {
    private String recvyOrderRefundBaseCode;
    private String orderCode;
    private RefundDetailBean bean;
    private List<RefuseReasonBean> refuseReasonBeanList;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_refuse_status)
    TextView tvRefuseStatus;
    @BindView(R.id.tv_refuse_remark)
    TextView tvRefuseRemark;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.tv_service_order_code)
    TextView tvServiceOrderCode;
    @BindView(R.id.oud_service)
    OrderUpgradeDetail oudService;
    @BindView(R.id.refuse_service_layout)
    RefuseServiceLayout refuseServiceLayout;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_refuse_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_refuse_ratio)
    TextView tvRefundRatio;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;
    @BindView(R.id.iv_add_service)
    ImageView ivAddService;
    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;
    @BindView(R.id.create_member_layout)
    CreateMemberLayout createMemberLayout;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;
    @BindView(R.id.tv_income_ratio)
    TextView tvIncomeRatio;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_receipt_date)
    TextView tvReceiptDate;
    @BindView(R.id.tv_refund_name)
    TextView tvRefundName;
    @BindView(R.id.tv_refund_bank)
    TextView tvRefundBank;
    @BindView(R.id.tv_refund_branch)
    TextView tvRefundBranch;
    @BindView(R.id.tv_refund_card_number)
    TextView tvRefundCardNumber;
    @BindView(R.id.view_order_history_options)
    OrderHistoryOptionsView viewOrderHistoryOptions;
    @BindView(R.id.tv_total_receivables)
    TextView tvTotalReceivables;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.rl_service_order)
    RelativeLayout rlServiceOrder;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_title_real_amount)
    TextView tvTitleRealAmount;
    @BindView(R.id.tv_refuse_amount_china)
    TextView tvRefundAmountChina;


    @Override
    public void preInitView() {
        orderCode = getIntent().getStringExtra("data_order_code");
        recvyOrderRefundBaseCode = getIntent().getStringExtra("data_recvy_order_refund_base_code");
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_refund_apply);
        tvProjectName.setText(R.string.derama_postpartum_service_project);
    }

    @Override
    public void fillData() {
        requestData();
        requestRefundReasonData();

    }

    /**
     * 请求退款详情
     * Method: getRecvyOrderRefundDetailToEdit
     */
    private void requestData() {
        JSONObject object = new JSONObject();
        try {
            object.put("orderCode", orderCode);
            object.put("recvyOrderRefundBaseCode", recvyOrderRefundBaseCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton()
                .getRecvyOrderRefundDetailToEdit(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RefundDetailBean>>(this) {

                    @Override
                    public void onSuccess(MyResult<RefundDetailBean> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<RefundDetailBean> result) {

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
     * 请求后填装数据
     * @param bean
     */
    private void fillDataAfterRequest(RefundDetailBean bean) {
        this.bean = bean;
        //订单状态
        fillOrderStatuData(bean);
        //客户信息
        fillCustomerData(bean);
        //服务订单
        fillServiceOrderData(bean);
        //服务项目
        fillServiceOrderDetail(bean);
        //图片凭证
        fillPicture(bean.getResoFileList());
        //退款金额
        fillAmountData(bean);
        //备注
        tvRemark.setText(bean.getRemark());
        //创建门店
        fillShopData(bean);
        //底部状态
        fillBottomStatus( bean);
        //分公司
        if (bean.getSubsyOrderPayeeCodeList()!=null && bean.getSubsyOrderPayeeCodeList().size()>0) {
            tvCompany.setText(bean.getSubsyOrderPayeeCodeList().get(0).getSubsyDispName());
        } else {
            tvCompany.setText("");
        }

        //收款日期
        tvReceiptDate.setText(bean.getReceiptTime());
        //退款账户
        tvRefundName.setText(bean.getName());
        tvRefundBank.setText(bean.getBank());
        tvRefundBranch.setText(bean.getSubBranch());
        tvRefundCardNumber.setText(bean.getCardNo());
        //操作记录
        viewOrderHistoryOptions.fillOrderHistoryData(bean.getRefundOrderOperateHistoryList());
    }

    /**
     * 底部状态更新
     * @param bean
     */
    private void fillBottomStatus( RefundDetailBean bean) {
        rlFooter.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvWithdraw.setVisibility(View.GONE);
        if (CommonUtil.isShowBotton(bean.getIsShowEdit())){
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.derama_edit);
            tvCancel.setText(R.string.derama_delete);
        }

        if (CommonUtil.isShowBotton(bean.getIsShowAudit())){
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.derama_agree);
            tvCancel.setText(R.string.derama_refund);

        }

        if (CommonUtil.isShowBotton(bean.getIsWithdrawn())){
            rlFooter.setVisibility(View.VISIBLE);
            tvWithdraw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 退款门店
     * @param bean
     */
    private void fillShopData(RefundDetailBean bean) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put(getString(R.string.derama_builder), bean.getCrtUserName());
        map.put(getString(R.string.derama_sale_shop), bean.getSubsyDispName());
        map.put(getString(R.string.derama_bill_code), bean.getRecvyOrderRefundBaseNo());
        map.put(getString(R.string.derama_c_date), bean.getCrtTime());
        createMemberLayout.setData(map);

    }

    /**
     * 渠道来源
     * @param bean
     */
    private void fillDataChannelData(RefundDetailBean bean) {
        tvChannelSource.setText(bean.getCustSourceName());
        tvIncomeRatio.setText(bean.getNetRefundRate() + "%");
        tvIncome.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getNetRefundAmount())));

    }

    /**
     * 退款金额
     * @param bean
     */
    private void fillAmountData(RefundDetailBean bean) {
        tvTotalReceivables.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getTotalPayAmt())));
        //退款金额
        tvRefundAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getRefundAmount())));
        tvRefundAmountChina.setText(FormatUtil.getInstance().getChinaNumber(bean.getRefundAmount()));
        //退款比例
        tvRefundRatio.setText(bean.getRefundRate());

    }

    /**
     * 服务项目
     * @param bean
     */
    private void fillServiceOrderDetail(RefundDetailBean bean) {
        List<ProductBean> recvyProductBeanList = bean.getRecvyProductBeanList();
        refuseServiceLayout.setEditabel(false);
        refuseServiceLayout.addRefuseItems(recvyProductBeanList);

    }

    /**
     * 图片凭证
     * @param resoFileList
     */
    private void fillPicture(List<FileBean> resoFileList) {
        if (resoFileList == null) {
            llPhoto.setVisibility(View.GONE);
            return;
        }
        List<String> urlList = new ArrayList<>();
        for (FileBean resoFileListBean : resoFileList) {
            urlList.add(resoFileListBean.getResoUrl());
        }
        if (urlList.size() <= 0) {
            llPhoto.setVisibility(View.GONE);
        } else {
            pl.resetImages(urlList);
        }
    }

    /**
     * 服务订单
     * @param bean
     */
    private void fillServiceOrderData(RefundDetailBean bean) {
        tvServiceOrder.setText(bean.getOrderName());
        tvServiceOrderCode.setText(bean.getOrderNo());
        //订单数据
        OrderUpgradeDetail.Data data = new OrderUpgradeDetail.Data();
        //第一行
        data.setDetailTitle(getString(R.string.derama_already_receipt_amount));
        data.setShowUnit(false);
        data.setDetailCount(bean.getTotalPayAmt());
        //第一列
        data.setFirstContent(String.format(Locale.getDefault(), getString(R.string.derama_format_lost_total_count), CommonUtil.noEmpty(bean.getSurplusServicCount())));
        //第二列
        data.setSecondContent(String.format(Locale.getDefault(), getString(R.string.derama_format_gift_count), CommonUtil.noEmpty(bean.getGiftTotalCount())));
        //第三列
        data.setThridContent(String.format(Locale.getDefault(), getString(R.string.derama_format_order_amount), CommonUtil.noEmpty(bean.getOrderAmt())));
        //第四列
        data.setFourthContent(String.format(Locale.getDefault(), getString(R.string.derama_format_order_date), CommonUtil.noEmpty(bean.getOrderSignDateShowName())));
        oudService.setData(data);
    }

    /**
     * 客户信息
     * @param bean
     */
    private void fillCustomerData(RefundDetailBean bean) {
        QueryCustomerBean queryBean = new QueryCustomerBean();
        queryBean.setUserFirstName(bean.getUserFirstName());
        queryBean.setUserLastName(bean.getUserLastName());
        queryBean.setExterUserCode(bean.getExterUserCode());
        queryBean.setSubsyCode(bean.getSubsyCode());
        queryBean.setMobNum(bean.getMobNum());
        queryBean.setConsumptionType(bean.getConsumeType());

        customerNameEdit.inputCustomerInfo(queryBean);
        customerNameEdit.showClearBtn(false);
    }

    /**
     * 订单状态
     * @param bean
     */
    private void fillOrderStatuData(RefundDetailBean bean) {
        tvRefuseStatus.setText(bean.getRecvyOrderRefundStatusName());
        tvRefuseRemark.setText(bean.getAuditContents());
    }

    @OnClick({R.id.tv_submit, R.id.tv_cancel,R.id.tv_withdraw})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_submit:
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())){
                    edit();
                }else {
                    agree();
                }
                break;
            case R.id.tv_cancel:
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())){
                    invalide();
                }else {
                    refuse();
                }
                break;
            case R.id.tv_withdraw://撤回
                withdraw();
                break;

        }
    }

    /**
     * 撤回
     */
    private void withdraw(){
        submitDialogHint(R.string.derama_withdraw_hint, () -> requestVerify("3",""));
    }


    /**
     * 同意处理
     */
    private void agree() {
        submitDialogHint(R.string.derama_agree_hint, () -> requestVerify("1",""));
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
     * 作废处理
     */
    private void invalide() {
        submitDialogHint(R.string.derama_invalide_hint, () -> requestVerify("2",""));
    }

    /**
     * 编辑
     */
    private void edit() {
        UIHelper.ToEditRefund(this,bean,recvyOrderRefundBaseCode);
    }

    /**
     * 请求拒绝理由列表
     * Method: getOrderRefundAuditRefuseReason
     */
    private void requestRefundReasonData() {
        HttpManager.getApiStoresSingleton()
                .getOrderRefundAuditRefuseReason()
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
     * Method: verifyRecvyOrderRefund
     */
    private void requestVerify(String approveResult, String reason) {
        JSONObject object = new JSONObject();
        try {
            object.put("recvyOrderRefundBaseCode", recvyOrderRefundBaseCode);
            object.put("approveResult", approveResult);
            object.put("reason", reason);//理由

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton()
                .verifyRecvyOrderRefund(body)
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
        return R.layout.derama_activity_refund;
    }
}
