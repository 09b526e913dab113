/*
 * Tests the V2 receipt form in two ways: as a new receipt started from an order's receipt tab, and
 * as an edit of a receipt passed in through the intent. tap clicks and then waits once. dialog and
 * shown find the visible DialogFragment of a given type in the form's fragment manager. choose
 * opens a picker row and taps the entry with the given title. The first test fills the form,
 * attaches a photo through an activity result, submits through the approval dialog, then gives the
 * form's result back to the order detail and checks its total, its receipt list and the receipt's
 * detail. The second test checks that an edited receipt comes back with its pay method and date
 * unchanged.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptAmountBean;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptBean;
import com.alnorix.family.v2.login.V2LogIn;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewReceiptActivityV2Test {

    private StandInServer server;
    /**
     * The helpers dialog, shown and choose read this field, so each test has to assign it before
     * calling them.
     */
    private NewReceiptActivityV2 form;

    @Before
    public void setUp() {
        server = StandIn.start();
        // Logs in through the V2 login for both tests before any screen is built.
        V2LogIn.logIn("zhangli", "123456");
    }

    /**
     * The wait after the click lets whatever the click queued run before the next step.
     */
    private void tap(View v) {
        v.performClick();
        StandIn.waitUntil("the tap", () -> true);
    }

    /**
     * Waits until a visible dialog of the type is attached, then returns its root view.
     */
    private View dialog(Class<? extends DialogFragment> type) {
        StandIn.waitUntil("the " + type.getSimpleName(), () -> shown(type) != null);
        return shown(type).getView();
    }

    /**
     * Checking isVisible skips an earlier dialog of the same type that is still in the fragment
     * manager but no longer shown; returns null when no dialog matches.
     */
    private Fragment shown(Class<? extends DialogFragment> type) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return f;
        return null;
    }

    /**
     * The receipt nature, company and payment method rows all open a ChoosePayMethodDialog, so one
     * helper picks the row whose tv_name equals the title.
     */
    private void choose(int row, String title) {
        StandIn.tap(form.findViewById(row));
        tap(SalesRows.row(dialog(ChoosePayMethodDialog.class).findViewById(R.id.rv), R.id.tv_name, title));
    }

    /**
     * Throws AssertionError, so a missing tab fails the test at once instead of causing a null
     * pointer later.
     */
    private static ReceiptRecordFragment receiptsOf(OrderDetailActivityV2 detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof ReceiptRecordFragment) return (ReceiptRecordFragment) f;
        throw new AssertionError("no receipts tab");
    }

    @Test
    public void aReceiptAddedToAnOrderShowsInItsReceiptRecords() throws IOException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivityV2.class).putExtra("key.order.code", "SO0001");
        OrderDetailActivityV2 detail = Robolectric.buildActivity(OrderDetailActivityV2.class, open).setup().get();
        ReceiptRecordFragment tab = receiptsOf(detail);
        // The tab loads its receipts after the activity is set up, so the test waits for the list
        // before counting.
        StandIn.waitUntil("the order's receipts", () -> tab.getOriginalList() != null);
        assertEquals(1, tab.getOriginalList().getFmsReceivablesBeanList().size());   // RC0001; RC0002 is another order's
        assertEquals("收款在审(元) 5,000.00", tab.tvDesc.getText().toString());   // RC0001 waits for approval
        // Switches to the second tab before pressing that tab's collect button.
        tap(((ViewGroup) detail.findViewById(R.id.ll_tabs)).getChildAt(1));
        tap(tab.getView().findViewById(R.id.tv_collect));
        Intent newReceipt = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewReceiptActivityV2.class.getName(), newReceipt.getComponent().getClassName());

        form = Robolectric.buildActivity(NewReceiptActivityV2.class, newReceipt).setup().get();
        // The order amounts load in the background; pickers and the amount are filled only once
        // the total shows.
        StandIn.waitUntil("the order amounts", () -> "88000".equals(((TextView) form.findViewById(R.id.tv_total_amount)).getText().toString()));
        choose(R.id.ll_receipt_nature, "收款");
        choose(R.id.ll_company, "北京朝阳会所");
        choose(R.id.ll_payment_method, "银行转账");
        tap(form.findViewById(R.id.tv_receipt_date));
        // Confirms the date dialog with its default date.
        tap(SalesRows.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ((EditText) form.findViewById(R.id.et_current_receipt_amount)).setText("12000");
        ((EditText) form.findViewById(R.id.et_remark)).setText("二期款");
        ViewGroup photos = form.findViewById(R.id.pl);
        // The last child of the photo layout is its add button.
        tap(photos.getChildAt(photos.getChildCount() - 1));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));   // the file permission notice
        // An 8 by 8 PNG is written to the cache, so the picked photo points at a real file that
        // can be uploaded.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pay.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(photo.getPath(), Uri.fromFile(photo)));
        // The photo list is delivered as the result of the intent the form started, under the key
        // that form reads.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));

        tap(form.findViewById(R.id.tv_submit));
        // Submitting opens an approval dialog; the test picks an approver and agrees, and the form
        // then finishes.
        View approve = dialog(ApproveInputDialog.class);
        tap(SalesRows.tappable(SalesRows.withText(approve, "张丽")));
        tap(approve.findViewById(R.id.tv_agree));
        StandIn.waitUntil("the new receipt", form::isFinishing);
        // The first receipts record is the one just made, tied to order SO0001 with the amount
        // typed above.
        JsonObject created = server.records("receipts").get(0);
        assertEquals("SO0001", created.get("orderCode").getAsString());
        assertEquals("12000", created.get("receiptAmt").getAsString());

        // Giving the form's result code back to the detail makes the receipt tab reload, so its
        // list grows from one to two.
        shadowOf(detail).receiveResult(newReceipt, shadowOf(form).getResultCode(), null);
        StandIn.waitUntil("the receipt on the order", () -> tab.getOriginalList().getFmsReceivablesBeanList().size() == 2);
        // The under-review total is the existing 5000 plus the new 12000, giving 17,000.00.
        assertEquals("收款在审(元) 17,000.00", tab.tvDesc.getText().toString());
        tap(tab.getView().findViewById(R.id.tv_receipt_list));
        Intent recordIntent = shadowOf(detail).getNextStartedActivity();
        ReceiptRecordActivityV2 record = Robolectric.buildActivity(ReceiptRecordActivityV2.class, recordIntent).setup().get();
        RecyclerView rows = record.findViewById(R.id.rv_receipt_record);
        // The record list is filled after loading, so the test waits for an adapter holding both
        // receipts.
        StandIn.waitUntil("the receipt records", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertNotNull(SalesRows.row(rows, R.id.tv_amount, "12000"));
        assertNotNull(SalesRows.row(rows, R.id.tv_amount, "5000"));
        tap(SalesRows.tappable(SalesRows.row(rows, R.id.tv_amount, "12000")));   // its detail shows the photo
        ReceiptRecordDetailActivityV2 receipt = Robolectric.buildActivity(ReceiptRecordDetailActivityV2.class, shadowOf(record).getNextStartedActivity()).setup().get();
        TextView amount = receipt.findViewById(R.id.tv_receipt_amount);
        StandIn.waitUntil("the receipt", () -> amount.getText().length() > 0);
        java.util.List<String> shown = ((com.alnorix.family.common.widget.PhotoLayout) receipt.findViewById(R.id.pl)).getNetUrls();
        // One photo is shown, and its URL lies under the server's static/upload path, which shows
        // the file was uploaded rather than kept local.
        assertTrue(shown.toString(), shown.size() == 1 && shown.get(0).startsWith(server.baseUrl() + "static/upload/"));
    }

    @Test
    public void anEditedReceiptKeepsItsPayMethodAndDate() {
        // The edit intent carries the order amounts and the saved receipt as JSON, plus an edit
        // status, so the form opens prefilled and makes no server call.
        LocalReceiptAmountBean amounts = new LocalReceiptAmountBean();
        amounts.setOrderCode("SO0001");
        amounts.setOrderType("subsy");
        LocalReceiptBean saved = new LocalReceiptBean();
        saved.setIsReceipt("01250001");
        saved.setNature("01250001");
        saved.setCompany("PY01");
        saved.setPayMethod("00690002");
        saved.setDate("2026-01-15");
        saved.setAmount("12000");
        saved.setRemark("二期款");
        saved.setPhotos(new ArrayList<>(java.util.Collections.singletonList(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pay.png").getPath())));
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), NewReceiptActivityV2.class).putExtra("STATUS_CREATE", "is_edit")
                .putExtra("key.receipt.refund.type", "01250001").putExtra("ORDER_TYPE", "subsy")
                .putExtra("key_receipt_amount", GsonUtils.toJson(amounts)).putExtra("key_receipt", GsonUtils.toJson(saved));
        form = Robolectric.buildActivity(NewReceiptActivityV2.class, edit).setup().get();
        TextView payMethod = form.findViewById(R.id.tv_payment_method);
        // The saved pay-method code is shown by its name only once the options are loaded, so the
        // test waits for that name.
        StandIn.waitUntil("the saved pay method", () -> "银行转账".equals(payMethod.getText().toString()));

        tap(form.findViewById(R.id.tv_submit));
        // In edit mode, submitting finishes the form at once, with no approval dialog and no wait.
        assertTrue(form.isFinishing());
        // The edited receipt comes back as JSON in the result intent, and its pay-method code and
        // date must equal the ones passed in.
        LocalReceiptBean back = GsonUtils.fromJson(shadowOf(form).getResultIntent().getStringExtra("key_receipt"), LocalReceiptBean.class);
        assertEquals("00690002", back.getPayMethod());
        assertEquals("2026-01-15", back.getDate());
    }
}
