/*
 * Tests the consumption record screen. The scan test opens it with a customer code and waits for
 * that customer's one order. It adds two service items through the add-item and staff-chooser
 * screens, then checks that the saved record names both products in order. child and returnTo
 * carry each for-result step by hand. The supplement test checks that saving with no items shows a
 * message and finishes nothing.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.models.RecvyCodeListFromQRBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewConsumptionRecordActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    /** Starts the child the screen started for a result, and hands its result back. */
    private static <T extends Activity> T child(Activity parent, Class<T> type) {
        // Peeks rather than removes, so the request stays queued for returnTo to take once the
        // child is done.
        Intent started = shadowOf(parent).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), started.getComponent().getClassName());
        // The child is built from the exact intent the parent started, so it gets the extras the
        // parent put in.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static void returnTo(Activity parent, Activity child) {
        StandIn.waitUntil("idle", () -> true);   // taps are apart in time
        // Removes the queued request, then passes the child's result code and intent to the parent
        // through receiveResult, matched by that request's intent.
        ShadowActivity.IntentForResult req = shadowOf(parent).getNextStartedActivityForResult();
        shadowOf(parent).receiveResult(req.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void scannedCustomersConsumptionIsRecordedWithItsStaff() {
        // The scan of the customer's code opens this screen with the code it read.
        Intent scanned = new Intent().putExtra("key.exter.user.code", "EU0002");
        NewConsumptionRecordActivity record = Robolectric.buildActivity(NewConsumptionRecordActivity.class, scanned).setup().get();
        Spinner orders = record.findViewById(R.id.sp_order_name);
        StandIn.waitUntil("the orders", () -> orders.getAdapter() != null && orders.getAdapter().getCount() == 1);
        // The scanned customer's only order fills the spinner's one entry.
        assertEquals("RO0001", ((RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean) orders.getAdapter().getItem(0)).getOrderCode());

        addItem(record, "盆底", "王", "王芳");
        // Each returned item adds one row to the consumption list.
        assertEquals(1, ((RecyclerView) record.findViewById(R.id.recycler_view_consumption)).getAdapter().getItemCount());
        addItem(record, "产后", "张", "张丽");
        assertEquals(2, ((RecyclerView) record.findViewById(R.id.recycler_view_consumption)).getAdapter().getItemCount());

        StandIn.tap(record.findViewById(R.id.tvSave));
        StandIn.waitUntil("the record", record::isFinishing);
        JsonObject made = server.records("consumes").get(0);
        assertEquals("RO0001", made.get("orderCode").getAsString());
        // The product names are joined with 、 in the order the items were added.
        assertEquals("盆底肌修复5次卡、产后修复10次卡", made.get("prodName").getAsString());   // every item of the record
    }

    /** Adds a service item: the product found by its text, served by the staff member found by theirs. */
    private static void addItem(NewConsumptionRecordActivity record, String product, String staffName, String shown) {
        // The add screen is started for a result, and the staff chooser is started from it the
        // same way. The results come back in reverse order: first staff to the add screen, then
        // the add screen to the record.
        StandIn.tap(record.findViewById(R.id.imv_add_consumption));
        AddConsumptionActivity add = child(record, AddConsumptionActivity.class);
        Suggestions.typeAndPick(add.findViewById(R.id.et_input_product), product, 0);
        add.findViewById(R.id.tv_service_name).performClick();
        ChooseConsumptionStaffActivity staff = child(add, ChooseConsumptionStaffActivity.class);
        Suggestions.typeAndPick(staff.findViewById(R.id.et_input_name), staffName, 0);
        // The done button counts the staff chosen, and exactly one must be chosen.
        assertEquals("完成(1)", ((TextView) staff.findViewById(R.id.tv_right)).getText().toString());
        staff.findViewById(R.id.tv_right).performClick();
        returnTo(add, staff);
        // Once the chooser's result is back, the add screen shows the chosen staff member's full
        // name.
        assertEquals(shown, ((TextView) add.findViewById(R.id.tv_service_name)).getText().toString());
        StandIn.tap(add.findViewById(R.id.tvSave));
        returnTo(record, add);
    }

    @Test
    public void supplementWithoutItemsShowsTheMessageAndSendsNothing() {
        Intent open = new Intent().putExtra("key.order.code", "RO0001");
        PostpartumRepairDetailActivity detail = Robolectric.buildActivity(PostpartumRepairDetailActivity.class, open).setup().get();
        // The detail counts as ready once its order name is filled, and the new-record button must
        // then be enabled.
        StandIn.waitUntil("the detail", () -> ((TextView) detail.findViewById(R.id.tvOrderName)).getText().length() > 0);
        assertTrue(detail.findViewById(R.id.imvNewRecord).isEnabled());
        detail.findViewById(R.id.imvNewRecord).performClick();
        SupplementConsumptionRecordActivity supplement = Robolectric.buildActivity(SupplementConsumptionRecordActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("赵敏", ((TextView) supplement.findViewById(R.id.tvName)).getText().toString());

        StandIn.tap(supplement.findViewById(R.id.tvSave));
        StandIn.waitUntil("the message", () -> Suggestions.toast() != null);

        assertEquals("请添加服务项目", Suggestions.toast());
        // The store holds exactly one consumption record after the refused save.
        assertEquals(1, server.records("consumes").size());
        // The supplement screen stays open after the refusal.
        assertTrue(!supplement.isFinishing());
    }
}
