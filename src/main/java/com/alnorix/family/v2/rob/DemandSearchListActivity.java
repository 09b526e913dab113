/*
 * Hosts a demand list fragment in search mode and chooses which list to show from a style string
 * in the launching intent. initViews reads three string extras, picks one of three factory
 * methods, passes the tab key name and value to the fragment, and adds the fragment into the root
 * container. Any other style, including a missing one, gets the "my demand" list.
 */
package com.alnorix.family.v2.rob;

import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.fragment.DemandListFragment;

public class DemandSearchListActivity extends BaseWhiteTitleActivity {

    private String style;
    private String tabKeyName;
    private String tabValue;
    private DemandListFragment fragment;

    @BindView(R.id.root)
    RelativeLayout root;

    @Override
    protected void initViews() {
        style = getIntent().getStringExtra("key.style.type");
        tabKeyName = getIntent().getStringExtra("key.tab.keyname");
        tabValue = getIntent().getStringExtra("key.tab.value");
        // Comparing from the literal keeps a null style, when the extra is absent, from throwing;
        // a null style reaches the else branch.
        if ("MODULE_ICON_DEMAND_ORDER_LIST".equals(style)) {
            fragment = DemandListFragment.createMainDemandFragment(SearchHeaderView.MODE.MODE_SEARCH);
        } else if("MODULE_ICON_MY_ORG_CRT_DEMAND_ORDER_LIST".equals(style)) {
            fragment = DemandListFragment.createSendDemandFragment(SearchHeaderView.MODE.MODE_SEARCH);
        } else {
            fragment = DemandListFragment.createMyDemandFragment(SearchHeaderView.MODE.MODE_SEARCH);
        }
        // The tab key name and value are forwarded as read and can be null if the intent lacks
        // them.
        fragment.setTabValue(tabKeyName, tabValue);
        getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the R.id.root container, which both the bound root field and
        // the fragment transaction rely on.
        return R.layout.activity_demand_search;
    }

}
