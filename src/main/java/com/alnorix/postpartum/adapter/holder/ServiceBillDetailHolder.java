/*
 * Binds one service bill entry to a list row. fillData writes the customer, package, project,
 * count, amount and star rating, shows the evaluation, refusal and remark lines only when they
 * have text, and sets the status colour and which action views show from flags on the bean. Clicks
 * on the six views registered in the constructor are dispatched in onClickAfter. Withdraw, edit,
 * customer detail and select go to the ServiceBillDetailCallback supplied by the adapter, while
 * expand/collapse and the QR confirm entry are handled here. The expanded state is kept on the
 * bean, so a recycled row shows the right state when fillData runs again.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.RecvyHandServiceBean;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.ui.widget.StartLevelLayout;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.UIHelper;

import java.util.List;
import java.util.Locale;

/**
 * Row holder whose layout resource is named in the HolderConfig annotation; the generic arguments
 * make getData() return a RecvyServiceBean and getCallback() a ServiceBillDetailCallback.
 */
@HolderConfig(R.layout.derama_item_vip_service_bill)
public class ServiceBillDetailHolder extends CommonSingleAdapter.CommonSingleHolder<RecvyHandServiceBean.RecvyServiceBean, ServiceBillDetailHolder.ServiceBillDetailCallback> {
    //    客户信息
    @BindView(R.id.tv_customer_info)
    TextView tvCustomerInfo;
    //    左勾
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    //    客户
    @BindView(R.id.tv_name)
    TextView tvName;
    //    项目状态
    @BindView(R.id.tv_status)
    TextView tvStatus;
    //    套餐
    @BindView(R.id.tv_meal_name)
    TextView tvMealName;
    //    剩余次数
    @BindView(R.id.tv_lost_count)
    TextView tvLostCount;
    //    项目
    @BindView(R.id.tv_project)
    TextView tvProject;
    //    次数
    @BindView(R.id.tv_count)
    TextView tvCount;
    //    服务金额
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    //   评价
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    //    备注
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    //    拒绝事由
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    //   星级布局
    @BindView(R.id.start_level_layout)
    StartLevelLayout startLevelLayout;
    //    编辑单据
    @BindView(R.id.tv_edit_service)
    TextView tvEditService;
    //    撤回
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    //    收起展开布局
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    //    下拉箭头
    @BindView(R.id.iv_more_arrow)
    ImageView ivMoreArrow;
    //    展开收起内容
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    //    创建者
    @BindView(R.id.tv_creator)
    TextView tvCreator;
    //   提交日期
    @BindView(R.id.tv_submit_date)
    TextView tvSubmitDate;
    //    服务单号
    @BindView(R.id.tv_service_bill_code)
    TextView tvServiceBillCode;
    //   理疗师
    @BindView(R.id.tv_physiotherapist)
    TextView tvPhysiotherapist;
    //    服务确认（二维码）布局
    @BindView(R.id.ll_service_confirm)
    LinearLayout llServiceConfirm;
    /**
     * Spacer whose visibility is always the opposite of ivSelect, set by initHandle and
     * initUnHandle.
     */
    @BindView(R.id.v_space)
    View vSpace;

    /**
     * Registers onceListener on the six clickable views once per holder; onClickAfter's switch
     * covers exactly these ids.
     */
    public ServiceBillDetailHolder(View itemView) {
        super(itemView);
        tvEditService.setOnClickListener(onceListener);
        tvCustomerInfo.setOnClickListener(onceListener);
        ivSelect.setOnClickListener(onceListener);
        tvWithdraw.setOnClickListener(onceListener);
        llMore.setOnClickListener(onceListener);
        llServiceConfirm.setOnClickListener(onceListener);
    }

    @Override
    public void fillData(RecvyHandServiceBean.RecvyServiceBean data) {
        Context context = itemView.getContext();
        // Each line is formatted with the device's default locale into its own format string
        // resource.
        tvName.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_customer_name), CommonUtil.noEmpty(data.getExterUserShowName())));
        tvMealName.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_owner_order), CommonUtil.noEmpty(data.getRecvyPackageName())));
        tvAmount.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_amount), CommonUtil.noEmpty(data.getRecvyProdAmt())));
        tvLostCount.setText(data.getSurplusServiceCount());
        tvCount.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_x_count), CommonUtil.noEmpty(data.getRecvyProdCount())));
        tvProject.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_project), CommonUtil.noEmpty(data.getRecvyProdName())));

        // Stars come from the score string truncated toward zero: "4.5" gives 4 and "0.9" gives 0,
        // while a null or empty score leaves 0 stars.
        int start = 0;
        String serviceScore = data.getServiceScore();
        if (!TextUtils.isEmpty(serviceScore)) {
            start = (int) Float.parseFloat(serviceScore);
        }
        startLevelLayout.setStarNumber(start);
        // These three lines are hidden when empty, otherwise shown behind a fixed prefix; for
        // example, remark "late" becomes "备注：late".
        setSimilarTextView("评价：", data.getServiceScoreRemark(), tvEvaluate);
        setSimilarTextView("拒绝原因：", data.getAuditContents(), tvRefuseReason);
        setSimilarTextView("备注：", data.getRemark(), tvRemark);
        // Writes the physiotherapist names into tvPhysiotherapist.
        buildMmtronLayout(data.getRecvyServiceInterUserListOutputBeanList());

        // Reapplies the expanded or collapsed state stored on the bean, because a recycled view
        // may still show the state of its previous item.
        showMoreInfoByStatus(data);

        tvCreator.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_creator), CommonUtil.noEmpty(data.getCrtUserName())));
        tvSubmitDate.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_submit_time), CommonUtil.noEmpty(data.getCrtTime())));
        tvServiceBillCode.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_service_bill_code), CommonUtil.noEmpty(data.getRecvyServiceOrderNo())));
        tvEditService.setOnClickListener(onceListener);

        // canEdit, unhandle, isWithdrawn and isShowQRCode are flag values turned into visibility
        // through CommonUtil.isShowBotton.
        tvEditService.setVisibility(CommonUtil.isShowBotton(data.getCanEdit()) ? View.VISIBLE : View.GONE);
        tvStatus.setTextColor(CommonUtil.getStatusTextColor(data.getServiceDtlStatus()));
        tvStatus.setText(data.getServiceDtlStatusName());
        /**
         * 未处理时展示勾选框
         */
        if (CommonUtil.isShowBotton(data.getUnhandle())) {
            // Unprocessed rows show the select icon instead of the spacer; processed rows get the
            // reverse in initHandle.
            initUnHandle(data);
        } else {
            initHandle(data);
        }
        /**
         * 撤回
         */
        tvWithdraw.setVisibility(CommonUtil.isShowBotton(data.getIsWithdrawn()) ? View.VISIBLE : View.GONE);
        /**
         * 是否显示服务确认二维码入口
         */
        llServiceConfirm.setVisibility(CommonUtil.isShowBotton(data.getIsShowQRCode()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden line takes no space; null and empty data are
     * both treated as empty by TextUtils.isEmpty.
     */
    private void setSimilarTextView(String pre, String data, TextView textView) {
        if (!TextUtils.isEmpty(data)) {
            textView.setVisibility(View.VISIBLE);
            String appendString = pre + data;
            textView.setText(appendString);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the names with "、" and puts no separator before the first. Names A and B give "理  疗
     * 师：A、B", and an empty list leaves only the prefix.
     */
    private void buildMmtronLayout(List<RecvyHandServiceBean.MmtronBean> mmtronBeans) {
        StringBuilder textBuilder = new StringBuilder("理  疗  师：");
        for (int i = 0; i < mmtronBeans.size(); i++) {
            RecvyHandServiceBean.MmtronBean bean = mmtronBeans.get(i);
            if (i == 0) {
                textBuilder.append(bean.getInterUserName());
            } else {
                textBuilder.append("、" + bean.getInterUserName());
            }
        }
        tvPhysiotherapist.setText(textBuilder.toString());
    }

    private void initHandle(RecvyHandServiceBean.RecvyServiceBean data) {
        ivSelect.setVisibility(View.GONE);
        vSpace.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the jujue image when the detail status equals "00100007" or the bean reports
     * isRefuse(), and the tongyi image otherwise.
     */
    private void initUnHandle(RecvyHandServiceBean.RecvyServiceBean data) {
        ivSelect.setVisibility(View.VISIBLE);
        vSpace.setVisibility(View.GONE);
        if ("00100007".equals(data.getServiceDtlStatus())) {
            ivSelect.setImageResource(R.mipmap.derama_ic_drm_fwd_jujue);
        } else if (data.isRefuse()) {
            ivSelect.setImageResource(R.mipmap.derama_ic_drm_fwd_jujue);
        } else {
            ivSelect.setImageResource(R.mipmap.derama_ic_drm_fwd_tongyi);
        }
    }

    @Override
    public void onClickAfter(View view) {
        // Passes the bound bean to the callback for withdraw, edit, customer info and select;
        // select also passes the row view and adapter position. Any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_withdraw:
                getCallback().withdraw(getData());
                break;
            case R.id.tv_edit_service:
                getCallback().ToEditServiceBill(getData());
                break;
            case R.id.tv_customer_info:
                getCallback().ToCustomerDetail(getData());
                break;
            case R.id.iv_select:
                getCallback().toggleOrderStatus(itemView, getData(), getItemPosition());
                break;
            case R.id.ll_more:
                toggleMoreInfo();
                break;
            case R.id.ll_service_confirm:
                serviceConfirm();
                break;

        }
    }

    /**
     * Builds the QR screen argument from the bean's order code plus the display name and thumbnail
     * URL supplied by the callback, then opens it through UIHelper.ToQr.
     */
    private void serviceConfirm() {
        TranRecvyServiceOrderBean bean = new TranRecvyServiceOrderBean();
        bean.setRecvyServiceOrderCode(getData().getRecvyServiceOrderCode());
        bean.setSubsyDispName(getCallback().getSubsyDispName());
        bean.setThumbUrl(getCallback().getThumbUrl());
        UIHelper.ToQr(getContext(),bean);
    }

    /**
     * Flips the flag on the bean rather than in the holder and then redraws, so the state follows
     * the item across view recycling.
     */
    private void toggleMoreInfo() {
        getData().setShowMore(!getData().isShowMore());
        showMoreInfoByStatus(getData());
    }

    /**
     * Expanded shows llMoreInfo with the shouqi arrow; collapsed hides it with GONE and shows the
     * zhankai arrow.
     */
    private void showMoreInfoByStatus(RecvyHandServiceBean.RecvyServiceBean data) {
        if (data.isShowMore()) {
            ivMoreArrow.setImageResource(R.mipmap.derama_ic_drm_shouqi);
            llMoreInfo.setVisibility(View.VISIBLE);
        } else {
            ivMoreArrow.setImageResource(R.mipmap.derama_ic_drm_zhankai);
            llMoreInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the hosting screen. toggleOrderStatus receives the row view and adapter
     * position along with the bean, and the two getters supply the QR screen's display name and
     * thumbnail.
     */
    public interface ServiceBillDetailCallback extends CommonSingleAdapter.AdapterCallback {
        void withdraw(RecvyHandServiceBean.RecvyServiceBean data);

        void ToEditServiceBill(RecvyHandServiceBean.RecvyServiceBean data);

        void ToCustomerDetail(RecvyHandServiceBean.RecvyServiceBean data);

        String getSubsyDispName();

        String getThumbUrl();

        void toggleOrderStatus(View view, RecvyHandServiceBean.RecvyServiceBean data, int itemPosition);
    }
}
