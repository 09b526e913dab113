package com.alnorix.postpartum.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.postpartum.adapter.holder.OrderDetailHolder;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyOrderApprovePerson;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.base.BaseFragment;
import com.alnorix.postpartum.ui.dialog.DialogFragmentManager;
import com.alnorix.postpartum.ui.dialog.NormalDialogManager;
import com.alnorix.postpartum.ui.dialog.OrderAgreeDialog;
import com.alnorix.postpartum.ui.dialog.RefuseReasonDialog;
import com.alnorix.postpartum.ui.order.PostpartumOrderDetailActivityV2;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 月子中心订单详情
 */
public class PostpartumOrderDetailFragmentV2 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;

    @BindView(R.id.ll_service_record)
    LinearLayout llServiceRecord;
    @BindView(R.id.tv_service_lost_count)
    TextView tvServiceLostCount;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;

    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_real_amount)
    TextView tvRealAmountMoney;
    @BindView(R.id.tv_real_amount_china)
    TextView tvRealAmountChina;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlBuyType;
    @BindView(R.id.tv_pay_type)
    TextView tvBuyType;
    @BindView(R.id.rl_income_ratio)
    RelativeLayout rlIncomeRatio;
    @BindView(R.id.tv_income_ratio)
    TextView tvIncomeRatio;

    @BindView(R.id.rl_income)
    RelativeLayout rlIncome;
    @BindView(R.id.tv_income)
    TextView tvIncome;

    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.pl)
    PhotoLayout pl;

    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.pl_agreement)
    PhotoLayout plAgreement;

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.create_member_layout)
    CreateMemberLayout createMemberLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_withdraw)
    protected TextView tvWithdraw;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmountMoney;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;


    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;
    @BindView(R.id.tv_saleman)
    TextView tvSaleman;
    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;
    @BindView(R.id.view_order_history_options)
    OrderHistoryOptionsView viewOrderHistoryOptions;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;


    @BindView(R.id.tv_title_real_amount)
    TextView tvTitleRealAmount;
    @BindView(R.id.tv_title_order_amount)
    TextView tvTitleOrderAmount;

    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;

    @BindView(R.id.rl_assisting_signer)
    RelativeLayout rlAssistingSigner;
    @BindView(R.id.tv_assisting_signer_title)
    TextView tvAssistingTheSignerTitle;
    @BindView(R.id.tv_assisting_the_signer)
    TextView tvAssistingTheSigner;


    private PostpartumOrderDetailActivityV2.OrderDetailFragmentCallback mOrderDetailCallback;


    protected DialogFragmentManager fDialog;
    protected NormalDialogManager nDialog;

    private CommonSingleAdapter<OrderDetailHolder.OrderDetailData, OrderDetailHolder.OrderDetailCallback> adapter;
    private String orderCode;
    private PostpartumOrderDetailBean bean;

    /**
     * The order code is kept in the arguments bundle. The activity callback lives in a field set
     * here, or is taken from the host activity when the fragment is recreated.
     */
    public static PostpartumOrderDetailFragmentV2 newInstance(String orderCode, PostpartumOrderDetailActivityV2.OrderDetailFragmentCallback callback){
        Bundle b = new Bundle();
        b.putString("orderCode", orderCode);
        PostpartumOrderDetailFragmentV2 fragment = new PostpartumOrderDetailFragmentV2();
        fragment.setArguments(b);
        fragment.setOrderCode(orderCode);
        fragment.setOrderDetailCallback(callback);
        return fragment;
    }

    private void setOrderDetailCallback(PostpartumOrderDetailActivityV2.OrderDetailFragmentCallback callback){
        mOrderDetailCallback = callback;
    }

    private void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public int getLayout() {
        return R.layout.derama_fragment_postpartum_order_v2;
    }

    @Override
    public void initView() {
        // The footer stays hidden until fillButtonStatus finds a button to show.
        rlFooter.setVisibility(View.GONE);
        customerNameEdit.showClearBtn(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonSingleAdapter<>(OrderDetailHolder.class, orderDetailCallback);
        rv.setAdapter(adapter);

        // The host must be PostpartumOrderDetailActivityV2. The dialog managers are borrowed from
        // it rather than created here.
        initActivity();
    }

    private void initActivity(){
        PostpartumOrderDetailActivityV2 activity = getPostpartumOrderDetailActivityV2();
        if (orderCode == null && getArguments() != null) {
            orderCode = getArguments().getString("orderCode");
        }
        if (mOrderDetailCallback == null) {
            mOrderDetailCallback = activity.getOrderDetailFragmentCallback();
        }
        fDialog = activity.getfDialog();
        nDialog = activity.getnDialog();
    }

    @Override
    public void preInitView() {

    }

    @Override
    public void fillData() {
        requestOrderDetail();
    }

    private PostpartumOrderDetailActivityV2 getPostpartumOrderDetailActivityV2(){
        return (PostpartumOrderDetailActivityV2) getActivity();
    }

    /**
     * Null until the first successful load.
     */
    public PostpartumOrderDetailBean getOrderDetailBean(){
        return bean;

    }

    /**
     * A null bean is ignored, so the previous contents and the stored bean stay as they were.
     */
    public void fillDataAfterRequest(PostpartumOrderDetailBean bean){
        if (bean == null){
            return;
        }
        // The bean must be stored before the adapter gets its rows further down, because row
        // holders call showGift, which reads this field.
        this.bean = bean;
        tvOrderStatus.setText(TextViewFormatUtil.textFormat(getContext(), R.string.derama_format_order_status, CommonUtil.noEmpty(bean.getOrderStatusName())));
        tvOrderRemark.setText(bean.getAuditContents());

        // The service record row is shown only when the flag is exactly "1".
        if ("1".equals(bean.getIsShowServiceRecord())) {
            tvServiceLostCount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_lost_count_2), CommonUtil.noEmpty(bean.getSurplusServicCount())));
            llServiceRecord.setVisibility(View.VISIBLE);
        } else {
            llServiceRecord.setVisibility(View.GONE);
        }


        // 会员
        QueryCustomerBean customer = new QueryCustomerBean();
        customer.setConsumptionType(bean.getConsumptionType());
        customer.setMobNum(bean.getMobNum());
        customer.setUserLastName(bean.getUserLastName());
        customer.setSubsyCode(bean.getSubsyCode());
        customer.setExterUserCode(bean.getExterUserCode());
        customer.setUserFirstName(bean.getUserFirstName());
        customerNameEdit.inputCustomerInfo(customer);
        tvOrderType.setText(bean.getRecvyOrderTypeName());
        tvSaleman.setText(bean.getBelongInterUser());

        tvOrderDate.setText(bean.getOrderSignDateShowName());

        tvServiceCount.setText(String.format(Locale.getDefault(),
                getString(R.string.derama_format_total_service_count),
                CommonUtil.noEmpty(bean.getServiceTotalCount())));
        adapter.setDatas(bean.getRecvyProductBeanList());
        tvDiscountRate.setText(bean.getDiscountRate());
        tvOrderAmountMoney.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getOrderAmt())));
        tvRealAmountMoney.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getPayAmt())));
        // The paid amount is also written out in Chinese numerals under the numeric figure.
        tvRealAmountChina.setText(FormatUtil.getInstance().getChinaNumber(bean.getPayAmt()));

        if (!TextUtils.isEmpty(bean.getPayTypeName())){
            rlBuyType.setVisibility(View.VISIBLE);
            tvBuyType.setText(bean.getPayTypeName());
        }else {
            rlBuyType.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getNetIncomeRate())){
            rlIncomeRatio.setVisibility(View.VISIBLE);
            // The rate arrives without a unit, so "12.5" is shown as "12.5%".
            tvIncomeRatio.setText(bean.getNetIncomeRate()+"%");

        }else {
            rlIncomeRatio.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getNetIncomeAmount())){
            rlIncome.setVisibility(View.VISIBLE);
            tvIncome.setText(bean.getNetIncomeAmount());
        }else {
            rlIncome.setVisibility(View.GONE);
        }

        fillPicture(bean.getResoFileList());
        fillAgreement(bean.getResoFileListForPurchaseAgreement());
        tvRemark.setText(bean.getOrderDesc());

        fillCreateMember(bean);
        fillButtonStatus(bean);

        viewOrderHistoryOptions.fillOrderHistoryData(bean.getRecvyOrderOperateHistoryList());


        fillAssistSinger(bean);

    }

    private void fillAssistSinger(PostpartumOrderDetailBean bean){

        // Hidden first, so a reload without options also hides a row shown earlier. Only the first
        // option is ever looked at.
        rlAssistingSigner.setVisibility(View.GONE);

        if(bean.getOptionsBeanList() != null && bean.getOptionsBeanList().size() > 0) {
            PostpartumOrderDetailBean.OptionsBean  optionsBean = bean.getOptionsBeanList().get(0);

            if("1".equals(optionsBean.getCanShow())) {
                rlAssistingSigner.setVisibility(View.VISIBLE);
                tvAssistingTheSignerTitle.setText(optionsBean.getTitle());
                tvAssistingTheSigner.setText(optionsBean.getValue());
            }
        }
    }

    /**
     * A null or empty list hides the section. A non-empty one replaces the images. The section is
     * never made visible again here.
     */
    private void fillPicture(List<FileBean> resoFileList) {
        if (resoFileList == null) {
            llPhoto.setVisibility(View.GONE);
            return;
        }

        List<String> mTotalImages = new ArrayList<>();
        for (FileBean fileBean : resoFileList) {
            mTotalImages.add(fileBean.getResoUrl());
        }
        if (mTotalImages.size() <= 0) {
            llPhoto.setVisibility(View.GONE);
        }else {
            pl.resetImages(mTotalImages);
        }
    }

    /**
     * Same rules as fillPicture, applied to the purchase agreement images.
     */
    private void fillAgreement(List<FileBean> resoFileList) {
        if (resoFileList == null) {
            llAgreement.setVisibility(View.GONE);
            return;
        }

        List<String> mTotalImages = new ArrayList<>();
        for (FileBean fileBean : resoFileList) {
            mTotalImages.add(fileBean.getResoUrl());
        }
        if (mTotalImages.size() <= 0) {
            llAgreement.setVisibility(View.GONE);
        }else {
            plAgreement.resetImages(mTotalImages);
        }
    }



    private void fillCreateMember(PostpartumOrderDetailBean bean) {
        CreateMemberLayout.Data data = new CreateMemberLayout.Data();
        data.setCreateMember(bean.getCrtUserName());
        data.setOrderCode(bean.getOrderNo());
        data.setCreateDate(bean.getCrtTime());
        data.setShop(bean.getSubsyDispName());
        createMemberLayout.setData(data);
    }

    private void fillButtonStatus(PostpartumOrderDetailBean bean){
        // Everything is hidden first, so a reload that drops a permission also drops its button.
        // The footer itself is only ever shown here, never hidden.
        tvCancel.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvWithdraw.setVisibility(View.GONE);

        if (CommonUtil.isShowBotton(bean.getIsShowAudit())) {
            tvCancel.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.order_approve);
            rlFooter.setVisibility(View.VISIBLE);
        }

        // Checked after the audit flag on purpose. When both flags are set, the edit and delete
        // labels overwrite the approve label on the submit button.
        if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setText(R.string.derama_delete);
            tvSubmit.setText(R.string.derama_edit);
            rlFooter.setVisibility(View.VISIBLE);
        }
        if (CommonUtil.isShowBotton(bean.getIsWithdrawn())) {
            tvWithdraw.setVisibility(View.VISIBLE);
            rlFooter.setVisibility(View.VISIBLE);
        }
    }

    /** 服务使用记录*/
    public void ToServiceRecord(){
        UIHelper.ToServiceRecordListFromOrderDetail(
                getContext(),
                bean.getExterUserCode(),
                bean.getSubsyCode(),
                bean.getOrderCode());
    }


    /** 服务记录 删除 审核 编辑 撤回 */
    @OnClick({R.id.tv_cancel, R.id.tv_submit, R.id.tv_withdraw, R.id.ll_service_record})
    @Override
    public void onClick(View v) {
        // Cancel and submit are told apart by their current label, not by id, because
        // fillButtonStatus reuses the same two buttons for approve, edit and delete. The labels
        // must stay equal to these string resources. A label that matches none does nothing.
        switch (v.getId()){
            case R.id.ll_service_record:
                ToServiceRecord();
                break;
            case R.id.tv_withdraw:
                withdraw();
                break;
            case R.id.tv_cancel:
                String cancelString = ((TextView) v).getText().toString();
                if (cancelString.equals(getString(R.string.derama_delete))) {
                    invalid();
                    return;
                }
                break;
            case R.id.tv_submit:
                String submitStr = ((TextView) v).getText().toString();
                if (submitStr.equals(getString(R.string.order_approve))){
                    // Approving is handed to the hosting activity, not done in this fragment.
                    mOrderDetailCallback.approve();
                    return;
                }
                if (submitStr.equals(getString(R.string.derama_edit))) {
                    edit();
                    return;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result reloads the order, whatever the request code, for example after
        // returning from the edit screen.
        if (resultCode == Activity.RESULT_OK){
            requestOrderDetail();

        }
    }

    private void withdraw(){
        submitDialogHint(R.string.derama_withdraw_hint, new BaseActivity.SureSubmit() {
            @Override
            public void submit() {
                requestVerifyOrder("3", "");
            }
        });
    }

    /** 拒绝 */
    public void refuse() {
        requestRefuseReason();
    }

    /** 同意 */
    public void agree() {
        requestApproveList();
    }

    /** 编辑 */
    public void edit() {
        UIHelper.ToEditOrder(getActivity(), bean);
    }

    /** 作废 */
    public void invalid() {
        // Only the confirm button voids the order. Cancel has no listener.
        nDialog.showPromptDialog(getString(R.string.derama_invalide_hint), getString(R.string.derama_sure), getString(R.string.derama_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestVerifyOrder("2", "");
            }
        },null);
    }

    private void requestApproveList(){
        JSONObject obj = new JSONObject();
        try {
            // The subsidiary code comes from stored preferences, not from the order.
            obj.put("subsyCode", PerfUtils.getSubsyCode());
            obj.put("orderCode", bean.getOrderCode());
            obj.put("discountRate", bean.getDiscountRate());
            // The approve type is always sent empty.
            obj.put("approveType", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpManager.getApiStoresSingleton()
                .getRecvyOrderApprovePerson(HttpManager.json2RequestBody(obj))
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RecvyOrderApprovePerson>>(getContext(), false) {
                @Override
                public void onSuccess(MyResult<RecvyOrderApprovePerson> data) {
                    // Clear any approver from an earlier attempt, so a plain confirm below never
                    // sends a stale approveInterUserCode.
                    approveData = null;
                    if(data!=null){
                        RecvyOrderApprovePerson approvePerson = data.getData();
                        // The approver dialog opens only when the flow is not at the "end" step
                        // and at least one approver is offered. Otherwise the user just confirms,
                        // and no approver is sent.
                        if(approvePerson != null && !"end".equals(approvePerson.getStepName()) &&
                                approvePerson.getRecvyOrderApprovePersonInfoOutputBeanList() != null &&
                                approvePerson.getRecvyOrderApprovePersonInfoOutputBeanList().size() > 0
                        ) {
                            fDialog.showOrderAgreeDialog(new OrderAgreeDialog.Builder()
                                    .setApproveTitle(approvePerson.getStepName())
                                    .setNeedRemark(false)
                                    .setSubmit("提交")
                                    .setDialogCallback(new OrderAgreeDialog.DialogCallback() {
                                        @Override
                                        public boolean agree(OrderAgreeDialog.ApproveData approveData, String remark) {
                                            // Without a chosen approver, nothing is sent and false
                                            // is returned.
                                            if(approveData == null){
                                                ToastUtils.showShort("请选择审核人");
                                                return false;
                                            }
                                            // Stored on the fragment, because requestVerifyOrder
                                            // reads the approver from this field, not from a
                                            // parameter.
                                            PostpartumOrderDetailFragmentV2.this.approveData = approveData;
                                            requestVerifyOrder("1", "");
                                            return true;
                                        }
                                    })
                                    .setApproveList(approvePerson.getRecvyOrderApprovePersonInfoOutputBeanList()));
                            // Skips the plain confirm below, which is only the fallback.
                            return;
                        }
                    }
                    submitDialogHint(R.string.derama_agree_hint, new BaseActivity.SureSubmit() {
                        @Override
                        public void submit() {
                            requestVerifyOrder("1", "");
                        }
                    });
                }
                @Override
                public void onError(MyResult<RecvyOrderApprovePerson> data) {

                }

                @Override
                public void onFail(Throwable e) {

                }

                @Override
                public void onFinish() {

                }
            });
    }

    private OrderAgreeDialog.ApproveData approveData;


    /**
     * Whatever is set here is what the next agree request sends as the approver.
     */
    public void setApproveData(OrderAgreeDialog.ApproveData approveData){
        this.approveData = approveData;
    }

    /** 1 同意 2 作废 3 撤回 0 拒绝*/
    public void requestVerifyOrder(String status, String reason){
        JSONObject object = new JSONObject();
        try {
            object.put("orderCode", bean.getOrderCode());
            object.put("approveResult", status);
            // The approver is attached only when agreeing, and only if one was picked. Other
            // statuses never carry it.
            if("1".equals(status)) {
                if(approveData != null) {
                    object.put("approveInterUserCode", approveData.getIdentity());
                }
            }
            object.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton().verifyRecvyOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // Any success ends the detail screen with RESULT_OK, so the caller sees
                        // the change. Nothing is reloaded here.
                        nDialog.toast(R.string.derama_submit_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> data) {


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
     * 请求拒绝原因
     * */
    private void requestRefuseReason(){
        HttpManager.getApiStoresSingleton().getAuditRefuseReason()
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RefuseReasonBean>>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<List<RefuseReasonBean>> data) {
                        // A null reason list shows nothing. An empty list still opens the dialog.
                        if (data != null && data.getData() != null){
                            fDialog.showRefuseReasonDialog(data.getData(), "", new RefuseReasonDialog.DialogListener() {
                                @Override
                                public void submit(View view, String reason) {
                                    requestVerifyOrder("0", reason);
                                }

                                @Override
                                public void close() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(MyResult<List<RefuseReasonBean>> data) {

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
     * 初始化订单详情数据
     * */
    private void requestOrderDetail(){
        JSONObject object = new JSONObject();
        try {
            object.put("orderCode", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton().getRecvyOrderDetail(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<PostpartumOrderDetailBean>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<PostpartumOrderDetailBean> data) {
                        // The screen is filled before the activity is told. A null payload leaves
                        // the screen as it was, but it is still passed on to the activity
                        // callback.
                        fillDataAfterRequest(data.getData());
                        mOrderDetailCallback.updateOrderDetail(data.getData());
                    }

                    @Override
                    public void onError(MyResult<PostpartumOrderDetailBean> data) {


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
    public void submitDialogHint(int id, BaseActivity.SureSubmit submitInterface) {
        getPostpartumOrderDetailActivityV2().submitDialogHint(id, submitInterface);
    }

    @Override
    public void submitDialogHint(String content, BaseActivity.SureSubmit submitInterface) {
        getPostpartumOrderDetailActivityV2().submitDialogHint(content, submitInterface);
    }

    @Override
    public void finishSuccess() {
        getPostpartumOrderDetailActivityV2().setResult(Activity.RESULT_OK);
        getPostpartumOrderDetailActivityV2().finish();
    }


    /**
     * Gift visibility is read from the current bean when a holder asks for it. It is safe only
     * because adapter data is set after the bean is stored, so holders never bind before the first
     * load.
     */
    private OrderDetailHolder.OrderDetailCallback orderDetailCallback = new OrderDetailHolder.OrderDetailCallback() {
        @Override
        public boolean showGift() {
            // The gift is shown unless the order marks it as a subsidiary gift with "1".
            return !"1".equals(bean.getIsSubsyGift());
        }
    };



}
