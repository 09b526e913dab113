/*
 * A bottom-anchored dialog fragment that asks the server for the price difference of a dispatch
 * order update and shows it only when one exists. The user then pays the difference from the
 * wallet balance or confirms a refund, the dialog submits, and the same dialog switches to a
 * receipt view. The caller must call setData before show, because show fetches first and displays
 * only after a successful response. A refund flag of "3" skips the dialog and hands the body back
 * through onNoDiffAmt. The status field picks which of two view groups fillData reveals, and bean,
 * completeBean and data are shared between the network callbacks and fillData.
 */
package com.alnorix.family.v2.dispatch.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BaseDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.models.RequestDispatchOrderUpdateBody;
import com.alnorix.family.models.ResponseDispatchOrderUpdateBean;
import com.alnorix.family.models.ResponsePayDispatchOrderBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

/**
 * 付款的Dialog
 */
public class PayDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Kept from setData because requestData runs before the fragment is attached, when
     * getContext() would still return null.
     */
    private Context context;
    /**
     * Saved by show so the first fetch's success callback can call the base show later.
     */
    private FragmentManager manager;
    /**
     * Request body sent to both endpoints; its diff amount is overwritten from each fetch, so the
     * later submit carries the server's latest figure.
     */
    private RequestDispatchOrderUpdateBody data;
    private ResponseDispatchOrderUpdateBean bean;
    private ResponsePayDispatchOrderBean completeBean;
    public static final String STATUS_NORMAL = "status_normal";
    public static final String STATUS_COMPLETED = "status_completed";
    /**
     * STATUS_NORMAL from show until a successful submit sets STATUS_COMPLETED; fillData, fresh and
     * the close button all branch on it.
     */
    private String status;
    private Callback callback;

    // 正常模式
    @BindView(R.id.ll_complete_title)
    LinearLayout llCompleteTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_amount)
    CustomTextView tvAmount;
    @BindView(R.id.tv_subsy_name)
    TextView tvSubsyName;
    @BindView(R.id.icon_pay)
    ImageView iconPay;
    @BindView(R.id.tv_pay_title)
    CustomTextView tvPayTitle;
    @BindView(R.id.tv_balance_amount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_insufficient_balance)
    TextView tvInsufficientBalance;
    @BindView(R.id.cl_pay_panel)
    ConstraintLayout clPayPanel;
    @BindView(R.id.module_pay)
    LinearLayout modulePay;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.title_account)
    TextView titleAccount;
    @BindView(R.id.title_pay_method)
    TextView titlePayMethod;


    // 完成模式
    @BindView(R.id.tv_real_pay_amount)
    TextView tvRealPayAmount;
    @BindView(R.id.tv_pay_subsy_name)
    TextView tvPaySubsyName;
    @BindView(R.id.tv_real_pay_date)
    TextView tvRealPayDate;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.module_complete)
    LinearLayout moduleComplete;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ctv_title)
    TextView cTvTitle;
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void initView() {
        // Not cancelable, so the dialog can only be left through rl_close or tv_complete, which
        // decide whether onComplete fires.
        setCancelable(false);
        initListener();
    }


    /**
     * Every clickable view routes through onceListener, which wraps this dialog's onClick;
     * iv_close gets no listener here, and closing is wired on rl_close.
     */
    private void initListener() {
        tvComplete.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);
        tvInsufficientBalance.setOnClickListener(onceListener);
        rlRecharge.setOnClickListener(onceListener);
        rlClose.setOnClickListener(onceListener);
    }

    @Override
    public void initConfig(WindowManager.LayoutParams lp) {
        super.initConfig(lp);
        lp.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void fillData() {
        // Normal mode: a flag of "1" means the user pays the difference and any other value means
        // a refund. "3" never gets here, because both fetch paths return before assigning bean.
        if (STATUS_NORMAL.equals(status)) {
            titleAccount.setText("账号");
            tvTitle.setVisibility(View.VISIBLE);
            modulePay.setVisibility(View.VISIBLE);
            llCompleteTitle.setVisibility(View.GONE);
            moduleComplete.setVisibility(View.GONE);
            tvAmount.setText(String.valueOf(bean.getDiffAmt()));
            if ("1".equals(bean.getIsRefundMoney())) {
                tvTitle.setText("待支付");
                clPayPanel.setVisibility(View.VISIBLE);
                titlePayMethod.setVisibility(View.VISIBLE);
                tvBalanceAmount.setText(String.format("余额￥%.2f", bean.getSubsyAmt()));
                // Confirm alpha doubles as the enabled flag that onClick checks. For example, a
                // difference of 50.00 against a balance of 30.00 gives alpha 0.3 plus the
                // insufficient-balance hint, and confirm taps are ignored until a refresh shows
                // enough balance.
                if (bean.getDiffAmt() > bean.getSubsyAmt()) {
                    tvInsufficientBalance.setVisibility(View.VISIBLE);
                    tvConfirm.setAlpha(0.3f);
                } else {
                    tvInsufficientBalance.setVisibility(View.GONE);
                    tvConfirm.setAlpha(1.0f);
                }
                tvConfirm.setText("确认支付");
            } else {
                tvTitle.setText("待退款");
                clPayPanel.setVisibility(View.GONE);
                titlePayMethod.setVisibility(View.GONE);
                tvConfirm.setText("确认退款");
            }
            tvSubsyName.setText(bean.getSubsyName());
        } else {
            tvTitle.setVisibility(View.GONE);
            modulePay.setVisibility(View.GONE);
            llCompleteTitle.setVisibility(View.VISIBLE);
            moduleComplete.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getIsRefundMoney())) {
                cTvTitle.setText("支付成功");
                tvRealPayAmount.setText(String.format("实付金额：￥%.2f", bean.getDiffAmt()));
                tvPaySubsyName.setText("交易账号：" + completeBean.getSubsyName());
                tvRealPayDate.setText("交易时间：" + completeBean.getPayTime());
            } else {
                cTvTitle.setText("退款成功");
                tvRealPayAmount.setText(String.format("退款金额：￥%.2f", bean.getDiffAmt()));
                tvPaySubsyName.setText("退回账号：" + completeBean.getSubsyName());
                tvRealPayDate.setText("交易时间：" + completeBean.getPayTime());
            }
            tvBalance.setText(String.format("钱包余额￥%.2f", completeBean.getSubsyAmt()));
            tvComplete.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before show, since requestData reads context and data at once and every
     * callback path uses callback without a null check.
     */
    public void setData(Context context, RequestDispatchOrderUpdateBody data, Callback callback) {
        this.context = context;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_recharge:
            case R.id.tv_insufficient_balance:
                // 去充值余额
                UIHelper.ToClubWalletActivity(getActivity());
                break;
            case R.id.tv_confirm:
                // The exact float comparison holds because this class only ever sets alpha to 0.3f
                // or 1.0f.
                if (tvConfirm.getAlpha() == 1.0f) {
                    // 确认支付或退款
                    requestSubmit();
                }
                break;
            case R.id.tv_complete:
                // 此次流程完成，返回并且刷新界面
                callback.onComplete();
                dismiss();
                break;
            // Before a successful submit, closing only dismisses; afterwards it also reports
            // onComplete so the host refreshes.
            case R.id.rl_close:
                if (STATUS_COMPLETED.equals(status)) {
                    // 此次流程完成，返回并且刷新界面
                    callback.onComplete();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager) {
        this.manager = manager;
        status = STATUS_NORMAL;
        // 显示先立刻获取下，确认有费用才显示此dialog
        requestData();
    }

    private void requestData() {
        HttpManager.getApiStoresSingleton().submitDispatchOrderUpdate(this.data)
                .as(RxFlowFactory.buildNormalConverter(context))
                .subscribe(new RxCallBack<MyResult<ResponseDispatchOrderUpdateBean>>(context, true) {
                    @Override
                    public void onSuccess(MyResult<ResponseDispatchOrderUpdateBean> result) {
                        // A flag of "3" skips display entirely and returns the request body to the
                        // caller through onNoDiffAmt.
                        if ("3".equals(result.getData().getIsRefundMoney())) {
                            // 无差额，直接回调
                            callback.onNoDiffAmt(data);
                            return;
                        }
                        PayDialog.super.show(manager);
                        bean = result.getData();
                        data.setDiffAmt(result.getData().getDiffAmt());
                    }
                });
    }

    /**
     * Public re-sync point, also used after a failed submit. In normal mode it refetches and
     * redraws, or exits through onNoDiffAmt if the difference is gone; in completed mode it
     * finishes like tv_complete.
     */
    public void fresh() {
        if (STATUS_NORMAL.equals(status)) {
            // 重新请求
            HttpManager.getApiStoresSingleton().submitDispatchOrderUpdate(data)
                    .as(RxFlowFactory.buildNormalConverter(getContext()))
                    .subscribe(new RxCallBack<MyResult<ResponseDispatchOrderUpdateBean>>(getContext(), true) {
                        @Override
                        public void onSuccess(MyResult<ResponseDispatchOrderUpdateBean> result) {
                            if ("3".equals(result.getData().getIsRefundMoney())) {
                                // 无差额，直接回调
                                callback.onNoDiffAmt(data);
                                return;
                            }
                            bean = result.getData();
                            data.setDiffAmt(result.getData().getDiffAmt());
                            // Unlike requestData, the dialog is already showing here, so the views
                            // are redrawn directly.
                            fillData();
                        }
                    });
        } else {
            // 此次流程完成，返回并且刷新界面
            callback.onComplete();
            dismiss();
        }
    }

    /**
     * Submits the body carrying the diff amount copied in by the last fetch.
     */
    private void requestSubmit() {
        HttpManager.getApiStoresSingleton().submitPayDispatchOrder(this.data)
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<ResponsePayDispatchOrderBean>>(getContext(), true) {
                    @Override
                    public void onSuccess(MyResult<ResponsePayDispatchOrderBean> result) {
                        // Status must change before fillData so the completed branch is drawn, and
                        // completeBean must be set first because that branch reads it.
                        status = STATUS_COMPLETED;
                        completeBean = result.getData();
                        fillData();
                    }

                    @Override
                    public void onError(MyResult<ResponsePayDispatchOrderBean> result) {
                        // On a server error or transport failure the base handler runs first.
                        // fresh then refetches, since status is still normal, so the amount and
                        // balance on screen stay current.
                        super.onError(result);
                        fresh();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        fresh();
                    }
                });
    }

    /**
     * Host hooks: onComplete ends a finished payment or refund flow, and onNoDiffAmt reports that
     * the server found no difference to settle.
     */
    public interface Callback {
        void onComplete();

        void onNoDiffAmt(RequestDispatchOrderUpdateBody data);
    }
}
