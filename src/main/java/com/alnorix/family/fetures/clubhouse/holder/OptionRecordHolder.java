/*
 * Audit record row for a NurseLeaveBean.OptionRecord that shows labelled audit time, auditor,
 * remark and reason. Time and auditor lines are always visible. The remark and reason lines are
 * hidden when their value is null or empty.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.tools.utils.CommonUtils;

@HolderConfig(R.layout.item_option_record)
public class OptionRecordHolder extends CommonSingleAdapter.CommonSingleHolder<NurseLeaveBean.OptionRecord, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_audit_time)
    TextView tvAuditTime;
    @BindView(R.id.tv_audit_user_name)
    TextView tvAuditUserName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_verify_reason)
    TextView tvVerifyReason;

    public OptionRecordHolder(View view) {
        super(view);
    }

    @Override
    public void fillData(NurseLeaveBean.OptionRecord record) {

        tvAuditTime.setText("审核时间：" + CommonUtils.empty(record.getAuditTime()));
        tvAuditUserName.setText("审核人员：" + CommonUtils.empty(record.getAuditUserName()));
        tvRemark.setText("审核意见：" + CommonUtils.empty(record.getRemark()));
        // Visibility is set in both directions after the text, so a row bound before shows a line
        // again that was hidden for an earlier record.
        tvRemark.setVisibility(TextUtils.isEmpty(record.getRemark()) ? View.GONE : View.VISIBLE);
        tvVerifyReason.setText("审核理由：" + CommonUtils.empty(record.getVerifyReason()));
        tvVerifyReason.setVisibility(TextUtils.isEmpty(record.getVerifyReason()) ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onClickAfter(View v) {

    }
}
