/*
 * Drives the new-refund form under Robolectric against the StandIn server, with a login before
 * each test. Two tests check that the form will not pick a service order or submit before a
 * customer is chosen, and that the server then holds only the seeded refund. The third test edits
 * the seeded refund RF0001, first set up as refused with one retained service. It opens the edit
 * through the refund's detail, switches the refund to another order and checks the stored record.
 * The dialog helper finds open picker dialogs through the form's fragment manager.
 */
package com.alnorix.postpartum.ui.refund;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.common.dialog.ChoosePayMethodDialog;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.ui.dialog.ChooseOrderDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewRefundActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // The server kept here is the one whose records the assertions read after the screens have
        // talked to it.
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void noCustomerShowsTheMessageAndSendsNothing() {
        NewRefundActivity form = Robolectric.buildActivity(NewRefundActivity.class).setup().get();
        form.findViewById(R.id.tv_submit).performClick();
        // The condition holds at once, so this wait ends at its first check, and the toast is read
        // only after it.
        StandIn.waitUntil("idle", () -> true);

        assertEquals(form.getString(R.string.derama_please_choose_customer), Toasts.latest());
        assertFalse(form.isFinishing());
        assertEquals(1, server.records("ppRefunds").size());   // the seeded one only
    }

    @Test
    public void serviceOrderBeforeACustomerIsRefused() {
        NewRefundActivity form = Robolectric.buildActivity(NewRefundActivity.class).setup().get();
        form.findViewById(R.id.rl_service_order).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(form.getString(R.string.derama_please_choose_customer), Toasts.latest());
    }

    @Test
    public void anotherOrderWithoutServiceItemsDropsTheRetainedItemsOfTheFirst() {
        java.util.Map<String, String> kept = new java.util.HashMap<>();   // the refund kept 2 of the first order's 8 services
        kept.put("prodCode", "PP01");
        kept.put("prodName", "盆底肌修复");
        kept.put("serviceCount", "8");
        kept.put("afterServiceCount", "2");
        // Giving RF0001 exactly one retained product is what makes the edit form show a single row
        // in ll_refuse_service further down.
        server.update("ppRefunds", "RF0001", "recvyProductBeanList", java.util.Collections.singletonList(kept));
        server.update("ppRefunds", "RF0001", "isShowAudit", "0");   // refused: 编辑 is offered
        // With isShowAudit at 0 and isShowEdit at 1, the detail's submit button reads as edit, and
        // the wait below depends on that.
        server.update("ppRefunds", "RF0001", "isShowEdit", "1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class);
        open.putExtra("data_order_code", "PO0001");
        open.putExtra("data_recvy_order_refund_base_code", "RF0001");
        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, open).setup().get();
        TextView edit = detail.findViewById(R.id.tv_submit);
        StandIn.waitUntil("the refused refund", () -> edit.getText().toString().equals(detail.getString(R.string.derama_edit)));
        StandIn.tap(edit);
        // The form is built from the intent that the edit tap started, so it opens on the refund
        // being edited rather than on an empty form.
        NewRefundActivity form = Robolectric.buildActivity(NewRefundActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewGroup items = form.findViewById(R.id.ll_refuse_service);
        assertEquals(1, items.getChildCount());

        StandIn.tap(form.findViewById(R.id.rl_service_order));   // the customer's other order, which has no service items
        // The order picker is a dialog fragment, so the wait ends only once that fragment is
        // attached and has its dialog.
        StandIn.waitUntil("the orders", () -> dialog(form, ChooseOrderDialog.class) != null);
        RecyclerView orders = dialog(form, ChooseOrderDialog.class).findViewById(R.id.rv);
        RefundListActivityTest.layOut(orders);
        // The row is chosen by the text it shows, not by its position. If no row matches, nothing
        // is clicked and the amounts wait below cannot succeed.
        for (int i = 0; i < orders.getChildCount(); i++) {
            if (ClubTabs.texts(orders.getChildAt(i)).contains("盆底肌修复5次|")) orders.getChildAt(i).performClick();
        }
        TextView paid = form.findViewById(R.id.tv_total_receivables);
        StandIn.waitUntil("the other order's amounts", () -> paid.getText().length() > 0);
        // The other order has no service items, so the whole service-item section is hidden rather
        // than left showing the first order's rows.
        assertEquals(View.GONE, form.findViewById(R.id.ll_service_item).getVisibility());
        StandIn.tap(form.findViewById(R.id.ll_company));   // the refund unit, cleared with the order
        StandIn.waitUntil("the refund units", () -> dialog(form, ChoosePayMethodDialog.class) != null);
        RecyclerView units = dialog(form, ChoosePayMethodDialog.class).findViewById(R.id.rv);
        RefundListActivityTest.layOut(units);
        // The first unit in the list is taken. The test needs a unit only because changing the
        // order cleared the previous one.
        units.getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.et_refuse_amount)).setText("100");
        ((EditText) form.findViewById(R.id.et_remark)).setText("换订单退款");
        StandIn.tap(form.findViewById(R.id.tv_submit));
        // Submitting first asks for confirmation, and the edit is sent only when the dialog's
        // positive button is tapped.
        StandIn.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.waitUntil("the edit", form::isFinishing);

        // These checks read the stored record. The order code has moved to PO0002, and the list
        // that held PO0001's kept service is now empty instead of being carried over.
        assertEquals("PO0002", server.find("ppRefunds", "RF0001").get("orderCode").getAsString());
        assertEquals(0, server.find("ppRefunds", "RF0001").getAsJsonArray("recvyProductBeanList").size());
    }

    /**
     * Returns the Dialog of the first attached fragment of the given type, or null if there is
     * none. The fragment can also be attached before its dialog exists, so callers treat either
     * null as not open yet.
     */
    private static android.app.Dialog dialog(NewRefundActivity form, Class<? extends androidx.fragment.app.DialogFragment> type) {
        for (androidx.fragment.app.Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return ((androidx.fragment.app.DialogFragment) f).getDialog();
        }
        return null;
    }
}
