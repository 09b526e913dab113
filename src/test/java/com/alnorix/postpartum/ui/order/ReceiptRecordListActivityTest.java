/*
 * Follows a receipt on an order under Robolectric. From the order detail the receipt list opens
 * empty, and a receipt is made on the new-receipt form with a pay type and an amount. The receipt
 * then shows as pending, its detail is approved with a remark, and it moves to the approved list
 * and to the order's receipts tab. A second test submits without a pay type and checks that
 * nothing reached the server. newReceipt opens the form from the stored order, and shown finds any
 * fragment by type, so dialogs and tabs share one lookup.
 */
package com.alnorix.postpartum.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.models.PostpartumOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.activity.ReceiptRecordFragment;
import com.alnorix.postpartum.ui.dialog.InputRemarkDialog;
import com.alnorix.postpartum.ui.dialog.NormalListItemDialog;
import com.google.gson.Gson;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiptRecordListActivityTest {

    /**
     * Kept from setUp so the tests can read stored receipts and build the order bean from the
     * stored order.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void newReceiptShowsInTheOrdersReceipts() {
        Intent order = new Intent(RuntimeEnvironment.getApplication(), PostpartumOrderDetailActivity.class);
        order.putExtra("data_order_code", "PO0001");
        PostpartumOrderDetailActivity detail = Robolectric.buildActivity(PostpartumOrderDetailActivity.class, order).setup().get();
        TextView saleman = detail.findViewById(R.id.tv_saleman);
        // The salesperson text is empty until the order has loaded.
        StandIn.waitUntil("the order", () -> saleman.getText().length() > 0);
        assertEquals("新订单", ((TextView) detail.findViewById(R.id.tv_order_type)).getText().toString());
        detail.findViewById(R.id.rl_right).performClick();
        // Kept because the list is reopened from this same intent after the receipt is made.
        Intent receipts = shadowOf(detail).getNextStartedActivity();
        ReceiptRecordListActivity list = Robolectric.buildActivity(ReceiptRecordListActivity.class, receipts).setup().get();
        StandIn.waitUntil("the receipts", () -> true);
        // The order starts with no pending receipts, so one row later means exactly one was added.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_unreceipt)).getAdapter().getItemCount());

        NewReceiptActivity form = newReceipt();
        form.findViewById(R.id.rl_pay_type).performClick();
        // The pay-type dialog fragment and its Dialog must both exist before the list can be read.
        StandIn.waitUntil("the pay types", () -> payTypes(form) != null && payTypes(form).getDialog() != null);
        RecyclerView types = payTypes(form).getDialog().findViewById(R.id.rv);
        PostpartumOrderListActivityTest.layOut(types);
        types.getChildAt(0).performClick();   // 现金
        assertEquals("现金", ((TextView) form.findViewById(R.id.tv_pay_type)).getText().toString());
        ((EditText) form.findViewById(R.id.et_receipt_amount)).setText("500");
        form.findViewById(R.id.tv_submit).performClick();
        // Submitting asks for confirmation, and the receipt is sent only after the positive button
        // is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The form finishes only after the receipt is saved.
        StandIn.waitUntil("the receipt", form::isFinishing);
        assertEquals("收款成功", Toasts.latest());

        ReceiptRecordListActivity again = Robolectric.buildActivity(ReceiptRecordListActivity.class, receipts).setup().get();
        RecyclerView pending = again.findViewById(R.id.rv_unreceipt);
        // A fresh list built from the same intent must show the new receipt as the only pending
        // one.
        StandIn.waitUntil("the new receipt", () -> pending.getAdapter().getItemCount() == 1);
        PostpartumOrderListActivityTest.layOut(pending);
        assertTrue(((TextView) pending.getChildAt(0).findViewById(R.id.tv_receipt_amount)).getText().toString().contains("500"));
        pending.getChildAt(0).performClick();   // its detail: whose receipt it is, how it was paid, of which order
        // Kept because receiveResult below needs this request intent to route the detail's result
        // to the list.
        Intent opened = shadowOf(again).getNextStartedActivity();
        ReceiptDetailActivity receipt = Robolectric.buildActivity(ReceiptDetailActivity.class, opened).setup().get();
        TextView amount = receipt.findViewById(R.id.tv_amount);
        StandIn.waitUntil("the receipt", () -> amount.getText().toString().equals("500"));
        assertEquals("周婷的收款", ((TextView) receipt.findViewById(R.id.tv_receipt_title)).getText().toString());
        assertEquals("现金", ((TextView) receipt.findViewById(R.id.tv_pay_type)).getText().toString());
        // The order's total of 8800.00, as opposed to the 500 received here.
        assertEquals("￥8800.00", ((TextView) receipt.findViewById(R.id.tv_total_amount)).getText().toString());
        assertEquals("2024-05-01", ((TextView) receipt.findViewById(R.id.tv_create_date)).getText().toString());

        StandIn.tap(receipt.findViewById(R.id.tv_submit));   // 同意, with a remark
        StandIn.waitUntil("the remark", () -> shown(receipt, InputRemarkDialog.class) != null);
        android.app.Dialog remark = shown(receipt, InputRemarkDialog.class).getDialog();
        ((EditText) remark.findViewById(R.id.et_remark)).setText("已到账");
        StandIn.tap(remark.findViewById(R.id.tv_submit));
        // The detail finishes once the approval is saved.
        StandIn.waitUntil("the approval", receipt::isFinishing);
        // Robolectric passes no result between separately built activities, so the detail's result
        // code is delivered to the list by hand, with no data intent.
        shadowOf(again).receiveResult(opened, shadowOf(receipt).getResultCode(), null);
        RecyclerView done = again.findViewById(R.id.rv_receipt);
        StandIn.waitUntil("the approved receipt", () -> done.getAdapter().getItemCount() == 1);
        PostpartumOrderListActivityTest.layOut(done);
        assertEquals("已审批", ((TextView) done.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        // With its only receipt approved, the list's pending section is hidden.
        assertEquals(android.view.View.GONE, again.findViewById(R.id.ll_unreceipt).getVisibility());
        PostpartumOrderDetailActivityV2 theOrder = Robolectric.buildActivity(PostpartumOrderDetailActivityV2.class, order).setup().get();   // its receipts
        // The order's receipts tab is ready once its list has loaded, and shown finds the tab
        // fragment by its type.
        StandIn.waitUntil("the order's receipts", () -> shown(theOrder, ReceiptRecordFragment.class).getOriginalList() != null);
        RecyclerView records = shown(theOrder, ReceiptRecordFragment.class).getView().findViewById(R.id.rv_receipt_record);
        PostpartumOrderListActivityTest.layOut(records);
        assertEquals("已审批", ((TextView) records.getChildAt(0).findViewById(R.id.tv_approve_status)).getText().toString());
    }

    /** The screen's fragment of that type (a dialog or a tab), or null. */
    static <T extends Fragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        // isInstance also matches subclasses, so the first fragment of that type or any subtype is
        // returned; when there are several, only the first in the manager's list is seen.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void noPayTypeShowsTheMessageAndSendsNothing() {
        NewReceiptActivity form = newReceipt();
        ((EditText) form.findViewById(R.id.et_receipt_amount)).setText("500");
        form.findViewById(R.id.tv_submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("idle", () -> true);
        assertEquals(form.getString(R.string.derama_please_select_buy_type), Toasts.latest());
        // The missing pay type keeps the form open.
        assertFalse(form.isFinishing());
        // The server stores no receipt.
        assertEquals(0, server.records("ppReceipts").size());
    }

    /** No live screen opens the new-receipt form: it is started with the order's detail, as its callers do. */
    private NewReceiptActivity newReceipt() {
        // The order bean is made from the server's stored order, so the form works on the same
        // data the server holds.
        PostpartumOrderDetailBean bean = new Gson().fromJson(server.find("ppOrders", "PO0001"), PostpartumOrderDetailBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewReceiptActivity.class);
        open.putExtra("data_order_detail", bean);
        NewReceiptActivity form = Robolectric.buildActivity(NewReceiptActivity.class, open).setup().get();
        StandIn.waitUntil("the pay types", () -> {   // a person waits for the form to load; the screen shows no sign of it
            try {
                // payTypeNames is private, so it is read by reflection, and the wait ends once it
                // is no longer null.
                java.lang.reflect.Field names = NewReceiptActivity.class.getDeclaredField("payTypeNames");
                names.setAccessible(true);
                return names.get(form) != null;
            } catch (ReflectiveOperationException e) {
                // A renamed or missing field fails the test at once instead of letting the wait
                // run on.
                throw new AssertionError(e);
            }
        });
        return form;
    }

    /**
     * Finds the pay-type list dialog among the form's fragments, or null before it has been added.
     */
    private static NormalListItemDialog payTypes(NewReceiptActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof NormalListItemDialog) return (NormalListItemDialog) f;
        }
        return null;
    }
}
