package com.alnorix.family.v2.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityV2Test {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void homeShowsTheClubAndTheServersTabsAndItsToolsOpenTheirScreens() {
        Intent main = V2LogIn.logIn("zhangli", "123456");
        MainActivityV2 activity = Robolectric.buildActivity(MainActivityV2.class, main).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        StandIn.waitUntil("the home tabs", () -> tabs.getTabCount() == 3);

        assertEquals("北京朝阳会所", ((TextView) activity.findViewById(R.id.tv_message)).getText().toString());
        View root = activity.getWindow().getDecorView();
        StandIn.waitUntil("the tools", () -> find(root, "网点合同") != null);
        ((View) find(root, "网点合同").getParent()).performClick();
        assertEquals("com.alnorix.family.fetures.clubhouse.activity.ContractListActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeOffersEachGroupsModulesAndTheGrabTab() {
        Intent main = V2LogIn.logIn("zhangli", "123456");
        MainActivityV2 activity = Robolectric.buildActivity(MainActivityV2.class, main).setup().get();
        View root = activity.getWindow().getDecorView();
        StandIn.waitUntil("the tools", () -> find(root, "网点合同") != null);
        TabLayout groups = activity.findViewById(R.id.tab_layout_bussiness);
        assertEquals(7, groups.getTabCount());
        groups.getTabAt(6).select();   // 产后修复
        StandIn.waitUntil("the postpartum tools", () -> find(root, "产康订单") != null);
        ((View) find(root, "产康订单").getParent()).performClick();
        assertEquals("com.alnorix.postpartum.ui.order.PostpartumOrderListActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        View grab = find(activity.findViewById(R.id.ll_footer), "抢单");
        while (!grab.hasOnClickListeners()) grab = (View) grab.getParent();
        grab.performClick();
        assertEquals("com.alnorix.family.v2.rob.DemandMenuActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFunctionEveryRoleOfTheUserRestrictsIsNotOffered() {
        Intent main = V2LogIn.logIn("wangfang", "123456");
        MainActivityV2 activity = Robolectric.buildActivity(MainActivityV2.class, main).setup().get();
        View root = activity.getWindow().getDecorView();
        StandIn.waitUntil("the tools", () -> find(root, "网点合同") != null);
        assertNull(find(root, "客户投诉"));
        assertNotNull(find(root, "满意度"));
    }

    /** The shown view whose text is the given one, or null. */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
