/*
 * Hosts two fragments behind a two-tab TabLayout and the inherited title search box. initViews
 * recovers each fragment by its tag, "0" or "1", or creates it, then gives it the search box; the
 * list index serves as tab position, tag and holder index. Selecting a tab restyles that tab's
 * custom view through its TabHolder and shows the matching fragment while hiding the other. Any
 * edit in the search box asks whichever fragment is current to refresh.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.UpgradeHistoryFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.WaitUpgradeFragment;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.utils.CommonUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class UpgradeHistoryActivity extends BaseActivity implements IFragment {

    @BindView(R.id.tab)
    TabLayout tabLayout;

    private Fragment current;
    private List<Fragment> fragments = new ArrayList<>();
    private List<TabHolder> tabHolders = new ArrayList<>();
    /**
     * Positions index both tabHolders and fragments, so tabs must be added in the same order the
     * fragments were added to the list.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            tabHolders.get(position).select();
            switchFragment(position);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tabHolders.get(tab.getPosition()).unselect();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private TextWatcher mEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // current is set only by switchFragment, which runs when a tab is selected in
            // initViews. Anything that is not the wait fragment is cast to the history fragment.
            if (current instanceof WaitUpgradeFragment) {
                ((WaitUpgradeFragment) current).fresh();
            } else {
                ((UpgradeHistoryFragment) current).fresh();
            }
        }
    };

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        // Looking up by tag reuses the instances the FragmentManager restored after recreation, so
        // switchFragment shows or hides those instead of adding second copies.
        Fragment restoredWait = getSupportFragmentManager().findFragmentByTag("0");
        WaitUpgradeFragment waitUpgradeFragment = restoredWait instanceof WaitUpgradeFragment
                ? (WaitUpgradeFragment) restoredWait : WaitUpgradeFragment.newInstance();
        waitUpgradeFragment.setSearchView(editTitleSearch);
        fragments.add(waitUpgradeFragment);
        Fragment restoredHistory = getSupportFragmentManager().findFragmentByTag("1");
        UpgradeHistoryFragment upgradeHistoryFragment = restoredHistory instanceof UpgradeHistoryFragment
                ? (UpgradeHistoryFragment) restoredHistory : UpgradeHistoryFragment.newInstance();
        upgradeHistoryFragment.setSearchView(editTitleSearch);
        fragments.add(upgradeHistoryFragment);
        editTitleSearch.addTextChangedListener(mEditTextWatcher);
        // The listener is registered before any tab is added, so selecting the first tab runs
        // switchFragment and sets current.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        tabLayout.addTab(buildTab("待升级"));
        tabLayout.addTab(buildTab("升级历史"));
        tabLayout.getTabAt(0).select();
    }

    private void switchFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All show, hide and add steps for both fragments go into one transaction.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            String tag = String.valueOf(i);
            // Example: on the first switch to position 1, tag "1" is not found, so the history
            // fragment is added with tag "1". Tag "0" is found, so the wait fragment is hidden.
            if (position == i) {
                current = fragment;
                if (fragmentManager.findFragmentByTag(tag) != null) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.fragment, fragment, tag);
                }
            } else {
                if (fragmentManager.findFragmentByTag(tag) != null) {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commit();
    }

    private TabLayout.Tab buildTab(String title) {
        TabLayout.Tab tab = tabLayout.newTab();
        // Each tab inflates its own view with no parent, and its TabHolder is appended in step
        // with addTab's order.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_upgrade_history, null);
        TabHolder tabHolder = new TabHolder(view, title);
        tabHolders.add(tabHolder);
        tab.setCustomView(view);
        return tab;
    }

    /**
     * Wraps one tab's title and underline. select gives blue text and a visible line; unselect
     * gives black text and an invisible line, which still takes its space so the tab does not
     * shift.
     */
    public static class TabHolder {

        private View view;
        private TextView tvTitle;
        private View vLine;

        public TabHolder(View view, String title) {
            this.view = view;
            tvTitle = view.findViewById(R.id.tv_title);
            vLine = view.findViewById(R.id.v_line);
            tvTitle.setText(title);
        }

        public void select() {
            tvTitle.setTextColor(CommonUtil.getColor(R.color.blue_2));
            vLine.setVisibility(View.VISIBLE);
        }

        public void unselect() {
            tvTitle.setTextColor(CommonUtil.getColor(R.color.black_8));
            vLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns null, so this activity offers no club tabs through IFragment.
     */
    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }

    @Override
    public void killToLogin() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upgrade_history;
    }
}
