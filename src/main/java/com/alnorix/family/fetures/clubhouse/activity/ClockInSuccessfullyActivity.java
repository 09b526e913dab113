/*
 * Shows the confirmation screen after a clock-in. It sets the title and the back button, then
 * fills the time, the pcd text and the address from the launching intent's string extras
 * "clockTime", "pcd" and "address".
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;

public class ClockInSuccessfullyActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_pcd)
    TextView mTvPcd;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_successfully;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("上班打卡");
        mIvBack.setVisibility(View.VISIBLE);
        // The extra is appended as-is after the label, so the caller must send "clockTime" already
        // formatted and non-null, because String.concat rejects null.
        mTvTime.setText("时间：".concat(getIntent().getStringExtra("clockTime")));
        mTvPcd.setText(getIntent().getStringExtra("pcd"));
        mTvAddress.setText(getIntent().getStringExtra("address"));

    }

}
