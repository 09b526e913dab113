/*
 * Shows one recharge either for approval or as a finished record, switching between two sections
 * of the same layout by the value of mode. initViews picks the section, builds and opens a bottom
 * sheet only in approval mode, then wires the copy icon. Every click listener set here is the
 * shared onceListener, which is built around this activity, and onClick tells the sources apart by
 * view id.
 */
package com.alnorix.family.v2.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.BottomSheetLayout;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;

/**
 * package: com.alnorix.family.v2.balance
 * description: 充值详情
 */
public class RechargeDetailActivity extends BaseWhiteTitleActivity implements View.OnClickListener {
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.ll_step_container)
    LinearLayout llStepContainer;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    CustomTextView tvState;
    @BindView(R.id.tv_state_hint)
    CustomTextView tvStateHint;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.cl_state)
    ConstraintLayout clState;
    @BindView(R.id.tv_recharge_method)
    TextView tvRechargeMethod;
    @BindView(R.id.tv_recharge_amount)
    TextView tvRechargeAmount;
    @BindView(R.id.pl_recharge_auth)
    PhotoLayout plRechargeAuth;
    @BindView(R.id.tv_recharge_remark)
    TextView tvRechargeRemark;
    @BindView(R.id.view_order_history_options)
    OrderHistoryOptionsView viewOrderHistoryOptions;
    @BindView(R.id.module_recharge_approve)
    LinearLayout moduleRechargeApprove;
    @BindView(R.id.tv_recharge_info_amount)
    CustomTextView tvRechargeInfoAmount;
    @BindView(R.id.tv_recharge_info_status)
    TextView tvRechargeInfoStatus;
    @BindView(R.id.tv_recharge_info_method)
    TextView tvRechargeInfoMethod;
    @BindView(R.id.pl_recharge_info_auth)
    PhotoLayout plRechargeInfoAuth;
    @BindView(R.id.tv_recharge_info_remark)
    TextView tvRechargeInfoRemark;
    @BindView(R.id.tv_recharge_info_operator)
    TextView tvRechargeInfoOperator;
    @BindView(R.id.tv_recharge_info_operate_time)
    TextView tvRechargeInfoOperateTime;
    @BindView(R.id.tv_recharge_info_order_no)
    TextView tvRechargeInfoOrderNo;
    @BindView(R.id.iv_copy_order_no)
    ImageView ivCopyOrderNo;
    @BindView(R.id.module_recharge_info)
    LinearLayout moduleRechargeInfo;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout bottomSheetLayout;

    /**
     * These are the mode values compared in initViews; only MODE_APPROVE selects the approval
     * layout, and any other value, including the MODE_DETAIL default, selects the read-only
     * record.
     */
    public static final String MODE_APPROVE = "mode_approve";
    public static final String MODE_DETAIL = "mode_detail";
    private String mode = MODE_DETAIL;
    /**
     * A single instance, built around this activity, serves as the click listener for the copy
     * icon and for both bottom sheet buttons.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected void initViews() {
        // Exactly one of the approval and record sections is made visible; the bottom sheet is
        // shown only alongside the approval section and is hidden otherwise.
        if (MODE_APPROVE.equals(mode)) {
            bottomSheetLayout.setVisibility(View.VISIBLE);
            initBottomSheetLayout();
            moduleRechargeApprove.setVisibility(View.VISIBLE);
            moduleRechargeInfo.setVisibility(View.GONE);
        } else {
            bottomSheetLayout.setVisibility(View.GONE);
            moduleRechargeInfo.setVisibility(View.VISIBLE);
            moduleRechargeApprove.setVisibility(View.GONE);
        }

        // Runs in both modes, so the copy icon gets its listener even when the record section
        // holding it is gone.
        initListener();
    }

    private void initListener() {
        ivCopyOrderNo.setOnClickListener(onceListener);
    }

    private void initBottomSheetLayout() {
        // Each part is inflated with the sheet as parent but not attached, so its layout
        // parameters come from the sheet while placement is left to the setHeaderView,
        // setContentView and setFooterView calls below.
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.layout_bottom_sheet_header, bottomSheetLayout, false);

        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.layout_bottom_sheet_content_v4, bottomSheetLayout, false);

        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.layout_bottom_sheet_footer_v2, bottomSheetLayout, false);

        // The buttons are looked up inside footerView, not the activity, because the footer is not
        // yet part of the window hierarchy at this point.
        TextView tvCancel = footerView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = footerView.findViewById(R.id.tv_confirm);
        tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_00c29a_8dp));

        tvCancel.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);

        bottomSheetLayout.setHeaderView(headerView);
        bottomSheetLayout.setContentView(contentView);
        bottomSheetLayout.setFooterView(footerView);
        // The sheet is opened only after all three parts are set.
        bottomSheetLayout.open();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:

                break;

            case R.id.tv_confirm:

                break;

            // Copies the text the order number view shows at click time, so it reflects whatever
            // was last set on that view.
            case R.id.iv_copy_order_no:
                CommonUtil.copyStringToClipboard(this, tvRechargeInfoOrderNo.getText().toString());
                break;
        }
    }
}
