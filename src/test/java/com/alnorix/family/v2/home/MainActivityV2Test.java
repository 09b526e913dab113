/*
 * Tests the logged-in home shell: its tabs, the business groups that swap the tool grid and
 * panels, the footer, and what each tool opens. Each test logs in through V2LogIn.logIn, which
 * returns the intent the shell is built from. The tests then wait on visible text located by find,
 * a depth-first search over the shown TextViews. A tool is clicked through its label's parent. The
 * footer and groups depend on the logged-in user's club: one login gets the grab tab, the other a
 * first mode with a data tab. Server dates are set before login where the figures depend on the
 * day.
 */
package com.alnorix.family.v2.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.v2.login.V2LogIn;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityV2Test {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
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
        // This login has seven groups. The last one, at index 6, has a tool grid that the wait
        // below looks for.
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
        // Every role of this login restricts the complaints tool, so it is absent. The
        // satisfaction tool is still offered.
        assertNull(find(root, "客户投诉"));
        assertNotNull(find(root, "满意度"));
    }

    /** wangfang's club opens the shell's first mode, whose groups show the club's figures. */
    @Test
    public void theFirstModeShowsEachGroupsPanelWithTheClubsFigures() {
        // Dates are set relative to today, so the order signed today counts in this month's sales.
        // The postpartum order and service dated yesterday fill the yesterday panel.
        String yesterday = LocalDate.now().minusDays(1).toString();
        server.update("orders", "SO0001", "orderSignDate", LocalDate.now().toString());
        server.update("ppOrders", "PO0001", "orderSignDate", yesterday);
        server.update("ppServiceDtls", "SD0001", "serviceDate", yesterday);
        MainActivityV2 activity = openFirstMode();
        assertEquals("首页|消息|房态|数据|我的|", ClubTabs.texts(activity.findViewById(R.id.ll_footer)));
        TabLayout groups = activity.findViewById(R.id.tab_layout_bussiness);

        groups.getTabAt(1).select();   // 销售: this month's figures
        TextView orders = activity.findViewById(R.id.tv_new_orders);
        // Requiring isShown as well as the text checks that the visible sales panel carries the
        // figure.
        StandIn.waitUntil("this month's orders", () -> "新订单 1".contentEquals(orders.getText()) && orders.isShown());
        assertEquals("新客户 1", ((TextView) activity.findViewById(R.id.tv_new_customers)).getText().toString());

        groups.getTabAt(3).select();   // 客服: the service report page
        WebView service = activity.findViewById(R.id.service_webview);
        assertTrue(service.isShown());
        // The WebView shadow records the last URL it was asked to load. That URL is the server's
        // base address plus the report route and an android platform parameter.
        assertEquals(server.baseUrl() + "static/h5/report/#/Service?platform=android", shadowOf(service).getLastLoadedUrl());
        groups.getTabAt(4).select();   // 护理: the club's nursing page
        WebView nurse = activity.findViewById(R.id.webview_nurse_data);
        // Only the user and club codes in the query are checked. The substring includes the
        // trailing ampersand, so a longer club code would not match.
        assertTrue(nurse.isShown() && shadowOf(nurse).getLastLoadedUrl().contains("interUserCode=IU0002&subsyCode=BJ01&"));

        groups.getTabAt(6).select();   // 产后修复: yesterday's order and service
        TextView amount = activity.findViewById(R.id.tv_yesterday_amount);
        StandIn.waitUntil("the achievements", () -> "￥8800".contentEquals(amount.getText()) && amount.isShown());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_yesterday_count)).getText().toString());
        // Picking the postpartum group hides the sales panel, so the orders view kept from earlier
        // is no longer shown.
        assertFalse(orders.isShown());

        // Tapping the parent of the data label opens the data page, whose report table must list
        // three reports.
        StandIn.tap(((View) find(activity.findViewById(R.id.ll_footer), "数据").getParent()));
        RecyclerView reports = activity.findViewById(R.id.rv_table);
        StandIn.waitUntil("the reports", () -> reports.getAdapter() != null && reports.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theSalesPanelShowsTheFiguresOfThePickedMonth() {
        MainActivityV2 activity = openFirstMode();
        ((TabLayout) activity.findViewById(R.id.tab_layout_bussiness)).getTabAt(1).select();   // 销售
        TextView orders = activity.findViewById(R.id.tv_new_orders);
        StandIn.waitUntil("this month's orders", () -> "新订单 0".contentEquals(orders.getText()));
        StandIn.waitUntil("this month's other figures", StandIn::requestsDone);   // the screen keeps the answer that comes last

        StandIn.tap(activity.findViewById(R.id.ll_sales_chose_date));
        // ClubTabs.pickMonth chooses May 2024 in the picker the tap opened. The month label then
        // reads in year and month form, with a leading zero.
        ClubTabs.pickMonth(2024, 5);
        StandIn.waitUntil("May's orders", () -> "新订单 1".contentEquals(orders.getText()));
        assertEquals("2024年05月", ((TextView) activity.findViewById(R.id.tv_sales_statement_data)).getText().toString());
        assertEquals("到访客户 1", ((TextView) activity.findViewById(R.id.tv_visit_customers)).getText().toString());
        StandIn.waitUntil("May's occupancy", () -> ClubTabs.rows(activity.findViewById(R.id.rv_roomlist), 3).contains("豪华套房入住率45%"));   // its own answer, which may come last
    }

    /** The shell rebuilt by the system (after a rotation, or when its process was let go) opens again with its home's tabs. */
    @Test
    public void theShellRebuiltByTheSystemOpensAgain() {
        ActivityController<MainActivityV2> shell = Robolectric.buildActivity(MainActivityV2.class, V2LogIn.logIn("zhangli", "123456")).setup();
        View before = shell.get().getWindow().getDecorView();
        StandIn.waitUntil("the tools", () -> find(before, "网点合同") != null);

        // recreate() rebuilds the shell from the controller's intent and saved state. Views are
        // fetched again from the new instance, because the old ones belong to the destroyed
        // activity.
        shell.recreate();
        TabLayout tabs = shell.get().findViewById(R.id.tab_layout);
        StandIn.waitUntil("the home tabs", () -> tabs.getTabCount() == 3);
        // This login's footer has the grab tab, unlike the first-mode footer checked earlier.
        assertEquals("首页|抢单|消息|我的|", ClubTabs.texts(shell.get().findViewById(R.id.ll_footer)));
    }

    /** Logs in as wangfang, whose club has the first navigation bar, and waits for the home's groups. */
    private static MainActivityV2 openFirstMode() {
        MainActivityV2 activity = Robolectric.buildActivity(MainActivityV2.class, V2LogIn.logIn("wangfang", "123456")).setup().get();
        // Waits only for the group tab layout to exist. Callers wait for the figures they need.
        StandIn.waitUntil("the groups", () -> activity.findViewById(R.id.tab_layout_bussiness) != null);
        return activity;
    }

    /** The shown view whose text is the given one, or null. */
    public static TextView find(View v, String text) {
        // isShown is required, so a matching text in a hidden page or panel is skipped.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Searches the children depth-first in index order, so the first shown match wins.
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
