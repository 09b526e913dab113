/*
 * Hosts a single ClubSatisfactionFragment in the fl container under the club_tab_6 title. The
 * fragment is added only when the container is empty. IFragment is met with an empty killToLogin
 * and a null tab list.
 */
package com.alnorix.family.fetures.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubSatisfactionFragment;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;

import java.util.List;

public class SatisfactionAcvivity extends BaseActivity implements IFragment {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_satisfaction;
    }

    @Override
    public void killToLogin() {

    }

    @Override
    public List<ClubTab> getClubTabs() {
        // Callers get null here, not an empty list.
        return null;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.club_tab_6));

        // If the container already holds a fragment, for example one restored after the activity
        // is recreated, adding is skipped so two copies never stack up.
        if (getSupportFragmentManager().findFragmentById(R.id.fl) != null) {
            return;
        }
        // Both creation arguments are empty strings.
        ClubSatisfactionFragment f = ClubSatisfactionFragment.newInstance("", "");
        f.setUserVisibleHint(true);   // the fragment loads its list once shown (no pager here to say so)
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.fl, f, null);
        mFragmentTransaction.show(f);
        // Commits even after the state has been saved. The cost is that the transaction can be
        // lost if that saved state is later restored.
        mFragmentTransaction.commitAllowingStateLoss();

    }
}
