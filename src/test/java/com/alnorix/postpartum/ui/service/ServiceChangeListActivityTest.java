/*
 * Tests creating, listing, approving and refusing service changes under Robolectric against the
 * StandIn server, with a login before each test. The first test builds a change on the form: it
 * picks a customer and an order, adds a service to change to through its chooser activity, and
 * moves one count from the kept service to the new one. It then checks the stored items, the list,
 * the detail and the approval. Another test refuses the seeded pending change and finds it under
 * the processed tab with an edit button. A third checks that nothing is sent before a customer is
 * chosen.
 */
package com.alnorix.postpartum.ui.service;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.CustomerPick;
import com.alnorix.postpartum.RefuseReasons;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.ui.dialog.ChooseOrderDialog;
import com.alnorix.postpartum.ui.widget.CountLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceChangeListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void newServiceChangeShowsInTheList() {
        ServiceChangeListActivity list = Robolectric.buildActivity(ServiceChangeListActivity.class).setup().get();
        // The looper is advanced one second so that the list's delayed initial load has run before
        // the add button is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.waitUntil("the empty list", () -> true);
        list.findViewById(R.id.rl_right).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        NewServiceChangeActivity form = Robolectric.buildActivity(NewServiceChangeActivity.class, open).setup().get();

        CustomerPick.pick(form.findViewById(R.id.customer_name_edit), "周");

        // No wait follows the customer pick, and the order picker opening with rows shows the
        // customer has already been applied.
        form.findViewById(R.id.ll_service_order).performClick();
        StandIn.waitUntil("the orders", () -> orderDialog(form) != null && orderDialog(form).getDialog() != null);
        RecyclerView orders = orderDialog(form).getDialog().findViewById(R.id.rv);
        layOut(orders);
        orders.getChildAt(0).performClick();
        assertEquals("产后修复套餐", ((TextView) form.findViewById(R.id.tv_service_order)).getText().toString());

        RecyclerView change = form.findViewById(R.id.rv);
        layOut(change);
        StandIn.waitUntil("idle", () -> true);
        // Adding a service to change to opens a separate chooser activity for a result. That
        // activity is built by hand from the recorded intent.
        change.getChildAt(0).findViewById(R.id.tv_add_change_project).performClick();
        Intent toIntent = shadowOf(form).getNextStartedActivity();
        ChooseServiceChangeToListActivity to = Robolectric.buildActivity(ChooseServiceChangeToListActivity.class, toIntent).setup().get();
        RecyclerView offered = to.findViewById(R.id.rv);
        // The chooser offers exactly two services, and the second one is the service being added.
        StandIn.waitUntil("the club's services to change to", () -> offered.getAdapter().getItemCount() == 2);
        layOut(offered);
        offered.getChildAt(1).performClick();   // 腹直肌修复
        StandIn.waitUntil("idle", () -> true);
        to.findViewById(R.id.tv_submit).performClick();
        // Robolectric does not pass the chooser's result back on its own, so its result code and
        // intent are handed to the form directly.
        shadowOf(form).receiveResult(toIntent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        layOut(change);
        RecyclerView changeTo = change.getChildAt(0).findViewById(R.id.rv_change);
        // The change row is laid out again after receiving the result, so its nested lists reflect
        // the added service before they are read.
        layOut(change);
        RecyclerView kept = change.getChildAt(0).findViewById(R.id.rv_distribution);
        kept.getChildAt(0).findViewById(R.id.count_layout).findViewById(CountLayout.MINUS_ID).performClick();   // one 盆底肌修复 less
        StandIn.waitUntil("idle", () -> true);
        layOut(change);
        changeTo = change.getChildAt(0).findViewById(R.id.rv_change);
        // The nested list is looked up again after the minus click and the new layout, because its
        // child views may have been rebuilt.
        changeTo.getChildAt(0).findViewById(R.id.count_layout).findViewById(CountLayout.PLUS_ID).performClick();   // one 腹直肌修复 more
        StandIn.waitUntil("idle", () -> true);

        ((EditText) form.findViewById(R.id.et_remark)).setText("换成腹直肌修复");
        form.findViewById(R.id.tv_submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("the change", form::isFinishing);
        // The stored change points at the order detail SM0001, the order picked from the first
        // row.
        assertEquals("SM0001", server.records("ppChanges").get(0).get("salesOrderDtlCode").getAsString());
        String items = server.records("ppChanges").get(0).get("recvyOrderListToChange").toString();
        // The kept service drops by one to 7 and the new service gets 1, so 7 plus 1 equals the 8
        // left on the order. The new service has an empty detail code because it is not yet on the
        // order.
        assertEquals("[{\"orderProdCode\":\"PP01\",\"salesOrderDtlProdDtlCode\":\"SMD0001\",\"prodCount\":\"7\"},"
                + "{\"orderProdCode\":\"PP02\",\"salesOrderDtlProdDtlCode\":\"\",\"prodCount\":\"1\"}]", items);

        ServiceChangeListActivity again = Robolectric.buildActivity(ServiceChangeListActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rv);
        StandIn.waitUntilRefreshed("the change in the list", () -> rows.getAdapter().getItemCount() == 2);   // with the seeded one
        layOut(rows);
        assertEquals("客户：周婷", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rows.getChildAt(0).performClick();
        ServiceChangeDetailActivity detail = Robolectric.buildActivity(ServiceChangeDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TextView order = detail.findViewById(R.id.tv_service_order);
        StandIn.waitUntil("the change's detail", () -> order.getText().length() > 0);
        assertEquals("产后修复套餐", order.getText().toString());
        assertEquals("换成腹直肌修复", ((TextView) detail.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("周婷", CustomerPick.name(detail.findViewById(R.id.customer_name_edit)));
        RecyclerView compared = detail.findViewById(R.id.rv);
        layOut(compared);
        layOut(compared.getChildAt(0).findViewById(R.id.rv_change));
        String services = com.alnorix.family.fetures.clubhouse.ClubTabs.texts(compared.getChildAt(0));   // the services before and after, with what is left of the order
        // Both sides show 8 remaining, because moving one count between services leaves the
        // order's total unchanged.
        assertEquals("剩余8次", ((TextView) compared.getChildAt(0).findViewById(R.id.tv_lost_count)).getText().toString());
        assertEquals("剩余8次", ((TextView) compared.getChildAt(0).findViewById(R.id.tv_change_lost_count)).getText().toString());
        assertTrue(services, services.contains("盆底肌修复") && services.contains("腹直肌修复"));
        assertEquals("拒绝", ((TextView) detail.findViewById(R.id.tv_cancel)).getText().toString());   // the audit's refuse button
        detail.findViewById(R.id.tv_submit).performClick();   // 同意
        // Approving asks for confirmation, and the status changes only after the positive button
        // is tapped.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("the approval", detail::isFinishing);
        // The new change is the first stored record, so its status shows that the approval reached
        // the server.
        assertEquals("已审批", server.records("ppChanges").get(0).get("serviceChangeRecordStatusName").getAsString());
    }

    /** A change refused on its detail is listed under 已处理, and its detail offers 编辑. */
    @Test
    public void refusedChangeShowsUnderProcessedWithItsEdit() {
        ServiceChangeListActivity list = Robolectric.buildActivity(ServiceChangeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // Only the seeded change is pending at the start, so exactly one row is expected on the
        // default tab.
        StandIn.waitUntilRefreshed("the pending change", () -> rows.getAdapter().getItemCount() == 1);
        StandIn.tap(rows.getChildAt(0));
        RefuseReasons.refuseWithTheFirst(Robolectric.buildActivity(ServiceChangeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get());

        StandIn.tap(list.findViewById(R.id.rb_processed));   // 已处理
        // The rows are laid out inside the wait on every check, because the processed tab's rows
        // exist as views only after layout.
        StandIn.waitUntilRefreshed("the refused change", () -> {
            layOut(rows);
            return rows.getChildCount() == 1 && ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString().equals("已拒绝");
        });
        StandIn.tap(rows.getChildAt(0));
        ServiceChangeDetailActivity refused = Robolectric.buildActivity(ServiceChangeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView edit = refused.findViewById(R.id.tv_submit);
        StandIn.waitUntil("the refused change's 编辑", () -> edit.getText().toString().equals(refused.getString(R.string.derama_edit)));
        // Visibility is checked along with the text, because the button could carry the edit text
        // while still being hidden.
        assertEquals(View.VISIBLE, edit.getVisibility());
    }

    @Test
    public void serviceOrderBeforeACustomerIsRefused() {
        NewServiceChangeActivity form = Robolectric.buildActivity(NewServiceChangeActivity.class).setup().get();
        form.findViewById(R.id.ll_service_order).performClick();
        StandIn.waitUntil("idle", () -> true);
        assertEquals(form.getString(R.string.derama_please_choose_customer), Toasts.latest());

        // Submitting with no customer still goes through the confirmation. The message appears
        // only after the positive button.
        form.findViewById(R.id.tv_submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("idle", () -> true);
        assertEquals(form.getString(R.string.derama_please_choose_customer), Toasts.latest());
        assertFalse(form.isFinishing());
        // One record means only the seeded change exists, so the refused submission sent nothing.
        assertEquals(1, server.records("ppChanges").size());
    }

    /**
     * Returns the first attached order picker fragment, or null. Callers also wait for its dialog
     * to exist.
     */
    private static ChooseOrderDialog orderDialog(NewServiceChangeActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseOrderDialog) return (ChooseOrderDialog) f;
        }
        return null;
    }

    /**
     * Lays the view out at exactly 480 by 4000 pixels, so a RecyclerView creates the row views,
     * including nested lists, that getChildAt reads.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }
}
