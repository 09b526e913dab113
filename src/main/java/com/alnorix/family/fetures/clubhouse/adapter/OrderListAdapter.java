/*
 * Shows orders as cards and lets the user act on each order from the list. Binding fills each
 * card's labelled rows from an order item and shows or hides the agree, refuse and choose-approver
 * buttons from the item's flags. Clicks on those buttons go through the view holder to dialogs and
 * then to RequestUtil.orderVerify, which receives the listener set by setOnOrderListener. Tapping
 * the card body opens the order's detail screen. Choosing an approver first fetches the approver
 * list over the network, and the dialog is shown only after that list arrives.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.common.OrderRefuseDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.network.RequestUtil;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean.DataBean> {
    /**
     * Typed as BaseActivity rather than a plain Context because the dialogs are shown on its
     * support fragment manager and the network converter is built from it.
     */
    private BaseActivity mContext;
    /**
     * Passed to every orderVerify call below; it stays null until setOnOrderListener is called.
     */
    private OrderVerifyListsner mOnOrderListener = null;

    public OrderListAdapter(BaseActivity context, int itemLayoutId) {
        super(context, itemLayoutId);
        this.mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Always inflates item_order_v2 and ignores viewType, so the itemLayoutId given to the
        // constructor only reaches the base class.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_v2, parent, false);
        return new OrderListVH(v);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, OrderListBean.DataBean bean, int position) {
        OrderListVH vh = (OrderListVH) holder;
        String exterUserName = bean.getExterUserName();
        String interUserName = bean.getInterUserName();
        String orderNo = bean.getOrderNo();
        String orderAmt = bean.getOrderAmt();
        String orderSignDate = bean.getOrderSignDate();
        String orderStatusName = bean.getOrderStatusName();
        String PicUrl = bean.getThumbUrl();
        String payAmt = bean.getPayAmt();
        String discAmt = bean.getDiscAmt();
        String dpstAmt = bean.getDpstAmt();

        // A flag of exactly "0" hides the button; any other value, null included, shows it,
        // because "0".equals(null) is false.
        vh.tv_agree.setVisibility("0".equals(bean.getIsShowAgreeBtn()) ? View.GONE : View.VISIBLE);
        vh.tv_rejuct.setVisibility("0".equals(bean.getIsShowDisAgreeBtn()) ? View.GONE : View.VISIBLE);
        vh.tv_choice.setVisibility("0".equals(bean.getIsShowSelectApproverBtn()) ? View.GONE : View.VISIBLE);
        // The remark row is hidden when the remark is null or empty, and otherwise shows the
        // remark text.
        vh.tv_extend.setVisibility(TextUtils.isEmpty(bean.getOrderTypeRemark()) ? View.GONE : View.VISIBLE);
        vh.tv_extend.setText(TextUtils.isEmpty(bean.getOrderTypeRemark()) ? "" : bean.getOrderTypeRemark());

        // Each row below uses the same pattern: the label string with the value appended, or the
        // bare label when the value is null or empty, so a missing order number still shows its
        // label.
        if (!TextUtils.isEmpty(exterUserName)) {
            vh.tv_name.setText(new StringBuffer().append(mContext.getString(R.string.order_name)).append(exterUserName));
        } else {
            vh.tv_name.setText(mContext.getString(R.string.order_name));
        }
        if (!TextUtils.isEmpty(orderNo)) {
            vh.tv_number.setText(new StringBuffer().append(mContext.getString(R.string.order_number)).append(orderNo));
        } else {
            vh.tv_number.setText(mContext.getString(R.string.order_number));
        }
        // tv_money receives payAmt under the discount-money label, and tv_pay_money below receives
        // discAmt.
        if (!TextUtils.isEmpty(payAmt)) {
            vh.tv_money.setText(new StringBuffer().append(mContext.getString(R.string.discount_money_display_colon)).append(payAmt));
        } else {
            vh.tv_money.setText(mContext.getString(R.string.discount_money_display_colon));
        }

        if (!TextUtils.isEmpty(discAmt)) {
            vh.tv_pay_money.setText(new StringBuffer().append(mContext.getString(R.string.order_discount_input)).append(discAmt));
        } else {
            vh.tv_pay_money.setText(mContext.getString(R.string.order_discount_input));
        }
        ///原价
        if (!TextUtils.isEmpty(orderAmt)) {
            vh.tv_amt_money.setText(new StringBuffer().append(mContext.getString(R.string.order_yuanjia)).append(orderAmt));
        } else {
            vh.tv_amt_money.setText(mContext.getString(R.string.order_yuanjia));
        }
        ///定金
        if (!TextUtils.isEmpty(dpstAmt)) {
            vh.tv_order_deposit.setText(new StringBuffer().append(mContext.getString(R.string.deposit_money_display2)).append(dpstAmt));
        } else {
            vh.tv_order_deposit.setText(mContext.getString(R.string.deposit_money_display2));
        }

        if (!TextUtils.isEmpty(interUserName)) {
            vh.tv_market.setText(new StringBuffer().append(mContext.getString(R.string.order_market)).append(interUserName));
        } else {
            vh.tv_market.setText(mContext.getString(R.string.order_market));
        }

        if (!TextUtils.isEmpty(orderSignDate)) {
            vh.tv_date.setText(new StringBuffer().append(mContext.getString(R.string.order_date)).append(orderSignDate));
        } else {
            vh.tv_date.setText(mContext.getString(R.string.order_date));
        }
        // Unlike the rows above, the status shows the value alone, with the generic status string
        // as the fallback.
        if (!TextUtils.isEmpty(orderStatusName)) {
            vh.tv_status.setText(orderStatusName);
        } else {
            vh.tv_status.setText(mContext.getString(R.string.status));
        }

        // Loads the thumbnail URL into the image view, passing the same default drawable for both
        // of ImageLoader's drawable arguments.
        ImageLoader.load(mContext, PicUrl, vh.iv_thumb, R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Holds one card's views and routes all four clickable areas (agree, refuse, choose approver,
     * card body) to the single onClick below.
     */
    public class OrderListVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iv_thumb;
        public TextView tv_name;
        public TextView tv_number;
        public TextView tv_money;
        public TextView tv_amt_money;
        public TextView tv_pay_money;
        public TextView tv_market;
        public TextView tv_date;
        public TextView tv_status;
        public TextView tv_agree;
        public TextView tv_rejuct;
        public TextView tv_choice;
        public TextView tv_order_deposit;

        public ConstraintLayout layout_item;
        public LinearLayout layout_dispatch;

        public ImageView imv_is_extend_cin;
        public TextView tv_extend;

        public OrderListVH(View itemView) {
            super(itemView);
            tv_money = (TextView) itemView.findViewById(R.id.tv_order_money);

            tv_number = (TextView) itemView.findViewById(R.id.tv_order_number);

            iv_thumb = (ImageView) itemView.findViewById(R.id.iv_order_thumb);
            tv_name = (TextView) itemView.findViewById(R.id.tv_order_name);

            tv_amt_money = (TextView) itemView.findViewById(R.id.tv_order_amt);
            tv_order_deposit = (TextView) itemView.findViewById(R.id.tv_order_deposit);
            tv_pay_money = (TextView) itemView.findViewById(R.id.tv_pay_money);

            tv_market = (TextView) itemView.findViewById(R.id.tv_order_market);
            tv_date = (TextView) itemView.findViewById(R.id.tv_order_date);
            tv_status = (TextView) itemView.findViewById(R.id.tv_order_status);
            tv_rejuct = (TextView) itemView.findViewById(R.id.tv_order_rejuct);
            tv_agree = (TextView) itemView.findViewById(R.id.tv_order_agree);
            tv_choice = (TextView) itemView.findViewById(R.id.tv_order_choice_approve);
            layout_item = (ConstraintLayout) itemView.findViewById(R.id.cl_order_item);
            layout_dispatch = (LinearLayout) itemView.findViewById(R.id.ll_order_dispatch);
            imv_is_extend_cin = (ImageView) itemView.findViewById(R.id.imv_is_extend_cin);
            tv_extend = (TextView) itemView.findViewById(R.id.tv_extend);

            // Only these four views get the listener, and onClick tells them apart by view id.
            tv_agree.setOnClickListener(this);
            tv_rejuct.setOnClickListener(this);
            tv_choice.setOnClickListener(this);
            layout_item.setOnClickListener(this);
        }

        /**
         * Looks up the item at the given adapter position and opens its detail screen by order
         * code.
         */
        private void ToOrderDetailActivity(int position) {
            OrderListBean.DataBean bean = getItem(position);
            String orderCode = bean.getOrderCode();
            UIHelper.ToOrderDetailActivity(mContext, orderCode);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The item is resolved from the holder's adapter position at click time rather than
            // captured at bind time, so a recycled holder acts on the order it currently shows.
            OrderListBean.DataBean bean = getItem(getAdapterPosition());
            String orderCode = bean.getOrderCode();

            if (id == R.id.tv_order_agree) {
                // Agreeing sends status "1" with no reason and an empty approver code.
                RequestUtil.orderVerify(mContext, mOnOrderListener, null, orderCode, "1", "");
            } else if (id == R.id.tv_order_rejuct) {
                // Refusing first asks for a reason in a dialog; the request is sent only from the
                // dialog's submit callback.
                showConfirmDialog("拒绝原因", "请填写拒绝原因", "拒绝", new OrderRefuseDialog.DialogCallback() {
                    @Override
                    public boolean submit(String data) {
                        // An empty reason shows a toast and returns false to the dialog; a
                        // non-empty reason is sent with status "0", and true is returned.
                        if (TextUtils.isEmpty(data)) {
                            com.alnorix.family.common.utils.ToastUtils.with(mContext).show("拒绝原因不能为空！");
                            return false;
                        }
                        RequestUtil.orderVerify(mContext, mOnOrderListener, data, orderCode, "0", "");
                        return true;
                    }
                });

            } else if (id == R.id.tv_order_choice_approve) {
                // The approver dialog needs the approver list first; see showAgreeDialog and
                // requestApproveData.
                showAgreeDialog(orderCode);

            } else if (id == R.id.cl_order_item) {
                ToOrderDetailActivity(getAdapterPosition());
            }
        }
    }

    /**
     * Builds the approver dialog and its callback but does not show it; requestApproveData shows
     * it once the approver list has arrived.
     */
    private void showAgreeDialog(String orderCode) {
        OrderAgreeDialog dialog = new OrderAgreeDialog();
        dialog.setData(new OrderAgreeDialog.DialogCallback() {
            @Override
            public boolean agree(OrderAgreeDialog.ApproveData approveData, String data) {
                // With no approver selected, a toast is shown and false is returned. Otherwise the
                // selection is cast to the approver bean, so the dialog's list must hold
                // OrderApprovePersonListBean.DataBean items, as requestApproveData supplies.
                if (approveData == null) {
                    ToastUtils.showShort("请选择审核人");
                    return false;
                }
                OrderApprovePersonListBean.DataBean bean = (OrderApprovePersonListBean.DataBean) approveData;
                requestAgree(orderCode, bean, data);
                return true;
            }
        });
        requestApproveData(orderCode, dialog);
    }

    /**
     * Posts the current subsidiary code and the order code as the request body to fetch the
     * approvers for this order.
     */
    private void requestApproveData(String orderCode, OrderAgreeDialog dialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("orderCode", orderCode);
        HttpManager.getApiStoresSingleton().getSalesOrderApprovePerson(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(mContext))
                .subscribe(new RxCallBack<OrderApprovePersonListBean>(mContext, false) {
                    @Override
                    public void onSuccess(OrderApprovePersonListBean respNetEntity) {
                        // Only a non-null response sets the hint and the list and shows the
                        // dialog; for a null response the dialog is never shown.
                        if (respNetEntity != null) {
                            dialog.setHint(respNetEntity.getTitle());
                            dialog.setApproveList((List) respNetEntity.getData());
                            dialog.show(mContext.getSupportFragmentManager());
                        }
                    }

                    // Errors and failures are left to RxCallBack's own handling.
                    @Override
                    public void onError(OrderApprovePersonListBean respNetEntity) {
                        super.onError(respNetEntity);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Sends status "2" with the chosen approver's internal user code and the text entered in the
     * dialog.
     */
    public void requestAgree(String orderCode, OrderApprovePersonListBean.DataBean bean, String data) {
        String interUserCode = bean.getInterUserCode();
        RequestUtil.orderVerify(mContext, mOnOrderListener, data, orderCode, "2", interUserCode);
    }

    /**
     * Creates a new input dialog on each call, sets its callback, title, hint and button text,
     * then shows it on the activity's fragment manager.
     */
    private void showConfirmDialog(String title, String hint, String buttonText, OrderRefuseDialog.DialogCallback callback) {
        OrderRefuseDialog oDialog = new OrderRefuseDialog();
        oDialog.setCallback(callback);
        oDialog.setData(title, hint, buttonText);
        oDialog.show(mContext.getSupportFragmentManager());
    }


    /**
     * Stores the listener that later orderVerify calls receive; calls made before this receive
     * null.
     */
    public void setOnOrderListener(OrderVerifyListsner onOrderListener) {
        mOnOrderListener = onOrderListener;
    }
}
