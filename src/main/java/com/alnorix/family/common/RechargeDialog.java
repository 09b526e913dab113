/*
 * Bottom-sheet dialog stretched to full height, whose views are filled in by
 * RechargeDialog_ViewBinding. initView registers one shared OnceClickListener on the two payment
 * images and the message row, and that listener is built around this dialog's own onClick. In
 * onClick the two image ids each stop at break, and any other id, such as the message row's,
 * matches no case. fillData and buildSendMemberItem have empty bodies.
 */
package com.alnorix.family.common;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.OnceClickListener;

public class RechargeDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_warning)
    TextView tvWarning;

    @BindView(R.id.ll_warning)
    LinearLayout llWarning;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_recharge_amount)
    TextView tvRechargeAmount;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_xxcz)
    ImageView ivXxcz;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_message_hint)
    TextView tvMessageHint;
    @BindView(R.id.ll_send_member)
    LinearLayout llSendMember;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;


    /**
     * One instance serves all three click targets, so any state it keeps is shared between them.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        // The base settings are applied first; only the height is then replaced with MATCH_PARENT.
        super.initConfig(params);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_dialog;
    }

    @Override
    protected void initView() {
        // These fields are null until the binding has run, so this must follow view binding.
        ivZfb.setOnClickListener(onceListener);
        ivXxcz.setOnClickListener(onceListener);
        llSendMessage.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {

    }

    private void buildSendMemberItem() {


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_zfb:
                break;
            case R.id.iv_xxcz:
                break;
        }
    }
}
