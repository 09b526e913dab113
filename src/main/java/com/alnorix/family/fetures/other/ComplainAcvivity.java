/*
 * Screen that shows a single ClubComplainFragment inside a frame, with a back button and a title.
 * Its IFragment methods are empty or return null.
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
import com.alnorix.family.fetures.clubhouse.Fragment.ClubComplainFragment;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;

import java.util.List;

public class ComplainAcvivity extends BaseActivity implements IFragment {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.club_tab_2));


        // The fragment is created with two empty arguments and added directly, with no pager.
        ClubComplainFragment club = ClubComplainFragment.newInstance("", "");
        club.setUserVisibleHint(true);   // the fragment loads its list once shown (no pager here to say so)
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fl, club, null);
        transaction.show(club);
        // commitAllowingStateLoss lets the commit proceed even after the activity's state has been
        // saved, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void killToLogin() {

    }

    @Override
    public List<ClubTab> getClubTabs() {
        // No club tabs are supplied on this screen.
        return null;
    }

    @Override
    public int getLayoutId() {
        // Reuses the satisfaction layout, which holds the ll_left and fl views bound here.
        return R.layout.activity_satisfaction;
    }
}
