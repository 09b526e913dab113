/*
 * A bottom sheet that shows two RecyclerView lists, one of salary adjustment rows and one of
 * approval status rows, each driven by a CommonSingleAdapter built around its holder class.
 * initView wires the close and submit buttons and fills both lists with ten copies of a fixed
 * string. Both buttons simply dismiss the sheet.
 */
package com.alnorix.family.v2.dispatch.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseBottomSheetDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.v2.dispatch.holder.ItemApproveStatusHolder;
import com.alnorix.family.v2.dispatch.holder.ItemSalaryAdjustmentHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

public class SalaryAdjustmentDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_total_amount)
    CustomTextView tvTotalAmount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.et_hint)
    EditText etHint;
    @BindView(R.id.rv_approve_status)
    RecyclerView rvApproveStatus;
    @BindView(R.id.tv_total_amount_hint)
    TextView tvTotalAmountHint;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    private CommonSingleAdapter mAdapter;
    private CommonSingleAdapter mApproveAdapter;
    /**
     * Wraps this class's onClick; only rl_close and tv_submit are given it.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_salary_adjustment;
    }

    @Override
    protected void initView() {
        mAdapter = new CommonSingleAdapter<>(ItemSalaryAdjustmentHolder.class, null);
        rlClose.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
        initSalaryList();
        initStatusList();
    }

    private void initSalaryList() {
        // The adapter is attached before setDatas, so the ten String entries go to the adapter rv
        // already displays.
        mAdapter = new CommonSingleAdapter<>(ItemSalaryAdjustmentHolder.class,null);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
        List<String> list = new ArrayList<>();
        for(int i = 0; i < 10; ++i){
            list.add("1234567890");
        }
        mAdapter.setDatas(list);
    }

    private void initStatusList(){
        // Same pattern as the salary list, using the approval status holder on rvApproveStatus.
        mApproveAdapter = new CommonSingleAdapter<>(ItemApproveStatusHolder.class, null);
        rvApproveStatus.setLayoutManager(new LinearLayoutManager(getContext()));
        rvApproveStatus.setAdapter(mApproveAdapter);
        List<String> list = new ArrayList<String>();
        for(int i = 0; i < 10; ++i){
            list.add("1234567890");
        }
        mApproveAdapter.setDatas(list);
    }

    @Override
    protected void fillData() {

    }

    @Override
    public void onClick(View v) {
        // Submit and close both end the sheet without passing any result back.
        switch (v.getId()){
            case R.id.tv_submit:
                dismiss();
                break;
            case R.id.rl_close:
                dismiss();
                break;
        }
    }
}
