/*
 * Builds the cashout detail screen. initViews sets the header title and back handling, then fills
 * two vertical containers with label and value rows. It next assembles a bottom sheet from three
 * inflated layouts and opens it, and finally wires two transfer rows to a listener. Every row
 * comes from buildNormalDataLine, which applies fixed text sizes, colors and title width from
 * resources plus a top margin from the caller. One OnceClickListener field serves both the sheet's
 * cancel and confirm buttons and the two rows, dispatching on view id. The rows shown are built
 * from literal strings, not loaded data.
 */
package com.alnorix.family.v2.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIBuilder;

/**
 * 提现详情
 */
public class CashoutDetailActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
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
    @BindView(R.id.ll_cashout_info)
    LinearLayout llCashoutInfo;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.ll_transfer_info)
    LinearLayout llTransferInfo;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.view_order_history_options)
    OrderHistoryOptionsView viewOrderHistoryOptions;
    @BindView(R.id.ll_step_container)
    LinearLayout llStepContainer;
    @BindView(R.id.card_cashout_info)
    LinearLayout cardCashoutInfo;
    @BindView(R.id.card_transfer_info)
    LinearLayout cardTransferInfo;
    @BindView(R.id.mtv_transfer_date)
    MustTextView mtvTransferDate;
    @BindView(R.id.tv_transfer_date)
    TextView tvTransferDate;
    @BindView(R.id.rl_transfer_date)
    RelativeLayout rlTransferDate;
    @BindView(R.id.mtv_transfer_method)
    MustTextView mtvTransferMethod;
    @BindView(R.id.tv_transfer_method)
    TextView tvTransferMethod;
    @BindView(R.id.rl_transfer_method)
    RelativeLayout rlTransferMethod;
    @BindView(R.id.mtv_transfer_amount)
    MustTextView mtvTransferAmount;
    @BindView(R.id.mtv_transfer_credential)
    MustTextView mtvTransferCredential;
    @BindView(R.id.pl_upload)
    PhotoLayout plUpload;
    @BindView(R.id.card_input_transfer_info)
    LinearLayout cardInputTransferInfo;
    @BindView(R.id.et_transfer_amount)
    EditText etTransferAmount;

    /**
     * The lambda switches on the clicked view's id. tv_cancel and tv_confirm are the footer
     * buttons from the inflated bottom sheet, and each has its own case.
     */
    private View.OnClickListener onceListener = new OnceClickListener(view -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    break;
                case R.id.tv_confirm:
                    break;
            }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashout_detail;
    }

    @Override
    protected void initViews() {
        // The order puts the header first, then content, then the sheet, which opens during
        // initViews and so is shown as soon as the screen is set up.
        searchHeader.setTitle("提现详情");
        searchHeader.setCallback(headerCallback);
        initCashoutInfo();
        initTransferInfo();
        initBottomSheetLayout();

        initListener();
    }

    /**
     * Only back is overridden; the header's back action closes this screen.
     */
    private SearchHeaderView.Callback headerCallback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            finish();
        }
    };

    private void initCashoutInfo() {
        // The first row gets a top margin of 0 and each later row gets x_4dp, so the block starts
        // flush and its five rows have four equal gaps.
        int margin = getResources().getDimensionPixelSize(R.dimen.x_4dp);

        llCashoutInfo.addView(buildNormalDataLine("提现金额", "50000.0元", 0));
        llCashoutInfo.addView(buildNormalDataLine("提现金额", "50000.0元", margin));
        llCashoutInfo.addView(buildNormalDataLine("提现金额", "50000.0元", margin));
        llCashoutInfo.addView(buildNormalDataLine("提现金额", "50000.0元", margin));
        llCashoutInfo.addView(buildNormalDataLine("提现金额", "50000.0元", margin));
    }

    private void initTransferInfo() {
        // Same spacing rule as the cashout block: three rows give no gap above the first and two
        // gaps between them.
        int margin = getResources().getDimensionPixelSize(R.dimen.x_4dp);

        llTransferInfo.addView(buildNormalDataLine("提现金额", "50000.0元", 0));
        llTransferInfo.addView(buildNormalDataLine("提现金额", "50000.0元", margin));
        llTransferInfo.addView(buildNormalDataLine("提现金额", "50000.0元", margin));

    }

    /**
     * Both transfer rows share onceListener with the sheet buttons, so all four clicks pass
     * through the same id switch.
     */
    private void initListener() {
        rlTransferDate.setOnClickListener(onceListener);
        rlTransferMethod.setOnClickListener(onceListener);
    }

    /**
     * Title and content both use x_12dp text. The title has a fixed x_81dp width so values line up
     * across rows. Gray title and near-black content are passed as hex strings. marginTop is in
     * pixels, so callers pass already-converted values such as 0 or x_4dp.
     */
    private View buildNormalDataLine(String title, String content, int marginTop) {
        return new UIBuilder.NormalLineDataBuilder()
                .setTitle(title)
                .setContent(content)
                .setTitleSize(getResources().getDimensionPixelSize(R.dimen.x_12dp))
                .setContentSize(getResources().getDimensionPixelSize(R.dimen.x_12dp))
                .setTitleColor("#666666")
                .setContentColor("#131313")
                .setTitleWidth(getResources().getDimensionPixelSize(R.dimen.x_81dp))
                .setMarginTop(marginTop)
                .build(this);
    }

    private void initBottomSheetLayout() {
        // Inflating with bottomSheetLayout as parent and attachToRoot false gives each view layout
        // params suited to that container without adding it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_header, bottomSheetLayout, false);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_content_v4, bottomSheetLayout, false);
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_footer_v2, bottomSheetLayout, false);

        // Looked up on footerView rather than the activity, because the footer is not yet in the
        // activity's hierarchy at this point.
        TextView tvCancel = footerView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = footerView.findViewById(R.id.tv_confirm);
        // Replaces the confirm button's background with the bg_00c29a_8dp drawable from resources.
        tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_00c29a_8dp));
        tvCancel.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);

        bottomSheetLayout.setHeaderView(headerView);
        bottomSheetLayout.setContentView(contentView);
        bottomSheetLayout.setFooterView(footerView);

        // Opened only after header, content and footer are all set, so the sheet shows complete.
        bottomSheetLayout.open();
    }


}
