/*
 * Exercises the order detail screen for order SO0001 against the StandIn server. Each test drives
 * taps, dialogs and the edit form, then checks both what the screen shows and what the server
 * recorded. setUp starts the server, logs in, opens the detail and waits until the paid-amount row
 * is laid out, so every test starts from a loaded detail. Two tests replace that activity with a
 * fresh one, for a different order or a changed server state. row and refuseDialogView find views
 * that appear only after asynchronous loads; agreeDialogView does the same without waiting, so
 * callers wrap it in waitUntil.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.common.OrderRefuseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private StandInServer server;
    private OrderDetailActivity detail;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("key.order.code", "SO0001");
        detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The wait keys on the row titled with discount_money_display because the rows arrive
        // after setup returns, and tests that call row right away rely on that row existing.
        StandIn.waitUntil("the order detail", () -> row(detail.getString(R.string.discount_money_display)) != null);
    }

    /** The detail row with the given title, laid out. */
    private View row(String title) {
        RecyclerView rv = detail.findViewById(R.id.rv_order_detail);
        // Requests and forces a measure and layout at a fixed 1080 by 8000 size, because under
        // Robolectric the RecyclerView gets no real layout pass and would have no child views to
        // search; the tall height lets every row bind at once.
        rv.requestLayout();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        // Compares the title exactly with each laid-out child's tv_single_title, skipping children
        // without that view; null means no match, which waitUntil callers treat as not yet loaded.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_single_title);
            if (t != null && title.equals(t.getText().toString())) return rv.getChildAt(i);
        }
        return null;
    }

    /** The shown refuse/edit dialog, waited for (the paid-amount one opens after a fresh fetch). */
    private View refuseDialogView() {
        // A one-slot array lets the lambda pass the found view back out, since a lambda can only
        // capture effectively final locals.
        View[] shown = new View[1];
        StandIn.waitUntil("the dialog", () -> {
            // Only a visible OrderRefuseDialog counts, so a dialog fragment that is added but not
            // yet shown keeps the wait going.
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof OrderRefuseDialog && f.isVisible()) shown[0] = f.getView();
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void passingTheOrderToAChosenApproverRecordsThem() {
        // The flag is changed on the server before a second activity is built, because the one
        // from setUp has already loaded the order without it.
        server.update("orders", "SO0001", "isShowSelectApproverBtn", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("key.order.code", "SO0001");
        detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        StandIn.waitUntil("the choose button", () -> detail.findViewById(R.id.tv_order_choice_btn).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_order_choice_btn).performClick();

        // Picking 王芳 and tapping tv_agree must hand the order over; the later assertion expects
        // the server to store IU0002 for that choice.
        StandIn.waitUntil("the approvers", () -> agreeDialogView() != null);
        View dialog = agreeDialogView();
        assertEquals("请选择审批人", ((TextView) dialog.findViewById(R.id.tv_hint)).getText().toString());
        SalesRows.tappable(SalesRows.withText(dialog, "王芳")).performClick();
        dialog.findViewById(R.id.tv_agree).performClick();

        // The wait polls the server record rather than the screen, since the hand-over is checked
        // through the stored belongApproveInterUserCode.
        StandIn.waitUntil("the hand-over", () -> server.find("orders", "SO0001").has("belongApproveInterUserCode"));
        assertEquals("IU0002", server.find("orders", "SO0001").get("belongApproveInterUserCode").getAsString());
    }

    /** D12: 续住 under an approved order opens the order form to renew that order. */
    @Test
    public void renewingAnOrderOpensTheFormForIt() {
        // Opens SO0002 in its own activity; for this order the cancel button ends up GONE, which
        // the wait below uses as the sign that the approved order has loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("key.order.code", "SO0002");
        detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView renew = detail.findViewById(R.id.tv_crt_extend_cin_order);
        StandIn.waitUntil("the approved order", () -> detail.findViewById(R.id.tv_order_cancel_btn).getVisibility() == View.GONE);
        assertEquals("续住", renew.getText().toString());

        StandIn.tap(renew);
        // Robolectric records started intents instead of launching them, so the test reads the
        // intent to check the target class and that the order code is passed on.
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("SO0002", form.getStringExtra("key.order.code"));
    }

    /**
     * Returns the view of the first visible OrderAgreeDialog, or null, without waiting, which is
     * why it is only called inside or after a waitUntil.
     */
    private View agreeDialogView() {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof OrderAgreeDialog && f.isVisible()) return f.getView();
        return null;
    }

    /** 修改 restores the order in the form (customer, room, its stay and price), and 保存 shows the change on the detail. */
    @Test
    public void editRestoresTheOrderAndSavesTheChange() {
        detail.findViewById(R.id.tv_right).performClick();
        // The edit button starts the form for a result, so the intent is taken from
        // getNextStartedActivityForResult and later passed back to receiveResult to match that
        // request.
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The form is built by hand from the recorded intent because Robolectric does not launch
        // it.
        NewOrderActivity form = Robolectric.buildActivity(NewOrderActivity.class, edit).setup().get();
        EditText deposit = form.findViewById(R.id.et_input_deposit);
        StandIn.waitUntil("the order's amounts", () -> deposit.length() > 0);
        assertEquals("5000", deposit.getText().toString());
        assertEquals("88000", ((EditText) form.findViewById(R.id.et_discount)).getText().toString());
        // Each field's text is appended with a trailing '|', so one assertion checks name, start
        // and end dates, total days and original price in that order.
        String shown = "";
        for (int id : new int[]{R.id.et_input_name, R.id.tv_cin_start_date, R.id.tv_cin_end_date, R.id.tv_cin_total_days, R.id.edt_cin_original_price}) {
            shown += ((TextView) form.findViewById(id)).getText() + "|";
        }
        assertEquals("李娜|2024-07-16|2024-08-12|总天数：28天|88000|", shown);

        deposit.setText("6000");
        StandIn.tap(form.findViewById(R.id.tv_submit));
        StandIn.waitUntil("the saved order", form::isFinishing);
        assertEquals(form.getString(R.string.order_edit_successed), ShadowToast.getTextOfLatestToast());
        // Feeds the form's result code and intent back to the detail, and the wait then polls the
        // deposit row until it reads 6000.
        shadowOf(detail).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        StandIn.waitUntil("the new deposit", () -> "6000".contentEquals(((TextView) row(detail.getString(R.string.deposit_money_display))
                .findViewById(R.id.tv_single_content)).getText()));
    }

    @Test
    public void cancelWithAReasonCancelsTheOrder() {
        detail.findViewById(R.id.tv_order_cancel_btn).performClick();
        View dialog = refuseDialogView();
        // Submitting first with an empty remark checks the on-screen rule that a cancel reason is
        // required; that rule is checked before the real submit.
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("取消原因不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_remark)).setText("客户改期");
        dialog.findViewById(R.id.tv_submit).performClick();
        // The cancel button going GONE marks the reloaded detail; the server record is then
        // checked for the status name and for the reason stored in desc.
        StandIn.waitUntil("the reloaded detail", () -> detail.findViewById(R.id.tv_order_cancel_btn).getVisibility() == View.GONE);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", server.find("orders", "SO0001").get("orderStatusName").getAsString());
        assertEquals("客户改期", server.find("orders", "SO0001").get("desc").getAsString());
    }

    @Test
    public void editingThePaidAmountShowsTheNewAmount() {
        // The btn inside the paid-amount row opens an OrderRefuseDialog with a different hint,
        // which refuseDialogView waits for because it opens after a fetch.
        row(detail.getString(R.string.discount_money_display)).findViewById(R.id.btn).performClick();
        View dialog = refuseDialogView();
        assertEquals("修改实收金额", ((TextView) dialog.findViewById(R.id.tv_hint)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_remark)).setText("80000");
        dialog.findViewById(R.id.tv_submit).performClick();

        StandIn.waitUntil("the new amount", () -> "80000".equals(((TextView) row(detail.getString(R.string.discount_money_display))
                .findViewById(R.id.tv_single_content)).getText().toString()));
        // The original price is 88000, as the edit test shows, so 88000 − 80000 gives the 8000 the
        // 优惠 row must show.
        assertEquals("8000", ((TextView) row("优惠").findViewById(R.id.tv_single_content)).getText().toString());   // the discount follows
        assertEquals("80000", server.find("orders", "SO0001").get("payAmt").getAsString());
        assertEquals(false, server.find("orders", "SO0001").get("payFlg").getAsBoolean());
    }
}
