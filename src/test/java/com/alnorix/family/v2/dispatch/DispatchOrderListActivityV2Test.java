/*
 * Checks the dispatch list and detail screens against the StandIn server. The list's first row,
 * once the adapter has filled and a row is laid out, shows the seeded customer and opens the
 * detail activity, which loads the same customer. A second test revokes an order from its detail
 * through a confirm dialog held as a child fragment, then reads the server's record to see its
 * status change. The server handle kept from setUp is what lets the tests inspect stored records
 * after the UI acts.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.v2.login.V2LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchOrderListActivityV2Test {

    /**
     * Returned by StandIn.start; used to look up stored records by collection and code after the
     * UI acts.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @Test
    public void anOrderFromTheDispatchListOpensItsDetail() {
        V2LogIn.logIn("zhangli", "123456");
        DispatchOrderListActivityV2 list = Robolectric.buildActivity(DispatchOrderListActivityV2.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);

        // An adapter count alone is not enough: rows must also be attached as children with their
        // name view before the first row can be read.
        StandIn.waitUntil("the dispatch orders", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_customer_name) != null);
        assertEquals("赵敏", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_customer_name)).getText().toString());

        // Each call pops one queued intent, so looping until null empties the queue and the next
        // pop is the intent the tap started.
        while (shadowOf(list).getNextStartedActivity() != null) {
            // screens started before the tap (the log-in's) are not the ones looked for
        }
        rows.getChildAt(0).performClick();
        // peek leaves the intent queued, so the get that follows still returns it.
        StandIn.waitUntil("the dispatch detail", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DispatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        DispatchDetailActivity screen = Robolectric.buildActivity(DispatchDetailActivity.class, detail).setup().get();
        StandIn.waitUntil("the detail's customer", () -> {
            TextView name = screen.findViewById(R.id.tv_customer_name);
            return name != null && "赵敏".contentEquals(name.getText());
        });
    }

    @Test
    public void anOrderIsRevokedFromItsDetail() {
        V2LogIn.logIn("zhangli", "123456");
        // Reuses the work-log test's helper to reach the first order's detail screen.
        DispatchDetailActivity detail = WorkLogActivityTest.openFirstOrder();
        StandIn.waitUntil("the revoke button", () -> detail.findViewById(R.id.tv_revoke_dispatch) != null && detail.findViewById(R.id.tv_revoke_dispatch).isShown());
        detail.findViewById(R.id.tv_revoke_dispatch).performClick();   // 撤销派单, then 确认
        // Idling the main looper runs the work the click posted, so the dialog fragments are
        // attached before the search.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The confirm dialog is not a direct fragment of the activity: the search looks one level
        // into each fragment's child manager and takes the first ConfirmDialog, and get() throws
        // if there is none.
        ConfirmDialog confirm = (ConfirmDialog) detail.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).filter(f -> f instanceof ConfirmDialog).findFirst().get();
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
        // The detail screen finishing is the signal waited on, so the server record is read only
        // after that.
        StandIn.waitUntil("the revoke", detail::isFinishing);
        assertEquals("已撤销", server.find("dispatchOrders", "MD0101").get("statusName").getAsString());
    }
}
