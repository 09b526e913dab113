/*
 * Checks the upgrade list under Robolectric. The first test opens a pending upgrade's detail and
 * refuses it, then edits the refused upgrade and saves it back to pending. The other tests filter
 * the list by status and submit a form without a customer. Screens are built from the intents that
 * earlier screens started, and outcomes are confirmed both on screen and in the records of the
 * server that StandIn.start returns.
 */
package com.alnorix.postpartum.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.RefuseReasons;
import com.alnorix.postpartum.Toasts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;


import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderUpgradeListActivityTest {

    /**
     * Kept from setUp so the tests can read stored records directly and confirm what the screens
     * sent.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void upgradeFromTheListOpensItsDetail() {
        OrderUpgradeListActivity list = Robolectric.buildActivity(OrderUpgradeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitUntilRefreshed("the upgrades", () -> rows.getAdapter().getItemCount() > 0);
        PostpartumOrderListActivityTest.layOut(rows);
        View row = rows.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString().contains("周婷"));
        // The receivable of the single upgrade, shown with its label on the row.
        assertEquals("应收金额：￥2000.00", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        row.performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        OrderUpgradeDetailActivity detail = Robolectric.buildActivity(OrderUpgradeDetailActivity.class, open).setup().get();
        TextView saleman = detail.findViewById(R.id.tv_saleman);
        // The salesperson text is empty until the detail has loaded, so it serves as the load
        // signal.
        StandIn.waitUntil("the detail", () -> saleman.getText().length() > 0);
        assertEquals("张丽", saleman.getText().toString());
        assertEquals("待审批", ((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("贰仟元整", ((TextView) detail.findViewById(R.id.tv_real_amount_china)).getText().toString());
        assertEquals("80%", ((TextView) detail.findViewById(R.id.tv_income_ratio)).getText().toString());   // the channel's share of the receivable
        // The channel income is the 2000.00 receivable times the 80% ratio: 2000 × 0.8 = 1600.0.
        assertEquals("1600.0", ((TextView) detail.findViewById(R.id.tv_income)).getText().toString());
        assertTrue(com.alnorix.family.fetures.clubhouse.ClubTabs.texts(detail.findViewById(R.id.oud_upgrade)).contains("|标准价：￥10800.00|"));   // the product's price
        String reason = RefuseReasons.refuseWithTheFirst(detail);   // 拒绝, with a reason the server offers
        // The stored record, rather than the screen, shows that the refusal reached the server
        // along with the reason that was picked.
        assertEquals("已拒绝", server.find("ppUpgrades", "UG0001").get("upgradeOrderStatusName").getAsString());
        assertEquals(reason, server.find("ppUpgrades", "UG0001").get("auditContents").getAsString());

        StandIn.tap(rows.getChildAt(0));   // refused: 编辑 and save, the product's price stays
        OrderUpgradeDetailActivity refused = Robolectric.buildActivity(OrderUpgradeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView edit = refused.findViewById(R.id.tv_submit);
        // The submit button's label turns into the edit label only after the refused upgrade has
        // loaded, so the wait makes sure the tap below opens the edit form.
        StandIn.waitUntil("the refused upgrade", () -> edit.getText().toString().equals(refused.getString(R.string.derama_edit)));
        StandIn.tap(edit);
        // The form is opened from the refused upgrade's intent and saved without changes.
        NewOrderUpgradeActivity form = Robolectric.buildActivity(NewOrderUpgradeActivity.class, shadowOf(refused).getNextStartedActivity()).setup().get();
        StandIn.waitUntil("idle", () -> true);
        StandIn.tap(form.findViewById(R.id.tv_submit));
        StandIn.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.waitUntil("the edit", form::isFinishing);
        assertEquals("编辑订单升级成功", Toasts.latest());
        StandIn.tap(rows.getChildAt(0));
        OrderUpgradeDetailActivity edited = Robolectric.buildActivity(OrderUpgradeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The wait passes only once the edited upgrade reads pending again.
        StandIn.waitUntil("the edited upgrade", () -> ((TextView) edited.findViewById(R.id.tv_order_status)).getText().toString().equals("待审批"));
        String upgrade = com.alnorix.family.fetures.clubhouse.ClubTabs.texts(edited.findViewById(R.id.oud_upgrade));
        assertTrue(upgrade, upgrade.contains("|标准价：￥10800.00|"));
    }
    @Test
    public void filteringByStatusShowsOnlyThoseUpgrades() {
        OrderUpgradeListActivity list = Robolectric.buildActivity(OrderUpgradeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitUntilRefreshed("the upgrades", () -> rows.getAdapter().getItemCount() == 1);   // UG0001, 待审批
        StandIn.tap(list.findViewById(R.id.rl_filter));
        View filter = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        TextView approved = (TextView) ((android.view.ViewGroup) filter.findViewById(R.id.scb_order_status)).getChildAt(2);   // 全部, 待审批, 已审批
        assertEquals("已审批", approved.getText().toString());
        // Chooses the approved status and confirms; since the only upgrade is pending, the list
        // must refresh to zero rows.
        StandIn.tap(approved);
        StandIn.tap(filter.findViewById(R.id.tv_sure));
        StandIn.waitUntilRefreshed("the filtered upgrades", () -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void upgradeWithoutACustomerShowsTheMessageAndSendsNothing() {
        OrderUpgradeListActivity list = Robolectric.buildActivity(OrderUpgradeListActivity.class).setup().get();
        StandIn.waitUntil("idle", () -> true);
        list.findViewById(R.id.rl_right).performClick();
        NewOrderUpgradeActivity form = Robolectric.buildActivity(NewOrderUpgradeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StandIn.waitUntil("idle", () -> true);
        form.findViewById(R.id.rl_service_order).performClick();
        StandIn.waitUntil("idle", () -> true);
        // Opening the order picker before any customer is chosen shows the choose-customer
        // message.
        assertEquals(form.getString(R.string.derama_please_choose_customer), Toasts.latest());

        form.findViewById(R.id.tv_submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("idle", () -> true);
        // Submitting without a customer gives the same message, and the form stays open.
        assertEquals(form.getString(R.string.derama_please_choose_customer), Toasts.latest());
        assertFalse(form.isFinishing());
        // The server still holds only its one existing upgrade, so nothing was sent.
        assertEquals(1, server.records("ppUpgrades").size());
    }
}
