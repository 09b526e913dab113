/*
 * Checks the V2 order detail and receipt screens against the StandIn server after a V2 login. Each
 * test opens its activity from an explicit intent carrying an order or receipt code and waits for
 * the asynchronous load. It then checks rows, texts, started intents or server records. shows is a
 * recursive text search over a view tree, used once the detail RecyclerView has been forced
 * through measure and layout.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityV2Test {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        // These tests log in through V2LogIn, while the other test classes here call
        // StandIn.logIn.
        V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void orderDetailShowsTheOrderOfItsCustomer() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivityV2.class);
        open.putExtra("key.order.code", "SO0001");
        OrderDetailActivityV2 detail = Robolectric.buildActivity(OrderDetailActivityV2.class, open).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        // Both the adapter and its item count are checked, because the adapter can still be null
        // while the order loads.
        StandIn.waitUntil("the order", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Lays the list out at 480 by 8000 so its rows exist as child views before shows walks
        // them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 8000);
        assertTrue(shows(rows, "李娜"));
        assertTrue(shows(rows, "88000"));
    }

    @Test
    public void receiptDetailShowsTheReceipt() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReceiptRecordDetailActivityV2.class);
        open.putExtra("key.receipt.code", "RC0001");   // as a receipt card of the order opens it
        open.putExtra("key.receipt.refund.type", "1");
        ReceiptRecordDetailActivityV2 receipt = Robolectric.buildActivity(ReceiptRecordDetailActivityV2.class, open).setup().get();
        TextView amount = receipt.findViewById(R.id.tv_receipt_amount);
        StandIn.waitUntil("the receipt", () -> amount.getText().length() > 0);
        assertTrue(amount.getText().toString().contains("5000"));
        assertTrue(((TextView) receipt.findViewById(R.id.tv_customer_name)).getText().toString().contains("李娜"));

        receipt.findViewById(R.id.tv_delete).performClick();   // 删除, then 确定
        // Confirms the delete prompt with its positive button; the test then waits for the screen
        // to finish and expects the receipt to be gone from the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("the deletion", receipt::isFinishing);
        assertNull(server.find("receipts", "RC0001"));
    }

    /** The order number on a receipt loaded from the server opens its order. */
    @Test
    public void receiptDetailOpensItsOrder() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReceiptRecordDetailActivityV2.class);
        open.putExtra("key.receipt.code", "RC0001");
        // Unlike the test above, no refund type extra is passed; only the receipt code is given.
        ReceiptRecordDetailActivityV2 receipt = Robolectric.buildActivity(ReceiptRecordDetailActivityV2.class, open).setup().get();
        TextView orderNo = receipt.findViewById(R.id.tv_order_no);
        StandIn.waitUntil("the receipt", () -> orderNo.getText().length() > 0);
        StandIn.tap(orderNo);
        // The tap only records the started intent, which must carry SO0001 as the order code of
        // the loaded receipt.
        Intent order = shadowOf(receipt).getNextStartedActivity();
        assertEquals(OrderDetailActivityV2.class.getName(), order.getComponent().getClassName());
        assertEquals("SO0001", order.getStringExtra("key.order.code"));
    }

    @Test
    public void afterASwipeToReceiptsTheDetailTabBringsTheDetailBack() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivityV2.class);
        open.putExtra("key.order.code", "SO0001");
        OrderDetailActivityV2 detail = Robolectric.buildActivity(OrderDetailActivityV2.class, open).setup().get();
        ViewPager pager = detail.findViewById(R.id.vp);
        pager.setCurrentItem(1);   // where a swipe leaves it
        ((ViewGroup) detail.findViewById(R.id.ll_tabs)).getChildAt(0).performClick();
        // The assertion comes right after the click with no wait, so the tab click must switch the
        // pager synchronously.
        assertEquals(0, pager.getCurrentItem());
    }

    /**
     * Depth-first search that returns true at the first TextView whose text contains the given
     * text as a substring, so "88000" would also match "188000". Views that are neither TextView
     * nor ViewGroup give false.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
