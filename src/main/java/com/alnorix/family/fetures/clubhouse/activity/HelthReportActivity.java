/*
 * Shows a health report screen with three tabs: currently staying, left, and left this month.
 * setUpAdapter adds one tab per title and, when the intent's H5 URL contains a fixed marker,
 * creates one HelthReportFragment per tab. Each fragment gets a live-in flag, a status and that
 * URL. The fragments are placed in a pager that is linked to the tabs.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.HelthReportFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：健康报表
 */
public class HelthReportActivity extends BaseActivity implements IFragment {

    /**
     * Filled by the view binding; receives one tab per title in setUpAdapter.
     */
    @BindView(R.id.tl_common)
    TabLayout mTablayout;
    @BindView(R.id.common_viewpager)
    ViewPager mViewPager;

    @Override
    protected void initViews() {
        // The title is set in code rather than taken from the intent.
        mTvTitle.setText("妈妈宝宝健康报表");
        setUpAdapter();
        mIvBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void setUpAdapter() {
        // The position in this array decides the flags passed to each fragment.
        String[] stringArray = {"已入住", "已离所", "本月离所"};
        List<Fragment> fragmentList = new ArrayList<>();
        String h5Url = getH5Url();
        // Trace: i=0 gives whetherLiveIn "1" and status null; i=1 gives "2" and "1"; i=2 gives "2"
        // and "2".
        for (int i = 0; i < stringArray.length; i++) {
            String status = null;
            String whetherLiveIn = i == 0 ? "1" : "2";
            if (i == 1) {
                status = "1";//已出所
            } else if (i == 2) {
                status = "2";//本月出所
            }
            // Fragments are created only when the URL contains "mmclientpush"; the URL extra must
            // be present, since a null URL throws here.
            if (h5Url.contains("mmclientpush")) {
                Fragment savedFragmentAt = HelthReportFragment.newInstance(whetherLiveIn, status, h5Url);
                fragmentList.add(savedFragmentAt);
            }
            // 添加tab
            mTablayout.addTab(mTablayout.newTab().setText(stringArray[i]));
        }

        // The pager adapter gets the fragment list and the same three titles.
        CommonFragmentPagerAdapter commonAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, stringArray);
        mViewPager.setAdapter(commonAdapter);
        // An offscreen limit equal to the tab count keeps every page alive once it has been
        // created.
        mViewPager.setOffscreenPageLimit(stringArray.length);

        // 设置联动
        mTablayout.setupWithViewPager(mViewPager);
    }

    /**
     * Returns null when the intent has no "key.h5.table.url" extra.
     */
    private String getH5Url() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("key.h5.table.url");
        return url;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab_viewpager_layout;
    }

    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }

    @Override
    public void killToLogin() {

    }

}
