/*
 * Drives a whole order upgrade through the screens under Robolectric. From the upgrade list the
 * test opens the new-upgrade form and fills in the customer, salesperson, the order being
 * upgraded, the target package, the channel, the paid amount and the pay type, then submits. It
 * then reopens the list and the new upgrade's detail to read the values back. Each screen is built
 * from the intent the previous screen started, and the package picker's result is handed to the
 * form by hand, because Robolectric passes no results between separately built activities. The two
 * private helpers find the dialog fragments the form shows, and each wait covers a step that loads
 * asynchronously.
 */
package com.alnorix.postpartum.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.CustomerPick;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.ui.dialog.ChooseChannelDialog;
import com.alnorix.postpartum.ui.dialog.ChooseOrderDialog;
import com.alnorix.postpartum.ui.service.ChooseServiceUpgradeToListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewOrderUpgradeActivityTest {

    @Before
    public void setUp() {
        // Runs before the test so each screen below opens with a started server and a signed-in
        // user; the first row count depends on the data present at this point.
        StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void newUpgradeShowsInTheUpgradeList() {
        // Waiting for exactly one row pins the starting data, so the count of two at the end means
        // exactly one upgrade was added.
        OrderUpgradeListActivity list = Robolectric.buildActivity(OrderUpgradeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitUntilRefreshed("the upgrades", () -> rows.getAdapter().getItemCount() == 1);
        // Empties the queue of started activities so the read just below returns the intent from
        // this tap rather than an earlier one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.findViewById(R.id.rl_right).performClick();
        NewOrderUpgradeActivity form = Robolectric.buildActivity(NewOrderUpgradeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StandIn.waitUntil("idle", () -> true);
        // A partial name is typed and the match is picked; the detail at the end checks that the
        // full name was stored.
        CustomerPick.pick(form.findViewById(R.id.customer_name_edit), "周");
        StandIn.waitUntil("idle", () -> true);
        StandIn.tap(form.findViewById(R.id.ll_saleman));   // 销售员: one of the club's staff
        // chooseMember picks the named member and returns the list's texts joined by bars, so the
        // manager's entry with its role must appear among the choices.
        assertTrue(NewOrderActivityV2Test.chooseMember(form, "王芳").contains("|张丽|会所经理|"));
        assertEquals("王芳", ((TextView) form.findViewById(R.id.tv_saleman)).getText().toString());

        form.findViewById(R.id.rl_service_order).performClick();
        // The dialog fragment and its Dialog exist at different moments, so both must be present
        // before its list can be read.
        StandIn.waitUntil("the customer's orders", () -> orders(form) != null && orders(form).getDialog() != null);
        RecyclerView orders = orders(form).getDialog().findViewById(R.id.rv);
        // RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without this.
        PostpartumOrderListActivityTest.layOut(orders);
        orders.getChildAt(0).performClick();
        StandIn.waitUntil("idle", () -> true);
        assertEquals("产后修复套餐", ((TextView) form.findViewById(R.id.tv_service_order)).getText().toString());
        String block = com.alnorix.family.fetures.clubhouse.ClubTabs.texts(form.getWindow().getDecorView());   // the chosen order's service block
        // The date, the 8800.00 received, the 10 sessions ordered and the 8 left all come from the
        // order chosen above.
        assertTrue(block, block.contains("下单日期：2024-05-01|") && block.contains("已收：￥8800.00|") && block.contains("订单数：10|")
                && block.contains("剩余次数|8|"));

        form.findViewById(R.id.rl_upgrade_to).performClick();
        // This intent is kept because receiveResult below needs the same request intent to route
        // the picker's answer.
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        ChooseServiceUpgradeToListActivity pick = Robolectric.buildActivity(ChooseServiceUpgradeToListActivity.class, pickIntent).setup().get();
        RecyclerView meals = pick.findViewById(R.id.rv);
        StandIn.waitUntil("the upgrades offered", () -> meals.getAdapter().getItemCount() > 0);
        PostpartumOrderListActivityTest.layOut(meals);
        meals.getChildAt(0).performClick();
        pick.findViewById(R.id.tv_submit).performClick();
        // Delivers the picker's result code and data into the form, which is how the form learns
        // which package was chosen.
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        StandIn.waitUntil("idle", () -> true);
        assertEquals("产后修复尊享套餐", ((TextView) form.findViewById(R.id.tv_upgrade_to)).getText().toString());
        // The amount agrees with the detail below: the upgrade's standard price of 10800.00 minus
        // the 8800.00 already received gives 2000.00.
        assertEquals("2000.00", ((EditText) form.findViewById(R.id.et_order_amount)).getText().toString());

        form.findViewById(R.id.rl_channel_source).performClick();   // 渠道来源
        StandIn.waitUntil("the order channels", () -> channels(form) != null && channels(form).getDialog() != null);
        RecyclerView offered = channels(form).getDialog().findViewById(R.id.rv_right);
        PostpartumOrderListActivityTest.layOut(offered);
        // Child 1 is the second channel offered; it sets both the channel name and the 80.0%
        // ratio, so reordering the channels changes both assertions.
        offered.getChildAt(1).performClick();
        assertEquals("网络咨询", ((TextView) form.findViewById(R.id.tv_channel_source)).getText().toString());
        assertEquals("80.0%", ((TextView) form.findViewById(R.id.tv_income_ratio)).getText().toString());

        ((EditText) form.findViewById(R.id.et_real_amount_money)).setText("2000");
        form.findViewById(R.id.rl_pay_type).performClick();
        NewOrderActivityTest.tapFirst(form, "现金");
        // Read before submitting, so the detail can be compared against the date the form showed
        // on whatever day the test runs.
        String date = ((TextView) form.findViewById(R.id.tv_order_date)).getText().toString();
        form.findViewById(R.id.tv_submit).performClick();
        // Submitting first asks for confirmation, and nothing is sent until the positive button is
        // pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The form finishes only once the save has gone through, so finishing is the signal to go
        // on.
        StandIn.waitUntil("the upgrade", form::isFinishing);
        assertEquals("新建订单升级成功", Toasts.latest());

        OrderUpgradeListActivity again = Robolectric.buildActivity(OrderUpgradeListActivity.class).setup().get();
        RecyclerView rowsAgain = again.findViewById(R.id.rv);
        StandIn.waitUntilRefreshed("the new upgrade", () -> rowsAgain.getAdapter().getItemCount() == 2);
        PostpartumOrderListActivityTest.layOut(rowsAgain);
        assertTrue(((TextView) rowsAgain.getChildAt(0).findViewById(R.id.tv_customer_name)).getText().toString().contains("周婷"));
        assertTrue(((TextView) rowsAgain.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString().contains("2000"));
        rowsAgain.getChildAt(0).performClick();   // its detail, with the amount paid as sent
        OrderUpgradeDetailActivity detail = Robolectric.buildActivity(OrderUpgradeDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TextView paid = detail.findViewById(R.id.tv_real_amount_china);
        StandIn.waitUntil("the upgrade's detail", () -> paid.getText().length() > 0);
        // The paid amount is written in Chinese capital numerals as 2000 yuan, matching the 2000
        // typed into the paid field.
        assertEquals("贰仟元整", paid.getText().toString());
        assertEquals("周婷", CustomerPick.name(detail.findViewById(R.id.customer_name_edit)));
        assertEquals("王芳", ((TextView) detail.findViewById(R.id.tv_saleman)).getText().toString());
        assertEquals(date, ((TextView) detail.findViewById(R.id.tv_order_date)).getText().toString());
        String upgrade = com.alnorix.family.fetures.clubhouse.ClubTabs.texts(detail.findViewById(R.id.oud_upgrade));
        assertTrue(upgrade, upgrade.contains("|标准价：￥10800.00|") && upgrade.contains("|差价：￥2000.00|") && upgrade.contains("|服务次数：12|"));   // the product's price, as the form showed it
        assertEquals("产后修复尊享套餐", ((TextView) detail.findViewById(R.id.tv_upgrade_to)).getText().toString());
        // 1.00 agrees with 2000 paid against a 2000 amount.
        assertEquals("1.00", ((TextView) detail.findViewById(R.id.tv_discount_rate)).getText().toString());
        // The pay-type row must be visible on the detail and must read back the cash type chosen
        // on the form.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_pay_type).getVisibility());
        assertEquals("现金", ((TextView) detail.findViewById(R.id.tv_pay_type)).getText().toString());
    }

    /**
     * Returns the first ChooseChannelDialog among the form's fragments, or null while none has
     * been added; orders below does the same for ChooseOrderDialog.
     */
    private static ChooseChannelDialog channels(NewOrderUpgradeActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseChannelDialog) return (ChooseChannelDialog) f;
        }
        return null;
    }

    private static ChooseOrderDialog orders(NewOrderUpgradeActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseOrderDialog) return (ChooseOrderDialog) f;
        }
        return null;
    }
}
