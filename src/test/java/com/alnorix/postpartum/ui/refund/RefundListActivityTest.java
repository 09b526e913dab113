/*
 * Exercises the refund list, the refund detail and the new-refund form together against the
 * StandIn server, with a login before each test. The first test loads the list through a sort,
 * then opens the seeded refund and refuses it with a reason. It then edits the refused refund to a
 * new amount and checks that the list and detail show it as awaiting approval again. The second
 * test creates a refund step by step on the form and follows it into the list and its detail.
 * Private helpers find dialog fragments, click a dialog's view by its text and force a
 * RecyclerView to lay out its rows.
 */
package com.alnorix.postpartum.ui.refund;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;
import com.alnorix.family.common.dialog.ChoosePayMethodDialog;
import com.alnorix.postpartum.CustomerPick;
import com.alnorix.postpartum.Photos;
import com.alnorix.postpartum.RefuseReasons;
import com.alnorix.postpartum.Toasts;
import com.alnorix.postpartum.ui.dialog.ChooseOrderDialog;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RefundListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void sortingLoadsTheRefundsWhichOpenTheirDetail() {
        RefundListActivity list = Robolectric.buildActivity(RefundListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // The condition is true at once, so this wait ends at its first check before the sort
        // control is used.
        StandIn.waitUntil("the stores", () -> true);
        list.findViewById(R.id.rl_sort).performClick();   // the list loads on a sort, a search or a filter
        // The wait ends only after a refresh has finished with rows in the adapter. An empty
        // result keeps it waiting.
        StandIn.waitUntilRefreshed("the refunds", () -> rows.getAdapter().getItemCount() > 0);
        // RecyclerView creates its row views only during layout, so the rows have to be laid out
        // before getChildAt can return them.
        layOut(rows);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_customer_name)).getText().toString().contains("周婷"));
        rows.getChildAt(0).performClick();
        // Robolectric records the started intent but does not launch the detail, so the detail is
        // built from that intent by hand.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, detailIntent).setup().get();
        TextView bank = detail.findViewById(R.id.tv_refund_bank);
        StandIn.waitUntil("the refund", () -> bank.getText().length() > 0);
        assertEquals("招商银行", bank.getText().toString());
        assertEquals("周婷", ((TextView) detail.findViewById(R.id.tv_refund_name)).getText().toString());
        // The helper returns the reason it chose, and the server's stored audit text must equal it
        // exactly.
        String reason = RefuseReasons.refuseWithTheFirst(detail);   // 拒绝, with a reason the server offers
        assertEquals("已拒绝", server.find("ppRefunds", "RF0001").get("recvyOrderRefundStatusName").getAsString());
        assertEquals(reason, server.find("ppRefunds", "RF0001").get("auditContents").getAsString());

        // The list still shows the row it loaded earlier, and tapping it again opens the refund,
        // which the server now holds as refused.
        StandIn.tap(rows.getChildAt(0));   // refused: 编辑, a new amount, and it awaits approval again
        RefundDetailActivity refused = Robolectric.buildActivity(RefundDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView edit = refused.findViewById(R.id.tv_submit);
        // The submit button is waited on until its text becomes edit, because the detail sets that
        // text only after it has loaded the refused refund.
        StandIn.waitUntil("the refused refund", () -> edit.getText().toString().equals(refused.getString(R.string.derama_edit)));
        StandIn.tap(edit);
        NewRefundActivity form = Robolectric.buildActivity(NewRefundActivity.class, shadowOf(refused).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.et_refuse_amount)).setText("1000");
        StandIn.tap(form.findViewById(R.id.tv_submit));
        StandIn.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.waitUntil("the edit", form::isFinishing);
        assertEquals(form.getString(R.string.derama_refund_edit_success), Toasts.latest());
        // A fresh list activity is built because the first one would not refresh by itself. Like
        // before, it loads only after a sort.
        RefundListActivity again = Robolectric.buildActivity(RefundListActivity.class).setup().get();
        RecyclerView rowsAgain = again.findViewById(R.id.rv);
        StandIn.waitUntil("the stores", () -> true);
        StandIn.tap(again.findViewById(R.id.rl_sort));
        StandIn.waitUntilRefreshed("the edited refund", () -> rowsAgain.getAdapter().getItemCount() > 0);
        layOut(rowsAgain);
        assertEquals("退款金额：￥1000", ((TextView) rowsAgain.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        // After the edit, the refund goes back to awaiting approval, so its detail offers agree
        // once more instead of edit.
        assertEquals("待审批", ((TextView) rowsAgain.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        StandIn.tap(rowsAgain.getChildAt(0));
        RefundDetailActivity edited = Robolectric.buildActivity(RefundDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TextView amount = edited.findViewById(R.id.tv_refuse_amount);
        StandIn.waitUntil("the edited detail", () -> amount.getText().toString().contains("1000"));
        assertEquals(edited.getString(R.string.derama_agree), ((TextView) edited.findViewById(R.id.tv_submit)).getText().toString());
        assertEquals("北京朝阳会所", ((TextView) edited.findViewById(R.id.tv_company)).getText().toString());
        assertEquals("2024-05-20", ((TextView) edited.findViewById(R.id.tv_receipt_date)).getText().toString());   // the stored 退款日期, untouched on the form

        // This goes back to the first list activity. Its add button opens the new-refund form, and
        // only the target class of the intent is checked.
        list.findViewById(R.id.rl_right).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(NewRefundActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void newRefundShowsInTheList() {
        RefundListActivity list = Robolectric.buildActivity(RefundListActivity.class).setup().get();
        StandIn.waitUntil("the stores", () -> true);
        list.findViewById(R.id.rl_right).performClick();
        // The form is built from the intent the add button started, not with a plain buildActivity
        // call, so it receives whatever extras the list passes.
        NewRefundActivity form = Robolectric.buildActivity(NewRefundActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        // The customer is found by typing one character, and the assertion below checks that the
        // full name is filled in.
        CustomerPick.pick(form.findViewById(R.id.customer_name_edit), "周");
        StandIn.waitUntil("idle", () -> true);
        assertEquals("周婷", CustomerPick.name(form.findViewById(R.id.customer_name_edit)));   // the whole name, as the module's own forms keep it
        form.findViewById(R.id.rl_service_order).performClick();
        // The order picker counts as open only when its fragment is attached and its dialog has
        // been created. Either missing piece keeps the wait going.
        StandIn.waitUntil("the orders", () -> fragment(form, ChooseOrderDialog.class) != null && fragment(form, ChooseOrderDialog.class).getDialog() != null);
        RecyclerView orders = fragment(form, ChooseOrderDialog.class).getDialog().findViewById(R.id.rv);
        layOut(orders);
        orders.getChildAt(0).performClick();
        TextView paid = form.findViewById(R.id.tv_total_receivables);
        StandIn.waitUntil("the order's amounts", () -> paid.getText().length() > 0);

        // The refund unit can be chosen only after an order, so this click comes after the order's
        // amounts have appeared.
        form.findViewById(R.id.ll_company).performClick();
        StandIn.waitUntil("the refund units", () -> fragment(form, ChoosePayMethodDialog.class) != null && fragment(form, ChoosePayMethodDialog.class).getDialog() != null);
        RecyclerView units = fragment(form, ChoosePayMethodDialog.class).getDialog().findViewById(R.id.rv);
        layOut(units);
        units.getChildAt(0).performClick();
        // The unit's name is shown right after the row click, with no wait, so the selection is
        // applied synchronously.
        assertEquals("北京朝阳会所", ((TextView) form.findViewById(R.id.tv_company)).getText().toString());
        StandIn.waitUntil("idle", () -> true);
        form.findViewById(R.id.tv_receipt_date).performClick();
        // The date picker opens as a plain dialog. Confirming it accepts the date already
        // selected, which is enough for the form to be complete.
        click(ShadowDialog.getLatestDialog(), "确定");
        ((EditText) form.findViewById(R.id.et_refund_name)).setText("周婷");
        ((EditText) form.findViewById(R.id.et_refund_bank)).setText("招商银行");
        ((EditText) form.findViewById(R.id.et_refund_branch)).setText("望京支行");
        ((EditText) form.findViewById(R.id.et_refund_card_number)).setText("6225880000000000");
        ((EditText) form.findViewById(R.id.et_refuse_amount)).setText("880");
        ((EditText) form.findViewById(R.id.et_remark)).setText("客户搬家");
        // A refund proof photo is part of the form. The detail check at the end shows that the
        // server stores it as an upload URL.
        Photos.pick(form.findViewById(R.id.pl));   // 退款凭证
        StandIn.waitUntil("idle", () -> true);
        form.findViewById(R.id.tv_submit).performClick();
        // Submitting raises a confirmation dialog, and only its positive button sends the new
        // refund.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("the refund", form::isFinishing);
        assertEquals(form.getString(R.string.derama_refund_create_success), Toasts.latest());
        // The payee code stored here comes from the first refund unit picked above.
        assertEquals("PY01", server.records("ppRefunds").get(0).get("subsyOrderPayeeCode").getAsString());

        RefundListActivity again = Robolectric.buildActivity(RefundListActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rv);
        StandIn.waitUntil("the stores", () -> true);
        again.findViewById(R.id.rl_sort).performClick();
        // The count is exactly two, meaning the seeded refund plus the new one. A second copy of
        // the new refund would keep this wait running.
        StandIn.waitUntilRefreshed("the new refund", () -> rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        assertEquals("客户：周婷 13900000011", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_customer_name)).getText().toString());
        rows.getChildAt(0).performClick();   // its detail: the order's counts, amount and date, the customer's whole name
        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TextView bank = detail.findViewById(R.id.tv_refund_bank);
        StandIn.waitUntil("the refund", () -> bank.getText().length() > 0);
        String texts = com.alnorix.family.fetures.clubhouse.ClubTabs.texts(detail.getWindow().getDecorView());
        assertEquals("周婷", CustomerPick.name(detail.findViewById(R.id.customer_name_edit)));
        // Several facts shown by the detail are checked through one joined text of every view. On
        // failure, the message holds that whole text.
        assertTrue(texts, texts.contains("|剩余总次数：8|") && texts.contains("|赠送0次|")
                && texts.contains("|订单金额：￥8800.00|") && texts.contains("|下单日期：2024/05/01|"));
        // The ratio 0.10 matches the 880 entered divided by the 8800.00 order amount checked just
        // above.
        assertEquals("0.10", ((TextView) detail.findViewById(R.id.tv_refuse_ratio)).getText().toString());
        java.util.List<String> proof = ((PhotoLayout) detail.findViewById(R.id.pl)).getUrls();   // the photo, kept by the server
        // Exactly one proof URL is expected, and it must sit under the server's upload path, not
        // at a local file path.
        assertTrue(proof.toString(), proof.size() == 1 && proof.get(0).startsWith(server.baseUrl() + "static/upload/"));
    }

    /**
     * Returns the first attached fragment of the given type, or null. The fragment itself is
     * returned rather than its dialog, so callers also check getDialog for null.
     */
    private static <T extends Fragment> T fragment(NewRefundActivity form, Class<T> type) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * If no view in the dialog shows that exact text, find returns null and this call fails the
     * test with a NullPointerException.
     */
    private static void click(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    /**
     * A depth-first search that returns the first TextView, in child order, whose whole text
     * equals the given text. Buttons count too, since Button is a TextView.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Measures and lays the view out at exactly 480 by 4000 pixels. The tall height gives a
     * RecyclerView room to create view holders for all the rows these tests read.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }
}
