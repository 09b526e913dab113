/*
 * Tests making a new receipt for order SO0001. setUp opens the receipt record screen, waits for
 * its one pending receipt, picks the first option from the toolbar's list dialog and builds
 * NewReceiptActivity from the started intent. It then waits until that screen shows the order
 * total 88000; record, receipt and newReceipt keep these for the tests. dialog and shown find
 * visible DialogFragments on the receipt screen, and tap clicks and then waits. One test fills
 * every field, attaches a photo and sends the receipt for approval; the other submits without a
 * date.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.ApproveInputDialog;
import com.alnorix.family.common.dialog.ChoosePayMethodDialog;
import com.alnorix.family.common.dialog.InputRemarkDialog;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiptRecordActivityTest {

    private StandInServer server;
    private ReceiptRecordActivity record;
    private NewReceiptActivity receipt;
    private Intent newReceipt;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiptRecordActivity.class).putExtra("key.order.code", "SO0001");
        record = Robolectric.buildActivity(ReceiptRecordActivity.class, intent).setup().get();
        RecyclerView pending = record.findViewById(R.id.rv_wait_receipt);
        StandIn.waitUntil("the receipts", () -> pending.getAdapter().getItemCount() == 1);
        assertEquals("李娜", ((TextView) record.findViewById(R.id.tv_name)).getText().toString());

        record.findViewById(R.id.tv_right).performClick();
        // clickOnItem(0) picks the first entry of the list dialog that tv_right opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        newReceipt = shadowOf(record).getNextStartedActivity();
        receipt = Robolectric.buildActivity(NewReceiptActivity.class, newReceipt).setup().get();
        StandIn.waitUntil("the order amounts", () -> "88000".equals(((TextView) receipt.findViewById(R.id.tv_total_amount)).getText().toString()));
    }

    /**
     * Waits for a visible fragment of the type, then looks it up again to return its view.
     */
    private <T extends DialogFragment> View dialog(Class<T> type) {
        StandIn.waitUntil("the " + type.getSimpleName(), () -> shown(type) != null);
        return shown(type).getView();
    }

    private Fragment shown(Class<? extends DialogFragment> type) {
        for (Fragment f : receipt.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return f;
        return null;
    }

    private void tap(View v) {
        v.performClick();
        StandIn.waitUntil("the tap", () -> true);
    }

    @Test
    public void aReceiptWithItsAttachmentGoesToApprovalAndIsListed() throws IOException {
        tap(receipt.findViewById(R.id.tv_receipt_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(SalesRows.withText(picker.getWindow().getDecorView(), "确定"));
        StandIn.tap(receipt.findViewById(R.id.ll_payment_method));
        RecyclerView methods = dialog(ChoosePayMethodDialog.class).findViewById(R.id.rv);
        // Picks 银行转账 in the pay-method dialog's list by its tv_name text.
        tap(SalesRows.row(methods, R.id.tv_name, "银行转账"));
        ((EditText) receipt.findViewById(R.id.et_current_receipt_amount)).setText("20000");
        StandIn.tap(receipt.findViewById(R.id.tv_remark));
        View remark = dialog(InputRemarkDialog.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("尾款");
        tap(remark.findViewById(R.id.tv_save));
        ViewGroup photos = receipt.findViewById(R.id.pl);
        // The last child of the photo layout is tapped to start the picker, whose result is
        // supplied below.
        tap(photos.getChildAt(photos.getChildCount() - 1));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "transfer.png");
        // Writes a real 8 by 8 PNG into the cache dir so the returned path points at an existing
        // image file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // Answers the started picker with RESULT_OK and a one-path list under the extra
        // keyOfEasyPhotosResultPaths.
        shadowOf(receipt).receiveResult(shadowOf(receipt).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));

        tap(receipt.findViewById(R.id.tv_submit));
        View approve = dialog(ApproveInputDialog.class);
        // Chooses 张丽 as approver and agrees; the screen must then finish.
        tap(SalesRows.tappable(SalesRows.withText(approve, "张丽")));
        tap(approve.findViewById(R.id.tv_agree));
        StandIn.waitUntil("the new receipt", receipt::isFinishing);

        // Index 0 is taken as the new receipt; fileCode holding one entry matches the single
        // attached photo.
        JsonObject created = server.records("receipts").get(0);
        assertEquals("20000", created.get("receiptAmt").getAsString());
        assertEquals("收款", created.get("receiptTypeCodeShowName").getAsString());
        assertEquals(1, created.getAsJsonArray("fileCode").size());
        // Hands the result back to the record screen with the original intent, after which its
        // pending list must grow from 1 to 2.
        shadowOf(record).receiveResult(newReceipt, shadowOf(receipt).getResultCode(), null);
        RecyclerView pending = record.findViewById(R.id.rv_wait_receipt);
        StandIn.waitUntil("the receipt listed as pending", () -> pending.getAdapter().getItemCount() == 2);
    }

    @Test
    public void withoutADateTheScreenAsksForItAndSendsNothing() {
        ((EditText) receipt.findViewById(R.id.et_current_receipt_amount)).setText("20000");
        tap(receipt.findViewById(R.id.tv_submit));

        // Waits for any toast, then checks that it is the please_choose_receipt_date message.
        StandIn.waitUntil("the message", () -> SalesRows.toast() != null);
        assertEquals(receipt.getString(R.string.please_choose_receipt_date), SalesRows.toast());
        // The server's receipt count must still be 2 and the screen must stay open, so no receipt
        // was added.
        assertEquals(2, server.records("receipts").size());
        assertFalse(receipt.isFinishing());
    }
}
