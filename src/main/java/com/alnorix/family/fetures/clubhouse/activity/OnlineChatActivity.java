/*
 * Shows the online consultation screen: a titled header plus two tabs, an OnChatFragment and a
 * HasChatFragment, switched by a CommonTabLayout. initViews sets up the header, then calls
 * initFragment. initFragment either creates both fragments or recovers them after a rebuild, then
 * builds the tabs so that position i shows mFragments[i].
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivityV2;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.family.fetures.clubhouse.Fragment.HasChatFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.OnChatFragment;
import com.alnorix.family.fetures.clubhouse.bean.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class OnlineChatActivity extends BaseActivityV2 {

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private BaseFragmentV2[] mFragments = new BaseFragmentV2[2];

    /**
     * Index 0 must stay the OnChatFragment title and index 1 the HasChatFragment one, since the
     * tab position indexes mFragments.
     */
    private String[] mTitles = {"对话中", "最近沟通"};//不能修改顺序
    private ImageView mIvBack;
    private TextView mTvTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_online_chat;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mIvBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("在线咨询");
        initFragment();
    }

    @Override
    public void initRxClick() {

    }

    private void initFragment() {

        // Finding an OnChatFragment means the state was restored, so the existing pair is reused
        // instead of being added again.
        BaseFragmentV2 fragment = findFragment(OnChatFragment.class);
        if (fragment == null) {
            mFragments[0] = OnChatFragment.newInstance("1", "");
            mFragments[1] = HasChatFragment.newInstance("2", "");
            loadMultipleRootFragment(R.id.fl_container, 0, mFragments[0], mFragments[1]);
        } else {
            // 界面重建时取回已恢复的Fragment
            mFragments[0] = fragment;
            // Recovered by class; if no HasChatFragment was restored, this slot stays null.
            mFragments[1] = findFragment(HasChatFragment.class);
        }

        CommonTabLayout mTabLayout_3 = findViewById(R.id.tl_3);


        // Tabs are appended to mTabEntities, so initFragment must run only once per activity
        // instance.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTabLayout_3.setTabData(mTabEntities);

        mTabLayout_3.setCurrentTab(0);

        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showHideFragment(mFragments[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

}
