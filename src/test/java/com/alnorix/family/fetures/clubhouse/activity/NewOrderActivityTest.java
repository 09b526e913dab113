/*
 * Drives the first new-order form, opened from the order list: it prices an order for a suggested
 * customer, creates it, and then checks it in the list, in the order detail, through an edit round
 * trip and on the receipts screen. setUp opens the list, waits for its two seeded orders, and
 * starts the form from the list's add button, keeping the form fragment's view in form. The list's
 * intent is kept so the form's result can be fed back to the list, which then reloads. The second
 * test checks that the form refuses to submit without a customer.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.adapter.OrderListAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {

    private StandInServer server;
    private OrderListActivity list;
    private Intent newOrderIntent;
    private NewOrderActivity newOrder;
    private View form;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
        list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waiting for both seeded orders makes sure the list finished loading before its add
        // button is used.
        StandIn.waitUntil("the order list", () -> ((OrderListAdapter) rv.getAdapter()).getCount() == 2);
        list.findViewById(R.id.iv_right).performClick();
        newOrderIntent = shadowOf(list).getNextStartedActivity();
        newOrder = Robolectric.buildActivity(NewOrderActivity.class, newOrderIntent).setup().get();
        // The form's fields live in its first fragment, so field lookups go through that
        // fragment's view.
        form = newOrder.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView addValues = form.findViewById(R.id.rv_add_value);
        // The products load asynchronously; the wait ends once the product this test uses has a
        // row.
        StandIn.waitUntil("the products", () -> SalesRows.row(addValues, R.id.tv_add_value_name, "产后修复10次卡") != null);
    }

    @Test
    public void anOrderForAChosenCustomerIsPricedCreatedAndListed() {
        AutoCompleteTextView name = form.findViewById(R.id.et_input_name);
        name.setText("李");
        // The typed name matches exactly one customer, whose suggestion ends with her mobile
        // number in parentheses.
        StandIn.waitUntil("the customer suggestions", () -> name.getAdapter().getCount() == 1);
        assertTrue(name.getAdapter().getItem(0).toString().endsWith("(13900000001)"));
        // Calling the listener for position 0 stands for a tap on the first suggestion.
        name.getOnItemClickListener().onItemClick(null, null, 0, 0);   // the first suggestion tapped
        RecyclerView addValues = form.findViewById(R.id.rv_add_value);
        // The plus button adds one of this product, which brings the original total to 13600.
        SalesRows.row(addValues, R.id.tv_add_value_name, "产后修复10次卡").findViewById(R.id.iv_plus_symbol).performClick();
        TextView total = form.findViewById(R.id.tv_total_original_price);
        StandIn.waitUntil("the price", () -> total.getText().toString().equals("13600"));

        ((EditText) form.findViewById(R.id.et_input_deposit)).setText("2000");
        ((EditText) form.findViewById(R.id.et_discount)).setText("13000");
        newOrder.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil("the new order", newOrder::isFinishing);
        assertEquals(newOrder.getString(R.string.order_create_successed), ShadowToast.getTextOfLatestToast());
        JsonObject created = server.records("orders").get(0);
        assertEquals("EU0001", created.get("exterUserCode").getAsString());
        // orderAmt keeps the original total, 13600, not the amount after the discount.
        assertEquals("13600", created.get("orderAmt").getAsString());
        // The order is stored as unpaid even though a deposit was typed in.
        assertEquals(false, created.get("payFlg").getAsBoolean());

        shadowOf(list).receiveResult(newOrderIntent, shadowOf(newOrder).getResultCode(), shadowOf(newOrder).getResultIntent());
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        StandIn.waitUntil("the order listed", () -> SalesRows.row(rv, R.id.tv_order_number, created.get("orderNo").getAsString()) != null);
        View row = SalesRows.row(rv, R.id.tv_order_number, created.get("orderNo").getAsString());
        // The list shows the sign date in LocalDate's ISO form, yyyy-MM-dd.
        assertEquals("签单日期：" + LocalDate.now(), ((TextView) row.findViewById(R.id.tv_order_date)).getText().toString());   // as the seeded orders show it
        assertEquals("优惠后金额：13000", ((TextView) row.findViewById(R.id.tv_order_money)).getText().toString());
        // The discount shown is the 13600 total minus the 13000 typed in, which gives 600.
        assertEquals("优惠金额：600", ((TextView) row.findViewById(R.id.tv_pay_money)).getText().toString());

        row.findViewById(R.id.cl_order_item).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StandIn.waitUntil("the amount after the discount", () -> "13000".equals(content(detail, "优惠后金额")));
        assertEquals("600", content(detail, "优惠"));
        assertEquals(View.VISIBLE, detailRow(detail, "优惠后金额").findViewById(R.id.btn).getVisibility());   // the new order offers editing its paid amount
        assertNotNull("its product under its type", SalesRows.row(detail.findViewById(R.id.rv_order_detail), R.id.tv_type, "增值服务"));
        // The edit button starts the form for a result; the test builds the form from that intent
        // and submits it unchanged.
        StandIn.tap(detail.findViewById(R.id.tv_right));   // 修改: the form takes the order, its customer and its line back, and saves it
        NewOrderActivity edit = Robolectric.buildActivity(NewOrderActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // A filled deposit field shows that the order has been loaded into the form.
        StandIn.waitUntil("the order in the form", () -> ((EditText) edit.findViewById(R.id.et_input_deposit)).length() > 0);
        StandIn.tap(edit.findViewById(R.id.tv_submit));
        StandIn.waitUntil("the saved order", edit::isFinishing);

        StandIn.tap(detail.findViewById(R.id.tv_receipt));
        ReceiptRecordActivity receipts = Robolectric.buildActivity(ReceiptRecordActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView phone = receipts.findViewById(R.id.tv_telephone);
        StandIn.waitUntil("the receipts' header", () -> phone.getText().length() > 0);
        assertEquals("联系方式：13900000001", phone.getText().toString());
        // The outstanding amount shown is the whole discounted total, 13000.
        assertEquals("13000", ((TextView) receipts.findViewById(R.id.tv_outstanding_amount)).getText().toString());
    }

    /** The order detail's row titled title, laid out, or null. */
    private static View detailRow(OrderDetailActivity detail, String title) {
        // The rows are laid out first because the list has no child views before layout; only the
        // rows that got views are searched.
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        SalesRows.layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(R.id.tv_single_title);
            if (t != null && title.equals(t.getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }

    /**
     * Returns the content text of the row with this title, or null if there is no such row.
     */
    private static String content(OrderDetailActivity detail, String title) {
        View row = detailRow(detail, title);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_single_content)).getText().toString();
    }

    @Test
    public void withoutACustomerTheFormAsksForOneAndCreatesNothing() {
        ((EditText) form.findViewById(R.id.et_input_deposit)).setText("2000");
        ((EditText) form.findViewById(R.id.et_discount)).setText("6800");
        newOrder.findViewById(R.id.tv_submit).performClick();

        // Waits until any toast exists, then expects the empty-customer message.
        StandIn.waitUntil("the message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(newOrder.getString(R.string.empty_user_name), ShadowToast.getTextOfLatestToast());
        // Still two orders, the seeded ones only.
        assertEquals(2, server.records("orders").size());
        assertFalse(newOrder.isFinishing());
    }
}
