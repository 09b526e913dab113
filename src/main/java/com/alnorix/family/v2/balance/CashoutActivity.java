/*
 * Drives the cashout form screen. When initViews runs, it titles the header and adds one
 * right-hand action that opens the cashout record list. It then points three views at a single
 * click listener. Clicks go through the OnceClickListener wrapping this activity into onClick,
 * which returns at once in MODE_DETAIL and otherwise switches on the view id. Two helpers set the
 * form's required markers and visibility for input or detail display. The @BindView fields are
 * assigned by the companion binding class, and initViews dereferences them, so binding must have
 * run first.
 */
package com.alnorix.family.v2.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现页面
 */
public class CashoutActivity extends BaseWhiteTitleActivity implements View.OnClickListener {

    /**
     * The two mode values are compared with equals in onClick, so only the exact string
     * MODE_DETAIL disables clicks.
     */
    public static final String MODE_INPUT = "input";
    public static final String MODE_DETAIL = "detail";
    /**
     * The same tag is the action's type in buildRightActions and is matched again in
     * headerCallback, so both uses must share this constant.
     */
    private static final String ACTION_CASHOUT = "action_cashout";
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.mtv_cashout_account)
    MustTextView mtvCashoutAccount;//提现方式
    @BindView(R.id.tv_cashout_account)
    TextView tvCashoutAccount;

    @BindView(R.id.rl_cashout_account)
    RelativeLayout rlCashoutAccount;
    @BindView(R.id.mtv_cashout_amount)
    MustTextView mtvCashoutAmount;//提现金额
    @BindView(R.id.et_cashout_amount)
    EditText etCashoutAmount;

    @BindView(R.id.tv_cashout_all)
    TextView tvCashoutAll;
    @BindView(R.id.rl_mmatron_grade)
    RelativeLayout rlMmatronGrade;
    @BindView(R.id.mtv_subsy_balance)
    MustTextView mtvSubsyBalance;
    @BindView(R.id.tv_subsy_balance)
    TextView tvSubsyBalance;

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_cashout)
    TextView tvCashout;
    @BindView(R.id.iv_cashout_account_right)
    ImageView ivCashoutAccountRight;

    /**
     * Starts in input mode, so clicks reach the id switch until mode is set to MODE_DETAIL.
     */
    private String mode = MODE_INPUT;

    /**
     * A field initializer passing this, so the listener exists before initViews and initListener
     * use it.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected void initViews() {
        searchHeader.setTitle("提现");
        searchHeader.setRightActions(buildRightActions());
        searchHeader.setCallback(headerCallback);

        // Runs after the header setup, once every bound view that gets a listener is in place.
        initListener();
    }

    /**
     * Marks account and amount as required and shows the link that fills in the whole amount.
     */
    private void initModeInput() {
        mtvCashoutAccount.setIsMust(true);
        mtvCashoutAmount.setIsMust(true);

        tvCashoutAll.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the display-only state: no required markers, the whole-amount link and account arrow
     * gone, and the submit text dimmed to alpha 0.7. initModeInput resets neither the arrow nor
     * the alpha, so leaving this state needs both restored separately.
     */
    private void initModeDetail() {
        mtvCashoutAccount.setIsMust(false);
        mtvCashoutAmount.setIsMust(false);

        tvCashoutAll.setVisibility(View.GONE);
        ivCashoutAccountRight.setVisibility(View.GONE);
        tvCashout.setAlpha(0.7f);

    }

    private SearchHeaderView.Callback headerCallback = new SearchHeaderView.Callback() {

        @Override
        public void back() {
            finish();
        }

        @Override
        public void action(SearchHeaderView.ActionData action) {
            // Only NormalActionData carries a type string; other ActionData kinds fall through
            // with no effect.
            if (action instanceof SearchHeaderView.NormalActionData) {
                String data = ((SearchHeaderView.NormalActionData) action).getType();
                // Calling equals on the constant keeps this check from throwing when getType
                // returns null.
                if (ACTION_CASHOUT.equals(data)) {
                    //提现记录
                    UIHelper.ToCashoutList(CashoutActivity.this);
                }
            }
        }
    };


    /**
     * Builds a one-element list: label text, the type tag later matched in headerCallback, and a
     * hex color string for the label.
     */
    private List<SearchHeaderView.NormalActionData> buildRightActions() {
        List<SearchHeaderView.NormalActionData> actions = new ArrayList<>();
        SearchHeaderView.NormalActionData normalActionData = new SearchHeaderView.NormalActionData(
                "提现记录",
                ACTION_CASHOUT,
                "#00C29A");
        actions.add(normalActionData);
        return actions;
    }

    private void initListener() {

        tvCashoutAccount.setOnClickListener(onceListener);
        tvCashoutAll.setOnClickListener(onceListener);
        tvCashout.setOnClickListener(onceListener);
    }

    @Override
    public void onClick(View view) {
        // In detail mode every click stops here, before the id switch.
        if (MODE_DETAIL.equals(mode)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cashout_account:
                break;
            case R.id.tv_cashout_all:
                break;
            case R.id.tv_cashout:
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashout;
    }


}
