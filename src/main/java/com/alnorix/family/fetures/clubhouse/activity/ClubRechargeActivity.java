package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivityV2;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubRechargeFragment;

/**
 * 网点充值 (online, Alipay). Hosts ClubRechargeFragment, which shows the club's balance, takes the
 * amount and pays; on success it replaces itself with ClubRechargeSuccessfulFragment.
 */
public class ClubRechargeActivity extends BaseActivityV2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_recharge;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.club_recharge_title));
        // After recreation the restored fragment is kept instead of loading a second one.
        if (findFragment(ClubRechargeFragment.class) == null) {
            loadMultipleRootFragment(R.id.fl_container, 0, ClubRechargeFragment.newInstance("", ""));
        }
    }

    @Override
    public void initRxClick() {

    }
}
