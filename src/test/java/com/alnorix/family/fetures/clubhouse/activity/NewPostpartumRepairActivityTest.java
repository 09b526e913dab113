/*
 * Drives the postpartum-repair order form under Robolectric against the StandInServer that setUp
 * starts before every test. openForm reaches the form as a user would: it selects the postpartum
 * tab, presses its service button and builds the activity from the intent that press returns. The
 * first test fills the form, saves it, and follows each started intent through the QR collection
 * screen to the success screen, changing the order's paid fields on the server to let the
 * collection screen finish. The other tests cover a status request that gets no answer and a typed
 * customer name that was never picked from the suggestions.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.Fragment.PostpartumRepairFragment;
import com.alnorix.family.fetures.clubhouse.bean.PayResult;
import com.alnorix.postpartum.ui.service.VipServiceBillCreateTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewPostpartumRepairActivityTest {

    /**
     * Reassigned by setUp before each test, so every test reads and changes the records of the
     * server it started itself.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    /**
     * Returns an activity that has already run setup(), so its views exist; starting from the
     * tab's intent gives the form the extras the tab puts on it.
     */
    private NewPostpartumRepairActivity openForm() {
        PostpartumRepairFragment tab = ClubTabs.select(PostpartumRepairFragment.class);
        Intent form = ClubTab.press(tab, R.string.service_xjchxf);
        return Robolectric.buildActivity(NewPostpartumRepairActivity.class, form).setup().get();
    }

    @Test
    @Config(qualifiers = "xxxhdpi")   // the 40dp code large enough to read back
    public void newOrderIsPaidByQrAndShowsTheSuccessScreen() throws Exception {
        NewPostpartumRepairActivity form = openForm();
        // The customer is picked from the suggestion list (index 0) rather than typed, because the
        // last test shows a typed name is refused on save.
        Suggestions.typeAndPick(form.findViewById(R.id.et_input_name), "赵", 0);
        TextView balance = form.findViewById(R.id.tvYueBalance);
        // The balance arrives after the pick, so the test waits for it before choosing a product
        // that depends on the chosen customer.
        StandIn.waitUntil("the balance", () -> "80000".contentEquals(balance.getText()));
        Suggestions.typeAndPick(form.findViewById(R.id.et_input_product), "产后", 0);
        TextView amount = form.findViewById(R.id.tvAmt);
        StandIn.waitUntil("the price", () -> "6800".contentEquals(amount.getText()));
        ((EditText) form.findViewById(R.id.edt_discount_amt)).setText("6000");
        TextView points = form.findViewById(R.id.tvYueBi);
        // Entering a 6000 discount amount shows 60000 points here, and the same 60000 appears
        // later as the QR screen's price, while the server order stores payAmt 6000.
        StandIn.waitUntil("the points", () -> "60000".contentEquals(points.getText()));

        form.findViewById(R.id.tvSave).performClick();
        // A successful save finishes the form; the collection screen's intent is then read from
        // what the form started.
        StandIn.waitUntil("the order", form::isFinishing);
        Intent collect = shadowOf(form).getNextStartedActivity();
        // The order code carried in the PayResult extra is the key that links this screen, the
        // server record and the QR code.
        String code = ((PayResult) collect.getParcelableExtra("key.pay.result")).getOrderCode();
        assertEquals("6000", server.find("recvyOrders", code).get("payAmt").getAsString());

        CollectionActivity qr = Robolectric.buildActivity(CollectionActivity.class, collect).setup().get();
        assertEquals("60000", ((TextView) qr.findViewById(R.id.tvPrice)).getText().toString());
        ImageView image = qr.findViewById(R.id.imvQrCode);   // loaded without a login, as an image loader does
        // The QR image loads in the background, so the test waits until it is a bitmap before
        // decoding it.
        StandIn.waitUntil("the payment QR code", () -> image.getDrawable() instanceof BitmapDrawable);
        // Reading the code back from the bitmap proves the QR encodes this order; this is why the
        // test runs at xxxhdpi.
        assertEquals(code, VipServiceBillCreateTest.decode(((BitmapDrawable) image.getDrawable()).getBitmap()));
        // While the order is unpaid the collection screen stays open.
        assertFalse(qr.isFinishing());
        // Setting the paid flag and the pay time makes the screen's next status check close it;
        // the pay time set here is the text asserted on the success screen.
        server.update("recvyOrders", code, "payFlg", true);
        server.update("recvyOrders", code, "orderPayTime", "2024-05-28 10:00:00");
        StandIn.waitUntil("the payment", qr::isFinishing);

        PaySucceededActivity done = Robolectric.buildActivity(PaySucceededActivity.class, shadowOf(qr).getNextStartedActivity()).setup().get();
        assertEquals(code, ((TextView) done.findViewById(R.id.tvOrderNo)).getText().toString());
        assertEquals("2024-05-28 10:00:00", ((TextView) done.findViewById(R.id.tvOrderPayTime)).getText().toString());
    }

    @Test
    public void paymentIsSeenAfterAFailedStatusRequest() throws Exception {
        // This test logs in itself because it builds the collection screen from a hand-made intent
        // instead of going through openForm.
        StandIn.logIn("zhangli", "123456");
        // The order starts unpaid, so the screen cannot finish before the unanswered request.
        server.update("recvyOrders", "RO0001", "payFlg", false);
        PayResult unpaid = new PayResult();
        unpaid.setOrderCode("RO0001");
        Intent collect = new Intent().putExtra("key.pay.result", unpaid);
        CollectionActivity qr = Robolectric.buildActivity(CollectionActivity.class, collect).setup().get();
        Suggestions.dropOneRequest(server, () -> { });   // the next status request goes unanswered

        // Marking the order paid only after the dropped request means the screen can finish only
        // if it keeps checking the status after a failed request.
        server.update("recvyOrders", "RO0001", "payFlg", true);
        StandIn.waitUntil("the payment", qr::isFinishing);
    }

    @Test
    public void typedCustomerIsRefusedAndNothingIsSent() {
        NewPostpartumRepairActivity form = openForm();
        ((AutoCompleteTextView) form.findViewById(R.id.et_input_name)).setText("赵敏");
        // The record count is taken before saving, so the final assertion shows that no order was
        // created.
        int before = server.records("recvyOrders").size();

        form.findViewById(R.id.tvSave).performClick();
        // The refusal is reported by a toast, so the test waits until one has appeared.
        StandIn.waitUntil("the message", () -> Suggestions.toast() != null);

        assertEquals("请选择客户，手输无效。", Suggestions.toast());
        assertEquals(before, server.records("recvyOrders").size());
        assertFalse(form.isFinishing());
    }
}
