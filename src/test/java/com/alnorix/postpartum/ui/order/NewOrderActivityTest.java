/*
 * Robolectric tests of the new-order form, run against the server from StandIn.start. A test picks
 * a customer and an order type, then adds services through OrderServiceListActivity, whose result
 * is passed back by hand. It sets the payment and submits, picks an approver in OrderAgreeDialog
 * and agrees. Other tests check the order list, the refund form, the counts on package lines, the
 * messages when no customer is chosen, and a rebuilt form. The static helpers find the list
 * dialog, the approver dialog and views by their text for other tests as well.
 */
package com.alnorix.postpartum.ui.order;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.CustomerPick;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.ui.dialog.ChooseOrderDialog;
import com.alnorix.postpartum.ui.dialog.NormalListItemDialog;
import com.alnorix.postpartum.ui.dialog.OrderAgreeDialog;
import com.alnorix.postpartum.ui.refund.NewRefundActivity;
import com.alnorix.postpartum.ui.widget.CountLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {

    /**
     * Server handle whose ppOrders records show whether an order was sent.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        // Logs in once per test, before any screen is built.
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void newOrderShowsInTheOrderList() {
        PostpartumOrderListActivity list = Robolectric.buildActivity(PostpartumOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_order);
        StandIn.waitUntilRefreshed("the orders", () -> rows.getAdapter().getItemCount() == 2);
        // Clears earlier recorded starts, so the next started activity read after the tap is the
        // form's intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.findViewById(R.id.iv_right).performClick();
        NewOrderActivity form = Robolectric.buildActivity(NewOrderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Lets the form's start-up requests settle before the customer is picked.
        StandIn.waitUntil("idle", () -> true);
        // Types 周 and takes the first customer the field's drop-down offers.
        CustomerPick.pick(form.findViewById(R.id.customer_name_edit), "周");
        StandIn.waitUntil("idle", () -> true);

        form.findViewById(R.id.rl_order_type).performClick();
        // The order type opens a list dialog whose first row must read 新订单.
        tapFirst(form, "新订单");
        assertEquals("新订单", ((TextView) form.findViewById(R.id.tv_order_type)).getText().toString());

        form.findViewById(R.id.rl_add_service).performClick();
        // The intent is kept because the picker's result is delivered back under this same intent.
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        OrderServiceListActivity pick = Robolectric.buildActivity(OrderServiceListActivity.class, pickIntent).setup().get();
        RecyclerView services = pick.findViewById(R.id.rv_service);
        StandIn.waitUntil("the services", () -> services.getAdapter().getItemCount() > 0);
        PostpartumOrderListActivityTest.layOut(services);
        // One more of the first service, using the plus button of its CountLayout.
        services.getChildAt(0).findViewById(R.id.count_layout).findViewById(CountLayout.PLUS_ID).performClick();
        pick.findViewById(R.id.tv_submit).performClick();
        // Robolectric does not route results between activities, so the form gets the picker's
        // result code and intent directly.
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        StandIn.waitUntil("idle", () -> true);
        // The amount field shows 880.0 and the prompt shows ￥880: the same total in two formats.
        assertEquals("880.0", ((EditText) form.findViewById(R.id.et_order_amount)).getText().toString());
        assertEquals("合计￥880，共1次服务", ((TextView) form.findViewById(R.id.tv_prompt)).getText().toString());   // priced by the server
        RecyclerView chosen = form.findViewById(R.id.rv_service_list);
        PostpartumOrderListActivityTest.layOut(chosen);
        chosen.getChildAt(0).findViewById(R.id.gift_count_layout).findViewById(CountLayout.PLUS_ID).performClick();   // no gift given: 0
        StandIn.waitUntil("the price with the gift", StandIn::requestsDone);   // the form shows the price that comes last
        PostpartumOrderListActivityTest.layOut(chosen);
        chosen.getChildAt(0).findViewById(R.id.count_layout).findViewById(CountLayout.PLUS_ID).performClick();   // two of it
        TextView prompt = form.findViewById(R.id.tv_prompt);
        // 1760 is 2 × 880. The test waits on the text because the new price arrives from the
        // server.
        StandIn.waitUntil("the price of two", () -> prompt.getText().toString().contains("1760"));
        assertEquals("合计￥1760，共2次服务", prompt.getText().toString());

        ((EditText) form.findViewById(R.id.et_real_amount_money)).setText("880");
        // The pay type opens a list dialog whose first row must read 现金.
        form.findViewById(R.id.rl_pay_type).performClick();
        tapFirst(form, "现金");
        form.findViewById(R.id.tv_submit).performClick();
        // Submit opens the approver dialog instead of sending. The order goes only after an
        // approver is picked and tv_agree is tapped.
        StandIn.waitUntil("the approvers", () -> approvers(form) != null);
        // tappable climbs from the name's TextView to the nearest ancestor with a click listener,
        // which is the row that selects.
        tappable(withText(approvers(form), "张丽")).performClick();
        approvers(form).findViewById(R.id.tv_agree).performClick();
        StandIn.waitUntil("the order", form::isFinishing);
        // The form finishes and its success toast is the latest one.
        assertEquals(form.getString(R.string.derama_request_new_order_success), Toasts.latest());

        PostpartumOrderListActivity again = Robolectric.buildActivity(PostpartumOrderListActivity.class).setup().get();
        RecyclerView rowsAgain = again.findViewById(R.id.rv_order);
        // Three orders where there were two, with the new one at index 0.
        StandIn.waitUntilRefreshed("the new order", () -> rowsAgain.getAdapter().getItemCount() == 3);
        PostpartumOrderListActivityTest.layOut(rowsAgain);
        View row = rowsAgain.getChildAt(0);
        assertEquals("待审批", ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("周婷 13900000011", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_lost_count)).getText().toString());   // the two services bought

        NewRefundActivity refund = Robolectric.buildActivity(NewRefundActivity.class).setup().get();   // a refund of it counts what is left of it
        CustomerPick.pick(refund.findViewById(R.id.customer_name_edit), "周");
        StandIn.waitUntil("idle", () -> true);
        refund.findViewById(R.id.rl_service_order).performClick();
        // The order choices come in a ChooseOrderDialog, so both the fragment and its Dialog must
        // exist.
        StandIn.waitUntil("the orders", () -> orders(refund) != null && orders(refund).getDialog() != null);
        RecyclerView orders = orders(refund).getDialog().findViewById(R.id.rv);
        PostpartumOrderListActivityTest.layOut(orders);
        orders.getChildAt(0).performClick();
        assertEquals("盆底肌修复", ((TextView) refund.findViewById(R.id.tv_service_order)).getText().toString());
        TextView paid = refund.findViewById(R.id.tv_total_receivables);
        StandIn.waitUntil("the order's counts", () -> paid.getText().length() > 0);
        String counts = ClubTabs.texts(refund.findViewById(R.id.oud_service));
        // The text of the counts is passed as the failure message. A remaining count of 2 matches
        // the two services bought, and 赠送0次 matches the gift step that left the gift at zero.
        assertTrue(counts, counts.contains("|剩余总次数：2|") && counts.contains("|赠送0次|"));
    }

    @Test
    public void aPackageAddedToALineAlreadyChosenGetsItsDefaultCounts() {
        NewOrderActivity form = NewOrderActivityV2Test.newOrderForm(NewOrderActivity.class);
        NewOrderActivityV2Test.addService(form, 0, "盆底肌修复", 1);
        NewOrderActivityV2Test.addService(form, 2, "产后修复尊享套餐", 2);   // two packages, next to the line already there

        RecyclerView lines = form.findViewById(R.id.rv_service_list);
        PostpartumOrderListActivityTest.layOut(lines);
        // Row 0 is the line already chosen and row 1 is the added package.
        String added = ClubTabs.texts(lines.getChildAt(1));
        // Two packages giving 16 and 8 means per-package defaults of 8 and 4. 已分配0次 shows none are
        // assigned yet.
        assertTrue(added, added.contains("|已分配0次|盆底肌修复|16|腹直肌修复|8|"));   // each service 2 x its default
    }

    @Test
    public void servicesWithoutACustomerShowTheMessageAndNothingIsSent() {
        NewOrderActivity form = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
        StandIn.waitUntil("idle", () -> true);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        form.findViewById(R.id.rl_add_service).performClick();
        // Without a customer, the add-service tap only shows this toast and starts no activity.
        assertEquals(form.getString(R.string.derama_please_input_customer_info), Toasts.latest());
        assertNull(shadowOf(form).getNextStartedActivity());
        StandIn.waitUntil("idle", () -> true);   // Butterknife takes the next tap once the looper has run

        form.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil("idle", () -> true);
        // Submitting without a customer is stopped before the approver dialog opens.
        assertEquals(form.getString(R.string.derama_please_input_customer_name), Toasts.latest());
        assertNull(approvers(form));
        // Still only the two orders the server began with.
        assertEquals(2, server.records("ppOrders").size());
    }

    /** The form rebuilt by the system (a rotation) while its approvers are open goes on without them: the approver dialog rebuilt without its form's settings closes. */
    @Test
    public void theFormRebuiltWhileItsApproversAreOpenGoesOn() {
        // The controller is kept so that the activity can be recreated later.
        ActivityController<NewOrderActivity> screen = Robolectric.buildActivity(NewOrderActivity.class).setup();
        NewOrderActivity form = screen.get();
        StandIn.waitUntil("the form's lists", StandIn::requestsDone);
        CustomerPick.pick(form.findViewById(R.id.customer_name_edit), "周");
        StandIn.tap(form.findViewById(R.id.rl_order_type));
        tapFirst(form, "新订单");
        NewOrderActivityV2Test.addService(form, 0, "盆底肌修复", 1);
        RecyclerView chosen = form.findViewById(R.id.rv_service_list);
        PostpartumOrderListActivityTest.layOut(chosen);
        StandIn.tap(chosen.getChildAt(0).findViewById(R.id.gift_count_layout).findViewById(CountLayout.PLUS_ID));   // no gift given: 0
        StandIn.waitUntil("the price", StandIn::requestsDone);
        ((EditText) form.findViewById(R.id.et_real_amount_money)).setText("880");
        StandIn.tap(form.findViewById(R.id.rl_pay_type));
        tapFirst(form, "现金");
        StandIn.tap(form.findViewById(R.id.tv_submit));
        StandIn.waitUntil("the approvers", () -> approvers(form) != null);

        // recreate destroys the activity and builds a new one from its saved state. Afterwards
        // screen.get() is the new instance, while form is still the old one.
        screen.recreate();
        StandIn.waitUntil("idle", () -> true);
        // The new instance's fragment manager holds no approver dialog.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof OrderAgreeDialog));
        assertEquals(2, server.records("ppOrders").size());   // nothing sent
    }

    /** Taps the first row of the list dialog the screen opened and checks it showed text. */
    static void tapFirst(FragmentActivity form, String text) {
        // Only a visible NormalListItemDialog counts, so one dismissed after an earlier choice is
        // not taken.
        StandIn.waitUntil("the choices", () -> listDialog(form) != null && listDialog(form).getDialog() != null);
        RecyclerView choices = listDialog(form).getDialog().findViewById(R.id.rv);
        PostpartumOrderListActivityTest.layOut(choices);
        // The first row must hold a TextView whose whole text equals the expected text.
        assertTrue(withText(choices.getChildAt(0), text) != null);
        choices.getChildAt(0).performClick();
        // Lets the work queued by the choice settle before the caller reads the form.
        StandIn.waitUntil("idle", () -> true);
    }

    /**
     * Returns the first visible NormalListItemDialog, or null while none shows.
     */
    private static NormalListItemDialog listDialog(FragmentActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof NormalListItemDialog && f.isVisible()) return (NormalListItemDialog) f;
        }
        return null;
    }

    /**
     * Returns the first ChooseOrderDialog among the form's fragments, visible or not, or null.
     */
    private static ChooseOrderDialog orders(FragmentActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseOrderDialog) return (ChooseOrderDialog) f;
        }
        return null;
    }

    /** Picks the approver named in the form's approver dialog, once it shows, and agrees: the form sends. */
    static void sendTo(FragmentActivity form, String approver) {
        // Polls until the dialog is visible, because it opens only after the submit has been
        // handled.
        StandIn.waitUntil("the approvers", () -> approvers(form) != null);
        StandIn.tap(tappable(withText(approvers(form), approver)));
        StandIn.tap(approvers(form).findViewById(R.id.tv_agree));
    }

    /**
     * Returns the dialog fragment's content view, not the fragment itself, so callers can search
     * it for names and tv_agree. Returns null while no OrderAgreeDialog is visible.
     */
    static View approvers(FragmentActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderAgreeDialog && f.isVisible()) return f.getView();
        }
        return null;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the given text, or null.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Returns the view itself when it already has a click listener. A null view gives null.
     */
    static View tappable(View v) {
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }
}
