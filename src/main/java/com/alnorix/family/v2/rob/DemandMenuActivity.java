/*
 * Shows a three-page screen of demand lists with a bottom row of three tabs kept in step with a
 * ViewPager. initViews either opens the new-demand screen when the intent's action code asks for
 * it, skipping all setup, or calls fresh. fresh rebuilds the tab list, the three list fragments, a
 * new adapter, the tab labels and icons, the click handlers and the page listener. Tab clicks move
 * the pager, and page changes reselect the matching tab, so both routes end with one tab selected.
 * Tabs, fragments and pager positions keep one order: rob hall 0, my sent orders 1, my rob orders
 * 2.
 */
package com.alnorix.family.v2.rob;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentPageAdapter;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.rob.components.Tab;
import com.alnorix.family.v2.rob.fragment.DemandListFragment;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class DemandMenuActivity extends BaseWhiteTitleActivity {


    @BindView(R.id.tab_my_rob_order)
    Tab tabMyRobOrder;

    @BindView(R.id.tab_my_send_order)
    Tab tabMySendOrder;

    @BindView(R.id.tab_rob_hall)
    Tab tabRobHall;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.v_split)
    View vSplit;

    @BindView(R.id.vp)
    ViewPager vp;


    /**
     * Parallel lists: entry i of tabs belongs to page i, which shows entry i of fragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<Tab> tabs = new ArrayList<>();

    private CommonFragmentPageAdapter mAdatper;
    /**
     * Action code value that sends the user straight to the new-demand screen.
     */
    public static final String ACTION_NEW_DEMAND = "new_demand";


    /**
     * Only page selection is handled; it marks the tab at the new position as selected and clears
     * the others, so swiping to position 2 selects tabMyRobOrder.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).setSelected(i == position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Wrapped in OnceClickListener; each branch sets the tab states itself and scrolls the pager
     * to that tab's page, which also fires onPageSelected and sets the same states again.
     */
    private View.OnClickListener onceListener = new OnceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (R.id.tab_rob_hall == id) {
                tabRobHall.setSelected(true);
                tabMySendOrder.setSelected(false);
                tabMyRobOrder.setSelected(false);
                vp.setCurrentItem(0, true);

            } else if (R.id.tab_my_send_order == id) {
                tabRobHall.setSelected(false);
                tabMySendOrder.setSelected(true);
                tabMyRobOrder.setSelected(false);
                vp.setCurrentItem(1, true);


            } else if (R.id.tab_my_rob_order == id) {
                tabRobHall.setSelected(false);
                tabMySendOrder.setSelected(false);
                tabMyRobOrder.setSelected(true);
                vp.setCurrentItem(2, true);
            }
        }
    });

    @Override
    protected void initViews() {
        String actionCode = getIntent().getStringExtra("key.action.code");
        if (ACTION_NEW_DEMAND.equals(actionCode)) {
            UIHelper.ToNewRequirementBill(this);
            // Returns without calling fresh, so the tabs and pager are left without data when the
            // screen is opened with this action.
            return;
        }
        fresh();
    }

    private void fresh() {
        // The lists are cleared before refilling, so repeated calls from onActivityResult keep
        // them at three entries.
        tabs.clear();
        tabs.add(tabRobHall);
        tabs.add(tabMySendOrder);
        tabs.add(tabMyRobOrder);

        fragments.clear();
        fragments.add(DemandListFragment.createMainDemandFragment(SearchHeaderView.MODE.MODE_NORMAL));
        fragments.add(DemandListFragment.createSendDemandFragment(SearchHeaderView.MODE.MODE_NORMAL));
        fragments.add(DemandListFragment.createMyDemandFragment(SearchHeaderView.MODE.MODE_NORMAL));


        // A new adapter is made on each call and set on the pager below, replacing the previous
        // one.
        mAdatper = new CommonFragmentPageAdapter(getSupportFragmentManager());

        tabRobHall.setData("抢单大厅", R.mipmap.tab_qiangdandating_s, R.mipmap.tab_qiangdandating);
        tabMySendOrder.setData("我的发单", R.mipmap.tab_wodefadan_s, R.mipmap.tab_wodefadan);
        tabMyRobOrder.setData("我的抢单", R.mipmap.tab_wodeqiangdan_s, R.mipmap.tab_wodeqiangdan);

        // Marks the first tab selected to match the pager's page 0.
        tabRobHall.setSelected(true);

        // One listener serves all three tabs and tells them apart by view id.
        tabRobHall.setOnClickListener(onceListener);
        tabMySendOrder.setOnClickListener(onceListener);
        tabMyRobOrder.setOnClickListener(onceListener);


        vp.setAdapter(mAdatper);
        mAdatper.setDatas(fragments);
        vp.addOnPageChangeListener(onPageChangeListener);
        // A limit of 3 covers every other page from any position, so no page is dropped as the
        // user moves between tabs.
        vp.setOffscreenPageLimit(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the page listener as the activity is destroyed.
        vp.removeOnPageChangeListener(onPageChangeListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from a request made with Constant.KEY_REFRESH
        // rebuilds the pages.
        if (requestCode == Constant.KEY_REFRESH) {
            fresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_demand_menu;
    }
}
