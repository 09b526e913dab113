/*
 * Shows a module's OA process list as two tabbed ProcessFragment pages, with a search box and an
 * optional create button. initViews reads the ModuleInfoBean from the launching intent, which
 * every later step depends on, then builds the fragments and tabs and attaches the search watcher.
 * Both fragments receive the module code and name; the first is created with "1" and the second
 * with "2", and tab position i shows mFragments[i].
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivityV2;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.ProcessFragment;
import com.alnorix.family.fetures.clubhouse.bean.ModuleInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class OAListActivity extends BaseActivityV2 {

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private BaseFragmentV2[] mFragments = new BaseFragmentV2[2];

    /**
     * The order must match mFragments: tab 0 shows the fragment created with "1" and tab 1 the one
     * created with "2".
     */
    private String[] mTitles = {"待办流程", "已办流程"};//不能修改顺序
    ImageView mIvBack;
    ImageView mIvRight;
    private ModuleInfoBean mModuleInfoBean;
    EditText edit_title_search;


    @Override
    public int getLayoutId() {
        return R.layout.activity_oalist;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Required: without this extra the bean is null and the calls on it below throw.
        mModuleInfoBean = getIntent().getParcelableExtra("MODULEINFOBEAN");
        edit_title_search = findViewById(R.id.edit_title_search);
        mIvBack = findViewById(R.id.iv_back);
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight = findViewById(R.id.iv_right);
        mIvRight.setImageResource(R.mipmap.ic_create);
        // A null or empty new-form URL hides the create button (GONE); a click opens that URL,
        // titled with the module name.
        mIvRight.setVisibility(TextUtils.isEmpty(mModuleInfoBean.getNewFormUrl()) ? View.GONE : View.VISIBLE);
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.ToH5TableActivity(OAListActivity.this, mModuleInfoBean.getNewFormUrl(), mModuleInfoBean.getModuleName());
            }
        });
        initFragment();

        edit_title_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text triggers a search, so clearing the box leaves both lists
                // filtered by the last text; each change refreshes both tabs, passing 0 and the
                // current text.
                if (!TextUtils.isEmpty(s.toString())){
                    // The casts and calls throw when a slot is null or is not a ProcessFragment;
                    // the exception is printed, and any request not yet made is skipped.
                    try {
                        ((ProcessFragment) mFragments[0]).requestData(0,s.toString());
                        ((ProcessFragment) mFragments[1]).requestData(0,s.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initRxClick() {

    }

    private void initFragment() {

        // A ProcessFragment already in the manager means the activity is being rebuilt from saved
        // state, so new fragments must not be added again.
        BaseFragmentV2 fragment = findFragment(ProcessFragment.class);
        if (fragment == null) {
            mFragments[0] = ProcessFragment.newInstance("1", mModuleInfoBean.getModuleCode(), mModuleInfoBean.getModuleName());
            mFragments[1] = ProcessFragment.newInstance("2", mModuleInfoBean.getModuleCode(), mModuleInfoBean.getModuleName());
            // Both are added to fl_container at once with index 0 visible; the tab bar below also
            // starts on tab 0 to match.
            loadMultipleRootFragment(R.id.fl_container, 0, mFragments[0], mFragments[1]);
        } else {
            // 界面重建时取回已恢复的Fragment
            int index = 0;
            // Slots are filled in the order the manager lists the restored ProcessFragments,
            // capped at two so any extra entries are ignored.
            for (Object f : getSupportFragmentManager().getFragments()) {
                if (f instanceof ProcessFragment && index < mFragments.length) {
                    mFragments[index++] = (BaseFragmentV2) f;
                }
            }
        }

        CommonTabLayout mTabLayout_3 = findViewById(R.id.tl_3);


        // mTabEntities is only appended to, so initFragment must run once per instance; a second
        // call would duplicate the tabs.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTabLayout_3.setTabData(mTabEntities);

        mTabLayout_3.setCurrentTab(0);

        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position indexes mFragments directly, which is why titles and fragments
                // share one order.
                showHideFragment(mFragments[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

}
