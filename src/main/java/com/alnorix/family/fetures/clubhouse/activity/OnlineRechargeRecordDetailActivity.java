/*
 * Shows one recharge application record passed in by intent: its status, creation time, serial
 * number, amount, remark and operator, plus a list of audit entries. Every field is filled once in
 * initViews from the parcelled RechargeRecordBean. The same bean is kept so the attachment link
 * can open its image later. Audit entries are shown through a MultiTypeAdapter backed by items,
 * with AuditOutputBean rows drawn by AuditOutputViewBinder.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.LargeImgActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.fetures.clubhouse.adapter.AuditOutputViewBinder;
import com.alnorix.family.fetures.clubhouse.bean.AuditOutputBean;
import com.alnorix.family.fetures.clubhouse.bean.RechargeRecordBean;
import com.blankj.utilcode.util.ObjectUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OnlineRechargeRecordDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvAttachUrl)
    TextView mTvAttachUrl;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvStatusName)
    TextView mTvStatusName;
    @BindView(R.id.tvOperAmt)
    TextView mTvOperAmt;
    @BindView(R.id.tvSerialNo)
    TextView mTvSerialNo;
    @BindView(R.id.tvCrtTime)
    TextView mTvCrtTime;
    @BindView(R.id.tvOperUserMobile)
    TextView mTvOperUserMobile;
    @BindView(R.id.tvOperUserName)
    TextView mTvOperUserName;
    @BindView(R.id.tvRemark)
    TextView mTvRemark;
    /**
     * Backing list shared with mAdapter; change it first, then notify the adapter.
     */
    protected Items items = new Items();
    protected MultiTypeAdapter mAdapter;
    /**
     * Record read from the intent; it must be present under the key used in initViews, because
     * every field is read from it without a null check.
     */
    RechargeRecordBean mRechargeRecordBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_recharge_record_detail;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("记录详情");
        mRechargeRecordBean = getIntent().getParcelableExtra("RECHARGERECORDBEAN");
        // The status is gray only when it equals the fixed status string compared here; any other
        // status, null included, is drawn in red_11.
        mTvStatusName.setTextColor("同意".equals(mRechargeRecordBean.getStatusName()) ? Color.GRAY : CommonUtil.getColor(R.color.red_11));
        mTvStatusName.setText(mRechargeRecordBean.getStatusName());
        mTvCrtTime.setText(mRechargeRecordBean.getCrtTime());
        mTvSerialNo.setText(mRechargeRecordBean.getSerialNo());
        mTvOperAmt.setText(mRechargeRecordBean.getOperAmt());
        mTvRemark.setText(mRechargeRecordBean.getRemark());
        mTvOperUserMobile.setText(mRechargeRecordBean.getOperUserMobile());
        mTvOperUserName.setText(mRechargeRecordBean.getOperUserName());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new MultiTypeAdapter(items);
        mRecyclerView.setAdapter(mAdapter);
        // The binder must be registered before any AuditOutputBean row is bound, or the adapter
        // has no way to draw it.
        AuditOutputViewBinder auditOutputViewBinder = new AuditOutputViewBinder();
        mAdapter.register(AuditOutputBean.class, auditOutputViewBinder);
        // Items are replaced only when the audit list is non-empty; otherwise the list stays empty
        // and nothing is notified.
        if (ObjectUtils.isNotEmpty(mRechargeRecordBean.getSubsyAccountRechargeApplyAuditOutputBeanList())) {
            items.clear();
            items.addAll(mRechargeRecordBean.getSubsyAccountRechargeApplyAuditOutputBeanList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @OnClick({R.id.tvAttachUrl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAttachUrl:
                // Opens the full-size image viewer only when the record has an attachment URL; a
                // null or empty URL makes the tap do nothing.
                if (!TextUtils.isEmpty(mRechargeRecordBean.getAttachUrl())) {
                    Intent i = new Intent(this, LargeImgActivity.class);
                    i.putExtra("key.large.img.url", mRechargeRecordBean.getAttachUrl());
                    startActivity(i);
                }
                break;
        }
    }
}
