/*
 * Shows dispatch orders in a RecyclerView list and lets each row start order actions against the
 * server. The adapter inflates one ViewHolder per row, and initData fills it from a
 * DispatchOrderBean.DataBean. The holder keeps that bean, and the click listener and the request
 * methods later read it. Agree, reject and choose-auditor actions each build a request from the
 * bean and, on success, call the OrderVerifyListsner set through setOnOrderListener. mContext, set
 * by the constructor, and that listener are shared by every holder, so the listener must be set
 * before any request can complete.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.common.OrderRefuseDialog;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.SwipeMenuLayout;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.activity.DispatchOrderDetailActivityV2;
import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.models.request.ChangeDispatchOrderBody;
import com.alnorix.family.models.request.UpdateDispatchOrderStatusBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.utils.RadiusDrawableUtil;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc : 派单列表适配器
 */

public class DispatchOrderListAdapterV2 extends BaseRecyclerAdapter<DispatchOrderBean.DataBean> {

    /**
     * Activity shared by all holders. It is used for resources, image loading, navigation, request
     * converters and the fragment manager that shows dialogs.
     */
    private FragmentActivity mContext;
    /**
     * Stays null until setOnOrderListener is called, and each onSuccess handler below calls it
     * directly.
     */
    private OrderVerifyListsner mOnOrderListener = null;

    public void setOnOrderListener(OrderVerifyListsner onOrderListener) {
        mOnOrderListener = onOrderListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still lets the row root's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_order_list_v2, parent, false);
        ViewHolder mHolder = new ViewHolder(view);
        return mHolder;
    }

    /**
     * Passes the item's index in getItems(), found by indexOf, instead of the position argument.
     * initData uses this index only to show the top spacer vFirst at index 0.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DispatchOrderBean.DataBean item, int position) {
        ((ViewHolder) holder).initData(item, getItems().indexOf(item));

    }

    /**
     * Inner class, not static, so it can read the adapter's mContext and mOnOrderListener. The
     * generated binding assigns these package-visible fields by name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_first)
        View vFirst;
        @BindView(R.id.swipe)
        SwipeMenuLayout swipe;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_auditor_name)
        TextView tvAuditorName;
        @BindView(R.id.ll_auditor_name)
        LinearLayout llAuditorName;
        @BindView(R.id.iv_icon)
        RadiusImageView ivIcon;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_mmatron_name)
        TextView tvMmatronName;
        @BindView(R.id.ll_tag)
        LinearLayout llTag;
        @BindView(R.id.tv_dispatch_amount)
        TextView tvDispatchAmount;
        @BindView(R.id.tv_mmatron_amount)
        TextView tvMmatronAmount;
        @BindView(R.id.tv_adjust_amount)
        TextView tvAdjustAmount;
        @BindView(R.id.layout_item)
        LinearLayout layoutItem;
        @BindView(R.id.tv_order_rejuct)
        TextView tvOrderRejuct;
        @BindView(R.id.tv_order_agree)
        TextView tvOrderAgree;
        @BindView(R.id.tv_order_choice_approve)
        TextView tvOrderChoiceApprove;
        @BindView(R.id.ll_order_dispatch)
        LinearLayout llOrderDispatch;
        @BindView(R.id.ll_add_mmatron)
        LinearLayout llAddMmatron;
        @BindView(R.id.ll_mmatron)
        LinearLayout llMmatron;
        @BindView(R.id.tv_customer)
        TextView tvCustomer;
        @BindView(R.id.tv_date)
        TextView tvDate;

        /**
         * Tag background created once per holder and recolored on every bind, so each bind sets
         * its color before attaching it.
         */
        private GradientDrawable drawable;

        /**
         * Bean from the latest initData call. The click listener and every request method read it,
         * so actions always target the item currently bound to this recycled holder.
         */
        private DispatchOrderBean.DataBean bean;

        public ViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            // Must run before the lines below, which dereference the bound views.
            ButterKnife.bind(this, view);
            // A single listener serves all four clickable views and branches on view id in
            // onClick.
            tvOrderAgree.setOnClickListener(listener);
            tvOrderRejuct.setOnClickListener(listener);
            tvOrderChoiceApprove.setOnClickListener(listener);
            layoutItem.setOnClickListener(listener);
            drawable = RadiusDrawableUtil.buildOrderTypeTag(context);

            // Reject gets the value named strokeColor (white), while agree and choose-auditor get
            // green_14. All three use the radius from size_46.
            int radiusSize = context.getResources().getDimensionPixelOffset(R.dimen.size_46);
            int strokeColor = context.getResources().getColor(R.color.white);
            int bgColor = context.getResources().getColor(R.color.green_14);
            tvOrderRejuct.setBackground(RadiusDrawableUtil.buildCircleBg(radiusSize, strokeColor));
            tvOrderAgree.setBackground(RadiusDrawableUtil.buildCircleBg(radiusSize, bgColor));
            tvOrderChoiceApprove.setBackground(RadiusDrawableUtil.buildCircleBg(radiusSize, bgColor));
        }

        /**
         * Every view whose state differs between statuses is set on each call, because holders are
         * recycled. For example, the adjustment color and the tag list are reset, so values from
         * an earlier row cannot leak into this one.
         */
        public void initData(DispatchOrderBean.DataBean bean, int position) {
            this.bean = bean;
            if (position == 0) {
                vFirst.setVisibility(View.VISIBLE);
            } else {
                vFirst.setVisibility(View.GONE);
            }
            tvOrderNo.setText("订单编号：" + bean.getOrderNo());
            // Hidden by default. Only the red status branch below can show it again, and only when
            // an auditor name is present.
            llAuditorName.setVisibility(View.GONE);
            //根据订单状态设置状态文字颜色
            if ("00810001".equals(bean.getStatusCode()) || "00810004".equals(bean.getStatusCode())) {
                // Colors by code: 00810001 and 00810004 get black_8. 00810002, 00810006 and
                // 00810007 get red_12. 00810003 and 00810008 get green_14.
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.black_8));
            } else if ("00810002".equals(bean.getStatusCode()) || "00810006".equals(bean.getStatusCode()) || "00810007".equals(bean.getStatusCode())) {
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.red_12));
                if (!TextUtils.isEmpty(bean.getAuditUserName())) {
                    llAuditorName.setVisibility(View.VISIBLE);
                    tvAuditorName.setText(bean.getAuditUserName());
                } else {
                    llAuditorName.setVisibility(View.GONE);
                }
            } else if ("00810003".equals(bean.getStatusCode()) || "00810008".equals(bean.getStatusCode())) {
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.green_14));
            } else {
                // Reached for unlisted codes and for a null status code, since each comparison
                // calls equals on the literal.
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.black_8));
            }

            //选择标签背景颜色
            tvOrderStatus.setText(bean.getStatusName());
            // Needs an exact match of the service type name with the literal. Any other name,
            // including null, gets red_11.
            if ("住家".equals(bean.getServiceTypeName())) {
                drawable.setColor(mContext.getResources().getColor(R.color.blue_7));
            } else {
                drawable.setColor(mContext.getResources().getColor(R.color.red_11));
            }
            tvTag.setText(bean.getServiceTypeName());
            // The same drawable instance is reused on every bind of this holder, so the color set
            // above decides what this tag shows.
            tvTag.setBackground(drawable);

            // A 00810001 row shows the add-mmatron area with "--" amounts and the default avatar
            // instead of mmatron details.
            if ("00810001".equals(bean.getStatusCode())) {
                llMmatron.setVisibility(View.GONE);
                llAddMmatron.setVisibility(View.VISIBLE);
                tvDispatchAmount.setText("--");
                tvMmatronAmount.setText("--");
                tvAdjustAmount.setText("--");

                llTag.setVisibility(View.GONE);
                // Removes tags that buildTags added for an earlier item bound to this holder.
                llTag.removeAllViews();
                ivIcon.setImageResource(R.mipmap.default_tx);

            } else {
                llMmatron.setVisibility(View.VISIBLE);
                llAddMmatron.setVisibility(View.GONE);
                tvMmatronName.setText(bean.getMmatronName());
                // An empty or null price shows "--". The same rule applies to the salary on the
                // next line.
                tvDispatchAmount.setText(TextUtils.isEmpty(bean.getDispatchPrice()) ? "--" : bean.getDispatchPrice());
                tvMmatronAmount.setText(TextUtils.isEmpty(bean.getMmatronSalary()) ? "--" : bean.getMmatronSalary());
                //调整金额 调整金额为+显示红色 为-显示绿色
                if (!TextUtils.isEmpty(bean.getMmatronSalaryAdjust())) {
                    // The adjustment text must parse as a float, or Float.parseFloat throws
                    // NumberFormatException. The sign picks the format: "-50" shows green as
                    // given, "50" shows red as "+50", and "0" shows black as given.
                    float adjustPrice = Float.parseFloat(bean.getMmatronSalaryAdjust());
                    if (adjustPrice < 0) {
                        tvAdjustAmount.setTextColor(mContext.getResources().getColor(R.color.green_14));
                        tvAdjustAmount.setText(bean.getMmatronSalaryAdjust());
                    } else if (adjustPrice > 0) {
                        tvAdjustAmount.setTextColor(mContext.getResources().getColor(R.color.red_12));
                        tvAdjustAmount.setText("+" + bean.getMmatronSalaryAdjust());
                    } else {
                        tvAdjustAmount.setTextColor(mContext.getResources().getColor(R.color.black_8));
                        tvAdjustAmount.setText(bean.getMmatronSalaryAdjust());

                    }
                } else {
                    // Resets the color as well, since a recycled holder may still carry red or
                    // green from an earlier bind.
                    tvAdjustAmount.setTextColor(mContext.getResources().getColor(R.color.black_8));
                    tvAdjustAmount.setText("--");
                }
                //获取头像
                ImageLoader.load(mContext, bean.getAvtrImgUrl(), ivIcon, R.mipmap.default_tx);
                //阿姨标签
                llTag.setVisibility(View.VISIBLE);
                // llTag was just made visible. buildTags empties it before adding, so tags never
                // pile up across binds.
                buildTags(bean);
            }
            tvCustomer.setText("客户·" + bean.getResvUserName());

            //服务天数
            if (!TextUtils.isEmpty(bean.getServiceDays())) {
                // serviceDays is rendered as HTML, so any markup in it changes the display.
                tvDate.setText(Html.fromHtml(bean.getServiceDays()));
            } else {
                // Cleared explicitly so a recycled row does not keep the previous item's date.
                tvDate.setText("");
            }
            // The three action buttons are hidden on every bind, whatever the status. Anything
            // that needs them visible must change this after initData.
            tvOrderAgree.setVisibility(View.GONE);
            tvOrderRejuct.setVisibility(View.GONE);
            tvOrderChoiceApprove.setVisibility(View.GONE);

        }

        /**
         * Adds the grade name tag, then the corp name tag, each only when non-empty. A row
         * therefore shows zero, one or two tags in that order.
         */
        private void buildTags(DispatchOrderBean.DataBean bean) {
            llTag.removeAllViews();
            if (!TextUtils.isEmpty(bean.getMmatronGradeName())) {
                llTag.addView(buildTag(bean.getMmatronGradeName()));
            }
            if (!TextUtils.isEmpty(bean.getMmatronCorpName())) {
                llTag.addView(buildTag(bean.getMmatronCorpName()));
            }
        }

        /**
         * Makes a wrap-content tag with a size_4 right margin and size_4 horizontal padding. The
         * text size uses COMPLEX_UNIT_PX because getDimension already returns pixels, so no second
         * scaling happens.
         */
        private TextView buildTag(String text) {
            Context context = itemView.getContext();
            TextView tag = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.size_4);
            tag.setLayoutParams(params);
            int padding = context.getResources().getDimensionPixelOffset(R.dimen.size_4);
            tag.setPadding(padding, 0, padding, 0);
            tag.setBackgroundResource(R.drawable.shape_gray_bg_2);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.size_10));
            tag.setTextColor(context.getResources().getColor(R.color.black_12));
            tag.setText(text);
            return tag;
        }

        /**
         * A field initializer, which runs before the constructor body. The listener therefore
         * already exists when the constructor registers it on the views.
         */
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.layout_item:
                        // A status 00810001 row opens the edit screen in "edit" mode. Every other
                        // status opens the detail screen with FROM_MMATRON_DISPATCH_LIST.
                        if ("00810001".equals(bean.getStatusCode())) {
                            //添加阿姨
                            UIHelper.ToEditDispatchOrder(mContext, bean.getMmatronDispatchCode(), "edit");
                        } else {
                            //订单详情
                            UIHelper.ToDispatchOrderDetailV2(mContext, bean.getMmatronDispatchCode(), DispatchOrderDetailActivityV2.FROM_MMATRON_DISPATCH_LIST);
                        }
                        break;
                    case R.id.tv_order_agree://同意
                        agree();
                        break;
                    case R.id.tv_order_choice_approve://选择审核人
                        showChooseAudit();
                        break;
                    case R.id.tv_order_rejuct://拒绝
                        rejuct();
                        break;
                    default:
                        break;
                }
            }
        };

        /**
         * The dialog is built here, but it is shown only after requestAuditData loads the auditor
         * list. The callback shows a toast and returns false when no auditor is chosen. Otherwise
         * it starts requestChooseApprove and returns true.
         */
        private void showChooseAudit() {
            OrderAgreeDialog dialog = new OrderAgreeDialog();
            dialog.setNeedRemark(false);
            dialog.setData(new OrderAgreeDialog.DialogCallback() {
                @Override
                public boolean agree(OrderAgreeDialog.ApproveData data, String remark) {
                    if (data == null) {
                        ToastUtils.showShort("请选择审核人");
                        return false;
                    }

                    // requestAuditData fills the dialog with DispatchAuditBean.DataBean items,
                    // which is what this cast relies on.
                    DispatchAuditBean.DataBean approveBean = (DispatchAuditBean.DataBean) data;

                    requestChooseApprove(approveBean.getInterUserCode());

                    return true;
                }
            });

            requestAuditData(dialog);
        }

        /**
         * Sends the bean's subsidiary, mmatron and dispatch codes with rollCode "ROLL002". The
         * dialog appears only when both the response and its data are non-null; otherwise nothing
         * is shown.
         */
        private void requestAuditData(OrderAgreeDialog dialog) {
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("subsyCode", bean.getMmatronSubsyCode());
            requestBody.put("mmatronBaseCode", bean.getMmatronBaseCode());
            requestBody.put("dispatchOrderCode", bean.getMmatronDispatchCode());
            requestBody.put("rollCode", "ROLL002");

            HttpManager.getApiStoresSingleton()
                    .getOrderApprovePersonByRollCode(CommonUtils.map2RequestBody(
                            requestBody
                    ))
                    .as(RxFlowFactory.buildNormalConverter(mContext))
                    .subscribe(new RxCallBack<DispatchAuditBean>(mContext) {
                        @Override
                        public void onSuccess(DispatchAuditBean signData) {
                            if (signData != null && signData.getData() != null) {
                                // The raw List cast lets the DispatchAuditBean data list be passed
                                // to setApproveList whatever element type that method declares.
                                dialog.setApproveList((List) signData.getData());
                                dialog.show(mContext.getSupportFragmentManager());
                            }
                        }
                    });
        }

        /**
         * 同意
         */
        private void agree() {
            // Status 00810007 goes through the audit-change request with agreeFlg "1". Any other
            // status sends agreeFlg "1" through the status update request.
            if ("00810007".equals(bean.getStatusCode())) {
                requestAuditChangeDispatchOrder("1", "");
            } else {
                UpdateDispatchOrderStatusBody body = buildUpdateDispatchOrderStatusBody();
                body.setAgreeFlg("1");
                requestUpdateDispatchOrderStatus(body);
            }
        }

        /**
         * 拒绝
         */
        private void rejuct() {
            // The callback rejects an empty reason with a toast and returns false. A non-empty
            // reason starts requestRejuct and returns true.
            OrderRefuseDialog dialog = new OrderRefuseDialog();
            dialog.setData("拒绝原因", "请填写拒绝原因", "拒绝");
            dialog.setCallback(rejuctCause -> {
                if (TextUtils.isEmpty(rejuctCause)) {
                    ToastUtils.showShort("拒绝原因不能为空！");
                    return false;
                }

                requestRejuct(rejuctCause);
                return true;
            });
            dialog.show(mContext.getSupportFragmentManager());
        }

        private void requestRejuct(String rejuctCause) {
            // Same status split as agree, but with agreeFlg "2" and the reason as the remark in
            // both paths.
            if ("00810007".equals(bean.getStatusCode())) {
                requestAuditChangeDispatchOrder("2", rejuctCause);
            } else {
                UpdateDispatchOrderStatusBody body = buildUpdateDispatchOrderStatusBody();
                body.setAgreeFlg("2");
                body.setRemark(rejuctCause);

                requestUpdateDispatchOrderStatus(body);
            }
        }

        private void requestChooseApprove(String interUserCode) {
            // A changeFlg of "1" sends the chosen auditor through changeDispatchOrder. Any other
            // value, including null, puts it as auditUserCode on a status update body together
            // with the row's dispatch price.
            if ("1".equals(bean.getChangeFlg())) {
                requestChangeDispatchOrder(interUserCode);
            } else {
                UpdateDispatchOrderStatusBody body = buildUpdateDispatchOrderStatusBody();
                body.setAuditUserCode(interUserCode);
                body.setDispatchPrice(bean.getDispatchPrice());

                requestUpdateDispatchOrderStatus(body);
            }
        }

        /**
         * 修改订单明细信息
         */
        private void requestChangeDispatchOrder(String interUserCode) {
            ChangeDispatchOrderBody body = new ChangeDispatchOrderBody();
            body.setMmatronBaseCode(bean.getMmatronBaseCode());
            body.setMmatronDispatchCode(bean.getMmatronDispatchCode());
            body.setDispatchPrice(bean.getDispatchPrice());
            body.setAuditUserCode(interUserCode);
            // The subsidiary code here comes from MySPUtils, while requestAuditData takes it from
            // the bean.
            body.setSubsyCode(MySPUtils.getSubsyCode());

            HttpManager.getApiStoresSingleton()
                    .changeDispatchOrder(body)
                    .as(RxFlowFactory.buildNormalConverter(mContext))
                    .subscribe(new RxCallBack<MyResult<String>>(mContext, false) {
                        @Override
                        public void onSuccess(MyResult<String> signData) {
                            mOnOrderListener.notifyOrderVerifySuccessed();
                        }
                    });
        }

        /**
         * 审核修改阿姨订单
         */
        private void requestAuditChangeDispatchOrder(String agreeFlg, String remark) {
            // auditUserCode and dispatchPrice are always sent as empty strings. Only agreeFlg and
            // remark differ between agree ("1", empty remark) and reject ("2", the reason).
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("subsyCode", MySPUtils.getSubsyCode());
            requestBody.put("mmatronDispatchCode", bean.getMmatronDispatchCode());
            requestBody.put("auditUserCode", "");
            requestBody.put("agreeFlg", agreeFlg);
            requestBody.put("remark", remark);
            requestBody.put("dispatchPrice", "");
            requestBody.put("mmatronBaseCode", bean.getMmatronBaseCode());

            HttpManager.getApiStoresSingleton()
                    .auditChangeDispatchOrder(CommonUtils.map2RequestBody(
                            requestBody
                    ))
                    .as(RxFlowFactory.buildNormalConverter(mContext))
                    .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                        @Override
                        public void onSuccess(MyResult<String> result) {
                            mOnOrderListener.notifyOrderVerifySuccessed();
                        }
                    });
        }

        /**
         * Shared sender for agree, reject and choose-auditor updates on rows whose status needs no
         * audit-change request. Success notifies mOnOrderListener.
         */
        private void requestUpdateDispatchOrderStatus(UpdateDispatchOrderStatusBody requestBody) {
            HttpManager.getApiStoresSingleton()
                    .updateDispatchOrderStatus(requestBody)
                    .as(RxFlowFactory.buildNormalConverter(mContext))
                    .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                        @Override
                        public void onSuccess(MyResult<String> result) {
                            mOnOrderListener.notifyOrderVerifySuccessed();
                        }
                    });
        }

        /**
         * Fills only the subsidiary, dispatch and mmatron codes that every status update carries.
         * Callers then add agreeFlg, remark, the auditor or the price.
         */
        private UpdateDispatchOrderStatusBody buildUpdateDispatchOrderStatusBody() {
            UpdateDispatchOrderStatusBody body = new UpdateDispatchOrderStatusBody();
            body.setSubsyCode(MySPUtils.getSubsyCode());
            body.setMmatronDispatchCode(bean.getMmatronDispatchCode());
            body.setMmatronBaseCode(bean.getMmatronBaseCode());

            return body;
        }
    }

    /**
     * layoutResId goes only to the base class, because onCreateDefaultViewHolder inflates its own
     * fixed row layout.
     */
    public DispatchOrderListAdapterV2(FragmentActivity context, int layoutResId) {
        super(context, layoutResId);
        mContext = context;
    }

    /**
     * Returns the base class count unchanged.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }


}
