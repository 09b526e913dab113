/*
 * Drives the receipt detail screen as it is reached from the main screen's messages, and checks
 * that approving or refusing the receipt changes its status on the server. openFromTheMessages
 * builds the screen from the intent the message task starts and waits for the amount to load. Each
 * test then opens the opinion dialog from the approve button and taps one of its buttons. It waits
 * for the screen to finish before reading record RC0001 through the server returned by
 * StandIn.start.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.TextView;


import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.messenger.MessageFragmentTest;
import com.alnorix.family.fetures.messenger.activity.NormalMsgDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiptRecordDetailActivityTest {

    /**
     * Returned by StandIn.start in setUp, so each test can read the record the screen changed
     * through it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void aReceiptFromTheMessagesIsApproved() {
        ReceiptRecordDetailActivity receipt = openFromTheMessages();
        assertEquals("李娜", ((TextView) receipt.findViewById(R.id.tv_customer_name)).getText().toString());

        receipt.findViewById(R.id.tv_approve).performClick();
        View opinion = DispatchOrderDetailActivityV2Test.dialog(receipt);
        opinion.findViewById(R.id.tv_save).performClick();
        // The screen finishing is the sign that the approval went through; reading the server
        // earlier could still see the old status.
        StandIn.waitUntil("the approval", receipt::isFinishing);
        assertEquals("已审批", server.find("receipts", "RC0001").get("receiptStatusCodeShowName").getAsString());
    }

    /** The approval opinion's refuse button reads 拒绝 and, tapped where it is laid out, refuses the receipt. */
    @Test
    public void aReceiptFromTheMessagesIsRefused() {
        ReceiptRecordDetailActivity receipt = openFromTheMessages();

        receipt.findViewById(R.id.tv_approve).performClick();
        TextView refuse = DispatchOrderDetailActivityV2Test.dialog(receipt).findViewById(R.id.tv_cancel);
        assertEquals("拒绝", refuse.getText().toString());
        StandIn.tap(refuse);
        StandIn.waitUntil("the refusal", receipt::isFinishing);
        assertEquals("已驳回", server.find("receipts", "RC0001").get("receiptStatusCodeShowName").getAsString());
    }

    /**
     * Waiting for the amount 5000 to appear means the receipt has loaded, so callers can read its
     * other fields at once without a wait of their own.
     */
    private static ReceiptRecordDetailActivity openFromTheMessages() {
        MainActivity main = MessageFragmentTest.mainScreen();
        NormalMsgDetailActivity task = MessageFragmentTest.task(main, 9);
        // getNextStartedActivity takes the intent the message task started, so the detail screen
        // gets the same extras it would get on a device.
        ReceiptRecordDetailActivity receipt = Robolectric.buildActivity(ReceiptRecordDetailActivity.class,
                shadowOf(task).getNextStartedActivity()).setup().get();
        TextView amount = receipt.findViewById(R.id.tv_receipt_amount);
        StandIn.waitUntil("the receipt", () -> "5000".equals(amount.getText().toString()));
        return receipt;
    }
}
