/*
 * Shows one order upgrade and lets the user act on it. preInitView reads the upgrade code from the
 * intent, and fillData starts two independent requests, one for the detail and one for refusal
 * reasons. The detail response drives every section through fillDataAfterRequest and stores the
 * bean that onClick later reads. fillBottomStatus sets the footer buttons from the bean's flags.
 * onClick maps them to the edit screen, a confirm dialog or the reason dialog, each path ending in
 * requestVerify, which calls finishSuccess on success.
 */
package com.alnorix.postpartum.ui.order;

import android.text.TextUtils;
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
import com.alnorix.postpartum.models.OrderUpgradeDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.ui.base.BaseBackFreshActivity;
import com.alnorix.postpartum.ui.dialog.RefuseReasonDialog;
import com.alnorix.postpartum.ui.widget.CreateMemberLayout;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderUpgradeDetail;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.ServiceCountLayout;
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
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单升级详情
 */
public class OrderUpgradeDetailActivity extends BaseBackFreshActivity implements View.OnClickListener {
    /**
     * Read once in preInitView; it is sent both to load the detail and with every verify call.
     */
    private String recvyOrderUpgradeCode;
    /**
     * Stays null until the detail request succeeds with data; onClick ignores taps while it is
     * null.
     */
    private OrderUpgradeDetailBean bean;
    /**
     * Filled by requestRefuseReasonData and read by refuse(); it is null until that request
     * succeeds, and the two startup requests may finish in either order.
     */
    private List<RefuseReasonBean> refuseReasonBeanList;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_service_record)
    TextView tvServiceRecord;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_saleman)
    TextView tvSaleman;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.rl_service_order)
    RelativeLayout rlServiceOrder;
    @BindView(R.id.oud_service)
    OrderUpgradeDetail oudService;
    @BindView(R.id.tv_upgrade_to)
    TextView tvUpgradeTo;
    @BindView(R.id.rl_upgrade_to)
    RelativeLayout rlUpgradeTo;
    @BindView(R.id.oud_upgrade)
    OrderUpgradeDetail oudUpgrade;
    @BindView(R.id.scl)
    ServiceCountLayout scl;
    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_real_amount)
    TextView tvRealAmount;
    @BindView(R.id.tv_real_amount_china)
    TextView tvRealAmountChina;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.tv_channel_source)
    TextView tvChannelSource;
    @BindView(R.id.tv_income_ratio)
    TextView tvIncomeRatio;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_service_other)
    LinearLayout llServiceOther;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.create_member_layout)
    CreateMemberLayout createMemberLayout;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_title_order_amount)
    TextView tvTitleOrderAmount;
    @BindView(R.id.tv_title_real_amount)
    TextView tvTitleRealAmount;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;
    @BindView(R.id.view_order_history_options)
    OrderHistoryOptionsView viewOrderHistoryOptions;

    @Override
    public void preInitView() {
        // getStringExtra returns null when the extra is absent; nothing here checks for that.
        recvyOrderUpgradeCode = getIntent().getStringExtra("data_recvy_order_upgrade_code");
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_order_upgrade_detail);
        tvOrderType.setText(R.string.derama_upgrade_service);
        tvTitleOrderAmount.setText(R.string.derama_receivable_amount);
        tvTitleRealAmount.setText(R.string.derama_real_receivable_amount);
        // The footer starts hidden, so no action buttons show before the detail and its flags
        // arrive.
        rlFooter.setVisibility(View.GONE);
        customerNameEdit.showClearBtn(false);
        scl.setEditable(false);
    }

    @Override
    public void fillData() {
        // Both requests start together and neither waits for the other; the reasons list is only
        // needed later, when the refuse path is taken.
        requestData();
        requestRefuseReasonData();
    }

    /**
     * 请求升级详情
     * Method: getUpgradeOrderDtl
     */
    private void requestData() {
        JSONObject object = new JSONObject();
        try {
            // With a null code, Android's JSONObject.put removes the key instead of storing null,
            // so the body is sent without recvyOrderUpgradeCode.
            object.put("recvyOrderUpgradeCode", recvyOrderUpgradeCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        // commonTransformer is applied before AutoDispose, so the subscription is disposed at the
        // lifecycle end event matching when it was made, and callbacks stop reaching a finished
        // activity.
        HttpManager.getApiStoresSingleton()
                .getUpgradeOrderDtl(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<OrderUpgradeDetailBean>>(this) {

                    @Override
                    public void onSuccess(MyResult<OrderUpgradeDetailBean> result) {
                        // result.getData() may be null; fillDataAfterRequest then returns early
                        // and the screen stays as initView left it, with the footer hidden.
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<OrderUpgradeDetailBean> result) {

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
     */
    private void fillDataAfterRequest(OrderUpgradeDetailBean bean) {
        // Nothing is stored for a null bean, so onClick keeps ignoring taps.
        if (bean == null) {
            return;
        }
        // Stored before any view is filled, so onClick reads the same bean that set the button
        // labels.
        this.bean = bean;
        //订单状态
        tvOrderStatus.setText(bean.getUpgradeOrderStatusName());
        tvOrderRemark.setText(bean.getAuditContents());
        //客户信息
        fillCustomerData(bean);
        //业务员、日期
        tvSaleman.setText(bean.getBelongInterUser());
        tvOrderDate.setText(bean.getUpgradeOrderDate());
        //服务订单
        fillServiceOrderData(bean);
        //升级为
        fillUpgradeData(bean);
        //金额
        fillAmountData(bean);
        //渠道来源
        tvChannelSource.setText(bean.getCustSourceName());
        // A ratio such as "12.5" shows as "12.5%"; null or "" gives an empty field rather than a
        // lone "%".
        tvIncomeRatio.setText(TextUtils.isEmpty(bean.getNetIncomeRatio()) ? "" : bean.getNetIncomeRatio() + "%");
        tvIncome.setText(bean.getNetIncomeAmt());
        //图片凭证
        fillPicture(bean.getResoFileList());
        //备注
        tvRemark.setText(bean.getRemark());
        //创建人
        CreateMemberLayout.Data data = new CreateMemberLayout.Data();
        // Creator, shop, upgrade number and creation time are bundled into one Data object and
        // handed to the layout in a single setData call.
        data.setCreateMember(bean.getCrtUserName());
        data.setShop(bean.getSubsyName());
        data.setOrderCode(bean.getRecvyOrderUpgradeNo());
        data.setCreateDate(bean.getCrtShowTime());
        createMemberLayout.setData(data);
        //底部状态
        fillBottomStatus(bean);
        //操作记录
        viewOrderHistoryOptions.fillOrderHistoryData(bean.getRecvyOrderOperateHistoryList());
    }

    /**
     * 客户信息
     */
    private void fillCustomerData(OrderUpgradeDetailBean bean) {
        // The upgrade detail's display name goes into userLastName and consumeType into
        // consumptionType, the fields the shared customer widget reads.
        QueryCustomerBean queryBean = new QueryCustomerBean();
        queryBean.setUserLastName(bean.getUserShowName());
        queryBean.setSubsyCode(bean.getSubsyCode());
        queryBean.setExterUserCode(bean.getExterUserCode());
        queryBean.setConsumptionType(bean.getConsumeType());
        queryBean.setMobNum(bean.getMobNum());
        customerNameEdit.inputCustomerInfo(queryBean);
        // The clear button is hidden again after the data is set, so the customer stays read-only
        // here whatever inputCustomerInfo does to it.
        customerNameEdit.showClearBtn(false);
    }

    /**
     * 原服务订单
     */
    private void fillServiceOrderData(OrderUpgradeDetailBean bean) {
        tvServiceOrder.setText(bean.getOriginalOrderName());
        OrderUpgradeDetail.Data data = new OrderUpgradeDetail.Data();
        // The original order card uses the remaining count title and the surplus service count,
        // and fills its date, amount, paid amount and order count lines into localized format
        // strings.
        data.setDetailTitle(getString(R.string.derama_lost_count));
        data.setDetailDate(String.format(Locale.getDefault(), getString(R.string.derama_format_order_date), CommonUtil.noEmpty(bean.getOriginalOrderDate())));
        data.setDetailCount(bean.getOriginalSurplusServiceCount());
        data.setFirstContent(String.format(Locale.getDefault(), getString(R.string.derama_format_order_amount), CommonUtil.noEmpty(bean.getOriginalOrderAmt())));
        data.setSecondContent(String.format(Locale.getDefault(), getString(R.string.derama_format_collect_amount), CommonUtil.noEmpty(bean.getOriginalOrderPayAmt())));
        data.setThridContent(String.format(Locale.getDefault(), getString(R.string.derama_format_order_count), CommonUtil.noEmpty(bean.getOriginalOrderCount())));
        oudService.setData(data);
    }

    /**
     * 升级后的产品及服务项目
     */
    private void fillUpgradeData(OrderUpgradeDetailBean bean) {
        tvUpgradeTo.setText(bean.getUpgradeProdName());
        OrderUpgradeDetail.Data data = new OrderUpgradeDetail.Data();
        // Unlike the original order card, the upgrade card sets no date line; its count is the
        // actual degree, and its three lines show the standard amount, price difference and
        // service count.
        data.setDetailTitle(getString(R.string.derama_real_count));
        data.setDetailCount(bean.getUpgradeActualDegree());
        data.setFirstContent(String.format(Locale.getDefault(), getString(R.string.derama_format_stardard_amount), CommonUtil.noEmpty(bean.getUpgradeOrderAmt())));
        data.setSecondContent(String.format(Locale.getDefault(), getString(R.string.derama_format_price_difference), CommonUtil.noEmpty(bean.getUpgradeOrderDifferenceAmount())));
        data.setThridContent(String.format(Locale.getDefault(), getString(R.string.derama_format_service_count), CommonUtil.noEmpty(bean.getUpgradeProdServiceCount())));
        oudUpgrade.setData(data);
        // Old rows are removed first, so a reloaded detail does not append to items from an
        // earlier load.
        scl.removeAllDatas();
        // A null or empty product list hides both the list and its arrow; otherwise both are shown
        // with the new items.
        if (bean.getUpgradeProdList() != null && bean.getUpgradeProdList().size() > 0) {
            scl.addItems(bean.getUpgradeProdList());
            ivArrow.setVisibility(View.VISIBLE);
            scl.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
            scl.setVisibility(View.GONE);
        }
        //赠送次数
        tvGiftCount.setText(String.valueOf(bean.getUpgradeOrderGiftCountInt()));
    }

    /**
     * 应收、实收、折扣率、付款方式
     */
    private void fillAmountData(OrderUpgradeDetailBean bean) {
        // The receivable and paid amounts share one amount format; the paid amount is also passed
        // to FormatUtil.getChinaNumber for the line below.
        tvOrderAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getUpgradeReceivableAmt())));
        tvRealAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount), CommonUtil.noEmpty(bean.getUpgradeOrderPayAmt())));
        tvRealAmountChina.setText(FormatUtil.getInstance().getChinaNumber(bean.getUpgradeOrderPayAmt()));
        tvDiscountRate.setText(bean.getUpgradeDiscountRate());
        // The payment row is shown only when a pay type name is present; null or "" hides it.
        if (!TextUtils.isEmpty(bean.getUpgradePayTypeName())) {
            rlPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(bean.getUpgradePayTypeName());
        } else {
            rlPayType.setVisibility(View.GONE);
        }
    }

    /**
     * 图片凭证
     */
    private void fillPicture(List<FileBean> resoFileList) {
        // A null list and an empty list both hide the photo block; otherwise each FileBean's URL,
        // in list order, replaces the images in pl.
        if (resoFileList == null) {
            llPhoto.setVisibility(View.GONE);
            return;
        }
        List<String> urlList = new ArrayList<>();
        for (FileBean fileBean : resoFileList) {
            urlList.add(fileBean.getResoUrl());
        }
        if (urlList.size() <= 0) {
            llPhoto.setVisibility(View.GONE);
        } else {
            // Only the images are reset here; the block's visibility is left as it was.
            pl.resetImages(urlList);
        }
    }

    /**
     * 底部状态更新
     */
    private void fillBottomStatus(OrderUpgradeDetailBean bean) {
        // Everything is hidden first, so a reload starts with no buttons and only the flags set
        // now turn parts back on.
        rlFooter.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvWithdraw.setVisibility(View.GONE);
        // The edit flag labels the two buttons edit and delete.
        if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.derama_edit);
            tvCancel.setText(R.string.derama_delete);
        }

        // The audit check runs after the edit check, so when both flags hold, the buttons end up
        // with the agree and derama_refund texts.
        if (CommonUtil.isShowBotton(bean.getIsShowAudit())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.derama_agree);
            tvCancel.setText(R.string.derama_refund);
        }

        // Withdraw is independent of the other two flags and only adds its own button to a visible
        // footer.
        if (CommonUtil.isShowBotton(bean.getIsWithdrawn())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvWithdraw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife routes clicks on these three ids here; the class also implements OnClickListener
     * through the same method.
     */
    @OnClick({R.id.tv_submit, R.id.tv_cancel, R.id.tv_withdraw})
    @Override
    public void onClick(View v) {
        // Taps before the detail has loaded are ignored, because every branch reads bean flags.
        if (bean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit:
                // The action follows isShowEdit, not the button's current text: with the flag,
                // submit opens the edit screen; otherwise it confirms and sends "1".
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                    UIHelper.ToEditOrderUpgrade(this, bean);
                } else {
                    submitDialogHint(R.string.derama_agree_hint, () -> requestVerify("1", ""));
                }
                break;
            case R.id.tv_cancel:
                // With isShowEdit, cancel confirms and sends "2"; otherwise it opens the refusal
                // reason dialog.
                if (CommonUtil.isShowBotton(bean.getIsShowEdit())) {
                    submitDialogHint(R.string.derama_invalide_hint, () -> requestVerify("2", ""));
                } else {
                    refuse();
                }
                break;
            case R.id.tv_withdraw://撤回
                // Withdraw always asks for confirmation first, then sends "3".
                submitDialogHint(R.string.derama_withdraw_hint, () -> requestVerify("3", ""));
                break;
        }
    }

    /**
     * 拒绝处理
     */
    private void refuse() {
        // Uses the list prefetched in fillData, which is still null if that request has not
        // succeeded; the reason text chosen in the dialog is sent with result "0".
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
     * Method: getOrderUpgradeAuditRefuseReason
     */
    private void requestRefuseReasonData() {
        // refuseReasonBeanList changes only on success; errors leave the previous value, which is
        // null on first load.
        HttpManager.getApiStoresSingleton()
                .getOrderUpgradeAuditRefuseReason()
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
     * Method: verifyRecvyOrderUpgrade
     */
    private void requestVerify(String approveResult, String reason) {
        // The body always carries the upgrade code from the intent, the result code and the
        // reason; approve, void and withdraw pass "" as the reason.
        JSONObject object = new JSONObject();
        try {
            object.put("recvyOrderUpgradeCode", recvyOrderUpgradeCode);
            object.put("approveResult", approveResult);
            object.put("reason", reason);//理由
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);
        HttpManager.getApiStoresSingleton()
                .verifyRecvyOrderUpgrade(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {

                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // After a successful verify the user sees a toast and finishSuccess is
                        // called; the other three callbacks do nothing here.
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
        // This layout must hold every id bound and clicked above.
        return R.layout.derama_activity_order_upgrade_detail;
    }
}
