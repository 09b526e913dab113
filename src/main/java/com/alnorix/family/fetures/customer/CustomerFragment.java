/*
 * Shows a two-page customer screen, a check-in page and a check-out page, in a tab bar and
 * ViewPager, with a search icon in the title bar that opens SearchUserActivity. setUpTabLayout
 * records the selected tab position and shows or hides the search icon. setUpAdapter builds the
 * pages and links the tabs to the pager. onClick turns the recorded position into the user-type
 * extra that SearchUserActivity reads to build its query.
 */
package com.alnorix.family.fetures.customer;

import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.SearchUtils;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.customer.activity.SearchUserActivity;
import com.alnorix.family.fetures.customer.fragment.CheckInFragment;
import com.alnorix.family.fetures.customer.fragment.CheckOutFragment;
import com.alnorix.family.fetures.customer.fragment.CustomerSearchFragment;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerFragment extends BaseFragment implements View.OnClickListener, SearchUtils.cancelListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.tl_common)
    TabLayout mTabLayout;

    @BindView(R.id.common_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.customer_fragment_root)
    RelativeLayout mLayoutRoot;

    @BindView(R.id.rl_common_title)
    RelativeLayout mLayoutTitle;

    @BindView(R.id.fl_container)
    FrameLayout mSearchContainer;

    private SearchUtils mSearchUtils = null;     //搜索框的控制工具类实例化

    private CustomerSearchFragment mSearchFragment = null; //搜索界面

    /**
     * Position of the last selected tab. It starts at 0, changes only in onTabSelected, and
     * onClick reads it to pick the search user type.
     */
    private int mCurrFragmentIndex = 0;

    @Override
    public void setTitle() {
        // The title is the current subsystem's name taken from the stored login info.
        mTvTitle.setText(MySPUtils.getLoginInfo().getCurrentSubsyInfoListBean().getSubsyName());

    }

    @Override
    public void initView(View view) {
        // The search icon starts visible; the tab listener hides it again whenever the tab titled
        // customer_tab_1 is selected.
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_search_white);
        setUpTabLayout();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.iv_right)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_right) {
            String userType = null;
            // Position 1 maps to "1" and position 2 to "2". Any other position, including the
            // starting 0, leaves userType null, and SearchUserActivity then sends an empty
            // queryDate.
            if (mCurrFragmentIndex == 1) {
                userType = "1";
            } else if (mCurrFragmentIndex == 2) {
                userType = "2";
            }
            Intent intent = new Intent(mActivity, SearchUserActivity.class);
            // This key must match the one SearchUserActivity.getUserType reads.
            intent.putExtra("key.user.cout.type", userType);
            startActivity(intent);
        }
    }

    private void setUpTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.customer_tab_1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.customer_tab_4)));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Icon visibility comes from comparing the tab text with customer_tab_1, so it
                // relies on the tab titles being these string resources, as the adapter titles in
                // setUpAdapter are.
                String tabText = tab.getText().toString();
                mCurrFragmentIndex = tab.getPosition();
                if (!TextUtils.isEmpty(tabText)) {
                    if (tabText.equals(getString(R.string.customer_tab_1))) {
                        mIvRight.setVisibility(View.GONE);
                    } else {
                        mIvRight.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void setUpAdapter() {
        CheckInFragment fragmentCheckIn = CheckInFragment.newInstance(true, true);
        CheckOutFragment fragmentCheckOut = CheckOutFragment.newInstance("2");
        //将Fragment添加到ViewPager
        fragments.add(fragmentCheckIn);
        fragments.add(fragmentCheckOut);

        //ViewPager添加适配器
        String[] titles = new String[]{getString(R.string.customer_tab_1), getString(R.string.customer_tab_4)};
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both pages alive when switching tabs.
        mViewPager.setOffscreenPageLimit(titles.length);
        // The tabs are rebuilt from the adapter's page titles, and a swipe then selects the
        // matching tab and fires the listener from setUpTabLayout.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public int getResourceId() {
        return R.layout.cout_tab_viewpager_layout;
    }

    /**
     * Required by SearchUtils.cancelListener; a cancelled search needs no action here.
     */
    @Override
    public void searchCancel() {

    }

}
